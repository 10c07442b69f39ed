/*
 * Gives typed access to the bjh_share_item_bottem_3 layout: 20 required children, held in final
 * fields beside the LinearLayout root. inflate creates the view tree, optionally adds it to a
 * parent, and hands it to bind. bind resolves the children one id at a time and constructs the
 * binding only if all of them are present. Unlike the bottem_2 binding in this package, it has no
 * Linearlayout_textsize lookup and no field for it.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class BjhShareItemBottem3Binding implements ViewBinding {
  /**
   * Holds the view given to bind, and getRoot returns it; the cast in bind requires this view to
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is fixed at construction to the descendant of rootView with the
   * corresponding id, so after bind it is never null and never reassigned.
   */
  @NonNull
  public final LinearLayout LinearlayoutCopylink;

  @NonNull
  public final LinearLayout LinearlayoutStore;

  @NonNull
  public final ImageView btnStore;

  @NonNull
  public final ImageView facebookImage;

  @NonNull
  public final LinearLayout facebookLinearLayout;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final LinearLayout linearLayoutLike;

  @NonNull
  public final ImageView qqImage;

  @NonNull
  public final LinearLayout qqLinearLayout;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final LinearLayout qrcodeLinearLayout;

  @NonNull
  public final TextView tvLikenum;

  @NonNull
  public final ImageView twitterImage;

  @NonNull
  public final LinearLayout twitterLinearLayout;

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

  /**
   * Reachable only from bind, which supplies an argument only after it has been found, so the
   * constructor does nothing but store its arguments.
   */
  private BjhShareItemBottem3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearlayoutCopylink, @NonNull LinearLayout LinearlayoutStore,
      @NonNull ImageView btnStore, @NonNull ImageView facebookImage,
      @NonNull LinearLayout facebookLinearLayout, @NonNull ImageView imgLike,
      @NonNull LinearLayout linearLayoutLike, @NonNull ImageView qqImage,
      @NonNull LinearLayout qqLinearLayout, @NonNull ImageView qrcodeImage,
      @NonNull LinearLayout qrcodeLinearLayout, @NonNull TextView tvLikenum,
      @NonNull ImageView twitterImage, @NonNull LinearLayout twitterLinearLayout,
      @NonNull ImageView weiboImage, @NonNull LinearLayout weiboLinearLayout,
      @NonNull ImageView weixinCircleImage, @NonNull LinearLayout weixinCircleLinearLayout,
      @NonNull ImageView weixinImage, @NonNull LinearLayout weixinLinearLayout) {
    this.rootView = rootView;
    this.LinearlayoutCopylink = LinearlayoutCopylink;
    this.LinearlayoutStore = LinearlayoutStore;
    this.btnStore = btnStore;
    this.facebookImage = facebookImage;
    this.facebookLinearLayout = facebookLinearLayout;
    this.imgLike = imgLike;
    this.linearLayoutLike = linearLayoutLike;
    this.qqImage = qqImage;
    this.qqLinearLayout = qqLinearLayout;
    this.qrcodeImage = qrcodeImage;
    this.qrcodeLinearLayout = qrcodeLinearLayout;
    this.tvLikenum = tvLikenum;
    this.twitterImage = twitterImage;
    this.twitterLinearLayout = twitterLinearLayout;
    this.weiboImage = weiboImage;
    this.weiboLinearLayout = weiboLinearLayout;
    this.weixinCircleImage = weixinCircleImage;
    this.weixinCircleLinearLayout = weixinCircleLinearLayout;
    this.weixinImage = weixinImage;
    this.weixinLinearLayout = weixinLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflated root therefore has no parent-derived layout
   * params and remains detached until the caller adds it somewhere.
   */
  @NonNull
  public static BjhShareItemBottem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjhShareItemBottem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own root view and never
    // parent. parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.bjh_share_item_bottem_3, parent, false);
    // A true attachToParent together with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent before bind checks its children, so a missing child makes bind
    // throw with the root left attached.
    return bind(root);
  }

  @NonNull
  public static BjhShareItemBottem3Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The ids are checked in this sequence. The id reported is the first missing one, even if
    // later ones are also absent.
    missingId: {
      id = R.id.Linearlayout_copylink;
      // findChildViewById gives null for an id it cannot find under rootView, and that null is
      // what leads to the break.
      LinearLayout LinearlayoutCopylink = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutCopylink == null) {
        break missingId;
      }

      id = R.id.Linearlayout_store;
      LinearLayout LinearlayoutStore = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutStore == null) {
        break missingId;
      }

      id = R.id.btn_store;
      ImageView btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.facebook_image;
      ImageView facebookImage = ViewBindings.findChildViewById(rootView, id);
      if (facebookImage == null) {
        break missingId;
      }

      id = R.id.facebook_LinearLayout;
      LinearLayout facebookLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLinearLayout == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.linearLayout_like;
      LinearLayout linearLayoutLike = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLike == null) {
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

      id = R.id.qrcode_image;
      ImageView qrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImage == null) {
        break missingId;
      }

      id = R.id.qrcode_LinearLayout;
      LinearLayout qrcodeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_likenum;
      // The result type is inferred from the local, so a view with this id that is not a TextView
      // throws ClassCastException here rather than taking the missing-view path.
      TextView tvLikenum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikenum == null) {
        break missingId;
      }

      id = R.id.twitter_image;
      ImageView twitterImage = ViewBindings.findChildViewById(rootView, id);
      if (twitterImage == null) {
        break missingId;
      }

      id = R.id.twitter_LinearLayout;
      LinearLayout twitterLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (twitterLinearLayout == null) {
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

      // Reached only after all 20 lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new BjhShareItemBottem3Binding((LinearLayout) rootView, LinearlayoutCopylink,
          LinearlayoutStore, btnStore, facebookImage, facebookLinearLayout, imgLike,
          linearLayoutLike, qqImage, qqLinearLayout, qrcodeImage, qrcodeLinearLayout, tvLikenum,
          twitterImage, twitterLinearLayout, weiboImage, weiboLinearLayout, weixinCircleImage,
          weixinCircleLinearLayout, weixinImage, weixinLinearLayout);
    }
    // The full resource name, such as "hk.zalnora.news:id/qq_image", identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads propagate this exception, since each of them returns the result of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
