/*
 * Binds the banner section, whose RelativeLayout root doubles as bannerLayout, to the Banner
 * widget and a bottom divider. inflate loads the layout and defers to bind. bind needs both
 * children to be present; otherwise it throws a NullPointerException naming the first missing id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import hk.zalnora.news.R;

public final class NewsImageBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view, so this field and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final Banner newsImageBanner;

  @NonNull
  public final RelativeLayout subcolunmDivideLineBottom;

  private NewsImageBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerLayout, @NonNull Banner newsImageBanner,
      @NonNull RelativeLayout subcolunmDivideLineBottom) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.newsImageBanner = newsImageBanner;
    this.subcolunmDivideLineBottom = subcolunmDivideLineBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, addView places the root as the parent's last child. With false, the
   * caller owns placing it.
   */
  @NonNull
  public static NewsImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_image_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsImageBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before the children are checked.
      RelativeLayout bannerLayout = (RelativeLayout) rootView;

      id = R.id.news_image_banner;
      Banner newsImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (newsImageBanner == null) {
        break missingId;
      }

      id = R.id.subcolunm_divide_line_bottom;
      RelativeLayout subcolunmDivideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (subcolunmDivideLineBottom == null) {
        break missingId;
      }

      return new NewsImageBannerBinding((RelativeLayout) rootView, bannerLayout, newsImageBanner,
          subcolunmDivideLineBottom);
    }
    // Reached only by a break, when id names news_image_banner or subcolunm_divide_line_bottom,
    // whichever was checked first and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
