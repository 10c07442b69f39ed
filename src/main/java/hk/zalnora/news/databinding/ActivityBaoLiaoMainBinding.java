/*
 * Holds the activity_bao_liao_main layout's RelativeLayout root and fourteen children as public
 * final fields: a Button, three EditTexts, two RelativeLayouts, a RecyclerView, two TextViews and
 * five plain Views. Inflation always ends in bind, which resolves the children one at a time in
 * declaration order. The constructor runs only after all fourteen lookups succeed, so a caller
 * never gets a partly filled binding.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActivityBaoLiaoMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btTopic;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RelativeLayout rlPhonenum;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final RecyclerView rvImgelist;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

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
   * Private; bind is its only caller, and bind reaches it only after every lookup returned
   * non-null.
   */
  private ActivityBaoLiaoMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btTopic,
      @NonNull EditText etDetail, @NonNull EditText etPhone, @NonNull EditText etTitle,
      @NonNull RelativeLayout rlPhonenum, @NonNull RelativeLayout rlTopic,
      @NonNull RecyclerView rvImgelist, @NonNull TextView tvCancel, @NonNull TextView tvCommit,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.btTopic = btTopic;
    this.etDetail = etDetail;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.rlPhonenum = rlPhonenum;
    this.rlTopic = rlTopic;
    this.rvImgelist = rvImgelist;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that bind received, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityBaoLiaoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are built from the root's XML layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoLiaoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. If attachToParent is true and parent is null, the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bao_liao_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoLiaoMainBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to report its resource name.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, and id is set
    // before each lookup so it holds the id that failed. For example, if both et_detail and view3
    // are absent, the checks stop at et_detail and view3 is never searched, so only et_detail is
    // reported.
    missingId: {
      id = R.id.bt_topic;
      // The assignment to Button carries an implicit cast from the generic return. A view with
      // this id but of another class throws ClassCastException rather than reaching the null
      // check.
      Button btTopic = ViewBindings.findChildViewById(rootView, id);
      if (btTopic == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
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
      // RecyclerView comes from androidx. A view with this id from any other RecyclerView class
      // fails the cast here.
      RecyclerView rvImgelist = ViewBindings.findChildViewById(rootView, id);
      if (rvImgelist == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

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

      // Argument order must match the constructor's parameter list. Several arguments share a type
      // (three EditTexts, five Views), so a swap would still compile and silently bind the wrong
      // view to a field.
      return new ActivityBaoLiaoMainBinding((RelativeLayout) rootView, btTopic, etDetail, etPhone,
          etTitle, rlPhonenum, rlTopic, rvImgelist, tvCancel, tvCommit, view1, view2, view3, view4,
          view5);
    }
    // getResourceName turns the numeric id back into its name so the message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
