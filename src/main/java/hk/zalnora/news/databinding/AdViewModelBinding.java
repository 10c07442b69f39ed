/*
 * Binds the ad_view_model layout, a LinearLayout root with two required RelativeLayouts, found
 * under the IDs listPosAd_View and subcolunm_divide_line_bottom. Both inflate overloads pass the
 * inflated tree to bind, which returns an instance only when both children are present, so neither
 * field is ever null.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class AdViewModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout listPosAdView;

  @NonNull
  public final RelativeLayout subcolunmDivideLineBottom;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private AdViewModelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout listPosAdView, @NonNull RelativeLayout subcolunmDivideLineBottom) {
    this.rootView = rootView;
    this.listPosAdView = listPosAdView;
    this.subcolunmDivideLineBottom = subcolunmDivideLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_view_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdViewModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order, with id set before each. If listPosAd_View is absent, the break
    // comes before the second lookup, so the message names listPosAd_View even if the divider view
    // is also missing.
    missingId: {
      id = R.id.listPosAd_View;
      RelativeLayout listPosAdView = ViewBindings.findChildViewById(rootView, id);
      if (listPosAdView == null) {
        break missingId;
      }

      id = R.id.subcolunm_divide_line_bottom;
      RelativeLayout subcolunmDivideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (subcolunmDivideLineBottom == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new AdViewModelBinding((LinearLayout) rootView, listPosAdView,
          subcolunmDivideLineBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
