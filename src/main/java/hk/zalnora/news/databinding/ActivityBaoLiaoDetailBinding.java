/*
 * Binds the activity_bao_liao_detail layout: a RelativeLayout root with an ImageView, three
 * RelativeLayouts, a RecyclerView, four TextViews and five plain Views below it. inflate creates
 * the tree with attachToRoot false, optionally adds it to parent, and passes it to bind. bind
 * checks fourteen ids in turn before calling the private constructor. An absent id ends binding
 * with a NullPointerException carrying that id's resource name, so no partially filled binding is
 * ever returned.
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

import hk.zalnora.news.R;

public final class ActivityBaoLiaoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btReturn;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlPhonenum;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final RecyclerView rvImgelist;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  /**
   * view1 to view5 are typed as plain View, so any widget class may carry these ids; their lookups
   * can fail only on absence, never on type.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private; bind calls it only after all fourteen lookups have succeeded, so no field can hold
   * null.
   */
  private ActivityBaoLiaoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btReturn, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlPhonenum, @NonNull RelativeLayout rlTopic,
      @NonNull RecyclerView rvImgelist, @NonNull TextView tvDetail, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle, @NonNull TextView tvTopic, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.btReturn = btReturn;
    this.rlHead = rlHead;
    this.rlPhonenum = rlPhonenum;
    this.rlTopic = rlTopic;
    this.rvImgelist = rvImgelist;
    this.tvDetail = tvDetail;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no container LayoutParams and the
   * caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityBaoLiaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoLiaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps root as this layout's top view even when attachToParent is true; with true,
    // inflate would return parent and bind would work on the wrong tree.
    View root = inflater.inflate(R.layout.activity_bao_liao_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoLiaoDetailBinding bind(@NonNull View rootView) {
    // The first absent view breaks out with its id, which the error below reports.
    int id;
    // Each break skips the return and reaches the throw, with id still set to the failed lookup.
    missingId: {
      id = R.id.bt_return;
      ImageView btReturn = ViewBindings.findChildViewById(rootView, id);
      if (btReturn == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_phonenum;
      RelativeLayout rlPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (rlPhonenum == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      RelativeLayout rlTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic == null) {
        break missingId;
      }

      id = R.id.rv_imgelist;
      // The RecyclerView is bound as found; nothing here sets an adapter or layout manager on it,
      // so it stays empty until the caller supplies them.
      RecyclerView rvImgelist = ViewBindings.findChildViewById(rootView, id);
      if (rvImgelist == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Worked example: if every view through tv_topic is present but view1 is absent, id equals
      // R.id.view1 at the break, view2 to view5 are never looked up, and the message names
      // package:id/view1.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a root that is not a RelativeLayout
      // fails with ClassCastException even when all fourteen ids are present.
      return new ActivityBaoLiaoDetailBinding((RelativeLayout) rootView, btReturn, rlHead,
          rlPhonenum, rlTopic, rvImgelist, tvDetail, tvPhone, tvTitle, tvTopic, view1, view2, view3,
          view4, view5);
    }
    // Turns the failing numeric id into its package:type/entry name, so the exception reports the
    // absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
