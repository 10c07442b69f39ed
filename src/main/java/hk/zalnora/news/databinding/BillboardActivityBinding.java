/*
 * Binds the billboard_activity view tree, a ConstraintLayout root, to an included title bar and
 * two hint text views. inflate inflates without attaching, optionally adds the root to a parent,
 * and hands it to bind. bind finds the included title bar first and wraps it in
 * IncludeTitleBarBinding, then finds the two hints, throwing for the first id that is absent.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class BillboardActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included title bar, created from the view under
   * constraint_layout_title_bar.
   */
  @NonNull
  public final IncludeTitleBarBinding constraintLayoutTitleBar;

  @NonNull
  public final TextView textViewNoDataErrorHint;

  @NonNull
  public final TextView textViewNoDataHint;

  private BillboardActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTitleBarBinding constraintLayoutTitleBar,
      @NonNull TextView textViewNoDataErrorHint, @NonNull TextView textViewNoDataHint) {
    this.rootView = rootView;
    this.constraintLayoutTitleBar = constraintLayoutTitleBar;
    this.textViewNoDataErrorHint = textViewNoDataErrorHint;
    this.textViewNoDataHint = textViewNoDataHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, for example as an activity's content view supplied by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.billboard_activity, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillboardActivityBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // Each lookup breaks here on null, with id left at the failing value.
    missingId: {
      View constraintLayoutTitleBar;
      id = R.id.constraint_layout_title_bar;
      constraintLayoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTitleBar == null) {
        break missingId;
      }
      // The title bar's own children are bound here, before the hint lookups run.
      IncludeTitleBarBinding binding_constraintLayoutTitleBar = IncludeTitleBarBinding.bind(constraintLayoutTitleBar);

      // Error hint is searched before the plain hint, so if both are missing, the message names
      // text_view_no_data_error_hint.
      id = R.id.text_view_no_data_error_hint;
      TextView textViewNoDataErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataErrorHint == null) {
        break missingId;
      }

      id = R.id.text_view_no_data_hint;
      TextView textViewNoDataHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataHint == null) {
        break missingId;
      }

      return new BillboardActivityBinding((ConstraintLayout) rootView,
          binding_constraintLayoutTitleBar, textViewNoDataErrorHint, textViewNoDataHint);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
