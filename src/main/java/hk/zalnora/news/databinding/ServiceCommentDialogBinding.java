/*
 * Binds the service_comment_dialog layout, a LinearLayout root that holds two TextViews and an
 * EditText, to a typed object. Both inflate overloads end in bind. bind finds comment_cancel,
 * comment_commit and comment_editText in that order and throws, naming the first one that is
 * absent.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ServiceCommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCancel;

  @NonNull
  public final TextView commentCommit;

  /**
   * A view under comment_editText that is not an EditText fails the implicit cast in bind with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final EditText commentEditText;

  private ServiceCommentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCancel, @NonNull TextView commentCommit,
      @NonNull EditText commentEditText) {
    this.rootView = rootView;
    this.commentCancel = commentCancel;
    this.commentCommit = commentCommit;
    this.commentEditText = commentEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent only by the addView below. attachToParent
    // true with a null parent therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.service_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCommentDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If comment_commit and comment_editText are both missing, id still holds comment_commit when
    // the block exits, and that is the name reported.
    missingId: {
      id = R.id.comment_cancel;
      TextView commentCancel = ViewBindings.findChildViewById(rootView, id);
      if (commentCancel == null) {
        break missingId;
      }

      id = R.id.comment_commit;
      TextView commentCommit = ViewBindings.findChildViewById(rootView, id);
      if (commentCommit == null) {
        break missingId;
      }

      id = R.id.comment_editText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all three
      // children were found.
      return new ServiceCommentDialogBinding((LinearLayout) rootView, commentCancel, commentCommit,
          commentEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
