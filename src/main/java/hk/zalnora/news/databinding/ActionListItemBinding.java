/*
 * Ties the action_list_item layout to typed references for its enroll button, four images and
 * three text views, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which finds each view once in a fixed order and hands them to the private constructor.
 * bind throws on the first view it cannot find, so a binding that exists holds all eight. getRoot
 * returns the outer LinearLayout that the other views sit under.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so a binding keeps the views
   * that were present when bind ran.
   */
  @NonNull
  public final Button actionListItemBtnEnroll;

  @NonNull
  public final ImageView actionListItemImage;

  @NonNull
  public final ImageView actionListItemImagePeople;

  @NonNull
  public final ImageView actionListItemImageState;

  @NonNull
  public final ImageView actionListItemImageTime;

  @NonNull
  public final TextView actionListItemTextPeople;

  @NonNull
  public final TextView actionListItemTextTime;

  @NonNull
  public final TextView actionListItemTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionListItemBtnEnroll, @NonNull ImageView actionListItemImage,
      @NonNull ImageView actionListItemImagePeople, @NonNull ImageView actionListItemImageState,
      @NonNull ImageView actionListItemImageTime, @NonNull TextView actionListItemTextPeople,
      @NonNull TextView actionListItemTextTime, @NonNull TextView actionListItemTitle) {
    this.rootView = rootView;
    this.actionListItemBtnEnroll = actionListItemBtnEnroll;
    this.actionListItemImage = actionListItemImage;
    this.actionListItemImagePeople = actionListItemImagePeople;
    this.actionListItemImageState = actionListItemImageState;
    this.actionListItemImageTime = actionListItemImageTime;
    this.actionListItemTextPeople = actionListItemTextPeople;
    this.actionListItemTextTime = actionListItemTextTime;
    this.actionListItemTitle = actionListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here; inflating
    // with true would return the parent instead of the layout's own root, and bind would then be
    // handed the wrong view.
    View root = inflater.inflate(R.layout.action_list_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id names the missing view; if several
    // are absent, only the first in this order is reported.
    missingId: {
      id = R.id.action_list_item_btn_enroll;
      Button actionListItemBtnEnroll = ViewBindings.findChildViewById(rootView, id);
      if (actionListItemBtnEnroll == null) {
        break missingId;
      }

      id = R.id.action_list_item_image;
      ImageView actionListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (actionListItemImage == null) {
        break missingId;
      }

      id = R.id.action_list_item_image_people;
      ImageView actionListItemImagePeople = ViewBindings.findChildViewById(rootView, id);
      if (actionListItemImagePeople == null) {
        break missingId;
      }

      id = R.id.action_list_item_image_state;
      ImageView actionListItemImageState = ViewBindings.findChildViewById(rootView, id);
      if (actionListItemImageState == null) {
        break missingId;
      }

      id = R.id.action_list_item_image_time;
      ImageView actionListItemImageTime = ViewBindings.findChildViewById(rootView, id);
      if (actionListItemImageTime == null) {
        break missingId;
      }

      id = R.id.action_list_item_text_people;
      TextView actionListItemTextPeople = ViewBindings.findChildViewById(rootView, id);
      if (actionListItemTextPeople == null) {
        break missingId;
      }

      id = R.id.action_list_item_text_time;
      TextView actionListItemTextTime = ViewBindings.findChildViewById(rootView, id);
      if (actionListItemTextTime == null) {
        break missingId;
      }

      id = R.id.action_list_item_title;
      TextView actionListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionListItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActionListItemBinding((LinearLayout) rootView, actionListItemBtnEnroll,
          actionListItemImage, actionListItemImagePeople, actionListItemImageState,
          actionListItemImageTime, actionListItemTextPeople, actionListItemTextTime,
          actionListItemTitle);
    }
    // Turns the numeric id into its full resource name for the message, such as
    // hk.zalnora.news:id/action_list_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
