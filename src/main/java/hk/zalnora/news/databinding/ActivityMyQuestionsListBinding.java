/*
 * Gives typed access to the five views of the activity_my_questions_list layout, whose root is a
 * LinearLayout. Both inflate overloads load that layout and pass its root to bind. bind finds each
 * view by id in a fixed order and builds the binding only when all five exist. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActivityMyQuestionsListBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout because bind casts the root to that class. getRoot is its only
   * accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ImageView imgNocomment;

  /**
   * A plain platform ListView. The layout element with id lv_questionlist must be a ListView or a
   * subclass for bind's assignment to work.
   */
  @NonNull
  public final ListView lvQuestionlist;

  @NonNull
  public final RelativeLayout rvNull;

  @NonNull
  public final TextView textView2;

  /**
   * Reached only from bind, after every lookup has succeeded, so all fields are non-null.
   */
  private ActivityMyQuestionsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnReturn, @NonNull ImageView imgNocomment,
      @NonNull ListView lvQuestionlist, @NonNull RelativeLayout rvNull,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.imgNocomment = imgNocomment;
    this.lvQuestionlist = lvQuestionlist;
    this.rvNull = rvNull;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is passed. The parent then only shapes the root's
    // layout params, and the root is added by hand below when requested. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_questions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQuestionsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if btn_return is present but img_nocomment is absent, the break leaves id at
    // R.id.img_nocomment, and the last three views are never searched.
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

      id = R.id.lv_questionlist;
      ListView lvQuestionlist = ViewBindings.findChildViewById(rootView, id);
      if (lvQuestionlist == null) {
        break missingId;
      }

      id = R.id.rv_null;
      RelativeLayout rvNull = ViewBindings.findChildViewById(rootView, id);
      if (rvNull == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all five views were found.
      return new ActivityMyQuestionsListBinding((LinearLayout) rootView, btnReturn, imgNocomment,
          lvQuestionlist, rvNull, textView2);
    }
    // Turns the id into its package:id/name form. In the example above, the message would end with
    // id/img_nocomment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
