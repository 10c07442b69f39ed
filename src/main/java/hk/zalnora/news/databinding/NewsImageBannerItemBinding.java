/*
 * Binds one banner page layout with a RelativeLayout root, exposing eight children: two
 * FrameLayout backgrounds, four images, a title text and a LinearLayout. inflate and bind share
 * one path, so every binding comes out of bind's sequence of id checks. The first absent id stops
 * the sequence and is reported, and nothing partially bound is returned.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class NewsImageBannerItemBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; each child below is found under this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioImage;

  @NonNull
  public final FrameLayout hotNewsBg;

  @NonNull
  public final ImageView hotNewsImage;

  @NonNull
  public final TextView hotNewsTitle;

  @NonNull
  public final FrameLayout imageBg;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView playImage;

  /**
   * A LinearLayout child found by the view_group id, distinct from rootView since lookups search
   * below the root.
   */
  @NonNull
  public final LinearLayout viewGroup;

  /**
   * Private; bind calls it only after all eight lookups have returned non-null views.
   */
  private NewsImageBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioImage, @NonNull FrameLayout hotNewsBg,
      @NonNull ImageView hotNewsImage, @NonNull TextView hotNewsTitle,
      @NonNull FrameLayout imageBg, @NonNull ImageView imageIv, @NonNull ImageView playImage,
      @NonNull LinearLayout viewGroup) {
    this.rootView = rootView;
    this.audioImage = audioImage;
    this.hotNewsBg = hotNewsBg;
    this.hotNewsImage = hotNewsImage;
    this.hotNewsTitle = hotNewsTitle;
    this.imageBg = imageBg;
    this.imageIv = imageIv;
    this.playImage = playImage;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Used where no container is known; without a parent, the layout params of the root element are
   * not resolved.
   */
  @NonNull
  public static NewsImageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false returns this layout's own root, which bind needs,
    // and still lets the parent shape the root's layout params.
    View root = inflater.inflate(R.layout.news_image_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsImageBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run in the order audio_image, hot_news_bg, hot_news_image, hot_news_title, image_bg,
    // image_iv, play_image, view_group. If image_bg and play_image were both missing, only
    // image_bg would be named.
    missingId: {
      id = R.id.audio_image;
      ImageView audioImage = ViewBindings.findChildViewById(rootView, id);
      if (audioImage == null) {
        break missingId;
      }

      id = R.id.hot_news_bg;
      FrameLayout hotNewsBg = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsBg == null) {
        break missingId;
      }

      id = R.id.hot_news_image;
      ImageView hotNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsImage == null) {
        break missingId;
      }

      id = R.id.hot_news_title;
      TextView hotNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsTitle == null) {
        break missingId;
      }

      id = R.id.image_bg;
      FrameLayout imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.view_group;
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // The root cast is unchecked; the children are passed in the constructor's parameter order.
      return new NewsImageBannerItemBinding((RelativeLayout) rootView, audioImage, hotNewsBg,
          hotNewsImage, hotNewsTitle, imageBg, imageIv, playImage, viewGroup);
    }
    // A missing play_image yields "hk.zalnora.news:id/play_image" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
