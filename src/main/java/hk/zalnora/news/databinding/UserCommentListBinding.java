/*
 * Binds the user_comment_list resource: an ImageView and a KJListView from the org.kymjs library
 * under a LinearLayout root. inflate builds the tree and bind finds both views by ID. If either is
 * absent, bind throws with that ID's resource name. The private constructor means every instance
 * holds both views.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

import org.kymjs.aframe.ui.widget.KJListView;

public final class UserCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final KJListView commentListview;

  private UserCommentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull KJListView commentListview) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.commentListview = commentListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCommentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // This ID is written in camel case as backBtn, unlike the others, so the layout's ID must
      // match that spelling exactly.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.comment_listview;
      // The KJListView type is enforced by the cast on assignment, so a plain ListView under
      // comment_listview throws ClassCastException.
      KJListView commentListview = ViewBindings.findChildViewById(rootView, id);
      if (commentListview == null) {
        break missingId;
      }

      // Built only after both lookups succeed, with the root cast last.
      return new UserCommentListBinding((LinearLayout) rootView, backBtn, commentListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
