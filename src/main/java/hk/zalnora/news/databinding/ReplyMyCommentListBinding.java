/*
 * Binds the reply_my_comment_list layout, a LinearLayout root, to four final fields: a back
 * ImageView, a RecyclerView, a RelativeLayout under rv_null and a SmartRefreshLayout
 * pull-to-refresh container. The inflate overloads create the tree and pass its root to bind. bind
 * checks the four ids in order and either returns the binding or throws, naming the first absent
 * id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hk.zalnora.news.R;

public final class ReplyMyCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView replyMyCommentList;

  @NonNull
  public final RelativeLayout rvNull;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ReplyMyCommentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView replyMyCommentList, @NonNull RelativeLayout rvNull,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.replyMyCommentList = replyMyCommentList;
    this.rvNull = rvNull;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyMyCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and calls addView itself when asked, so parent only supplies
   * LayoutParams; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static ReplyMyCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reply_my_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyMyCommentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order backBtn, reply_my_comment_list, rv_null, smartRefreshLayout; the
    // first null breaks out with id still holding that view's id.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.reply_my_comment_list;
      // The RecyclerView is only located here; no adapter or layout manager is set in this class.
      RecyclerView replyMyCommentList = ViewBindings.findChildViewById(rootView, id);
      if (replyMyCommentList == null) {
        break missingId;
      }

      id = R.id.rv_null;
      RelativeLayout rvNull = ViewBindings.findChildViewById(rootView, id);
      if (rvNull == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root itself to be a
      // LinearLayout.
      return new ReplyMyCommentListBinding((LinearLayout) rootView, backBtn, replyMyCommentList,
          rvNull, smartRefreshLayout);
    }
    // The id left by the break becomes its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
