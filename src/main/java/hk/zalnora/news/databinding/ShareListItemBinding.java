/*
 * Binds the share_list_item layout as ten entries, copy_url, facebook, haibao, long_pic, qq,
 * shoucang, twitter, weibo, weixin_circle and weixin, each looked up as an ImageView and a
 * LinearLayout. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * all twenty views in alphabetical order of field name, builds the instance only when none is
 * null, and otherwise throws with the first missing id. Compared with ShareListItem2Binding it
 * adds copy_url, haibao, long_pic and shoucang, and reuses the same R.id constants for the six
 * entries both have.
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

public final class ShareListItemBinding implements ViewBinding {
  /**
   * Root given to bind and cast to LinearLayout there; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each entry's two fields come from ids that differ only by suffix, e.g. long_pic_image gives
   * longPicImage and long_pic_LinearLayout gives longPicLinearLayout. Fields, constructor
   * parameters and lookups share this order: copyUrl first, weixinLinearLayout last.
   */
  @NonNull
  public final ImageView copyUrlImage;

  @NonNull
  public final LinearLayout copyUrlLinearLayout;

  @NonNull
  public final ImageView facebookImage;

  @NonNull
  public final LinearLayout facebookLinearLayout;

  @NonNull
  public final ImageView haibaoImage;

  @NonNull
  public final LinearLayout haibaoLinearLayout;

  @NonNull
  public final ImageView longPicImage;

  @NonNull
  public final LinearLayout longPicLinearLayout;

  @NonNull
  public final ImageView qqImage;

  @NonNull
  public final LinearLayout qqLinearLayout;

  @NonNull
  public final ImageView shoucangImage;

  @NonNull
  public final LinearLayout shoucangLinearLayout;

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

  private ShareListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView copyUrlImage,
      @NonNull LinearLayout copyUrlLinearLayout, @NonNull ImageView facebookImage,
      @NonNull LinearLayout facebookLinearLayout, @NonNull ImageView haibaoImage,
      @NonNull LinearLayout haibaoLinearLayout, @NonNull ImageView longPicImage,
      @NonNull LinearLayout longPicLinearLayout, @NonNull ImageView qqImage,
      @NonNull LinearLayout qqLinearLayout, @NonNull ImageView shoucangImage,
      @NonNull LinearLayout shoucangLinearLayout, @NonNull ImageView twitterImage,
      @NonNull LinearLayout twitterLinearLayout, @NonNull ImageView weiboImage,
      @NonNull LinearLayout weiboLinearLayout, @NonNull ImageView weixinCircleImage,
      @NonNull LinearLayout weixinCircleLinearLayout, @NonNull ImageView weixinImage,
      @NonNull LinearLayout weixinLinearLayout) {
    this.rootView = rootView;
    this.copyUrlImage = copyUrlImage;
    this.copyUrlLinearLayout = copyUrlLinearLayout;
    this.facebookImage = facebookImage;
    this.facebookLinearLayout = facebookLinearLayout;
    this.haibaoImage = haibaoImage;
    this.haibaoLinearLayout = haibaoLinearLayout;
    this.longPicImage = longPicImage;
    this.longPicLinearLayout = longPicLinearLayout;
    this.qqImage = qqImage;
    this.qqLinearLayout = qqLinearLayout;
    this.shoucangImage = shoucangImage;
    this.shoucangLinearLayout = shoucangLinearLayout;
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
   * Returns the root captured in bind, the view a caller adds to a parent or window.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the layout's own root is returned rather than
    // parent. When attachToParent is true, addView attaches it, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.share_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ShareListItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Twenty lookups share this one exit: a null breaks out to the error path, and the return
    // inside is reached only when every lookup succeeded.
    missingId: {
      // copy_url_image is checked first, so a tree missing both it and qq_image reports
      // copy_url_image.
      id = R.id.copy_url_image;
      ImageView copyUrlImage = ViewBindings.findChildViewById(rootView, id);
      if (copyUrlImage == null) {
        break missingId;
      }

      id = R.id.copy_url_LinearLayout;
      LinearLayout copyUrlLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyUrlLinearLayout == null) {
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

      id = R.id.haibao_image;
      ImageView haibaoImage = ViewBindings.findChildViewById(rootView, id);
      if (haibaoImage == null) {
        break missingId;
      }

      id = R.id.haibao_LinearLayout;
      LinearLayout haibaoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (haibaoLinearLayout == null) {
        break missingId;
      }

      id = R.id.long_pic_image;
      ImageView longPicImage = ViewBindings.findChildViewById(rootView, id);
      if (longPicImage == null) {
        break missingId;
      }

      id = R.id.long_pic_LinearLayout;
      LinearLayout longPicLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (longPicLinearLayout == null) {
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

      id = R.id.shoucang_image;
      ImageView shoucangImage = ViewBindings.findChildViewById(rootView, id);
      if (shoucangImage == null) {
        break missingId;
      }

      id = R.id.shoucang_LinearLayout;
      LinearLayout shoucangLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoucangLinearLayout == null) {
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

      // Reached only after all twenty lookups passed; the cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ShareListItemBinding((LinearLayout) rootView, copyUrlImage, copyUrlLinearLayout,
          facebookImage, facebookLinearLayout, haibaoImage, haibaoLinearLayout, longPicImage,
          longPicLinearLayout, qqImage, qqLinearLayout, shoucangImage, shoucangLinearLayout,
          twitterImage, twitterLinearLayout, weiboImage, weiboLinearLayout, weixinCircleImage,
          weixinCircleLinearLayout, weixinImage, weixinLinearLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name, such as one ending
    // in id/shoucang_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every field of a built instance
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
