/*
 * Gives typed access to the item_tab_billboard layout, a ConstraintLayout root with an ImageView
 * under tab_indicator and a TextView under text_view_text. inflate creates the tree and forwards
 * its root to bind. bind looks up both children, indicator first, and fails with a
 * NullPointerException that names the first one missing.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ItemTabBillboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabIndicator;

  @NonNull
  public final TextView textViewText;

  private ItemTabBillboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tabIndicator, @NonNull TextView textViewText) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.textViewText = textViewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping the inflater's attach flag false returns the layout root
    // itself. That is the view bind expects. The optional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBillboardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the thrown message names the missing view. For example, it
    // reads "hk.zalnora.news:id/text_view_text" when only the indicator was found.
    missingId: {
      id = R.id.tab_indicator;
      ImageView tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.text_view_text;
      TextView textViewText = ViewBindings.findChildViewById(rootView, id);
      if (textViewText == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. The cast requires the root to be a ConstraintLayout,
      // otherwise a ClassCastException is thrown.
      return new ItemTabBillboardBinding((ConstraintLayout) rootView, tabIndicator, textViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
