/*
 * Maps the views of the haibao_layout resource onto typed final fields. The inflate overloads
 * build the tree and pass it to bind, which finds each required child by id and hands them to the
 * private constructor. If a child is missing, bind stops with a NullPointerException naming that
 * id, so callers never receive a binding with null fields. Unlike the other bindings, no field
 * here refers to the root itself; only getRoot returns it.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Every public field is final and set only from bind's lookups.
 */
public final class HaibaoLayoutBinding implements ViewBinding {
  /**
   * The root is cast to RelativeLayout only when the constructor is called in bind, so a root of
   * another type passes every lookup and then fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout haibaoImageLayout;

  @NonNull
  public final RelativeLayout haibaoLayout;

  @NonNull
  public final ImageView haibaoLogo;

  @NonNull
  public final ImageView haibaoPic;

  @NonNull
  public final ScrollView haibaoShotLy;

  @NonNull
  public final TextView haibaoTitle;

  @NonNull
  public final RelativeLayout logoLayout;

  @NonNull
  public final ImageView logoPic;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final LinearLayout saveLinearLayout;

  @NonNull
  public final LinearLayout shareListLayout;

  @NonNull
  public final ImageView systemShareImage;

  @NonNull
  public final LinearLayout systemShareLinearLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Stores its arguments without checks. Callers other than bind would have to guarantee non-null
   * views themselves.
   */
  private HaibaoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout haibaoImageLayout, @NonNull RelativeLayout haibaoLayout,
      @NonNull ImageView haibaoLogo, @NonNull ImageView haibaoPic, @NonNull ScrollView haibaoShotLy,
      @NonNull TextView haibaoTitle, @NonNull RelativeLayout logoLayout, @NonNull ImageView logoPic,
      @NonNull ImageView qrCode, @NonNull ImageView saveImage,
      @NonNull LinearLayout saveLinearLayout, @NonNull LinearLayout shareListLayout,
      @NonNull ImageView systemShareImage, @NonNull LinearLayout systemShareLinearLayout,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.haibaoImageLayout = haibaoImageLayout;
    this.haibaoLayout = haibaoLayout;
    this.haibaoLogo = haibaoLogo;
    this.haibaoPic = haibaoPic;
    this.haibaoShotLy = haibaoShotLy;
    this.haibaoTitle = haibaoTitle;
    this.logoLayout = logoLayout;
    this.logoPic = logoPic;
    this.qrCode = qrCode;
    this.saveImage = saveImage;
    this.saveLinearLayout = saveLinearLayout;
    this.shareListLayout = shareListLayout;
    this.systemShareImage = systemShareImage;
    this.systemShareLinearLayout = systemShareLinearLayout;
    this.topLayout = topLayout;
  }

  /**
   * Narrows ViewBinding.getRoot to RelativeLayout for callers.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated tree detached and without parent layout params.
   */
  @NonNull
  public static HaibaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaibaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root, not the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.haibao_layout, parent, false);
    // Requires a non-null parent when attachToParent is true. The view is attached before bind
    // checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root containing all listed ids. Lookups run top to bottom, starting
   * with backBtn.
   */
  @NonNull
  public static HaibaoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message after a break names the view that
    // failed.
    int id;
    missingId: {
      // findChildViewById searches only below rootView. A view of the wrong class with a matching
      // id raises ClassCastException on assignment.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.haibao_image_layout;
      LinearLayout haibaoImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (haibaoImageLayout == null) {
        break missingId;
      }

      id = R.id.haibao_layout;
      RelativeLayout haibaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (haibaoLayout == null) {
        break missingId;
      }

      id = R.id.haibao_logo;
      ImageView haibaoLogo = ViewBindings.findChildViewById(rootView, id);
      if (haibaoLogo == null) {
        break missingId;
      }

      id = R.id.haibao_pic;
      ImageView haibaoPic = ViewBindings.findChildViewById(rootView, id);
      if (haibaoPic == null) {
        break missingId;
      }

      id = R.id.haibao_shot_ly;
      ScrollView haibaoShotLy = ViewBindings.findChildViewById(rootView, id);
      if (haibaoShotLy == null) {
        break missingId;
      }

      id = R.id.haibao_title;
      TextView haibaoTitle = ViewBindings.findChildViewById(rootView, id);
      if (haibaoTitle == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      RelativeLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.logo_pic;
      ImageView logoPic = ViewBindings.findChildViewById(rootView, id);
      if (logoPic == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.save_image;
      ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.save_LinearLayout;
      LinearLayout saveLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLinearLayout == null) {
        break missingId;
      }

      id = R.id.share_list_layout;
      LinearLayout shareListLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareListLayout == null) {
        break missingId;
      }

      id = R.id.system_share_image;
      ImageView systemShareImage = ViewBindings.findChildViewById(rootView, id);
      if (systemShareImage == null) {
        break missingId;
      }

      id = R.id.system_share_LinearLayout;
      LinearLayout systemShareLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemShareLinearLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null.
      return new HaibaoLayoutBinding((RelativeLayout) rootView, backBtn, haibaoImageLayout,
          haibaoLayout, haibaoLogo, haibaoPic, haibaoShotLy, haibaoTitle, logoLayout, logoPic,
          qrCode, saveImage, saveLinearLayout, shareListLayout, systemShareImage,
          systemShareLinearLayout, topLayout);
    }
    // getResourceName gives a package:type/entry name. For example, a missing top_layout id is
    // reported as "<package>:id/top_layout". Only the first absent id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
