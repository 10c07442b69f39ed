/*
 * Binds the nine required views of the activity_question_three layout, whose root must be a
 * LinearLayout. Instances are built by bind, either called directly or through the inflate
 * overloads. bind looks each view up by id in a fixed order and either returns the binding or
 * throws a NullPointerException carrying the first missing id's resource name.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActivityQuestionThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids in camel case without underscores, so cb_hidename becomes
   * cbHidename.
   */
  @NonNull
  public final CheckBox cbHidename;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvNext3;

  /**
   * Private, so only bind creates instances. etName and etPhone are both EditText, and rl1 and rl2
   * are both RelativeLayout, so their argument order at the call in bind decides which view each
   * field gets.
   */
  private ActivityQuestionThreeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbHidename, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView imgBack, @NonNull LinearLayout llName, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull ScrollView scroll, @NonNull TextView tvNext3) {
    this.rootView = rootView;
    this.cbHidename = cbHidename;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imgBack = imgBack;
    this.llName = llName;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.scroll = scroll;
    this.tvNext3 = tvNext3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_question_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if cb_hidename and any later view are both missing, the message names
      // cb_hidename.
      id = R.id.cb_hidename;
      CheckBox cbHidename = ViewBindings.findChildViewById(rootView, id);
      if (cbHidename == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_next3;
      TextView tvNext3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityQuestionThreeBinding((LinearLayout) rootView, cbHidename, etName, etPhone,
          imgBack, llName, rl1, rl2, scroll, tvNext3);
    }
    // getResourceName gives the id's package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
