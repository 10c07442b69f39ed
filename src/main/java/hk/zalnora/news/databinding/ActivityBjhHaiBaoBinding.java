/*
 * Wraps the views of the R.layout.activity_bjh_hai_bao layout in one object. Its fields give
 * typed, non-null access to twenty-two named child views plus the RelativeLayout root. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * tree to bind. Both routes end in bind, which looks up every id in a fixed order and only then
 * calls the private constructor. If any id is absent, no binding is built and bind throws, naming
 * the first missing id. The fields are final, so a binding always points at the views found when
 * it was made.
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

public final class ActivityBjhHaiBaoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that bind searched, cast to
   * RelativeLayout.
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
  public final ImageView qqImage;

  @NonNull
  public final LinearLayout qqLinearLayout;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final LinearLayout saveLinearLayout;

  @NonNull
  public final LinearLayout shareListLayout;

  @NonNull
  public final RelativeLayout topLayout;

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

  private ActivityBjhHaiBaoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout haibaoImageLayout, @NonNull RelativeLayout haibaoLayout,
      @NonNull ImageView haibaoLogo, @NonNull ImageView haibaoPic, @NonNull ScrollView haibaoShotLy,
      @NonNull TextView haibaoTitle, @NonNull RelativeLayout logoLayout,
      @NonNull ImageView logoPic, @NonNull ImageView qqImage,
      @NonNull LinearLayout qqLinearLayout, @NonNull ImageView qrCode, @NonNull ImageView saveImage,
      @NonNull LinearLayout saveLinearLayout, @NonNull LinearLayout shareListLayout,
      @NonNull RelativeLayout topLayout, @NonNull ImageView weiboImage,
      @NonNull LinearLayout weiboLinearLayout, @NonNull ImageView weixinCircleImage,
      @NonNull LinearLayout weixinCircleLinearLayout, @NonNull ImageView weixinImage,
      @NonNull LinearLayout weixinLinearLayout) {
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
    this.qqImage = qqImage;
    this.qqLinearLayout = qqLinearLayout;
    this.qrCode = qrCode;
    this.saveImage = saveImage;
    this.saveLinearLayout = saveLinearLayout;
    this.shareListLayout = shareListLayout;
    this.topLayout = topLayout;
    this.weiboImage = weiboImage;
    this.weiboLinearLayout = weiboLinearLayout;
    this.weixinCircleImage = weixinCircleImage;
    this.weixinCircleLinearLayout = weixinCircleLinearLayout;
    this.weixinImage = weixinImage;
    this.weixinLinearLayout = weixinLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not turned into
   * LayoutParams; use the three-argument form when the view will go into a known parent.
   */
  @NonNull
  public static ActivityBjhHaiBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBjhHaiBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build LayoutParams that fit
    // parent without adding the view. The add is then done by hand, so bind runs on the same root
    // either way. When attachToParent is true, parent must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.activity_bjh_hai_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids from backBtn to weixin_LinearLayout in order and returns a binding only if all
   * twenty-two are found under rootView; rootView itself must be a RelativeLayout for the final
   * cast.
   */
  @NonNull
  public static ActivityBjhHaiBaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the id that just failed; the only normal exit from the block is the return.
    missingId: {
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

      // Example: if the layout has no haibao_pic view, the five earlier lookups succeed, id is set
      // to R.id.haibao_pic, and the lookup returns null. The break then leaves with that id, so
      // the message names haibao_pic and the views already found are dropped.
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

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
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

      // Reached only when all twenty-two lookups returned views; a root that is not a
      // RelativeLayout makes this cast throw ClassCastException instead of the missing-view error.
      return new ActivityBjhHaiBaoBinding((RelativeLayout) rootView, backBtn, haibaoImageLayout,
          haibaoLayout, haibaoLogo, haibaoPic, haibaoShotLy, haibaoTitle, logoLayout, logoPic,
          qqImage, qqLinearLayout, qrCode, saveImage, saveLinearLayout, shareListLayout, topLayout,
          weiboImage, weiboLinearLayout, weixinCircleImage, weixinCircleLinearLayout, weixinImage,
          weixinLinearLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
