/*
 * Binds the views of a list layout to typed fields: three ImageViews, a TextView, a
 * RelativeLayout, a RecyclerView and a SmartRefreshLayout. inflate builds
 * R.layout.activity_bjh_special_list and passes the root to bind. bind checks that all seven
 * children exist before it constructs the binding, so no field is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hk.zalnora.news.R;

public final class ActivityBjhSpecialListBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivSearch2;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and it supplies only checked, non-null views.
   */
  private ActivityBjhSpecialListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnReturn, @NonNull ImageView imgMore, @NonNull ImageView ivSearch2,
      @NonNull RelativeLayout rlHead, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.imgMore = imgMore;
    this.ivSearch2 = ivSearch2;
    this.rlHead = rlHead;
    this.rvList = rvList;
    this.smartrefresh = smartrefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): there is no parent, so the root gets no parent
   * layout params.
   */
  @NonNull
  public static ActivityBjhSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent; with a null parent it fails at parent.addView with
   * a NullPointerException.
   */
  @NonNull
  public static ActivityBjhSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bjh_special_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several views are absent: the first missing
   * one, because the block is left at once.
   */
  @NonNull
  public static ActivityBjhSpecialListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.iv_search2;
      ImageView ivSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch2 == null) {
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

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // btnReturn, imgMore and ivSearch2 share the ImageView type, so their order must follow the
      // constructor exactly.
      return new ActivityBjhSpecialListBinding((RelativeLayout) rootView, btnReturn, imgMore,
          ivSearch2, rlHead, rvList, smartrefresh, tvTitle);
    }
    // The id of the failed lookup becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
