/*
 * Gives typed, non-null references to the views of the video_item_layout resource, so callers
 * never look them up by ID themselves. Either inflate overload builds the view tree and hands its
 * root to bind. bind searches for all fourteen child views by ID in a fixed order. It passes them
 * with the root to the private constructor, or throws NullPointerException at the first one it
 * cannot find. An instance is therefore either complete or never created, and its final fields
 * point at the same views for its whole life.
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

public final class VideoItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held as RelativeLayout because bind casts the given root to that
   * class; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentTxt;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final TextView detailTxt;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final RelativeLayout imgCommentLayout;

  @NonNull
  public final TextView imgCommentTxt;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout imgShareLayout;

  @NonNull
  public final TextView imgShareTxt;

  @NonNull
  public final ImageView imgZan;

  @NonNull
  public final RelativeLayout imgZanLayout;

  @NonNull
  public final TextView imgZanTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Player view of type JCSmallVideoPlayerStandard found under R.id.videoplayer; this is the last
   * lookup in bind, so it is only reached when every other view exists.
   */
  @NonNull
  public final JCSmallVideoPlayerStandard videoplayer;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null before calling.
   */
  private VideoItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentTxt,
      @NonNull TextView descriptionTxt, @NonNull TextView detailTxt, @NonNull ImageView imgComment,
      @NonNull RelativeLayout imgCommentLayout, @NonNull TextView imgCommentTxt,
      @NonNull ImageView imgShare, @NonNull RelativeLayout imgShareLayout,
      @NonNull TextView imgShareTxt, @NonNull ImageView imgZan,
      @NonNull RelativeLayout imgZanLayout, @NonNull TextView imgZanTxt,
      @NonNull TextView titleTxt, @NonNull JCSmallVideoPlayerStandard videoplayer) {
    this.rootView = rootView;
    this.commentTxt = commentTxt;
    this.descriptionTxt = descriptionTxt;
    this.detailTxt = detailTxt;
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

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static VideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to LayoutInflater; attaching is done here by hand, so
   * the returned binding wraps the layout's own root rather than the parent. parent must be
   * non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static VideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any root, including one inflated elsewhere from the same layout; the root must be a
   * RelativeLayout or the constructor call throws ClassCastException.
   */
  @NonNull
  public static VideoItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.comment_txt;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // instead of throwing when nothing matches, which the null check below depends on.
      TextView commentTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentTxt == null) {
        break missingId;
      }

      id = R.id.description_txt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.detail_txt;
      TextView detailTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailTxt == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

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

      id = R.id.videoplayer;
      JCSmallVideoPlayerStandard videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root of another type fails even after all
      // fourteen lookups succeed.
      return new VideoItemLayoutBinding((RelativeLayout) rootView, commentTxt, descriptionTxt,
          detailTxt, imgComment, imgCommentLayout, imgCommentTxt, imgShare, imgShareLayout,
          imgShareTxt, imgZan, imgZanLayout, imgZanTxt, titleTxt, videoplayer);
    }
    // Reached only by a break, with id left at the lookup that failed; if title_txt were the first
    // missing view, getResourceName gives a package-qualified name ending in id/title_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name, so one failure reports exactly
    // one ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
