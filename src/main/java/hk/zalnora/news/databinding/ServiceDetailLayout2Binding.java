/*
 * Holds typed references to the views of the service_detail_layout2 layout: a WebView, an
 * EditText, two TextViews, five ImageViews, a RelativeLayout and two LinearLayouts, all under a
 * FrameLayout root. Both inflate methods end in bind, and callers with an already inflated root
 * can call bind directly. bind finds each of the twelve views by id and only then calls the
 * private constructor. Every field is final and set once there, so an instance exists only when
 * all twelve views were found.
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

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root view through
 * getRoot.
 */
public final class ServiceDetailLayout2Binding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to FrameLayout there.
   */
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final WebView serviceWebview;

  /**
   * Private, so bind is the only way to get an instance; it stores the references unchecked
   * because bind has already rejected every null before calling it.
   */
  private ServiceDetailLayout2Binding(@NonNull FrameLayout rootView, @NonNull RelativeLayout btnMore,
      @NonNull ImageView btnReturn, @NonNull TextView detailComment,
      @NonNull EditText detailCommentContent, @NonNull ImageView detailFontSize,
      @NonNull ImageView layoutBtnComment, @NonNull ImageView layoutBtnShare,
      @NonNull ImageView layoutBtnStore, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutDetailComment, @NonNull TextView serviceTitle,
      @NonNull WebView serviceWebview) {
    this.rootView = rootView;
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
    this.serviceTitle = serviceTitle;
    this.serviceWebview = serviceWebview;
  }

  /**
   * Narrows the interface's View return type to FrameLayout, a legal covariant override, so
   * callers can use FrameLayout methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller must place the returned root in a window or
   * container itself.
   */
  @NonNull
  public static ServiceDetailLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. Passing parent still lets the
    // inflater build layout params for the root from its XML attributes, and attaching by hand
    // below keeps the returned view the inflated root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.service_detail_layout2, parent, false);
    // Passing true needs a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, because the constructor call casts it. Lookups run in field
   * order, so when several views are absent the earliest is reported: with btn_return and
   * service_title both missing, the message names btn_return.
   */
  @NonNull
  public static ServiceDetailLayout2Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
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

      id = R.id.service_title;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.service_webview;
      WebView serviceWebview = ViewBindings.findChildViewById(rootView, id);
      if (serviceWebview == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null.
      return new ServiceDetailLayout2Binding((FrameLayout) rootView, btnMore, btnReturn,
          detailComment, detailCommentContent, detailFontSize, layoutBtnComment, layoutBtnShare,
          layoutBtnStore, layoutComment, layoutDetailComment, serviceTitle, serviceWebview);
    }
    // id still holds the lookup that failed, so the message names the first missing view, for
    // example "Missing required view with ID: hk.zalnora.news:id/btn_more".
    String missingId = rootView.getResources().getResourceName(id);
    // A partly matching view tree never produces a binding; callers get this exception instead of
    // null or a half-filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
