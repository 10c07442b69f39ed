/*
 * Binds the R.layout.activity_bjh_my_publishers_list layout into typed fields, including a
 * RecyclerView, a NestedScrollView and a SmartRefreshLayout from that refresh library. inflate
 * builds the tree and defers to bind, which looks up seven ids in a fixed order and returns a
 * binding holding those views and the RelativeLayout root. A missing id stops the lookups and
 * makes bind throw, naming that id, so a returned binding never has a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hk.zalnora.news.R;

public final class ActivityBjhMyPublishersListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind after all seven lookups succeed.
   */
  private ActivityBjhMyPublishersListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMore, @NonNull ImageView ivBack, @NonNull RelativeLayout rlHead,
      @NonNull RecyclerView rvList, @NonNull NestedScrollView scroll,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.rvList = rvList;
    this.scroll = scroll;
    this.smartrefresh = smartrefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBjhMyPublishersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBjhMyPublishersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape LayoutParams; attaching happens in the addView step, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bjh_my_publishers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBjhMyPublishersListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Example: if rv_list is absent, img_more, iv_back and rl_head are found, id is set to
    // R.id.rv_list, and the lookup returns null. The break then skips to the throw, whose message
    // names rv_list.
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      // SmartRefreshLayout is looked up the same way as the platform views; the assignment fixes
      // the type, so a view with this id of another class throws ClassCastException here rather
      // than the missing-view error.
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBjhMyPublishersListBinding((RelativeLayout) rootView, imgMore, ivBack,
          rlHead, rvList, scroll, smartrefresh, tvTitle);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
