/*
 * Gives typed access to the ten views of the activity_news_comment layout, whose root is a
 * FrameLayout. They include a comment list, a text input with send and cancel buttons, and a
 * NoTouchLinearLayout. Either inflate overload loads the layout and passes its root to bind. bind
 * looks up the ten views in a fixed order and builds the binding only when all exist. Otherwise it
 * throws, naming the first missing id.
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

public final class ActivityNewsCommentBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the root to that class. It is exposed only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnSent;

  @NonNull
  public final EditText editComment;

  /**
   * Its type is a project class. The element with id edit_vg_lyt must be a NoTouchLinearLayout or
   * a subclass, or bind fails with a ClassCastException when assigning it.
   */
  @NonNull
  public final NoTouchLinearLayout editVgLyt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSay;

  @NonNull
  public final LinearLayout llCommentTest;

  /**
   * Typed with the imported library's list widget, so the layout's lv_comment element must be that
   * class or a subclass.
   */
  @NonNull
  public final KJListView lvComment;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final TextView tvWrite;

  /**
   * Reachable only from bind, which calls it after all ten lookups succeed, so every field is
   * non-null.
   */
  private ActivityNewsCommentBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnSent, @NonNull EditText editComment,
      @NonNull NoTouchLinearLayout editVgLyt, @NonNull ImageView imgBack,
      @NonNull ImageView imgSay, @NonNull LinearLayout llCommentTest,
      @NonNull KJListView lvComment, @NonNull RelativeLayout rlInput, @NonNull TextView tvWrite) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnSent = btnSent;
    this.editComment = editComment;
    this.editVgLyt = editVgLyt;
    this.imgBack = imgBack;
    this.imgSay = imgSay;
    this.llCommentTest = llCommentTest;
    this.lvComment = lvComment;
    this.rlInput = rlInput;
    this.tvWrite = tvWrite;
  }

  /**
   * Returns the root bind received. Each public field is a view found beneath it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is attached nowhere and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the returned value is the layout's root even
    // when a parent is given. The parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_news_comment, parent, false);
    if (attachToParent) {
      // Attaching happens by hand, and only when requested. A true flag with a null parent throws
      // a NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only roots made by inflate. The root must be
   * a FrameLayout.
   */
  @NonNull
  public static ActivityNewsCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if btn_cancle, btn_sent and edit_comment are found but edit_vg_lyt is not, id
    // holds R.id.edit_vg_lyt at the break, and the last six views are never searched.
    missingId: {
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

      id = R.id.edit_vg_lyt;
      // A view that exists under this id with a different class fails with a ClassCastException at
      // this assignment, before the null check is reached.
      NoTouchLinearLayout editVgLyt = ViewBindings.findChildViewById(rootView, id);
      if (editVgLyt == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      // This is the last lookup, so a missing tv_write is reported only when the other nine views
      // were all present.
      id = R.id.tv_write;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all ten views have been found.
      return new ActivityNewsCommentBinding((FrameLayout) rootView, btnCancle, btnSent, editComment,
          editVgLyt, imgBack, imgSay, llCommentTest, lvComment, rlInput, tvWrite);
    }
    // Converts the failing id into package:id/name form. In the example above, the message ends
    // with id/edit_vg_lyt.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught in this class, so it propagates through inflate to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
