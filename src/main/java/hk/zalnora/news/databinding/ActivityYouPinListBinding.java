/*
 * Binds the activity_you_pin_list layout, whose root is a LinearLayout, to typed references for
 * two ImageViews, a KJListView and a RelativeLayout. Both inflate overloads end in bind. bind
 * looks up each required child by ID and calls the private constructor only after all four are
 * found. As a result, every public field of a returned instance is non-null. A layout that lacks
 * any of the four views makes bind throw rather than return a partial object.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

import org.kymjs.aframe.ui.widget.KJListView;

public final class ActivityYouPinListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTop2;

  @NonNull
  public final KJListView lvIndustry;

  @NonNull
  public final RelativeLayout rlTop2;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all four
   * lookups have succeeded.
   */
  private ActivityYouPinListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgTop2, @NonNull KJListView lvIndustry, @NonNull RelativeLayout rlTop2) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgTop2 = imgTop2;
    this.lvIndustry = lvIndustry;
    this.rlTop2 = rlTop2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouPinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouPinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters; attaching happens through
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_you_pin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouPinListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and id is overwritten before each one, so after a break it
    // holds the first missing ID. For example, with img_back found but img_top2 absent, the
    // message names img_top2 and the last two lookups never run.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_top2;
      ImageView imgTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop2 == null) {
        break missingId;
      }

      id = R.id.lv_industry;
      KJListView lvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (lvIndustry == null) {
        break missingId;
      }

      id = R.id.rl_top2;
      RelativeLayout rlTop2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTop2 == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityYouPinListBinding((LinearLayout) rootView, imgBack, imgTop2, lvIndustry,
          rlTop2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
