/*
 * Wraps the bjh_ad_view_model layout, whose LinearLayout root holds one RelativeLayout,
 * listPosAdView, that bind finds by ID. inflate routes through bind, so a layout lacking that
 * child fails with a NullPointerException naming listPosAd_View instead of yielding a binding with
 * a null field.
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

public final class BjhAdViewModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found below rootView by bind; non-null once bind returns.
   */
  @NonNull
  public final RelativeLayout listPosAdView;

  private BjhAdViewModelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout listPosAdView) {
    this.rootView = rootView;
    this.listPosAdView = listPosAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjhAdViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjhAdViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens in the addView step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bjh_ad_view_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjhAdViewModelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.listPosAd_View;
      RelativeLayout listPosAdView = ViewBindings.findChildViewById(rootView, id);
      if (listPosAdView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new BjhAdViewModelBinding((LinearLayout) rootView, listPosAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
