/*
 * Wraps the bjh_share_item_bottem_2 layout so callers get each of its required child views as a
 * typed, final field instead of doing their own lookups. Both inflate overloads end in bind, and
 * bind is also the entry point for a view tree that already exists. bind looks up all 21 children
 * in a fixed order. It then either builds the object through the private constructor or throws an
 * exception that names the first id it could not find. Apart from the view references set once at
 * construction, an instance holds no state.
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

public final class BjhShareItemBottem2Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it, and every other field was
   * found somewhere beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is the child found under rootView with the matching R.id. They are
   * final and are set only by the private constructor, so once bind returns none of them changes
   * or is null.
   */
  @NonNull
  public final LinearLayout LinearlayoutCopylink;

  @NonNull
  public final LinearLayout LinearlayoutStore;

  @NonNull
  public final LinearLayout LinearlayoutTextsize;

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
   * Private, so bind (called directly or through inflate) is the only source of instances, and
   * bind passes arguments only after every lookup has succeeded.
   */
  private BjhShareItemBottem2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearlayoutCopylink, @NonNull LinearLayout LinearlayoutStore,
      @NonNull LinearLayout LinearlayoutTextsize, @NonNull ImageView btnStore,
      @NonNull ImageView facebookImage, @NonNull LinearLayout facebookLinearLayout,
      @NonNull ImageView imgLike, @NonNull LinearLayout linearLayoutLike,
      @NonNull ImageView qqImage, @NonNull LinearLayout qqLinearLayout,
      @NonNull ImageView qrcodeImage, @NonNull LinearLayout qrcodeLinearLayout,
      @NonNull TextView tvLikenum, @NonNull ImageView twitterImage,
      @NonNull LinearLayout twitterLinearLayout, @NonNull ImageView weiboImage,
      @NonNull LinearLayout weiboLinearLayout, @NonNull ImageView weixinCircleImage,
      @NonNull LinearLayout weixinCircleLinearLayout, @NonNull ImageView weixinImage,
      @NonNull LinearLayout weixinLinearLayout) {
    this.rootView = rootView;
    this.LinearlayoutCopylink = LinearlayoutCopylink;
    this.LinearlayoutStore = LinearlayoutStore;
    this.LinearlayoutTextsize = LinearlayoutTextsize;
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

  /**
   * Returns the same object on every call; for a binding made by inflate, this is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root gets no layout params
   * from a container and is attached nowhere.
   */
  @NonNull
  public static BjhShareItemBottem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjhShareItemBottem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so the returned view is the layout
    // root rather than parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.bjh_share_item_bottem_2, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static BjhShareItemBottem2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null. If several ids are absent, only the earliest one in this
    // order is reported; for example, Linearlayout_copylink is reported ahead of btn_store.
    missingId: {
      id = R.id.Linearlayout_copylink;
      // ViewBindings.findChildViewById returns null instead of throwing when the id is not found,
      // and the null checks depend on that.
      LinearLayout LinearlayoutCopylink = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutCopylink == null) {
        break missingId;
      }

      id = R.id.Linearlayout_store;
      LinearLayout LinearlayoutStore = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutStore == null) {
        break missingId;
      }

      id = R.id.Linearlayout_textsize;
      LinearLayout LinearlayoutTextsize = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutTextsize == null) {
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
      // The only TextView lookup. The generic result is cast to the local's type on assignment, so
      // a view with this id that is not a TextView throws ClassCastException instead of breaking
      // out.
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

      // Reached only when all 21 lookups have found a view. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new BjhShareItemBottem2Binding((LinearLayout) rootView, LinearlayoutCopylink,
          LinearlayoutStore, LinearlayoutTextsize, btnStore, facebookImage, facebookLinearLayout,
          imgLike, linearLayoutLike, qqImage, qqLinearLayout, qrcodeImage, qrcodeLinearLayout,
          tvLikenum, twitterImage, twitterLinearLayout, weiboImage, weiboLinearLayout,
          weixinCircleImage, weixinCircleLinearLayout, weixinImage, weixinLinearLayout);
    }
    // getResourceName gives the full name, for example "hk.zalnora.news:id/btn_store", so the
    // message names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload can receive this exception too, because both of them end
    // in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
