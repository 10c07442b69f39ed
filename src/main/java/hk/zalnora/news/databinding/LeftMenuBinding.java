/*
 * Binds the views of the left_menu layout to typed fields so callers avoid repeated id lookups. A
 * caller either inflates the layout through one of the two inflate methods or hands an already
 * inflated root to bind. Both paths end in bind, which looks up each required child by id and
 * passes all of them to the private constructor. Views come in groups that share a name prefix,
 * each with a RelativeLayout, a LinearLayout and TextViews, plus a single menuLayout. If any
 * required child is absent, no binding is built and bind throws with the resource name of the
 * first missing id.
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

/**
 * View binding for the left_menu layout.
 */
public final class LeftMenuBinding implements ViewBinding {
  /**
   * Root of the layout as a RelativeLayout. getRoot returns it, and bind casts the view it is
   * given to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each prefix group holds a LinearLayout ending in FunLayout, a RelativeLayout ending in Layout,
   * and TextViews ending in Tv, ShortCutTv and, for most groups, ShareTv. All fields are final and
   * set once by the constructor. Because bind only constructs after every lookup has returned
   * non-null, none of them is ever null on a built binding.
   */
  @NonNull
  public final LinearLayout bjrbFunLayout;

  @NonNull
  public final RelativeLayout bjrbLayout;

  @NonNull
  public final TextView bjrbShareTv;

  @NonNull
  public final TextView bjrbShortCutTv;

  @NonNull
  public final TextView bjrbTv;

  @NonNull
  public final LinearLayout bjsbFunLayout;

  @NonNull
  public final RelativeLayout bjsbLayout;

  @NonNull
  public final TextView bjsbShareTv;

  @NonNull
  public final TextView bjsbShortCutTv;

  @NonNull
  public final TextView bjsbTv;

  @NonNull
  public final LinearLayout bjwbFunLayout;

  @NonNull
  public final RelativeLayout bjwbLayout;

  @NonNull
  public final TextView bjwbShareTv;

  @NonNull
  public final TextView bjwbShortCutTv;

  @NonNull
  public final TextView bjwbTv;

  @NonNull
  public final LinearLayout dxxFunLayout;

  @NonNull
  public final RelativeLayout dxxLayout;

  @NonNull
  public final TextView dxxShareTv;

  @NonNull
  public final TextView dxxShortCutTv;

  @NonNull
  public final TextView dxxTv;

  /**
   * Stands alone rather than in a prefix group, but it is found by its own id like every other
   * field, so it is required just the same.
   */
  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout myFunLayout;

  /**
   * The my group, like the service group below, has no ShareTv field, so it binds four views
   * instead of five.
   */
  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final TextView myShortCutTv;

  @NonNull
  public final TextView myTv;

  @NonNull
  public final LinearLayout normalFunLayout;

  @NonNull
  public final RelativeLayout normalLayout;

  @NonNull
  public final TextView normalShareTv;

  @NonNull
  public final TextView normalShortCutTv;

  @NonNull
  public final TextView normalTv;

  @NonNull
  public final LinearLayout serviceFunLayout;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final TextView serviceShortCutTv;

  @NonNull
  public final TextView serviceTv;

