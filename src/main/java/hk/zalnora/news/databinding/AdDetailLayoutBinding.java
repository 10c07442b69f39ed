/*
 * Binds the ad_detail_layout layout, rooted at a FrameLayout, to thirteen required child views.
 * These are three TextViews, an EditText, five ImageViews, a RelativeLayout, two LinearLayouts and
 * a WebView. Both inflate overloads lead to bind, which finds each child by ID in a fixed order
 * and calls the private constructor only when all are present. A returned binding therefore has no
 * null fields, and a layout missing any one view makes bind throw.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class AdDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adTitle;

  /**
   * Typed as a TextView, not a Button, matching what bind assigns the btn_close lookup to; btnMore
   * below is likewise a RelativeLayout.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final TextView detailComment;

  /**
   * The one editable child; its type is EditText, so bind fails with ClassCastException if the
   * layout places a plain TextView under detail_comment_content.
   */
  @NonNull
  public final EditText detailCommentContent;

  @NonNull
  public final ImageView detailFontSize;

  @NonNull
  public final ImageView jianbian;

  @NonNull
  public final ImageView layoutBtnComment;

  @NonNull
  public final ImageView layoutBtnShare;

  @NonNull
  public final ImageView layoutBtnStore;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutDetailComment;

  @NonNull
  public final WebView serviceWebview;

  /**
   * Private, so bind is the only caller, and it passes the thirteen children in lookup order after
   * checking each for null.
   */
  private AdDetailLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView adTitle,
      @NonNull TextView btnClose, @NonNull RelativeLayout btnMore, @NonNull TextView detailComment,
      @NonNull EditText detailCommentContent, @NonNull ImageView detailFontSize,
      @NonNull ImageView jianbian, @NonNull ImageView layoutBtnComment,
      @NonNull ImageView layoutBtnShare, @NonNull ImageView layoutBtnStore,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutDetailComment,
      @NonNull WebView serviceWebview) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.detailComment = detailComment;
    this.detailCommentContent = detailCommentContent;
    this.detailFontSize = detailFontSize;
    this.jianbian = jianbian;
    this.layoutBtnComment = layoutBtnComment;
    this.layoutBtnShare = layoutBtnShare;
    this.layoutBtnStore = layoutBtnStore;
    this.layoutComment = layoutComment;
    this.layoutDetailComment = layoutDetailComment;
    this.serviceWebview = serviceWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id on the first absent view. For
    // example, if only service_webview is missing, the twelve earlier lookups succeed, id ends as
    // R.id.service_webview, and the exception names it.
    missingId: {
      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_more;
      RelativeLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.detail_comment;
      TextView detailComment = ViewBindings.findChildViewById(rootView, id);
      if (detailComment == null) {
        break missingId;
      }

      id = R.id.detail_comment_content;
      EditText detailCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (detailCommentContent == null) {
        break missingId;
      }

      id = R.id.detail_font_size;
      ImageView detailFontSize = ViewBindings.findChildViewById(rootView, id);
      if (detailFontSize == null) {
        break missingId;
      }

      id = R.id.jianbian;
      ImageView jianbian = ViewBindings.findChildViewById(rootView, id);
      if (jianbian == null) {
        break missingId;
      }

      id = R.id.layout_btn_comment;
      ImageView layoutBtnComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnComment == null) {
        break missingId;
      }

      id = R.id.layout_btn_share;
      ImageView layoutBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnShare == null) {
        break missingId;
      }

      id = R.id.layout_btn_store;
      ImageView layoutBtnStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnStore == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_detail_comment;
      LinearLayout layoutDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailComment == null) {
        break missingId;
      }

      id = R.id.service_webview;
      WebView serviceWebview = ViewBindings.findChildViewById(rootView, id);
      if (serviceWebview == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; a layout whose root is another type fails here with
      // ClassCastException.
      return new AdDetailLayoutBinding((FrameLayout) rootView, adTitle, btnClose, btnMore,
          detailComment, detailCommentContent, detailFontSize, jianbian, layoutBtnComment,
          layoutBtnShare, layoutBtnStore, layoutComment, layoutDetailComment, serviceWebview);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message shows a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
