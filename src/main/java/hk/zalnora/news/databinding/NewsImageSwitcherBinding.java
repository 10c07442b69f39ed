/*
 * Binds the image switcher section: a RelativeLayout root holding seven children, namely a Banner,
 * a hot-news background, image and title, a play image, a divider and a LinearLayout. Both inflate
 * overloads end in bind. bind looks each child up by id and returns a binding only when all seven
 * exist; otherwise it throws a NullPointerException naming the first missing id.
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

import com.youth.banner.Banner;

import hk.zalnora.news.R;

public final class NewsImageSwitcherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout here, while the banner item binding reads an id of the same name as a
   * FrameLayout. Each binding casts to the type its own layout declares.
   */
  @NonNull
  public final RelativeLayout hotNewsBg;

  @NonNull
  public final ImageView hotNewsImage;

  @NonNull
  public final TextView hotNewsTittle;

  @NonNull
  public final Banner newsImageBanner;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout subcolunmDivideLineBottom;

  @NonNull
  public final LinearLayout viewGroup;

  /**
   * Private; only bind constructs it, with the root cast to RelativeLayout and the seven views in
   * alphabetical field order.
   */
  private NewsImageSwitcherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout hotNewsBg, @NonNull ImageView hotNewsImage,
      @NonNull TextView hotNewsTittle, @NonNull Banner newsImageBanner,
      @NonNull ImageView playImage, @NonNull RelativeLayout subcolunmDivideLineBottom,
      @NonNull LinearLayout viewGroup) {
    this.rootView = rootView;
    this.hotNewsBg = hotNewsBg;
    this.hotNewsImage = hotNewsImage;
    this.hotNewsTittle = hotNewsTittle;
    this.newsImageBanner = newsImageBanner;
    this.playImage = playImage;
    this.subcolunmDivideLineBottom = subcolunmDivideLineBottom;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsImageSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, then adds the root to parent only on request. A true flag with a
   * null parent throws when addView is called.
   */
  @NonNull
  public static NewsImageSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_image_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsImageSwitcherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out with id still set to that view, skipping the remaining
    // checks.
    missingId: {
      id = R.id.hot_news_bg;
      // The generic lookup takes RelativeLayout from the variable type. A view with this id but of
      // another type therefore throws ClassCastException here, not the missing-view error.
      RelativeLayout hotNewsBg = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsBg == null) {
        break missingId;
      }

      id = R.id.hot_news_image;
      ImageView hotNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsImage == null) {
        break missingId;
      }

      id = R.id.hot_news_tittle;
      TextView hotNewsTittle = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsTittle == null) {
        break missingId;
      }

      id = R.id.news_image_banner;
      Banner newsImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (newsImageBanner == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.subcolunm_divide_line_bottom;
      RelativeLayout subcolunmDivideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (subcolunmDivideLineBottom == null) {
        break missingId;
      }

      id = R.id.view_group;
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      return new NewsImageSwitcherBinding((RelativeLayout) rootView, hotNewsBg, hotNewsImage,
          hotNewsTittle, newsImageBanner, playImage, subcolunmDivideLineBottom, viewGroup);
    }
    // For a missing hot_news_tittle the message ends in "hk.zalnora.news:id/hot_news_tittle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
