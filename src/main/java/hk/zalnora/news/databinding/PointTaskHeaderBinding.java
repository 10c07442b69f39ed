/*
 * Wraps an inflated point task header layout, whose root is a LinearLayout, and exposes its
 * nineteen named child views as final fields so callers can read them without repeated ID lookups.
 * Either inflate overload builds the view tree from R.layout.point_task_header and passes it to
 * bind. bind looks up every required child by ID, stops at the first one that is absent, and
 * otherwise hands all of them to the private constructor. A binding therefore exists only when
 * every field is non-null, and getRoot returns the same root view the lookups ran against.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class PointTaskHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached through getRoot, unlike the child
   * views, which are public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continuousSigninDay;

  @NonNull
  public final RelativeLayout continuousSigninLayout;

  @NonNull
  public final TextView myPoint;

  @NonNull
  public final RelativeLayout myPointLayout;

  /**
   * pointDay1 through pointDay7 come in TextView and RelativeLayout pairs, one pair per numbered
   * day ID, and keep the same text-then-layout order in the constructor and in bind's final call.
   */
  @NonNull
  public final TextView pointDay1;

  @NonNull
  public final RelativeLayout pointDay1Layout;

  @NonNull
  public final TextView pointDay2;

  @NonNull
  public final RelativeLayout pointDay2Layout;

  @NonNull
  public final TextView pointDay3;

  @NonNull
  public final RelativeLayout pointDay3Layout;

  @NonNull
  public final TextView pointDay4;

  @NonNull
  public final RelativeLayout pointDay4Layout;

  @NonNull
  public final TextView pointDay5;

  @NonNull
  public final RelativeLayout pointDay5Layout;

  @NonNull
  public final TextView pointDay6;

  @NonNull
  public final RelativeLayout pointDay6Layout;

  @NonNull
  public final TextView pointDay7;

  @NonNull
  public final RelativeLayout pointDay7Layout;

  @NonNull
  public final TextView pointMarket;

  private PointTaskHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continuousSigninDay, @NonNull RelativeLayout continuousSigninLayout,
      @NonNull TextView myPoint, @NonNull RelativeLayout myPointLayout,
      @NonNull TextView pointDay1, @NonNull RelativeLayout pointDay1Layout,
      @NonNull TextView pointDay2, @NonNull RelativeLayout pointDay2Layout,
      @NonNull TextView pointDay3, @NonNull RelativeLayout pointDay3Layout,
      @NonNull TextView pointDay4, @NonNull RelativeLayout pointDay4Layout,
      @NonNull TextView pointDay5, @NonNull RelativeLayout pointDay5Layout,
      @NonNull TextView pointDay6, @NonNull RelativeLayout pointDay6Layout,
      @NonNull TextView pointDay7, @NonNull RelativeLayout pointDay7Layout,
      @NonNull TextView pointMarket) {
    this.rootView = rootView;
    this.continuousSigninDay = continuousSigninDay;
    this.continuousSigninLayout = continuousSigninLayout;
    this.myPoint = myPoint;
    this.myPointLayout = myPointLayout;
    this.pointDay1 = pointDay1;
    this.pointDay1Layout = pointDay1Layout;
    this.pointDay2 = pointDay2;
    this.pointDay2Layout = pointDay2Layout;
    this.pointDay3 = pointDay3;
    this.pointDay3Layout = pointDay3Layout;
    this.pointDay4 = pointDay4;
    this.pointDay4Layout = pointDay4Layout;
    this.pointDay5 = pointDay5;
    this.pointDay5Layout = pointDay5Layout;
    this.pointDay6 = pointDay6;
    this.pointDay6Layout = pointDay6Layout;
    this.pointDay7 = pointDay7;
    this.pointDay7Layout = pointDay7Layout;
    this.pointMarket = pointMarket;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, so callers get a typed root without
   * a cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the layout root's layout_ attributes are not turned into LayoutParams
   * and the view comes back unattached for the caller to place.
   */
  @NonNull
  public static PointTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is
   * dereferenced to add the view.
   */
  @NonNull
  public static PointTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to
    // parent, while the explicit addView below does the attaching, so both paths reach bind with
    // the same root.
    View root = inflater.inflate(R.layout.point_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a LinearLayout, and NullPointerException if any
   * of the nineteen required children is absent beneath it.
   */
  @NonNull
  public static PointTaskHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    // id is reassigned before each lookup, so after a null result breaks out it still holds that
    // view's ID. Lookups run in the listed order, so when several views are missing, the error
    // names the earliest one, starting with continuous_signin_day.
    missingId: {
      id = R.id.continuous_signin_day;
      // findChildViewById searches through the root's children, not the root itself.
      TextView continuousSigninDay = ViewBindings.findChildViewById(rootView, id);
      if (continuousSigninDay == null) {
        break missingId;
      }

      id = R.id.continuous_signin_layout;
      RelativeLayout continuousSigninLayout = ViewBindings.findChildViewById(rootView, id);
      if (continuousSigninLayout == null) {
        break missingId;
      }

      id = R.id.my_point;
      TextView myPoint = ViewBindings.findChildViewById(rootView, id);
      if (myPoint == null) {
        break missingId;
      }

      id = R.id.my_point_layout;
      RelativeLayout myPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPointLayout == null) {
        break missingId;
      }

      id = R.id.point_day1;
      TextView pointDay1 = ViewBindings.findChildViewById(rootView, id);
      if (pointDay1 == null) {
        break missingId;
      }

      id = R.id.point_day1_layout;
      RelativeLayout pointDay1Layout = ViewBindings.findChildViewById(rootView, id);
      if (pointDay1Layout == null) {
        break missingId;
      }

      id = R.id.point_day2;
      TextView pointDay2 = ViewBindings.findChildViewById(rootView, id);
      if (pointDay2 == null) {
        break missingId;
      }

      id = R.id.point_day2_layout;
      RelativeLayout pointDay2Layout = ViewBindings.findChildViewById(rootView, id);
      if (pointDay2Layout == null) {
        break missingId;
      }

      id = R.id.point_day3;
      TextView pointDay3 = ViewBindings.findChildViewById(rootView, id);
      if (pointDay3 == null) {
        break missingId;
      }

      id = R.id.point_day3_layout;
      RelativeLayout pointDay3Layout = ViewBindings.findChildViewById(rootView, id);
      if (pointDay3Layout == null) {
        break missingId;
      }

      id = R.id.point_day4;
      TextView pointDay4 = ViewBindings.findChildViewById(rootView, id);
      if (pointDay4 == null) {
        break missingId;
      }

      id = R.id.point_day4_layout;
      RelativeLayout pointDay4Layout = ViewBindings.findChildViewById(rootView, id);
      if (pointDay4Layout == null) {
        break missingId;
      }

      id = R.id.point_day5;
      TextView pointDay5 = ViewBindings.findChildViewById(rootView, id);
      if (pointDay5 == null) {
        break missingId;
      }

      id = R.id.point_day5_layout;
      RelativeLayout pointDay5Layout = ViewBindings.findChildViewById(rootView, id);
      if (pointDay5Layout == null) {
        break missingId;
      }

      id = R.id.point_day6;
      TextView pointDay6 = ViewBindings.findChildViewById(rootView, id);
      if (pointDay6 == null) {
        break missingId;
      }

      id = R.id.point_day6_layout;
      RelativeLayout pointDay6Layout = ViewBindings.findChildViewById(rootView, id);
      if (pointDay6Layout == null) {
        break missingId;
      }

      id = R.id.point_day7;
      TextView pointDay7 = ViewBindings.findChildViewById(rootView, id);
      if (pointDay7 == null) {
        break missingId;
      }

      id = R.id.point_day7_layout;
      RelativeLayout pointDay7Layout = ViewBindings.findChildViewById(rootView, id);
      if (pointDay7Layout == null) {
        break missingId;
      }

      id = R.id.point_market;
      TextView pointMarket = ViewBindings.findChildViewById(rootView, id);
      if (pointMarket == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new PointTaskHeaderBinding((LinearLayout) rootView, continuousSigninDay,
          continuousSigninLayout, myPoint, myPointLayout, pointDay1, pointDay1Layout, pointDay2,
          pointDay2Layout, pointDay3, pointDay3Layout, pointDay4, pointDay4Layout, pointDay5,
          pointDay5Layout, pointDay6, pointDay6Layout, pointDay7, pointDay7Layout, pointMarket);
    }
    // getResourceName turns the numeric ID into its full resource name; for example, an absent
    // point_market view yields a message ending in id/point_market.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
