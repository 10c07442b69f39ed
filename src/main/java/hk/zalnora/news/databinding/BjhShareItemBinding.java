/*
 * Binds the bjh_share_item layout, rooted at a LinearLayout, to eleven required children found by
 * id. It also exposes the root itself twice, through getRoot and as llContent. The children are
 * one copylink LinearLayout plus five pairs, each a LinearLayout with an ImageView. inflate loads
 * the layout and passes the root to bind. bind searches in a fixed order and stops at the first
 * missing id with a NullPointerException naming it, so an instance is built only when every lookup
 * succeeds and the root casts to LinearLayout.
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

public final class BjhShareItemBinding implements ViewBinding {
  /**
   * The layout's outermost view; llContent points at the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearlayoutCopylink;

  /**
   * Same object as rootView, not a separate child, so changes made through it affect the whole
   * layout.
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

  private BjhShareItemBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static BjhShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjhShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the layout root, which bind must receive. The
    // optional attach follows via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.bjh_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjhShareItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Copylink is looked up first, so if it and any image are both absent, the error names
      // Linearlayout_copylink.
      id = R.id.Linearlayout_copylink;
      LinearLayout LinearlayoutCopylink = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutCopylink == null) {
        break missingId;
      }

      // llContent is the root layout itself.
      LinearLayout llContent = (LinearLayout) rootView;

      // llContent is cast before the remaining lookups, so once copylink is found, a root that is
      // not a LinearLayout throws ClassCastException rather than the missing-view error.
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

      // All eleven children and the root are present here; rootView and llContent are passed as
      // the same view.
      return new BjhShareItemBinding((LinearLayout) rootView, LinearlayoutCopylink, llContent,
          qqImage, qqLinearLayout, qrcodeImage, qrcodeLinearLayout, weiboImage, weiboLinearLayout,
          weixinCircleImage, weixinCircleLinearLayout, weixinImage, weixinLinearLayout);
    }
    // The message carries the resource name of the first id that failed, such as one ending in
    // id/weibo_image when only weibo_image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
