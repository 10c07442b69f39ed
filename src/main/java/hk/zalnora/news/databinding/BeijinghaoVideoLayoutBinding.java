/*
 * Binds the beijinghao_video_layout view tree, a LinearLayout root with fourteen required
 * children, to typed fields: text views for duration, comment count, time and title, several
 * images, and LinearLayout and RelativeLayout containers. inflate inflates the layout without
 * attaching it, optionally adds it to the given parent, and passes the root to bind. bind searches
 * for each child by id in a fixed order and either returns a fully populated binding or throws for
 * the first id it cannot find. Unlike the image layout bindings, it has no included layouts, so
 * every field is a plain view.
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

public final class BeijinghaoVideoLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  /**
   * Image view found under news_style_image.
   */
  @NonNull
  public final ImageView newsStyleImage;

  @NonNull
  public final ImageView playImage;

  /**
   * Category container, typed as a LinearLayout rather than a text view.
   */
  @NonNull
  public final LinearLayout serviceListItemCategory;

  @NonNull
  public final TextView serviceListItemCommentCount;

  @NonNull
  public final ImageView serviceListItemCommentImage;

  /**
   * RelativeLayout that contains the comment views; it is a separate field from the count and
   * image inside it.
   */
  @NonNull
  public final RelativeLayout serviceListItemCommentLayout;

  @NonNull
  public final ImageView serviceListItemImage;

  @NonNull
  public final TextView serviceListItemTime;

  @NonNull
  public final TextView serviceListItemTitle;

  @NonNull
  public final RelativeLayout serviceListItemTitleLayout;

  /**
   * Typed as a RelativeLayout; the name is kept exactly as it appears in the layout id
   * subcolunm_divide_line_top.
   */
  @NonNull
  public final RelativeLayout subcolunmDivideLineTop;

  @NonNull
  public final RelativeLayout videoBottomLayout;

  /**
   * Typed as an ImageView, so callers get image view methods only, whatever the name suggests.
   */
  @NonNull
  public final ImageView videoplayer;

  /**
   * Parameters follow the same order as the lookups in bind, so new children must be added to both
   * in matching positions.
   */
  private BeijinghaoVideoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView duration,
      @NonNull ImageView newsStyleImage, @NonNull ImageView playImage,
      @NonNull LinearLayout serviceListItemCategory,
      @NonNull TextView serviceListItemCommentCount,
      @NonNull ImageView serviceListItemCommentImage,
      @NonNull RelativeLayout serviceListItemCommentLayout,
      @NonNull ImageView serviceListItemImage, @NonNull TextView serviceListItemTime,
      @NonNull TextView serviceListItemTitle, @NonNull RelativeLayout serviceListItemTitleLayout,
      @NonNull RelativeLayout subcolunmDivideLineTop, @NonNull RelativeLayout videoBottomLayout,
      @NonNull ImageView videoplayer) {
    this.rootView = rootView;
    this.duration = duration;
    this.newsStyleImage = newsStyleImage;
    this.playImage = playImage;
    this.serviceListItemCategory = serviceListItemCategory;
    this.serviceListItemCommentCount = serviceListItemCommentCount;
    this.serviceListItemCommentImage = serviceListItemCommentImage;
    this.serviceListItemCommentLayout = serviceListItemCommentLayout;
    this.serviceListItemImage = serviceListItemImage;
    this.serviceListItemTime = serviceListItemTime;
    this.serviceListItemTitle = serviceListItemTitle;
    this.serviceListItemTitleLayout = serviceListItemTitleLayout;
    this.subcolunmDivideLineTop = subcolunmDivideLineTop;
    this.videoBottomLayout = videoBottomLayout;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeijinghaoVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijinghaoVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.beijinghao_video_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView runs on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijinghaoVideoLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // Every check below breaks to the error path on null; no field is left null in a returned
    // binding.
    missingId: {
      id = R.id.duration;
      // findChildViewById is generic, so the result is cast on assignment; a view of another class
      // under this id fails with a ClassCastException rather than the missing-view error.
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.news_style_image;
      ImageView newsStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (newsStyleImage == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      // The category container is declared as a LinearLayout, so the layout must use that class,
      // or a subclass, under this id.
      id = R.id.service_list_item_category;
      LinearLayout serviceListItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCategory == null) {
        break missingId;
      }

      id = R.id.service_list_item_comment_count;
      TextView serviceListItemCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCommentCount == null) {
        break missingId;
      }

      id = R.id.service_list_item_comment_image;
      ImageView serviceListItemCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCommentImage == null) {
        break missingId;
      }

      // The comment container is looked up after its count and image, so if all three are missing
      // the error names service_list_item_comment_count.
      id = R.id.service_list_item_comment_layout;
      RelativeLayout serviceListItemCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCommentLayout == null) {
        break missingId;
      }

      id = R.id.service_list_item_image;
      ImageView serviceListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemImage == null) {
        break missingId;
      }

      id = R.id.service_list_item_time;
      TextView serviceListItemTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTime == null) {
        break missingId;
      }

      id = R.id.service_list_item_title;
      TextView serviceListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTitle == null) {
        break missingId;
      }

      id = R.id.service_list_item_title_layout;
      RelativeLayout serviceListItemTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTitleLayout == null) {
        break missingId;
      }

      id = R.id.subcolunm_divide_line_top;
      RelativeLayout subcolunmDivideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (subcolunmDivideLineTop == null) {
        break missingId;
      }

      id = R.id.video_bottom_layout;
      RelativeLayout videoBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomLayout == null) {
        break missingId;
      }

      // The last of the fourteen lookups; if only videoplayer is missing, the thirteen lookups
      // before it succeed and id is R.id.videoplayer at the break.
      id = R.id.videoplayer;
      ImageView videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // The arguments must line up with the constructor's parameter order, which matches the
      // lookup order above.
      return new BeijinghaoVideoLayoutBinding((LinearLayout) rootView, duration, newsStyleImage,
          playImage, serviceListItemCategory, serviceListItemCommentCount,
          serviceListItemCommentImage, serviceListItemCommentLayout, serviceListItemImage,
          serviceListItemTime, serviceListItemTitle, serviceListItemTitleLayout,
          subcolunmDivideLineTop, videoBottomLayout, videoplayer);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
