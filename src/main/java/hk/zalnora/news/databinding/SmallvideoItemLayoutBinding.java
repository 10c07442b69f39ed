/*
 * Wraps one small-video list item: a title, a JCSmallVideoPlayerStandard player, and three action
 * groups (comment, share, zan), each made of an image, a text and a RelativeLayout around them.
 * inflate builds the item from smallvideo_item_layout and hands its root to bind. bind looks up
 * eleven children in a fixed order and throws on the first one missing, so a returned binding
 * always has every field set. The item's root is a RelativeLayout, unlike the LinearLayout roots
 * of the list and page bindings.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fm.jiecao.jcvideoplayer_lib.JCSmallVideoPlayerStandard;

import hk.zalnora.news.R;

public final class SmallvideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Image of the comment group; imgCommentLayout and imgCommentTxt are its container and its text.
   */
  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final RelativeLayout imgCommentLayout;

  @NonNull
  public final TextView imgCommentTxt;

  /**
   * Share group image; it pairs with imgShareLayout and imgShareTxt in the same way as the comment
   * group.
   */
  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout imgShareLayout;

  @NonNull
  public final TextView imgShareTxt;

  /**
   * Image of the zan group, which pairs with imgZanLayout and imgZanTxt.
   */
  @NonNull
  public final ImageView imgZan;

  @NonNull
  public final RelativeLayout imgZanLayout;

  @NonNull
  public final TextView imgZanTxt;

  /**
   * Text view for the item's title.
   */
  @NonNull
  public final TextView titleTxt;

  /**
   * The player view for this item, of the JCSmallVideoPlayerStandard type from the jcvideoplayer
   * library.
   */
  @NonNull
  public final JCSmallVideoPlayerStandard videoplayer;

  /**
   * Takes all eleven children in the order bind resolves them. A new child in the layout needs a
   * field, a parameter here and a lookup in bind.
   */
  private SmallvideoItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgComment, @NonNull RelativeLayout imgCommentLayout,
      @NonNull TextView imgCommentTxt, @NonNull ImageView imgShare,
      @NonNull RelativeLayout imgShareLayout, @NonNull TextView imgShareTxt,
      @NonNull ImageView imgZan, @NonNull RelativeLayout imgZanLayout, @NonNull TextView imgZanTxt,
      @NonNull TextView titleTxt, @NonNull JCSmallVideoPlayerStandard videoplayer) {
    this.rootView = rootView;
    this.imgComment = imgComment;
    this.imgCommentLayout = imgCommentLayout;
    this.imgCommentTxt = imgCommentTxt;
    this.imgShare = imgShare;
    this.imgShareLayout = imgShareLayout;
    this.imgShareTxt = imgShareTxt;
    this.imgZan = imgZan;
    this.imgZanLayout = imgZanLayout;
    this.imgZanTxt = imgZanTxt;
    this.titleTxt = titleTxt;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallvideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For uses with no container at hand; the root is left detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallvideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When this binding is used for list rows, parent is usually the list and attachToParent
    // false, so the list can attach the row itself. Passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.smallvideo_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallvideoItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order of the fields, so the error names whichever child comes first in
    // that order among those missing. For example, if only img_share_txt and title_txt are absent,
    // the message ends in "id/img_share_txt".
    missingId: {
      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      // Each container is looked up on its own, so finding its image does not prove the container
      // exists.
      id = R.id.img_comment_layout;
      RelativeLayout imgCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentLayout == null) {
        break missingId;
      }

      id = R.id.img_comment_txt;
      TextView imgCommentTxt = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentTxt == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_share_layout;
      RelativeLayout imgShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgShareLayout == null) {
        break missingId;
      }

      id = R.id.img_share_txt;
      TextView imgShareTxt = ViewBindings.findChildViewById(rootView, id);
      if (imgShareTxt == null) {
        break missingId;
      }

      // The zan group is checked after the comment and share groups.
      id = R.id.img_zan;
      ImageView imgZan = ViewBindings.findChildViewById(rootView, id);
      if (imgZan == null) {
        break missingId;
      }

      id = R.id.img_zan_layout;
      RelativeLayout imgZanLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgZanLayout == null) {
        break missingId;
      }

      id = R.id.img_zan_txt;
      TextView imgZanTxt = ViewBindings.findChildViewById(rootView, id);
      if (imgZanTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The player is checked last, so a layout without it fails only after all ten other children
      // have been found.
      id = R.id.videoplayer;
      JCSmallVideoPlayerStandard videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the cast requires a RelativeLayout
      // root.
      return new SmallvideoItemLayoutBinding((RelativeLayout) rootView, imgComment,
          imgCommentLayout, imgCommentTxt, imgShare, imgShareLayout, imgShareTxt, imgZan,
          imgZanLayout, imgZanTxt, titleTxt, videoplayer);
    }
    // id still holds the ID that failed, because each break leaves the block before the next
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
