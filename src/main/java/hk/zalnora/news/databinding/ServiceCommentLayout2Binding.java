/*
 * Binds the service_comment_layout2 view tree, rooted in a LinearLayout, to an object that exposes
 * eleven child views, among them a KJListView, an EditText and several TextViews and ImageViews.
 * inflate produces the tree and forwards it to bind. bind looks up each child by id in the order
 * of the fields and throws at the first one not found, naming its id. Several fields share a type,
 * so the private constructor and its single call in bind must keep the same argument order.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

import org.kymjs.aframe.ui.widget.KJListView;

public final class ServiceCommentLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView comment;

  @NonNull
  public final EditText commentContent;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final LinearLayout layoutComment;

  /**
   * If the view under service_comment_list is not a KJListView, the implicit cast in bind throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final KJListView serviceCommentList;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView zanImage;

  /**
   * Reached only from bind, after every lookup has returned non-null. Four TextViews, three
   * ImageViews and two LinearLayouts appear here, so a reordered argument would compile and bind
   * the wrong views.
   */
  private ServiceCommentLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnReturn, @NonNull TextView comment, @NonNull EditText commentContent,
      @NonNull TextView commentCount, @NonNull ImageView commentImage,
      @NonNull LinearLayout commentLayout, @NonNull TextView commentText,
      @NonNull LinearLayout layoutComment, @NonNull KJListView serviceCommentList,
      @NonNull TextView title, @NonNull ImageView zanImage) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.comment = comment;
    this.commentContent = commentContent;
    this.commentCount = commentCount;
    this.commentImage = commentImage;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.layoutComment = layoutComment;
    this.serviceCommentList = serviceCommentList;
    this.title = title;
    this.zanImage = zanImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCommentLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCommentLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through the addView below, never by the inflater. attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.service_comment_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCommentLayout2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order with id updated first, so if comment_content and title are
    // both missing, the exception names comment_content.
    missingId: {
      id = R.id.btn_return;
      // findChildViewById looks only below rootView, never at rootView itself, and returns null
      // when no view has this id.
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_content;
      EditText commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comment_image;
      ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.service_comment_list;
      KJListView serviceCommentList = ViewBindings.findChildViewById(rootView, id);
      if (serviceCommentList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zan_image;
      ImageView zanImage = ViewBindings.findChildViewById(rootView, id);
      if (zanImage == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even after all
      // eleven children were found.
      return new ServiceCommentLayout2Binding((LinearLayout) rootView, btnReturn, comment,
          commentContent, commentCount, commentImage, commentLayout, commentText, layoutComment,
          serviceCommentList, title, zanImage);
    }
    // The resource name gives a readable id in the message, for example "Missing required view
    // with ID: <package>:id/comment_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
