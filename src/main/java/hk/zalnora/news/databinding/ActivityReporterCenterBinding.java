/*
 * Binds the activity_reporter_center layout: a RelativeLayout top view and six children, including
 * the project's KJListViewExt list and an AndroidX SwipeRefreshLayout. inflate creates the tree
 * and forwards its top view to bind. bind fetches each child by id and throws on the first missing
 * one; on success it calls the private constructor with the root cast to RelativeLayout.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.KJListViewExt;

public final class ActivityReporterCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView layoutBtnShare;

  /**
   * Declared as KJListViewExt, so the view with id news_listview must be that class or a subclass,
   * or bind fails with a cast error.
   */
  @NonNull
  public final KJListViewExt newsListview;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout viewNeedOffset;

  private ActivityReporterCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView layoutBtnShare,
      @NonNull KJListViewExt newsListview, @NonNull ImageView searchIcon,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout viewNeedOffset) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutBtnShare = layoutBtnShare;
    this.newsListview = newsListview;
    this.searchIcon = searchIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewNeedOffset = viewNeedOffset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReporterCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReporterCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout's top view, which bind casts;
    // passing parent still lets the inflater generate layout params for it.
    View root = inflater.inflate(R.layout.activity_reporter_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the children of rootView and their descendants, so the root's
   * own id never matches. A rootView that is not a ViewGroup makes the first lookup return null
   * and the method throw.
   */
  @NonNull
  public static ActivityReporterCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The first null result breaks out with id holding the failing lookup. For example, if
    // img_back and layout_btn_share were found but news_listview was not, R.id.news_listview is
    // named in the message.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_btn_share;
      ImageView layoutBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnShare == null) {
        break missingId;
      }

      id = R.id.news_listview;
      KJListViewExt newsListview = ViewBindings.findChildViewById(rootView, id);
      if (newsListview == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_need_offset;
      RelativeLayout viewNeedOffset = ViewBindings.findChildViewById(rootView, id);
      if (viewNeedOffset == null) {
        break missingId;
      }

      return new ActivityReporterCenterBinding((RelativeLayout) rootView, imgBack, layoutBtnShare,
          newsListview, searchIcon, swipeRefreshLayout, viewNeedOffset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
