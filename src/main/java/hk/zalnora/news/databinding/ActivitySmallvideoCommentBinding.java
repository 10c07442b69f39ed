/*
 * Binds the fifteen required views of the activity_smallvideo_comment layout, whose root is a
 * FrameLayout, to final typed fields. inflate turns the layout into a view tree and passes its
 * root to bind. bind finds each child by ID in a fixed order and, at the first one that is absent,
 * throws a NullPointerException naming it; otherwise it passes all references to the private
 * constructor. Any instance returned therefore holds a non-null reference in every field.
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

public final class ActivitySmallvideoCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout allLy;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnSent;

  @NonNull
  public final TextView commentNum;

  /**
   * Typed as plain View, so any view class with the divide_line ID matches, and this lookup can
   * fail only by the ID being absent.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final EditText editComment;

  /**
   * Declared as the project's NoTouchLinearLayout, so the view under edit_vg_lyt must be that
   * class for the assignment in bind to pass.
   */
  @NonNull
  public final NoTouchLinearLayout editVgLyt;

  /**
   * img_back is the same R.id used by the small video bindings; lookups are confined to the tree
   * passed to bind, so each binding gets its own view.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout imgBackLy;

  @NonNull
  public final ImageView imgSay;

  @NonNull
  public final LinearLayout llCommentTest;

  /**
   * KJListView comes from the org.kymjs.aframe library; the view under lv_comment must be of that
   * class.
   */
  @NonNull
  public final KJListView lvComment;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final TextView tvWrite;

  /**
   * Private; reached only from bind once all fifteen views are found.
   */
  private ActivitySmallvideoCommentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout allLy, @NonNull LinearLayout backLayout, @NonNull Button btnCancle,
      @NonNull Button btnSent, @NonNull TextView commentNum, @NonNull View divideLine,
      @NonNull EditText editComment, @NonNull NoTouchLinearLayout editVgLyt,
      @NonNull ImageView imgBack, @NonNull RelativeLayout imgBackLy, @NonNull ImageView imgSay,
      @NonNull LinearLayout llCommentTest, @NonNull KJListView lvComment,
      @NonNull RelativeLayout rlInput, @NonNull TextView tvWrite) {
    this.rootView = rootView;
    this.allLy = allLy;
    this.backLayout = backLayout;
    this.btnCancle = btnCancle;
    this.btnSent = btnSent;
    this.commentNum = commentNum;
    this.divideLine = divideLine;
    this.editComment = editComment;
    this.editVgLyt = editVgLyt;
    this.imgBack = imgBack;
    this.imgBackLy = imgBackLy;
    this.imgSay = imgSay;
    this.llCommentTest = llCommentTest;
    this.lvComment = lvComment;
    this.rlInput = rlInput;
    this.tvWrite = tvWrite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallvideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallvideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off; a true attachToParent then adds the root to parent by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_smallvideo_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallvideoCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so on any break it holds the ID that was not found, and
    // the lookups after it never run.
    missingId: {
      id = R.id.all_ly;
      RelativeLayout allLy = ViewBindings.findChildViewById(rootView, id);
      if (allLy == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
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

      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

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

      // Only reached with all fifteen views found; throws ClassCastException if rootView is not a
      // FrameLayout.
      return new ActivitySmallvideoCommentBinding((FrameLayout) rootView, allLy, backLayout,
          btnCancle, btnSent, commentNum, divideLine, editComment, editVgLyt, imgBack, imgBackLy,
          imgSay, llCommentTest, lvComment, rlInput, tvWrite);
    }
    // Example: with btn_sent absent, allLy, backLayout and btnCancle are found, the fourth lookup
    // breaks with id = R.id.btn_sent, and the message names a resource of the form
    // package:id/btn_sent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
