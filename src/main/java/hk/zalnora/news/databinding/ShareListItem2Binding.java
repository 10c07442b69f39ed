/*
 * Binds the share_list_item2 layout, which bind treats as six entries named facebook, qq, twitter,
 * weibo, weixin_circle and weixin, each giving an ImageView and a LinearLayout. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up all twelve views in
 * alphabetical order of field name and calls the private constructor only when none is null;
 * otherwise it throws, naming the first missing id. These entries use the same R.id constants that
 * ShareListItemBinding uses for its matching entries.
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

public final class ShareListItem2Binding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout there; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each entry's pair comes from ids that differ only by suffix, e.g. qq_image gives qqImage and
   * qq_LinearLayout gives qqLinearLayout; the capital L of the id suffix carries into the field
   * name.
   */
  @NonNull
  public final ImageView facebookImage;

  @NonNull
  public final LinearLayout facebookLinearLayout;

  @NonNull
  public final ImageView qqImage;

  @NonNull
  public final LinearLayout qqLinearLayout;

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
   * Called only from bind, with arguments in the same order as the lookups there.
   */
  private ShareListItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView facebookImage,
      @NonNull LinearLayout facebookLinearLayout, @NonNull ImageView qqImage,
      @NonNull LinearLayout qqLinearLayout, @NonNull ImageView twitterImage,
      @NonNull LinearLayout twitterLinearLayout, @NonNull ImageView weiboImage,
      @NonNull LinearLayout weiboLinearLayout, @NonNull ImageView weixinCircleImage,
      @NonNull LinearLayout weixinCircleLinearLayout, @NonNull ImageView weixinImage,
      @NonNull LinearLayout weixinLinearLayout) {
    this.rootView = rootView;
    this.facebookImage = facebookImage;
    this.facebookLinearLayout = facebookLinearLayout;
    this.qqImage = qqImage;
    this.qqLinearLayout = qqLinearLayout;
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

  @NonNull
  public static ShareListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container to derive layout params from, so the root's layout_ attributes
    // stay unapplied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only to build layout params. The view is attached by addView below
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.share_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListItem2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Twelve lookups share one exit: a null breaks to the error path, so with both weibo_image and
    // weixin_image missing the message names weibo_image, the earlier one.
    missingId: {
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

      // Reached only when all twelve lookups succeeded; the cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ShareListItem2Binding((LinearLayout) rootView, facebookImage, facebookLinearLayout,
          qqImage, qqLinearLayout, twitterImage, twitterLinearLayout, weiboImage, weiboLinearLayout,
          weixinCircleImage, weixinCircleLinearLayout, weixinImage, weixinLinearLayout);
    }
    // getResourceName yields the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding with null fields, so every field of a built instance
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
