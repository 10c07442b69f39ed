/*
 * Binds the bjh_share_item_center layout: ten required children found by id, plus the root itself,
 * which is exposed as llContent. inflate produces the root, optionally attaches it, and passes it
 * to bind. bind returns a binding only if every id resolves, and otherwise throws with the first
 * unresolved id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class BjhShareItemCenterBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; it is the same object as llContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearlayoutCopylink;

  /**
   * Not a separate child: bind sets this to rootView, so llContent and getRoot() always return the
   * same view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView qqImage;

  @NonNull
  public final LinearLayout qqLinearLayout;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final LinearLayout qrcodeLinearLayout;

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
   * Private; instances come only from bind, after every lookup it performs has found a view.
   */
  private BjhShareItemCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearlayoutCopylink, @NonNull LinearLayout llContent,
      @NonNull ImageView qqImage, @NonNull LinearLayout qqLinearLayout,
      @NonNull ImageView qrcodeImage, @NonNull LinearLayout qrcodeLinearLayout,
      @NonNull ImageView weiboImage, @NonNull LinearLayout weiboLinearLayout,
      @NonNull ImageView weixinCircleImage, @NonNull LinearLayout weixinCircleLinearLayout,
      @NonNull ImageView weixinImage, @NonNull LinearLayout weixinLinearLayout) {
    this.rootView = rootView;
    this.LinearlayoutCopylink = LinearlayoutCopylink;
    this.llContent = llContent;
    this.qqImage = qqImage;
    this.qqLinearLayout = qqLinearLayout;
    this.qrcodeImage = qrcodeImage;
    this.qrcodeLinearLayout = qrcodeLinearLayout;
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
   * Inflates with no parent and no attachment, so the root has no container layout params.
   */
  @NonNull
  public static BjhShareItemCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjhShareItemCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so root is the layout root. If parent is non-null,
    // it still supplies the layout params.
    View root = inflater.inflate(R.layout.bjh_share_item_center, parent, false);
    // If attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjhShareItemCenterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The checks stop at the first missing id in this order, and that id is the one reported.
    missingId: {
      id = R.id.Linearlayout_copylink;
      LinearLayout LinearlayoutCopylink = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutCopylink == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself fills it. If rootView is not a
      // LinearLayout, this cast throws ClassCastException before any later lookup runs.
      LinearLayout llContent = (LinearLayout) rootView;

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

      // Reached only when all ten lookups have succeeded. rootView is passed twice, once as the
      // root and once as llContent.
      return new BjhShareItemCenterBinding((LinearLayout) rootView, LinearlayoutCopylink, llContent,
          qqImage, qqLinearLayout, qrcodeImage, qrcodeLinearLayout, weiboImage, weiboLinearLayout,
          weixinCircleImage, weixinCircleLinearLayout, weixinImage, weixinLinearLayout);
    }
    // For example, "hk.zalnora.news:id/weibo_image" would name the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
