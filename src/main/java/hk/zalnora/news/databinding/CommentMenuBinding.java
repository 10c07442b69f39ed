/*
 * Wraps the view tree of the comment_menu layout so callers get typed references to its four
 * LinearLayout rows instead of looking them up by id. Either inflate overload builds the tree and
 * hands it to bind. bind finds each row in a fixed order and only then calls the private
 * constructor, so a tree lacking any row makes it throw instead of returning a partial binding.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class CommentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentCancelLy;

  @NonNull
  public final LinearLayout commentCopyLy;

  @NonNull
  public final LinearLayout commentReplyLy;

  @NonNull
  public final LinearLayout commentShareLy;

  /**
   * Private, so an instance can only come from bind, which passes it views it has already checked
   * are non-null.
   */
  private CommentMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentCancelLy, @NonNull LinearLayout commentCopyLy,
      @NonNull LinearLayout commentReplyLy, @NonNull LinearLayout commentShareLy) {
    this.rootView = rootView;
    this.commentCancelLy = commentCancelLy;
    this.commentCopyLy = commentCopyLy;
    this.commentReplyLy = commentReplyLy;
    this.commentShareLy = commentShareLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // adding it; the add happens below only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.comment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comment_cancel_ly;
      LinearLayout commentCancelLy = ViewBindings.findChildViewById(rootView, id);
      if (commentCancelLy == null) {
        break missingId;
      }

      id = R.id.comment_copy_ly;
      LinearLayout commentCopyLy = ViewBindings.findChildViewById(rootView, id);
      if (commentCopyLy == null) {
        break missingId;
      }

      id = R.id.comment_reply_ly;
      LinearLayout commentReplyLy = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyLy == null) {
        break missingId;
      }

      id = R.id.comment_share_ly;
      LinearLayout commentShareLy = ViewBindings.findChildViewById(rootView, id);
      if (commentShareLy == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new CommentMenuBinding((LinearLayout) rootView, commentCancelLy, commentCopyLy,
          commentReplyLy, commentShareLy);
    }
    // Reached only through a break, so id holds the first lookup that came back null; with
    // comment_copy_ly and comment_reply_ly both absent, only comment_copy_ly is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
