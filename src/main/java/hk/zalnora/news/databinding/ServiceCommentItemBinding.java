/*
 * Binds the service_comment_item layout, a LinearLayout root with four TextViews and an ImageView,
 * to a typed object for one comment row. Callers that already hold an inflated row can pass it
 * straight to bind; otherwise inflate builds it first. bind resolves comment_detail,
 * comment_image, comment_time, comment_username and comment_zan in that order. It creates the
 * object only after all five are found.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ServiceCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentDetail;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView commentUsername;

  @NonNull
  public final TextView commentZan;

  /**
   * Only bind calls this private constructor. Four of the parameters are TextViews, so the
   * argument order in that call must match this list, or text would land in the wrong view with no
   * compile error.
   */
  private ServiceCommentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView commentDetail,
      @NonNull ImageView commentImage, @NonNull TextView commentTime,
      @NonNull TextView commentUsername, @NonNull TextView commentZan) {
    this.rootView = rootView;
    this.commentDetail = commentDetail;
    this.commentImage = commentImage;
    this.commentTime = commentTime;
    this.commentUsername = commentUsername;
    this.commentZan = commentZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The addView below does any attaching,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.service_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is overwritten before each lookup, a row missing both comment_time and
    // comment_zan reports comment_time, the earlier of the two in check order.
    missingId: {
      id = R.id.comment_detail;
      TextView commentDetail = ViewBindings.findChildViewById(rootView, id);
      if (commentDetail == null) {
        break missingId;
      }

      id = R.id.comment_image;
      ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.comment_username;
      TextView commentUsername = ViewBindings.findChildViewById(rootView, id);
      if (commentUsername == null) {
        break missingId;
      }

      id = R.id.comment_zan;
      TextView commentZan = ViewBindings.findChildViewById(rootView, id);
      if (commentZan == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ServiceCommentItemBinding((LinearLayout) rootView, commentDetail, commentImage,
          commentTime, commentUsername, commentZan);
    }
    // getResourceName yields the full "package:id/name" string, so the exception names the missing
    // view, such as "<package>:id/comment_time", rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
