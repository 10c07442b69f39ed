/*
 * Turns the activity_bjhimage_pager layout into one object holding a typed, final reference to
 * each of its 26 required child views, with the root kept privately and returned by getRoot.
 * Callers either inflate the layout through one of the inflate overloads or wrap an already
 * inflated view with bind; both routes end in bind. That method finds each view by ID in a fixed
 * order and builds the instance only when every view is present. Otherwise it throws, naming the
 * first missing ID. One child, the comment area, is exposed as a nested binding rather than a
 * plain view.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.view.ImageViewPager;
import hk.zalnora.news.wenzheng.View.NoTouchLinearLayout;

public final class ActivityBjhimagePagerBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, the same view bind received, cast to RelativeLayout; kept
   * private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bianji;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final Button btnSent;

  @NonNull
  public final CircleImageView civHead;

  /**
   * Holds the binding built from the comment_layout child, so its own views are reached through
   * this object rather than through a plain View field.
   */
  @NonNull
  public final BjhCommentlayoutNightBinding commentLayout;

  @NonNull
  public final ImageView divideLine;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final NoTouchLinearLayout editVgLyt;

  @NonNull
  public final TextView imageDesc;

  @NonNull
  public final TextView imagePageNum;

  @NonNull
  public final ImageViewPager imagePager;

  @NonNull
  public final ScrollView imageScrollview;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView jianzhi;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout llCommentTest;

  @NonNull
  public final ProgressBar pbAttention;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final TextView sheying;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final ImageView zanImage;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found in
   * the hierarchy before it is stored; the parameter order must match the argument list at the end
   * of bind.
   */
  private ActivityBjhimagePagerBinding(@NonNull RelativeLayout rootView, @NonNull TextView bianji,
      @NonNull Button btnCancle, @NonNull RelativeLayout btnMore, @NonNull ImageView btnReturn,
      @NonNull Button btnSent, @NonNull CircleImageView civHead,
      @NonNull BjhCommentlayoutNightBinding commentLayout, @NonNull ImageView divideLine,
      @NonNull EditText editComment, @NonNull NoTouchLinearLayout editVgLyt,
      @NonNull TextView imageDesc, @NonNull TextView imagePageNum, @NonNull ImageViewPager imagePager,
      @NonNull ScrollView imageScrollview, @NonNull TextView imageTitle, @NonNull ImageView imgMore,
      @NonNull TextView jianzhi, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout llCommentTest, @NonNull ProgressBar pbAttention,
      @NonNull RelativeLayout rlAttention, @NonNull TextView sheying,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvAttention,
      @NonNull TextView tvAuthName, @NonNull ImageView zanImage) {
    this.rootView = rootView;
    this.bianji = bianji;
    this.btnCancle = btnCancle;
    this.btnMore = btnMore;
    this.btnReturn = btnReturn;
    this.btnSent = btnSent;
    this.civHead = civHead;
    this.commentLayout = commentLayout;
    this.divideLine = divideLine;
    this.editComment = editComment;
    this.editVgLyt = editVgLyt;
    this.imageDesc = imageDesc;
    this.imagePageNum = imagePageNum;
    this.imagePager = imagePager;
    this.imageScrollview = imageScrollview;
    this.imageTitle = imageTitle;
    this.imgMore = imgMore;
    this.jianzhi = jianzhi;
    this.layoutComment = layoutComment;
    this.llCommentTest = llCommentTest;
    this.pbAttention = pbAttention;
    this.rlAttention = rlAttention;
    this.sheying = sheying;
    this.topLayout = topLayout;
    this.tvAttention = tvAttention;
    this.tvAuthName = tvAuthName;
    this.zanImage = zanImage;
  }

  /**
   * Returns the covariant RelativeLayout type, so callers can use it as the content view or attach
   * it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * suitable when the result is passed straight to setContentView.
   */
  @NonNull
  public static ActivityBjhimagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBjhimagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still lets the inflater build layout params
    // from parent for the root, while leaving the decision to attach to the next step.
    View root = inflater.inflate(R.layout.activity_bjhimage_pager, parent, false);
    // When attachToParent is true, the root is added here, and this relies on parent being
    // non-null; with false, parent only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the lookups and the missing-view check run the same way
    // whether the binding is inflated or bound to an existing view.
    return bind(root);
  }

  @NonNull
  public static ActivityBjhimagePagerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup fails it still holds the ID that was not
    // found, and the error message after the block can name it.
    int id;
    // Labelled block used as a single failure exit: any null lookup breaks out to the throw below,
    // and only a complete set of views reaches the return inside. Lookups run in field order and
    // stop at the first gap. For example, if bianji is found but btn_cancle is not, id is left at
    // R.id.btn_cancle and the message reports that name.
    missingId: {
      id = R.id.bianji;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, and returns null when the ID is absent or the view is not a ViewGroup.
      TextView bianji = ViewBindings.findChildViewById(rootView, id);
      if (bianji == null) {
        break missingId;
      }

      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_more;
      RelativeLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_sent;
      Button btnSent = ViewBindings.findChildViewById(rootView, id);
      if (btnSent == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout; its own typed
      // binding is made from it in the next step.
      id = R.id.comment_layout;
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // Binding the nested layout here means a failure in its own required views surfaces from
      // that class's bind before the remaining lookups below run.
      BjhCommentlayoutNightBinding binding_commentLayout = BjhCommentlayoutNightBinding.bind(commentLayout);

      id = R.id.divide_line;
      ImageView divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.edit_vg_lyt;
      NoTouchLinearLayout editVgLyt = ViewBindings.findChildViewById(rootView, id);
      if (editVgLyt == null) {
        break missingId;
      }

      id = R.id.image_desc;
      TextView imageDesc = ViewBindings.findChildViewById(rootView, id);
      if (imageDesc == null) {
        break missingId;
      }

      id = R.id.image_page_num;
      TextView imagePageNum = ViewBindings.findChildViewById(rootView, id);
      if (imagePageNum == null) {
        break missingId;
      }

      id = R.id.image_pager;
      ImageViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.image_scrollview;
      ScrollView imageScrollview = ViewBindings.findChildViewById(rootView, id);
      if (imageScrollview == null) {
        break missingId;
      }

      id = R.id.image_title;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.jianzhi;
      TextView jianzhi = ViewBindings.findChildViewById(rootView, id);
      if (jianzhi == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_test;
      LinearLayout llCommentTest = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTest == null) {
        break missingId;
      }

      id = R.id.pb_attention;
      ProgressBar pbAttention = ViewBindings.findChildViewById(rootView, id);
      if (pbAttention == null) {
        break missingId;
      }

      id = R.id.rl_attention;
      RelativeLayout rlAttention = ViewBindings.findChildViewById(rootView, id);
      if (rlAttention == null) {
        break missingId;
      }

      id = R.id.sheying;
      TextView sheying = ViewBindings.findChildViewById(rootView, id);
      if (sheying == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_auth_name;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.zan_image;
      ImageView zanImage = ViewBindings.findChildViewById(rootView, id);
      if (zanImage == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout, and a different root type throws ClassCastException here instead of the
      // missing-ID error.
      return new ActivityBjhimagePagerBinding((RelativeLayout) rootView, bianji, btnCancle,
          btnMore, btnReturn, btnSent, civHead, binding_commentLayout, divideLine, editComment,
          editVgLyt, imageDesc, imagePageNum, imagePager, imageScrollview, imageTitle, imgMore,
          jianzhi, layoutComment, llCommentTest, pbAttention, rlAttention, sheying, topLayout,
          tvAttention, tvAuthName, zanImage);
    }
    // getResourceName turns the numeric ID into its full resource name, such as
    // package:id/btn_sent, so the exception names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
