/*
 * Binds the views of the activity_question_one layout, whose root must be a FrameLayout, into an
 * object with a final field per required view. The inflate overloads inflate that layout and pass
 * the root to bind. bind finds each view by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find; otherwise it returns a binding holding all twenty views.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActivityQuestionOneBinding implements ViewBinding {
  /**
   * Typed FrameLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView despite its name, and the lookup for id editText casts only to TextView.
   * An EditText there also passes, since EditText extends TextView.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final EditText etSpecificaddress;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMore2;

  @NonNull
  public final RelativeLayout llAre1;

  @NonNull
  public final RelativeLayout llAre2;

  @NonNull
  public final LinearLayout llybuttom;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlStreet;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvLocation;

  /**
   * A Button, not a plain TextView. Button extends TextView, so code that treats it as text still
   * works.
   */
  @NonNull
  public final Button tvNext;

  @NonNull
  public final TextView tvStreet;

  /**
   * Private and reached only from bind. Field names are the ids in camel case with underscores
   * dropped: tv_1 becomes tv1 and ll_are1 becomes llAre1. The constructor's argument order, not
   * the names, decides which view lands in which field.
   */
  private ActivityQuestionOneBinding(@NonNull FrameLayout rootView, @NonNull TextView editText,
      @NonNull EditText etSpecificaddress, @NonNull ImageView imgBack, @NonNull ImageView imgMore,
      @NonNull ImageView imgMore2, @NonNull RelativeLayout llAre1, @NonNull RelativeLayout llAre2,
      @NonNull LinearLayout llybuttom, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rlStreet, @NonNull ScrollView scroll, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvDistrict, @NonNull TextView tvLocation, @NonNull Button tvNext,
      @NonNull TextView tvStreet) {
    this.rootView = rootView;
    this.editText = editText;
    this.etSpecificaddress = etSpecificaddress;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.imgMore2 = imgMore2;
    this.llAre1 = llAre1;
    this.llAre2 = llAre2;
    this.llybuttom = llybuttom;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlStreet = rlStreet;
    this.scroll = scroll;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvDistrict = tvDistrict;
    this.tvLocation = tvLocation;
    this.tvNext = tvNext;
    this.tvStreet = tvStreet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params. With attachToParent true it must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_question_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The result of findChildViewById is cast to the declared type here. A view of some other
      // class under this id throws ClassCastException instead of taking the missing-id path.
      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.et_specificaddress;
      EditText etSpecificaddress = ViewBindings.findChildViewById(rootView, id);
      if (etSpecificaddress == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_more2;
      ImageView imgMore2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMore2 == null) {
        break missingId;
      }

      id = R.id.ll_are1;
      RelativeLayout llAre1 = ViewBindings.findChildViewById(rootView, id);
      if (llAre1 == null) {
        break missingId;
      }

      id = R.id.ll_are2;
      RelativeLayout llAre2 = ViewBindings.findChildViewById(rootView, id);
      if (llAre2 == null) {
        break missingId;
      }

      id = R.id.llybuttom;
      LinearLayout llybuttom = ViewBindings.findChildViewById(rootView, id);
      if (llybuttom == null) {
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

      id = R.id.rl_street;
      RelativeLayout rlStreet = ViewBindings.findChildViewById(rootView, id);
      if (rlStreet == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_next;
      // The cast here is to Button, so the view under tv_next must be a Button or one of its
      // subclasses.
      Button tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_street;
      TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      // Needs a FrameLayout root, or the cast throws ClassCastException. Several neighbouring
      // arguments share the RelativeLayout or TextView type, so a swap here would still compile.
      return new ActivityQuestionOneBinding((FrameLayout) rootView, editText, etSpecificaddress,
          imgBack, imgMore, imgMore2, llAre1, llAre2, llybuttom, rl1, rl2, rlStreet, scroll, tv1,
          tv2, tv4, tv5, tvDistrict, tvLocation, tvNext, tvStreet);
    }
    // Resolves the int id into its package:id/name form, so a missing tv_street is reported with a
    // name ending in id/tv_street.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