  /**
   * Private so that bind is the only way to build a binding. Its parameters follow the same order
   * as the argument list in bind. Many share the TextView type, so two swapped arguments would
   * still compile and silently bind the wrong views.
   */
  private LeftMenuBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bjrbFunLayout,
      @NonNull RelativeLayout bjrbLayout, @NonNull TextView bjrbShareTv,
      @NonNull TextView bjrbShortCutTv, @NonNull TextView bjrbTv,
      @NonNull LinearLayout bjsbFunLayout, @NonNull RelativeLayout bjsbLayout,
      @NonNull TextView bjsbShareTv, @NonNull TextView bjsbShortCutTv, @NonNull TextView bjsbTv,
      @NonNull LinearLayout bjwbFunLayout, @NonNull RelativeLayout bjwbLayout,
      @NonNull TextView bjwbShareTv, @NonNull TextView bjwbShortCutTv, @NonNull TextView bjwbTv,
      @NonNull LinearLayout dxxFunLayout, @NonNull RelativeLayout dxxLayout,
      @NonNull TextView dxxShareTv, @NonNull TextView dxxShortCutTv, @NonNull TextView dxxTv,
      @NonNull LinearLayout menuLayout, @NonNull LinearLayout myFunLayout,
      @NonNull RelativeLayout myLayout, @NonNull TextView myShortCutTv, @NonNull TextView myTv,
      @NonNull LinearLayout normalFunLayout, @NonNull RelativeLayout normalLayout,
      @NonNull TextView normalShareTv, @NonNull TextView normalShortCutTv,
      @NonNull TextView normalTv, @NonNull LinearLayout serviceFunLayout,
      @NonNull RelativeLayout serviceLayout, @NonNull TextView serviceShortCutTv,
      @NonNull TextView serviceTv) {
    this.rootView = rootView;
    this.bjrbFunLayout = bjrbFunLayout;
    this.bjrbLayout = bjrbLayout;
    this.bjrbShareTv = bjrbShareTv;
    this.bjrbShortCutTv = bjrbShortCutTv;
    this.bjrbTv = bjrbTv;
    this.bjsbFunLayout = bjsbFunLayout;
    this.bjsbLayout = bjsbLayout;
    this.bjsbShareTv = bjsbShareTv;
    this.bjsbShortCutTv = bjsbShortCutTv;
    this.bjsbTv = bjsbTv;
    this.bjwbFunLayout = bjwbFunLayout;
    this.bjwbLayout = bjwbLayout;
    this.bjwbShareTv = bjwbShareTv;
    this.bjwbShortCutTv = bjwbShortCutTv;
    this.bjwbTv = bjwbTv;
    this.dxxFunLayout = dxxFunLayout;
    this.dxxLayout = dxxLayout;
    this.dxxShareTv = dxxShareTv;
    this.dxxShortCutTv = dxxShortCutTv;
    this.dxxTv = dxxTv;
    this.menuLayout = menuLayout;
    this.myFunLayout = myFunLayout;
    this.myLayout = myLayout;
    this.myShortCutTv = myShortCutTv;
    this.myTv = myTv;
    this.normalFunLayout = normalFunLayout;
    this.normalLayout = normalLayout;
    this.normalShareTv = normalShareTv;
    this.normalShortCutTv = normalShortCutTv;
    this.normalTv = normalTv;
    this.serviceFunLayout = serviceFunLayout;
    this.serviceLayout = serviceLayout;
    this.serviceShortCutTv = serviceShortCutTv;
    this.serviceTv = serviceTv;
  }

  /**
   * Returns the same root object held since construction. For a binding made by inflate, this is
   * the view inflated from left_menu, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static LeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters even when attachToParent is false. When
   * attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static LeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. With true,
    // LayoutInflater returns the parent instead of the inflated view, and bind would then search
    // and cast the wrong root.
    View root = inflater.inflate(R.layout.left_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same checks as views passed to bind directly, so a layout
    // missing a child id fails here as well.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere. The view must be a RelativeLayout, or the cast at
   * construction throws ClassCastException after all lookups succeed. Lookups run in a fixed order
   * and stop at the first null, so only one missing id is reported even when several are absent.
   */
  @NonNull
  public static LeftMenuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block gives every lookup one shared exit. The successful path returns from
    // inside it, so reaching the code after the block always means a view was missing.
    missingId: {
      // id is reassigned before each lookup, so at any break it holds the id that just failed.
      // Example: if bjrb_fun_layout and bjrb_layout are found but bjrb_share_tv is not, the break
      // happens with id equal to R.id.bjrb_share_tv and all later lookups are skipped.
      id = R.id.bjrb_fun_layout;
      LinearLayout bjrbFunLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjrbFunLayout == null) {
        break missingId;
      }

      id = R.id.bjrb_layout;
      RelativeLayout bjrbLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjrbLayout == null) {
        break missingId;
      }

      id = R.id.bjrb_share_tv;
      TextView bjrbShareTv = ViewBindings.findChildViewById(rootView, id);
      if (bjrbShareTv == null) {
        break missingId;
      }

      id = R.id.bjrb_short_cut_tv;
      TextView bjrbShortCutTv = ViewBindings.findChildViewById(rootView, id);
      if (bjrbShortCutTv == null) {
        break missingId;
      }

      id = R.id.bjrb_tv;
      TextView bjrbTv = ViewBindings.findChildViewById(rootView, id);
      if (bjrbTv == null) {
        break missingId;
      }

      id = R.id.bjsb_fun_layout;
      LinearLayout bjsbFunLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjsbFunLayout == null) {
        break missingId;
      }

      id = R.id.bjsb_layout;
      RelativeLayout bjsbLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjsbLayout == null) {
        break missingId;
      }

      id = R.id.bjsb_share_tv;
      TextView bjsbShareTv = ViewBindings.findChildViewById(rootView, id);
      if (bjsbShareTv == null) {
        break missingId;
      }

      id = R.id.bjsb_short_cut_tv;
      TextView bjsbShortCutTv = ViewBindings.findChildViewById(rootView, id);
      if (bjsbShortCutTv == null) {
        break missingId;
      }

      id = R.id.bjsb_tv;
      TextView bjsbTv = ViewBindings.findChildViewById(rootView, id);
      if (bjsbTv == null) {
        break missingId;
      }

      id = R.id.bjwb_fun_layout;
      LinearLayout bjwbFunLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjwbFunLayout == null) {
        break missingId;
      }

      id = R.id.bjwb_layout;
      RelativeLayout bjwbLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjwbLayout == null) {
        break missingId;
      }

      id = R.id.bjwb_share_tv;
      TextView bjwbShareTv = ViewBindings.findChildViewById(rootView, id);
      if (bjwbShareTv == null) {
        break missingId;
      }

      id = R.id.bjwb_short_cut_tv;
      TextView bjwbShortCutTv = ViewBindings.findChildViewById(rootView, id);
      if (bjwbShortCutTv == null) {
        break missingId;
      }

      id = R.id.bjwb_tv;
      TextView bjwbTv = ViewBindings.findChildViewById(rootView, id);
      if (bjwbTv == null) {
        break missingId;
      }

      id = R.id.dxx_fun_layout;
      LinearLayout dxxFunLayout = ViewBindings.findChildViewById(rootView, id);
      if (dxxFunLayout == null) {
        break missingId;
      }

      id = R.id.dxx_layout;
      RelativeLayout dxxLayout = ViewBindings.findChildViewById(rootView, id);
      if (dxxLayout == null) {
        break missingId;
      }

      id = R.id.dxx_share_tv;
      TextView dxxShareTv = ViewBindings.findChildViewById(rootView, id);
      if (dxxShareTv == null) {
        break missingId;
      }

      id = R.id.dxx_short_cut_tv;
      TextView dxxShortCutTv = ViewBindings.findChildViewById(rootView, id);
      if (dxxShortCutTv == null) {
        break missingId;
      }

      id = R.id.dxx_tv;
      TextView dxxTv = ViewBindings.findChildViewById(rootView, id);
      if (dxxTv == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.my_fun_layout;
      LinearLayout myFunLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFunLayout == null) {
        break missingId;
      }

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.my_short_cut_tv;
      TextView myShortCutTv = ViewBindings.findChildViewById(rootView, id);
      if (myShortCutTv == null) {
        break missingId;
      }

      id = R.id.my_tv;
      TextView myTv = ViewBindings.findChildViewById(rootView, id);
      if (myTv == null) {
        break missingId;
      }

      id = R.id.normal_fun_layout;
      LinearLayout normalFunLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalFunLayout == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      RelativeLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.normal_share_tv;
      TextView normalShareTv = ViewBindings.findChildViewById(rootView, id);
      if (normalShareTv == null) {
        break missingId;
      }

      id = R.id.normal_short_cut_tv;
      TextView normalShortCutTv = ViewBindings.findChildViewById(rootView, id);
      if (normalShortCutTv == null) {
        break missingId;
      }

      id = R.id.normal_tv;
      TextView normalTv = ViewBindings.findChildViewById(rootView, id);
      if (normalTv == null) {
        break missingId;
      }

      id = R.id.service_fun_layout;
      LinearLayout serviceFunLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceFunLayout == null) {
        break missingId;
      }

      id = R.id.service_layout;
      RelativeLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.service_short_cut_tv;
      TextView serviceShortCutTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceShortCutTv == null) {
        break missingId;
      }

      id = R.id.service_tv;
      TextView serviceTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. The root passed in becomes rootView,
      // and this cast is where a root that is not a RelativeLayout fails.
      return new LeftMenuBinding((RelativeLayout) rootView, bjrbFunLayout, bjrbLayout, bjrbShareTv,
          bjrbShortCutTv, bjrbTv, bjsbFunLayout, bjsbLayout, bjsbShareTv, bjsbShortCutTv, bjsbTv,
          bjwbFunLayout, bjwbLayout, bjwbShareTv, bjwbShortCutTv, bjwbTv, dxxFunLayout, dxxLayout,
          dxxShareTv, dxxShortCutTv, dxxTv, menuLayout, myFunLayout, myLayout, myShortCutTv, myTv,
          normalFunLayout, normalLayout, normalShareTv, normalShortCutTv, normalTv,
          serviceFunLayout, serviceLayout, serviceShortCutTv, serviceTv);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // ending in id/bjrb_share_tv for the example above. It throws Resources.NotFoundException if
    // the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the @NonNull return
    // contract of bind and of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
