/*
 * Gives typed access to the fifteen views of the activity_my_news_comment layout, whose root is a
 * FrameLayout. Either inflate overload loads the layout and hands its root to bind. bind looks up
 * every view in a fixed order and builds the binding only when all are present. Otherwise it
 * throws, naming the first missing id. The private constructor is reachable only through bind, so
 * each instance holds a complete, non-null set of final view references.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.wenzheng.View.NoTouchLinearLayout;

import org.kymjs.aframe.ui.widget.KJListView;

public final class ActivityMyNewsCommentBinding implements ViewBinding {
  /**
   * Typed FrameLayout to match the cast in bind, and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout allLy;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnSent;

  @NonNull
  public final EditText editComment;

  /**
   * Its type is a project class. The view with id edit_vg_lyt must be a NoTouchLinearLayout or a
   * subclass, or bind fails with a ClassCastException on assignment.
   */
  @NonNull
  public final NoTouchLinearLayout editVgLyt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout imgBackLy;

  @NonNull
  public final ImageView imgNocomment;

  @NonNull
  public final ImageView imgSay;

  @NonNull
  public final LinearLayout llCommentTest;

  /**
   * Like editVgLyt, this field's declared type must match the class used in the layout for bind's
   * assignment to succeed.
   */
  @NonNull
  public final KJListView lvComment;

  @NonNull
  public final TextView myComment;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final ImageView zanImage;

  /**
   * Called only from bind, once all fifteen lookups have returned non-null views, so no field of a
   * constructed binding is null.
   */
  private ActivityMyNewsCommentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout allLy, @NonNull Button btnCancle, @NonNull Button btnSent,
      @NonNull EditText editComment, @NonNull NoTouchLinearLayout editVgLyt,
      @NonNull ImageView imgBack, @NonNull RelativeLayout imgBackLy,
      @NonNull ImageView imgNocomment, @NonNull ImageView imgSay,
      @NonNull LinearLayout llCommentTest, @NonNull KJListView lvComment,
      @NonNull TextView myComment, @NonNull RelativeLayout rlInput, @NonNull TextView tvWrite,
      @NonNull ImageView zanImage) {
    this.rootView = rootView;
    this.allLy = allLy;
    this.btnCancle = btnCancle;
    this.btnSent = btnSent;
    this.editComment = editComment;
    this.editVgLyt = editVgLyt;
    this.imgBack = imgBack;
    this.imgBackLy = imgBackLy;
    this.imgNocomment = imgNocomment;
    this.imgSay = imgSay;
    this.llCommentTest = llCommentTest;
    this.lvComment = lvComment;
    this.myComment = myComment;
    this.rlInput = rlInput;
    this.tvWrite = tvWrite;
    this.zanImage = zanImage;
  }

  /**
   * Returns the root passed to bind. Every public field is a view found beneath it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is attached nowhere and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is used only to build the root's layout
    // params, and the returned value is then the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_news_comment, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, and only when requested. A true flag with a null parent throws
      // a NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. The root must be a FrameLayout for the final cast
   * to succeed.
   */
  @NonNull
  public static ActivityMyNewsCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in the order listed, so when several views are absent only the earliest
    // one is reported. For example, if both img_back and zan_image are missing, id holds
    // R.id.img_back when the block is left.
    missingId: {
      id = R.id.all_ly;
      RelativeLayout allLy = ViewBindings.findChildViewById(rootView, id);
      if (allLy == null) {
        break missingId;
      }

      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_sent;
      Button btnSent = ViewBindings.findChildViewById(rootView, id);
      if (btnSent == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      // A view that exists under this id but is not a NoTouchLinearLayout fails with a
      // ClassCastException at this assignment, not with the missing-view error below.
      id = R.id.edit_vg_lyt;
      NoTouchLinearLayout editVgLyt = ViewBindings.findChildViewById(rootView, id);
      if (editVgLyt == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back_ly;
      RelativeLayout imgBackLy = ViewBindings.findChildViewById(rootView, id);
      if (imgBackLy == null) {
        break missingId;
      }

      id = R.id.img_nocomment;
      ImageView imgNocomment = ViewBindings.findChildViewById(rootView, id);
      if (imgNocomment == null) {
        break missingId;
      }

      id = R.id.img_say;
      ImageView imgSay = ViewBindings.findChildViewById(rootView, id);
      if (imgSay == null) {
        break missingId;
      }

      id = R.id.ll_comment_test;
      LinearLayout llCommentTest = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTest == null) {
        break missingId;
      }

      id = R.id.lv_comment;
      KJListView lvComment = ViewBindings.findChildViewById(rootView, id);
      if (lvComment == null) {
        break missingId;
      }

      id = R.id.my_comment;
      TextView myComment = ViewBindings.findChildViewById(rootView, id);
      if (myComment == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.tv_write;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      // This is the last lookup, so a missing zan_image is reported only when the other fourteen
      // views were all found.
      id = R.id.zan_image;
      ImageView zanImage = ViewBindings.findChildViewById(rootView, id);
      if (zanImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds, so a root of the wrong
      // class surfaces here.
      return new ActivityMyNewsCommentBinding((FrameLayout) rootView, allLy, btnCancle, btnSent,
          editComment, editVgLyt, imgBack, imgBackLy, imgNocomment, imgSay, llCommentTest,
          lvComment, myComment, rlInput, tvWrite, zanImage);
    }
    // Converts the failing numeric id into its package:id/name resource name for the message. For
    // example, a missing btn_sent gives a message ending in id/btn_sent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught in this class, so it propagates through inflate to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
