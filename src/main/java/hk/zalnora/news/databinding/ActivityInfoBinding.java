/*
 * Binds the activity_info layout, a LinearLayout root holding backBtn and three groups named
 * gain_zan, push_list and reply_my. Each group has a layout, a num layout, a num TextView and a
 * title TextView. inflate hands the root to bind, which looks up all thirteen ids and throws at
 * the first one that is absent, so a returned binding has every field set. getRoot exposes the
 * root for display.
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

/**
 * The three groups are separate fields, not a collection, so code that treats them alike has to
 * name each group's four fields.
 */
public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout gainZanLayout;

  @NonNull
  public final RelativeLayout gainZanNumLayout;

  @NonNull
  public final TextView gainZanNumTv;

  @NonNull
  public final TextView gainZanTitleTv;

  @NonNull
  public final RelativeLayout pushListLayout;

  @NonNull
  public final RelativeLayout pushListNumLayout;

  @NonNull
  public final TextView pushListNumTv;

  @NonNull
  public final TextView pushListTitleTv;

  @NonNull
  public final RelativeLayout replyMyLayout;

  @NonNull
  public final RelativeLayout replyMyNumLayout;

  @NonNull
  public final TextView replyMyNumTv;

  @NonNull
  public final TextView replyMyTitleTv;

  /**
   * Takes its views positionally in the order bind finds them. Several parameters share a type
   * (six TextViews, six RelativeLayouts), so swapping two arguments still compiles and silently
   * binds the wrong view.
   */
  private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout gainZanLayout, @NonNull RelativeLayout gainZanNumLayout,
      @NonNull TextView gainZanNumTv, @NonNull TextView gainZanTitleTv,
      @NonNull RelativeLayout pushListLayout, @NonNull RelativeLayout pushListNumLayout,
      @NonNull TextView pushListNumTv, @NonNull TextView pushListTitleTv,
      @NonNull RelativeLayout replyMyLayout, @NonNull RelativeLayout replyMyNumLayout,
      @NonNull TextView replyMyNumTv, @NonNull TextView replyMyTitleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.gainZanLayout = gainZanLayout;
    this.gainZanNumLayout = gainZanNumLayout;
    this.gainZanNumTv = gainZanNumTv;
    this.gainZanTitleTv = gainZanTitleTv;
    this.pushListLayout = pushListLayout;
    this.pushListNumLayout = pushListNumLayout;
    this.pushListNumTv = pushListNumTv;
    this.pushListTitleTv = pushListTitleTv;
    this.replyMyLayout = replyMyLayout;
    this.replyMyNumLayout = replyMyNumLayout;
    this.replyMyNumTv = replyMyNumTv;
    this.replyMyTitleTv = replyMyTitleTv;
  }

  /**
   * Returns the LinearLayout root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it;
   * otherwise parent only supplies layout params for the root.
   */
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception below.
    int id;
    // Checks backBtn, then the gain_zan, push_list and reply_my groups, each in the order layout,
    // num layout, num tv, title tv. If gain_zan_layout and reply_my_num_tv are both missing, only
    // gain_zan_layout is reported.
    missingId: {
      // This id is camel case, unlike the others, so the constant is R.id.backBtn; renaming the id
      // in the layout changes this constant.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // A view under this id that is not a RelativeLayout throws ClassCastException at this
      // assignment, since the lookup's type comes from the variable; the same holds for every
      // lookup below.
      id = R.id.gain_zan_layout;
      RelativeLayout gainZanLayout = ViewBindings.findChildViewById(rootView, id);
      if (gainZanLayout == null) {
        break missingId;
      }

      id = R.id.gain_zan_num_layout;
      RelativeLayout gainZanNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (gainZanNumLayout == null) {
        break missingId;
      }

      id = R.id.gain_zan_num_tv;
      TextView gainZanNumTv = ViewBindings.findChildViewById(rootView, id);
      if (gainZanNumTv == null) {
        break missingId;
      }

      id = R.id.gain_zan_title_tv;
      TextView gainZanTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (gainZanTitleTv == null) {
        break missingId;
      }

      id = R.id.push_list_layout;
      RelativeLayout pushListLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushListLayout == null) {
        break missingId;
      }

      id = R.id.push_list_num_layout;
      RelativeLayout pushListNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushListNumLayout == null) {
        break missingId;
      }

      id = R.id.push_list_num_tv;
      TextView pushListNumTv = ViewBindings.findChildViewById(rootView, id);
      if (pushListNumTv == null) {
        break missingId;
      }

      id = R.id.push_list_title_tv;
      TextView pushListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pushListTitleTv == null) {
        break missingId;
      }

      id = R.id.reply_my_layout;
      RelativeLayout replyMyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyMyLayout == null) {
        break missingId;
      }

      id = R.id.reply_my_num_layout;
      RelativeLayout replyMyNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyMyNumLayout == null) {
        break missingId;
      }

      id = R.id.reply_my_num_tv;
      TextView replyMyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (replyMyNumTv == null) {
        break missingId;
      }

      id = R.id.reply_my_title_tv;
      TextView replyMyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (replyMyTitleTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the unguarded cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityInfoBinding((LinearLayout) rootView, backBtn, gainZanLayout,
          gainZanNumLayout, gainZanNumTv, gainZanTitleTv, pushListLayout, pushListNumLayout,
          pushListNumTv, pushListTitleTv, replyMyLayout, replyMyNumLayout, replyMyNumTv,
          replyMyTitleTv);
    }
    // getResourceName gives the package:type/entry name of the first missing id, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
