/*
 * Binds the activity_accurate_search_setting layout: a LinearLayout root holding text views and
 * layouts for channel, content type, order and time range, plus a return image and ok and reset
 * layouts. inflate creates the views and passes the root to bind, which looks up all twenty-one
 * ids in alphabetical order and stops at the first one it cannot find. Only when every lookup
 * succeeds does bind call the private constructor. The fields are then fixed for the binding's
 * life, so views added or removed later are not reflected.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActivityAccurateSearchSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is public and final and is assigned exactly once in the constructor; none can be
   * null in a built binding.
   */
  @NonNull
  public final TextView allChannelTv;

  @NonNull
  public final TextView allTypeTv;

  @NonNull
  public final TextView appChannelTv;

  @NonNull
  public final TextView ascOrderTv;

  /**
   * Layout-typed fields such as this one hold containers; their children other than the bound ids
   * are reached through the container itself.
   */
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final LinearLayout channelLy;

  @NonNull
  public final TextView contentTypeTv;

  @NonNull
  public final TextView descOrderTv;

  @NonNull
  public final TextView fromTimeTv;

  @NonNull
  public final LinearLayout lyOk;

  @NonNull
  public final LinearLayout lyReset;

  /**
   * Declared as RelativeLayout, so the view under ly_title must be that class or a subclass.
   */
  @NonNull
  public final RelativeLayout lyTitle;

  @NonNull
  public final LinearLayout orderLy;

  @NonNull
  public final TextView relationOrderTv;

  @NonNull
  public final LinearLayout timeLy;

  @NonNull
  public final TextView titleTypeTv;

  @NonNull
  public final TextView toTimeTv;

  @NonNull
  public final LinearLayout typeLy;

  @NonNull
  public final TextView zthChannelTv;

  /**
   * Private, so the only way in is bind, which guarantees that every argument is non-null.
   */
  private ActivityAccurateSearchSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allChannelTv, @NonNull TextView allTypeTv, @NonNull TextView appChannelTv,
      @NonNull TextView ascOrderTv, @NonNull LinearLayout backLayout,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView btnReturn,
      @NonNull LinearLayout channelLy, @NonNull TextView contentTypeTv,
      @NonNull TextView descOrderTv, @NonNull TextView fromTimeTv, @NonNull LinearLayout lyOk,
      @NonNull LinearLayout lyReset, @NonNull RelativeLayout lyTitle,
      @NonNull LinearLayout orderLy, @NonNull TextView relationOrderTv,
      @NonNull LinearLayout timeLy, @NonNull TextView titleTypeTv, @NonNull TextView toTimeTv,
      @NonNull LinearLayout typeLy, @NonNull TextView zthChannelTv) {
    this.rootView = rootView;
    this.allChannelTv = allChannelTv;
    this.allTypeTv = allTypeTv;
    this.appChannelTv = appChannelTv;
    this.ascOrderTv = ascOrderTv;
    this.backLayout = backLayout;
    this.bottomLayout = bottomLayout;
    this.btnReturn = btnReturn;
    this.channelLy = channelLy;
    this.contentTypeTv = contentTypeTv;
    this.descOrderTv = descOrderTv;
    this.fromTimeTv = fromTimeTv;
    this.lyOk = lyOk;
    this.lyReset = lyReset;
    this.lyTitle = lyTitle;
    this.orderLy = orderLy;
    this.relationOrderTv = relationOrderTv;
    this.timeLy = timeLy;
    this.titleTypeTv = titleTypeTv;
    this.toTimeTv = toTimeTv;
    this.typeLy = typeLy;
    this.zthChannelTv = zthChannelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccurateSearchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccurateSearchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_accurate_search_setting, parent, false);
    // attachToParent set with a null parent throws at addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccurateSearchSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id; for example, if both ly_ok and time_ly were absent,
    // id would still hold ly_ok, because it is checked first.
    missingId: {
      id = R.id.all_channel_tv;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException rather than returning null.
      TextView allChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (allChannelTv == null) {
        break missingId;
      }

      id = R.id.all_type_tv;
      TextView allTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (allTypeTv == null) {
        break missingId;
      }

      id = R.id.app_channel_tv;
      TextView appChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (appChannelTv == null) {
        break missingId;
      }

      id = R.id.asc_order_tv;
      TextView ascOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (ascOrderTv == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.channel_ly;
      LinearLayout channelLy = ViewBindings.findChildViewById(rootView, id);
      if (channelLy == null) {
        break missingId;
      }

      id = R.id.content_type_tv;
      TextView contentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTypeTv == null) {
        break missingId;
      }

      id = R.id.desc_order_tv;
      TextView descOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (descOrderTv == null) {
        break missingId;
      }

      id = R.id.from_time_tv;
      TextView fromTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeTv == null) {
        break missingId;
      }

      id = R.id.ly_ok;
      LinearLayout lyOk = ViewBindings.findChildViewById(rootView, id);
      if (lyOk == null) {
        break missingId;
      }

      id = R.id.ly_reset;
      LinearLayout lyReset = ViewBindings.findChildViewById(rootView, id);
      if (lyReset == null) {
        break missingId;
      }

      id = R.id.ly_title;
      // Same rule as every other lookup: a null here ends the block and leaves id as ly_title for
      // the message.
      RelativeLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.order_ly;
      LinearLayout orderLy = ViewBindings.findChildViewById(rootView, id);
      if (orderLy == null) {
        break missingId;
      }

      id = R.id.relation_order_tv;
      TextView relationOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (relationOrderTv == null) {
        break missingId;
      }

      id = R.id.time_ly;
      LinearLayout timeLy = ViewBindings.findChildViewById(rootView, id);
      if (timeLy == null) {
        break missingId;
      }

      id = R.id.title_type_tv;
      TextView titleTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTypeTv == null) {
        break missingId;
      }

      id = R.id.to_time_tv;
      TextView toTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (toTimeTv == null) {
        break missingId;
      }

      id = R.id.type_ly;
      LinearLayout typeLy = ViewBindings.findChildViewById(rootView, id);
      if (typeLy == null) {
        break missingId;
      }

      id = R.id.zth_channel_tv;
      TextView zthChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (zthChannelTv == null) {
        break missingId;
      }

      // Arguments are matched by position, and many share the TextView type, so an order that
      // differs from the constructor's would still compile but would link the wrong fields.
      return new ActivityAccurateSearchSettingBinding((LinearLayout) rootView, allChannelTv,
          allTypeTv, appChannelTv, ascOrderTv, backLayout, bottomLayout, btnReturn, channelLy,
          contentTypeTv, descOrderTv, fromTimeTv, lyOk, lyReset, lyTitle, orderLy, relationOrderTv,
          timeLy, titleTypeTv, toTimeTv, typeLy, zthChannelTv);
    }
    // Builds the message from the id recorded when the block was left, for example
    // hk.zalnora.news:id/zth_channel_tv when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
