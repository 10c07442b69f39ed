/*
 * Wraps an inflated point task list item layout, rooted at a LinearLayout, and exposes twelve
 * views as final fields. inflate builds the tree from R.layout.point_task_list_item and defers to
 * bind, which looks up each child by ID in a fixed order and stops at the first one that is
 * absent. serviceListItemLayout is not searched for; it is the root itself, so the binding holds
 * the root under two names.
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

public final class PointTaskListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout divideLineThick;

  @NonNull
  public final RelativeLayout divideLineThin;

  @NonNull
  public final ImageView goldCoin;

  @NonNull
  public final TextView goldCoinNum;

  /**
   * Same object as rootView, exposed publicly; getRoot is the only other way to reach it.
   */
  @NonNull
  public final LinearLayout serviceListItemLayout;

  @NonNull
  public final TextView taskFinish;

  @NonNull
  public final TextView taskHeaderName;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskProcess;

  @NonNull
  public final LinearLayout taskProcessLayout;

  @NonNull
  public final TextView taskTotal;

  /**
   * Receives the root twice, as rootView and as serviceListItemLayout; bind passes the same cast
   * object for both.
   */
  private PointTaskListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout divideLineThick, @NonNull RelativeLayout divideLineThin,
      @NonNull ImageView goldCoin, @NonNull TextView goldCoinNum,
      @NonNull LinearLayout serviceListItemLayout, @NonNull TextView taskFinish,
      @NonNull TextView taskHeaderName, @NonNull ImageView taskIcon, @NonNull TextView taskName,
      @NonNull TextView taskProcess, @NonNull LinearLayout taskProcessLayout,
      @NonNull TextView taskTotal) {
    this.rootView = rootView;
    this.divideLineThick = divideLineThick;
    this.divideLineThin = divideLineThin;
    this.goldCoin = goldCoin;
    this.goldCoinNum = goldCoinNum;
    this.serviceListItemLayout = serviceListItemLayout;
    this.taskFinish = taskFinish;
    this.taskHeaderName = taskHeaderName;
    this.taskIcon = taskIcon;
    this.taskName = taskName;
    this.taskProcess = taskProcess;
    this.taskProcessLayout = taskProcessLayout;
    this.taskTotal = taskTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater still uses parent for
   * LayoutParams, even though attaching happens through addView.
   */
  @NonNull
  public static PointTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_task_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing required ID, or ClassCastException if the
   * root is not a LinearLayout.
   */
  @NonNull
  public static PointTaskListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    // Lookups run top to bottom, so when several views are missing, id names the first absent one
    // in this order.
    missingId: {
      id = R.id.divide_line_thick;
      RelativeLayout divideLineThick = ViewBindings.findChildViewById(rootView, id);
      if (divideLineThick == null) {
        break missingId;
      }

      id = R.id.divide_line_thin;
      RelativeLayout divideLineThin = ViewBindings.findChildViewById(rootView, id);
      if (divideLineThin == null) {
        break missingId;
      }

      id = R.id.gold_coin;
      ImageView goldCoin = ViewBindings.findChildViewById(rootView, id);
      if (goldCoin == null) {
        break missingId;
      }

      id = R.id.gold_coin_num;
      TextView goldCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinNum == null) {
        break missingId;
      }

      // No lookup or null check here: findChildViewById only searches below the root, so this view
      // is taken from the root itself by cast.
      LinearLayout serviceListItemLayout = (LinearLayout) rootView;

      id = R.id.task_finish;
      TextView taskFinish = ViewBindings.findChildViewById(rootView, id);
      if (taskFinish == null) {
        break missingId;
      }

      id = R.id.task_header_name;
      TextView taskHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (taskHeaderName == null) {
        break missingId;
      }

      id = R.id.task_icon;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_process;
      TextView taskProcess = ViewBindings.findChildViewById(rootView, id);
      if (taskProcess == null) {
        break missingId;
      }

      id = R.id.task_process_layout;
      LinearLayout taskProcessLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskProcessLayout == null) {
        break missingId;
      }

      id = R.id.task_total;
      TextView taskTotal = ViewBindings.findChildViewById(rootView, id);
      if (taskTotal == null) {
        break missingId;
      }

      // Both the first and sixth arguments are the root, cast separately here and above.
      return new PointTaskListItemBinding((LinearLayout) rootView, divideLineThick, divideLineThin,
          goldCoin, goldCoinNum, serviceListItemLayout, taskFinish, taskHeaderName, taskIcon,
          taskName, taskProcess, taskProcessLayout, taskTotal);
    }
    // For example, if only task_total is absent, every earlier lookup passed and id still holds
    // its ID, so the message ends in id/task_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
