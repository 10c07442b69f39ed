/*
 * Binds R.layout.yuanban_fragment to its LinearLayout root and four required children, one of them
 * a DigitalViewGroup from this app's view package. Callers inflate, optionally attach to a parent,
 * and receive a binding only after bind has resolved every child. The first absent id ends the
 * process with an exception naming it.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.DigitalViewGroup;

public final class YuanbanFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout digitalLayout;

  /**
   * Typed as DigitalViewGroup, so the view under R.id.digital_viewgroup must be of that class for
   * the typed assignment in bind to succeed.
   */
  @NonNull
  public final DigitalViewGroup digitalViewgroup;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final FrameLayout tipLayout;

  private YuanbanFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout digitalLayout, @NonNull DigitalViewGroup digitalViewgroup,
      @NonNull TextView textView1, @NonNull FrameLayout tipLayout) {
    this.rootView = rootView;
    this.digitalLayout = digitalLayout;
    this.digitalViewgroup = digitalViewgroup;
    this.textView1 = textView1;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YuanbanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuanbanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.yuanban_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuanbanFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if both digital_layout and tip_layout are absent, only
      // digital_layout is reported.
      id = R.id.digital_layout;
      FrameLayout digitalLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalLayout == null) {
        break missingId;
      }

      id = R.id.digital_viewgroup;
      DigitalViewGroup digitalViewgroup = ViewBindings.findChildViewById(rootView, id);
      if (digitalViewgroup == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      FrameLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, which getRoot relies on to return that type.
      return new YuanbanFragmentBinding((LinearLayout) rootView, digitalLayout, digitalViewgroup,
          textView1, tipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
