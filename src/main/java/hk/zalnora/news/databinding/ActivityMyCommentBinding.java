/*
 * Gives typed access to the views of the activity_my_comment layout, so callers use fields instead
 * of looking views up by id. Both inflate overloads load the layout and pass its root to bind.
 * bind looks up eleven views in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. Each field is final and is set only by the private constructor,
 * which only bind calls, so callers must go through inflate or bind.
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

import org.kymjs.aframe.ui.widget.KJListView;

public final class ActivityMyCommentBinding implements ViewBinding {
  /**
   * Kept private so getRoot is its only accessor. It is typed LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ImageView imgNocomment;

  @NonNull
  public final LinearLayout llChooseDelete;

  /**
   * Typed with the imported library's list widget. The layout's element with this id must be that
   * class or a subclass, or bind's assignment fails with a ClassCastException.
   */
  @NonNull
  public final KJListView lvMycomment;

  @NonNull
  public final LinearLayout rlEdit;

  @NonNull
  public final RelativeLayout rvNull;

  @NonNull
  public final TextView tvAllchoose;

  @NonNull
  public final TextView tvCanceledit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final View viewDivider;

  /**
   * Called only from bind, after every lookup has returned non-null, so no field of a built
   * binding is null.
   */
  private ActivityMyCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnReturn,
      @NonNull ImageView imgNocomment, @NonNull LinearLayout llChooseDelete,
      @NonNull KJListView lvMycomment, @NonNull LinearLayout rlEdit,
      @NonNull RelativeLayout rvNull, @NonNull TextView tvAllchoose,
      @NonNull TextView tvCanceledit, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.imgNocomment = imgNocomment;
    this.llChooseDelete = llChooseDelete;
    this.lvMycomment = lvMycomment;
    this.rlEdit = rlEdit;
    this.rvNull = rvNull;
    this.tvAllchoose = tvAllchoose;
    this.tvCanceledit = tvCanceledit;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the view bind received, and every public field is a view found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent only
    // supplies layout params for the root. Attaching is done by hand below, so root is the
    // layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.activity_my_comment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so passing true with a null parent throws here,
      // before any view is looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one made by inflate.
   */
  @NonNull
  public static ActivityMyCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if btn_return and img_nocomment are found but ll_choose_delete is not, the
    // third break leaves id equal to R.id.ll_choose_delete, and the remaining eight views are
    // never searched.
    missingId: {
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.img_nocomment;
      ImageView imgNocomment = ViewBindings.findChildViewById(rootView, id);
      if (imgNocomment == null) {
        break missingId;
      }

      id = R.id.ll_choose_delete;
      LinearLayout llChooseDelete = ViewBindings.findChildViewById(rootView, id);
      if (llChooseDelete == null) {
        break missingId;
      }

      id = R.id.lv_mycomment;
      KJListView lvMycomment = ViewBindings.findChildViewById(rootView, id);
      if (lvMycomment == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      LinearLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rv_null;
      RelativeLayout rvNull = ViewBindings.findChildViewById(rootView, id);
      if (rvNull == null) {
        break missingId;
      }

      id = R.id.tv_allchoose;
      TextView tvAllchoose = ViewBindings.findChildViewById(rootView, id);
      if (tvAllchoose == null) {
        break missingId;
      }

      id = R.id.tv_canceledit;
      TextView tvCanceledit = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledit == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only at this point, after all eleven lookups have succeeded. A root that
      // is not a LinearLayout therefore fails here with a ClassCastException, not with the
      // missing-view error.
      return new ActivityMyCommentBinding((LinearLayout) rootView, btnReturn, imgNocomment,
          llChooseDelete, lvMycomment, rlEdit, rvNull, tvAllchoose, tvCanceledit, tvDelete, tvEdit,
          viewDivider);
    }
    // getResourceName turns the numeric id back into its package:id/name form. In the example
    // above, the message would end with id/ll_choose_delete.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
