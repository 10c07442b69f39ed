/*
 * Gives typed access to the activity_comment_test layout. That is a root LinearLayout holding an
 * included comment layout and a FrameLayout. bind finds the included root, wraps it in a
 * CommentlayoutBinding, then finds the FrameLayout. It throws, naming the id, if either lookup
 * returns null.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActivityCommentTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a View. Reach the included layout's views through its fields.
   */
  @NonNull
  public final CommentlayoutBinding commentLayout;

  @NonNull
  public final FrameLayout framlayout;

  private ActivityCommentTestBinding(@NonNull LinearLayout rootView,
      @NonNull CommentlayoutBinding commentLayout, @NonNull FrameLayout framlayout) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.framlayout = framlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root. Attaching happens manually below, and a
    // null parent with attachToParent set throws there.
    View root = inflater.inflate(R.layout.activity_comment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.comment_layout;
      // Found as a plain View because it is the root of an included layout. Its own binding checks
      // the views inside it.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // Runs before framlayout is checked, so a view missing inside the included layout is
      // reported by that binding first.
      CommentlayoutBinding binding_commentLayout = CommentlayoutBinding.bind(commentLayout);

      id = R.id.framlayout;
      FrameLayout framlayout = ViewBindings.findChildViewById(rootView, id);
      if (framlayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other class fails this cast after both lookups pass.
      return new ActivityCommentTestBinding((LinearLayout) rootView, binding_commentLayout,
          framlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
