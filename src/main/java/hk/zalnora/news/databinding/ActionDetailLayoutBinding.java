/*
 * View binding for action_detail_layout: it inflates the layout and resolves twelve required
 * children, from the enroll button to the WebView, into public final fields next to the
 * FrameLayout root. inflate hands the view to bind, which checks each id in turn and stops at the
 * first one that is absent. It then throws a NullPointerException that names that id's resource.
 * Callers reach the widgets through the fields and the whole tree through getRoot.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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

public final class ActionDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to R.id.EnrollBtn; the field name keeps the id's spelling as it stands.
   */
  @NonNull
  public final Button EnrollBtn;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView detailComment;

  @NonNull
  public final EditText detailCommentContent;

  @NonNull
  public final ImageView detailFontSize;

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

  /**
   * WebView bound to R.id.service_webview, which is the last id bind checks.
   */
  @NonNull
  public final WebView serviceWebview;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActionDetailLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button EnrollBtn,
      @NonNull RelativeLayout btnMore, @NonNull ImageView btnReturn,
      @NonNull TextView detailComment, @NonNull EditText detailCommentContent,
      @NonNull ImageView detailFontSize, @NonNull ImageView layoutBtnComment,
      @NonNull ImageView layoutBtnShare, @NonNull ImageView layoutBtnStore,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutDetailComment,
      @NonNull WebView serviceWebview) {
    this.rootView = rootView;
    this.EnrollBtn = EnrollBtn;
    this.btnMore = btnMore;
    this.btnReturn = btnReturn;
    this.detailComment = detailComment;
    this.detailCommentContent = detailCommentContent;
    this.detailFontSize = detailFontSize;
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
    // Returns the view that bind cast to FrameLayout, typed to match.
    return rootView;
  }

  @NonNull
  public static ActionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so a non-null parent still supplies
    // layout params. The view is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.action_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the children, so a layout without one of them fails here rather than later,
    // at first use.
    return bind(root);
  }

  @NonNull
  public static ActionDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report whichever view was
      // missing.
      id = R.id.EnrollBtn;
      Button EnrollBtn = ViewBindings.findChildViewById(rootView, id);
      if (EnrollBtn == null) {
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
      // Last check; getting past it means all twelve views exist.
      WebView serviceWebview = ViewBindings.findChildViewById(rootView, id);
      if (serviceWebview == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, one for each field.
      return new ActionDetailLayoutBinding((FrameLayout) rootView, EnrollBtn, btnMore, btnReturn,
          detailComment, detailCommentContent, detailFontSize, layoutBtnComment, layoutBtnShare,
          layoutBtnStore, layoutComment, layoutDetailComment, serviceWebview);
    }
    // Reached only through a break, with id holding the first id whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
