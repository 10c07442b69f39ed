/*
 * Wraps an inflated question share item layout, rooted at a LinearLayout, and exposes four
 * ImageView and LinearLayout pairs, one pair each for the qq, weibo, weixin circle and weixin IDs.
 * inflate builds it from R.layout.question_share_item and passes it to bind. bind looks up all
 * eight views by ID in pair order, throws with the name of the first missing one, and otherwise
 * stores them through the private constructor. getRoot returns the same root the lookups ran
 * against.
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

public final class QuestionShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ImageView field is followed by its LinearLayout partner. The constructor parameters and
   * bind's final call keep this image-then-layout order, so adding a pair means changing all three
   * in step.
   */
  @NonNull
  public final ImageView qqImage;

  @NonNull
  public final LinearLayout qqLinearLayout;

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
   * Only bind calls this, and only with eight non-null views.
   */
  private QuestionShareItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView qqImage,
      @NonNull LinearLayout qqLinearLayout, @NonNull ImageView weiboImage,
      @NonNull LinearLayout weiboLinearLayout, @NonNull ImageView weixinCircleImage,
      @NonNull LinearLayout weixinCircleLinearLayout, @NonNull ImageView weixinImage,
      @NonNull LinearLayout weixinLinearLayout) {
    this.rootView = rootView;
    this.qqImage = qqImage;
    this.qqLinearLayout = qqLinearLayout;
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
   * No parent is given, so the layout root's layout_ attributes produce no LayoutParams and the
   * view is returned unattached.
   */
  @NonNull
  public static QuestionShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is dereferenced for addView.
   */
  @NonNull
  public static QuestionShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionShareItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    // These IDs mix cases, such as qq_LinearLayout next to qq_image. The R.id names must match the
    // layout's spelling exactly.
    missingId: {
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

      // Reached only when all eight lookups found their views.
      return new QuestionShareItemBinding((LinearLayout) rootView, qqImage, qqLinearLayout,
          weiboImage, weiboLinearLayout, weixinCircleImage, weixinCircleLinearLayout, weixinImage,
          weixinLinearLayout);
    }
    // For example, with only weixin_LinearLayout absent, seven lookups pass and id holds
    // weixin_LinearLayout's ID, so the message ends in id/weixin_LinearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
