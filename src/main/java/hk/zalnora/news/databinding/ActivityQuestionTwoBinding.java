/*
 * Holds typed, non-null references to the eleven child views of the activity_question_two layout
 * plus its top LinearLayout. Both inflate overloads build the view tree and pass its top view to
 * bind. bind looks each child up by id and throws on the first one that is missing; only after
 * every lookup succeeds does it call the private constructor. Instances keep nothing but these
 * references, so no field is ever null once an instance exists.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.wenzheng.View.MyGridView;

public final class ActivityQuestionTwoBinding implements ViewBinding {
  /**
   * bind casts the top view to LinearLayout, so a layout whose top element is another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  /**
   * The view with id gv_image must be a MyGridView or a subclass of it, otherwise the generic
   * lookup in bind fails with a cast error on assignment.
   */
  @NonNull
  public final MyGridView gvImage;

  @NonNull
  public final ImageView imageSelecter;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout rlImage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvNext2;

  private ActivityQuestionTwoBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull MyGridView gvImage, @NonNull ImageView imageSelecter,
      @NonNull ImageView imgBack, @NonNull LinearLayout rlImage, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCount, @NonNull TextView tvCount2,
      @NonNull TextView tvNext2) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.gvImage = gvImage;
    this.imageSelecter = imageSelecter;
    this.imgBack = imgBack;
    this.rlImage = rlImage;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCount = tvCount;
    this.tvCount2 = tvCount2;
    this.tvNext2 = tvNext2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false because true would make LayoutInflater return the parent
    // instead of the new view, and bind needs the new view; parent is still passed so that its
    // layout params apply to root.
    View root = inflater.inflate(R.layout.activity_question_two, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each break skips the return and lands on the throw with id still set to the last lookup. For
    // example, if et_content is found but et_title is not, the message names et_title.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.gv_image;
      MyGridView gvImage = ViewBindings.findChildViewById(rootView, id);
      if (gvImage == null) {
        break missingId;
      }

      id = R.id.image_selecter;
      ImageView imageSelecter = ViewBindings.findChildViewById(rootView, id);
      if (imageSelecter == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rl_image;
      LinearLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_next2;
      TextView tvNext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityQuestionTwoBinding((LinearLayout) rootView, etContent, etTitle, gvImage,
          imageSelecter, imgBack, rlImage, tv1, tv2, tvCount, tvCount2, tvNext2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
