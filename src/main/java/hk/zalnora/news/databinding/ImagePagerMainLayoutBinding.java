/*
 * Binds the image_pager_main_layout screen: a RelativeLayout root whose eighteen named children,
 * among them an ImageViewPager, a ScrollView, TextViews, ImageViews and a nested comment layout,
 * are exposed as final fields. inflate builds the tree and passes it to bind. bind resolves every
 * child by ID in the same order as the constructor's parameters and constructs the holder only
 * when all are present; otherwise it throws, naming the first missing ID. The nested comment
 * layout is kept as a CommentlayoutBinding built by that class's own bind rather than as a View.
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
import hk.zalnora.news.view.ImageViewPager;

public final class ImagePagerMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bianji;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final ImageView btnReturn;

  /**
   * Holds a CommentlayoutBinding built from the comment_layout child, not the child view itself.
   */
  @NonNull
  public final CommentlayoutBinding commentLayout;

  @NonNull
  public final ImageView divideLine;

  @NonNull
  public final TextView imageDesc;

  @NonNull
  public final RelativeLayout imageInfo;

  @NonNull
  public final TextView imagePageNum;

  @NonNull
  public final ImageViewPager imagePager;

  @NonNull
  public final ScrollView imageScrollview;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final TextView jianzhi;

  @NonNull
  public final ImageView layoutBtnDownload;

  @NonNull
  public final ImageView layoutBtnShare;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final TextView sheying;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView zanImage;

  /**
   * Private, so instances come only from bind; each argument is stored unchanged in the field of
   * the same name.
   */
  private ImagePagerMainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView bianji,
      @NonNull RelativeLayout btnMore, @NonNull ImageView btnReturn,
      @NonNull CommentlayoutBinding commentLayout, @NonNull ImageView divideLine,
      @NonNull TextView imageDesc, @NonNull RelativeLayout imageInfo,
      @NonNull TextView imagePageNum, @NonNull ImageViewPager imagePager,
      @NonNull ScrollView imageScrollview, @NonNull TextView imageTitle, @NonNull TextView jianzhi,
      @NonNull ImageView layoutBtnDownload, @NonNull ImageView layoutBtnShare,
      @NonNull LinearLayout layoutComment, @NonNull TextView sheying,
      @NonNull RelativeLayout topLayout, @NonNull ImageView zanImage) {
    this.rootView = rootView;
    this.bianji = bianji;
    this.btnMore = btnMore;
    this.btnReturn = btnReturn;
    this.commentLayout = commentLayout;
    this.divideLine = divideLine;
    this.imageDesc = imageDesc;
    this.imageInfo = imageInfo;
    this.imagePageNum = imagePageNum;
    this.imagePager = imagePager;
    this.imageScrollview = imageScrollview;
    this.imageTitle = imageTitle;
    this.jianzhi = jianzhi;
    this.layoutBtnDownload = layoutBtnDownload;
    this.layoutBtnShare = layoutBtnShare;
    this.layoutComment = layoutComment;
    this.sheying = sheying;
    this.topLayout = topLayout;
    this.zanImage = zanImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePagerMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePagerMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs; a true value
    // would return the parent instead. The separate addView attaches the root only when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.image_pager_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePagerMainLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so breaking out of the block leaves the
    // first missing ID for the error. For example, if btn_return and zan_image are both absent,
    // the message names btn_return because its lookup comes first.
    int id;
    missingId: {
      id = R.id.bianji;
      TextView bianji = ViewBindings.findChildViewById(rootView, id);
      if (bianji == null) {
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

      id = R.id.comment_layout;
      // Looked up as a plain View because it is the root of a nested layout; its typed wrapper is
      // built in the next step.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so CommentlayoutBinding.bind always receives a found view.
      // Any exception it throws propagates out of this bind before the remaining IDs are checked.
      CommentlayoutBinding binding_commentLayout = CommentlayoutBinding.bind(commentLayout);

      id = R.id.divide_line;
      ImageView divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.image_desc;
      TextView imageDesc = ViewBindings.findChildViewById(rootView, id);
      if (imageDesc == null) {
        break missingId;
      }

      id = R.id.image_info;
      RelativeLayout imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.image_page_num;
      TextView imagePageNum = ViewBindings.findChildViewById(rootView, id);
      if (imagePageNum == null) {
        break missingId;
      }

      id = R.id.image_pager;
      // The declared type only casts the found view, so a view of another class under this ID
      // fails with ClassCastException rather than the missing-ID error.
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

      id = R.id.jianzhi;
      TextView jianzhi = ViewBindings.findChildViewById(rootView, id);
      if (jianzhi == null) {
        break missingId;
      }

      id = R.id.layout_btn_download;
      ImageView layoutBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDownload == null) {
        break missingId;
      }

      id = R.id.layout_btn_share;
      ImageView layoutBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnShare == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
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

      id = R.id.zan_image;
      ImageView zanImage = ViewBindings.findChildViewById(rootView, id);
      if (zanImage == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the RelativeLayout cast of the root
      // throws ClassCastException for any other root type.
      return new ImagePagerMainLayoutBinding((RelativeLayout) rootView, bianji, btnMore, btnReturn,
          binding_commentLayout, divideLine, imageDesc, imageInfo, imagePageNum, imagePager,
          imageScrollview, imageTitle, jianzhi, layoutBtnDownload, layoutBtnShare, layoutComment,
          sheying, topLayout, zanImage);
    }
    // Converts the int ID left by the last attempted lookup into its full resource name, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
