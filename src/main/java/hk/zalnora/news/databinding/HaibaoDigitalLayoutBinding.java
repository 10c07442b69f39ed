/*
 * Maps the views of the haibao_digital_layout resource onto typed final fields, so callers can
 * reach each child view without calling findViewById themselves. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up every required child by id and hands the results to
 * the private constructor, which only stores them, so every instance comes from bind. If any child
 * is missing, bind throws a NullPointerException naming that id, and no partly filled binding is
 * ever returned. The root must be a RelativeLayout; getRoot returns it, and it is also exposed as
 * haibaoShotLayout.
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
 * Implements ViewBinding so that generic code can ask any binding for its root. Every field is
 * assigned once in the constructor and never reassigned.
 */
public final class HaibaoDigitalLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. After bind it is the same object as
   * haibaoShotLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The bjcsfzxb, bjqnb, bjrb, bjsb and bjwb groups each bind a DateWeekTv TextView, a
   * RelativeLayout and a QrCode ImageView by one naming pattern. The bjqnb group also binds a QR
   * code layout, and the bjsb group also binds a logo icon.
   */
  @NonNull
  public final TextView bjcsfzxbDateWeekTv;

  @NonNull
  public final RelativeLayout bjcsfzxbLayout;

  @NonNull
  public final ImageView bjcsfzxbQrCode;

  @NonNull
  public final TextView bjqnbDateWeekTv;

  @NonNull
  public final RelativeLayout bjqnbLayout;

  @NonNull
  public final ImageView bjqnbQrCode;

  @NonNull
  public final RelativeLayout bjqnbQrCodeLayout;

  @NonNull
  public final TextView bjrbDateWeekTv;

  @NonNull
  public final RelativeLayout bjrbLayout;

  @NonNull
  public final ImageView bjrbQrCode;

  @NonNull
  public final TextView bjsbDateWeekTv;

  @NonNull
  public final RelativeLayout bjsbLayout;

  @NonNull
  public final ImageView bjsbLogoIcon;

  @NonNull
  public final ImageView bjsbQrCode;

  @NonNull
  public final TextView bjwbDateWeekTv;

  @NonNull
  public final RelativeLayout bjwbLayout;

  @NonNull
  public final ImageView bjwbQrCode;

  @NonNull
  public final LinearLayout haibaoImageLayout;

  @NonNull
  public final RelativeLayout haibaoLayout;

  @NonNull
  public final ImageView haibaoPic;

  @NonNull
  public final RelativeLayout haibaoPicLayout;

  /**
   * Not found by id lookup: bind stores the cast root here. Changing this field therefore means
   * changing the layout's root element, not a child.
   */
  @NonNull
  public final RelativeLayout haibaoShotLayout;

  @NonNull
  public final ScrollView haibaoShotLy;

  @NonNull
  public final RelativeLayout logoLayout;

  /**
   * The qq, save, weibo, weixinCircle and weixin entries each come as an ImageView plus
   * LinearLayout pair. Each view is found by its own id anywhere below the root.
   */
  @NonNull
  public final ImageView qqImage;

  @NonNull
  public final LinearLayout qqLinearLayout;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final LinearLayout saveLinearLayout;

  @NonNull
  public final LinearLayout shareListLayout;

  @NonNull
  public final ImageView weiboImage;

  @NonNull
  public final LinearLayout weiboLinearLayout;

  @NonNull
  public final ImageView weixinCircleImage;

  @NonNull
  public final LinearLayout weixinCircleLinearLayout;

  @NonNull
  public final ImageView weixinImage;

  @NonNull
  public final LinearLayout weixinLinearLayout;

  private HaibaoDigitalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bjcsfzxbDateWeekTv, @NonNull RelativeLayout bjcsfzxbLayout,
      @NonNull ImageView bjcsfzxbQrCode, @NonNull TextView bjqnbDateWeekTv,
      @NonNull RelativeLayout bjqnbLayout, @NonNull ImageView bjqnbQrCode,
      @NonNull RelativeLayout bjqnbQrCodeLayout, @NonNull TextView bjrbDateWeekTv,
      @NonNull RelativeLayout bjrbLayout, @NonNull ImageView bjrbQrCode,
      @NonNull TextView bjsbDateWeekTv, @NonNull RelativeLayout bjsbLayout,
      @NonNull ImageView bjsbLogoIcon, @NonNull ImageView bjsbQrCode,
      @NonNull TextView bjwbDateWeekTv, @NonNull RelativeLayout bjwbLayout,
      @NonNull ImageView bjwbQrCode, @NonNull LinearLayout haibaoImageLayout,
      @NonNull RelativeLayout haibaoLayout, @NonNull ImageView haibaoPic,
      @NonNull RelativeLayout haibaoPicLayout, @NonNull RelativeLayout haibaoShotLayout,
      @NonNull ScrollView haibaoShotLy, @NonNull RelativeLayout logoLayout,
      @NonNull ImageView qqImage, @NonNull LinearLayout qqLinearLayout,
      @NonNull ImageView saveImage, @NonNull LinearLayout saveLinearLayout,
      @NonNull LinearLayout shareListLayout, @NonNull ImageView weiboImage,
      @NonNull LinearLayout weiboLinearLayout, @NonNull ImageView weixinCircleImage,
      @NonNull LinearLayout weixinCircleLinearLayout, @NonNull ImageView weixinImage,
      @NonNull LinearLayout weixinLinearLayout) {
    this.rootView = rootView;
    this.bjcsfzxbDateWeekTv = bjcsfzxbDateWeekTv;
    this.bjcsfzxbLayout = bjcsfzxbLayout;
    this.bjcsfzxbQrCode = bjcsfzxbQrCode;
    this.bjqnbDateWeekTv = bjqnbDateWeekTv;
    this.bjqnbLayout = bjqnbLayout;
    this.bjqnbQrCode = bjqnbQrCode;
    this.bjqnbQrCodeLayout = bjqnbQrCodeLayout;
    this.bjrbDateWeekTv = bjrbDateWeekTv;
    this.bjrbLayout = bjrbLayout;
    this.bjrbQrCode = bjrbQrCode;
    this.bjsbDateWeekTv = bjsbDateWeekTv;
    this.bjsbLayout = bjsbLayout;
    this.bjsbLogoIcon = bjsbLogoIcon;
    this.bjsbQrCode = bjsbQrCode;
    this.bjwbDateWeekTv = bjwbDateWeekTv;
    this.bjwbLayout = bjwbLayout;
    this.bjwbQrCode = bjwbQrCode;
    this.haibaoImageLayout = haibaoImageLayout;
    this.haibaoLayout = haibaoLayout;
    this.haibaoPic = haibaoPic;
    this.haibaoPicLayout = haibaoPicLayout;
    this.haibaoShotLayout = haibaoShotLayout;
    this.haibaoShotLy = haibaoShotLy;
    this.logoLayout = logoLayout;
    this.qqImage = qqImage;
    this.qqLinearLayout = qqLinearLayout;
    this.saveImage = saveImage;
    this.saveLinearLayout = saveLinearLayout;
    this.shareListLayout = shareListLayout;
    this.weiboImage = weiboImage;
    this.weiboLinearLayout = weiboLinearLayout;
    this.weixinCircleImage = weixinCircleImage;
    this.weixinCircleLinearLayout = weixinCircleLinearLayout;
    this.weixinImage = weixinImage;
    this.weixinLinearLayout = weixinLinearLayout;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout gets no parent layout params and stays detached. The
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static HaibaoDigitalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaibaoDigitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent still supplies layout
    // params, and the returned View stays the layout's own root rather than the parent, which bind
    // needs because it casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.haibao_digital_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs, so if bind then throws, the view stays
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout and which holds every listed
   * id. Lookups run in field order and stop at the first one that fails.
   */
  @NonNull
  public static HaibaoDigitalLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that
    // failed; the error message after the block reads it.
    int id;
    // The labeled block works as a forward jump. Each failed lookup breaks out to the throw below,
    // and only reaching the end of the block returns a binding.
    missingId: {
      // Each id is assigned before its lookup, so id always names the view just searched for.
      // findChildViewById searches the root's descendants but not the root itself. Its generic
      // result is cast to the declared type on assignment, so a view with the right id but the
      // wrong class throws ClassCastException rather than taking the null path.
      id = R.id.bjcsfzxb_date_week_tv;
      TextView bjcsfzxbDateWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (bjcsfzxbDateWeekTv == null) {
        break missingId;
      }

      id = R.id.bjcsfzxb_layout;
      RelativeLayout bjcsfzxbLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjcsfzxbLayout == null) {
        break missingId;
      }

      id = R.id.bjcsfzxb_qr_code;
      ImageView bjcsfzxbQrCode = ViewBindings.findChildViewById(rootView, id);
      if (bjcsfzxbQrCode == null) {
        break missingId;
      }

      id = R.id.bjqnb_date_week_tv;
      TextView bjqnbDateWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (bjqnbDateWeekTv == null) {
        break missingId;
      }

      id = R.id.bjqnb_layout;
      RelativeLayout bjqnbLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjqnbLayout == null) {
        break missingId;
      }

      id = R.id.bjqnb_qr_code;
      ImageView bjqnbQrCode = ViewBindings.findChildViewById(rootView, id);
      if (bjqnbQrCode == null) {
        break missingId;
      }

      id = R.id.bjqnb_qr_code_layout;
      RelativeLayout bjqnbQrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjqnbQrCodeLayout == null) {
        break missingId;
      }

      id = R.id.bjrb_date_week_tv;
      TextView bjrbDateWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (bjrbDateWeekTv == null) {
        break missingId;
      }

      id = R.id.bjrb_layout;
      RelativeLayout bjrbLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjrbLayout == null) {
        break missingId;
      }

      id = R.id.bjrb_qr_code;
      ImageView bjrbQrCode = ViewBindings.findChildViewById(rootView, id);
      if (bjrbQrCode == null) {
        break missingId;
      }

      id = R.id.bjsb_date_week_tv;
      TextView bjsbDateWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (bjsbDateWeekTv == null) {
        break missingId;
      }

      id = R.id.bjsb_layout;
      RelativeLayout bjsbLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjsbLayout == null) {
        break missingId;
      }

      id = R.id.bjsb_logo_icon;
      ImageView bjsbLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (bjsbLogoIcon == null) {
        break missingId;
      }

      id = R.id.bjsb_qr_code;
      ImageView bjsbQrCode = ViewBindings.findChildViewById(rootView, id);
      if (bjsbQrCode == null) {
        break missingId;
      }

      id = R.id.bjwb_date_week_tv;
      TextView bjwbDateWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (bjwbDateWeekTv == null) {
        break missingId;
      }

      id = R.id.bjwb_layout;
      RelativeLayout bjwbLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjwbLayout == null) {
        break missingId;
      }

      id = R.id.bjwb_qr_code;
      ImageView bjwbQrCode = ViewBindings.findChildViewById(rootView, id);
      if (bjwbQrCode == null) {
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

      id = R.id.haibao_pic;
      ImageView haibaoPic = ViewBindings.findChildViewById(rootView, id);
      if (haibaoPic == null) {
        break missingId;
      }

      id = R.id.haibao_pic_layout;
      RelativeLayout haibaoPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (haibaoPicLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no lookup or null check, because findChildViewById
      // never matches the root. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout haibaoShotLayout = (RelativeLayout) rootView;

      id = R.id.haibao_shot_ly;
      ScrollView haibaoShotLy = ViewBindings.findChildViewById(rootView, id);
      if (haibaoShotLy == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      RelativeLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.qq_image;
      ImageView qqImage = ViewBindings.findChildViewById(rootView, id);
      if (qqImage == null) {
        break missingId;
      }

      id = R.id.qq_LinearLayout;
      LinearLayout qqLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLinearLayout == null) {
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

      id = R.id.weibo_image;
      ImageView weiboImage = ViewBindings.findChildViewById(rootView, id);
      if (weiboImage == null) {
        break missingId;
      }

      id = R.id.weibo_LinearLayout;
      LinearLayout weiboLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (weiboLinearLayout == null) {
        break missingId;
      }

      id = R.id.weixin_circle_image;
      ImageView weixinCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (weixinCircleImage == null) {
        break missingId;
      }

      id = R.id.weixin_circle_LinearLayout;
      LinearLayout weixinCircleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (weixinCircleLinearLayout == null) {
        break missingId;
      }

      id = R.id.weixin_image;
      ImageView weixinImage = ViewBindings.findChildViewById(rootView, id);
      if (weixinImage == null) {
        break missingId;
      }

      id = R.id.weixin_LinearLayout;
      LinearLayout weixinLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (weixinLinearLayout == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. rootView gets the same cast root as
      // haibaoShotLayout, so both fields refer to one object.
      return new HaibaoDigitalLayoutBinding((RelativeLayout) rootView, bjcsfzxbDateWeekTv,
          bjcsfzxbLayout, bjcsfzxbQrCode, bjqnbDateWeekTv, bjqnbLayout, bjqnbQrCode,
          bjqnbQrCodeLayout, bjrbDateWeekTv, bjrbLayout, bjrbQrCode, bjsbDateWeekTv, bjsbLayout,
          bjsbLogoIcon, bjsbQrCode, bjwbDateWeekTv, bjwbLayout, bjwbQrCode, haibaoImageLayout,
          haibaoLayout, haibaoPic, haibaoPicLayout, haibaoShotLayout, haibaoShotLy, logoLayout,
          qqImage, qqLinearLayout, saveImage, saveLinearLayout, shareListLayout, weiboImage,
          weiboLinearLayout, weixinCircleImage, weixinCircleLinearLayout, weixinImage,
          weixinLinearLayout);
    }
    // Reached only through a break. getResourceName turns the int into a name of the form
    // package:type/entry. For example, a tree without haibao_pic gives "Missing required view with
    // ID: <package>:id/haibao_pic". Only the first missing id in lookup order is reported, even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
