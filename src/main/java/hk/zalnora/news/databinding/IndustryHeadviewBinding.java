/*
 * Gives typed references to a LinearLayout that contains an image view, a RelativeLayout and a
 * text view. Either inflate overload produces the view and calls bind, which finds img_top, then
 * rl_top, then tv_top and throws naming the first one that is absent.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class IndustryHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTop;

  private IndustryHeadviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTop,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.rlTop = rlTop;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the layout's own root, so bind's
    // LinearLayout cast applies to that root and not to parent.
    View root = inflater.inflate(R.layout.industry_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryHeadviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // rl_top is resolved among the root's descendants, not as the root, so a root that itself
      // carries that id would not satisfy this lookup.
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, after all three
      // children have already been found.
      return new IndustryHeadviewBinding((LinearLayout) rootView, imgTop, rlTop, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
