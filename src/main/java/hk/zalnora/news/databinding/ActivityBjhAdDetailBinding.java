/*
 * Binds the activity_bjh_ad_detail layout, with a FrameLayout root, to thirteen children: four
 * TextViews, a RelativeLayout, an EditText, four ImageViews, two LinearLayouts and a WebView. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves each child by id
 * in field order, and it returns a binding only when all thirteen exist and have the declared
 * types.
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

public final class ActivityBjhAdDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final RelativeLayout btnMore;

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
  public final WebView serviceWebview;

  @NonNull
  public final TextView tvShare;

  /**
   * Private; reached only from bind after all thirteen lookups returned non-null.
   */
  private ActivityBjhAdDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView adTitle,
      @NonNull TextView btnClose, @NonNull RelativeLayout btnMore,
      @NonNull TextView detailComment, @NonNull EditText detailCommentContent,
      @NonNull ImageView detailFontSize, @NonNull ImageView layoutBtnComment,
      @NonNull ImageView layoutBtnShare, @NonNull ImageView layoutBtnStore,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutDetailComment,
      @NonNull WebView serviceWebview, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.detailComment = detailComment;
    this.detailCommentContent = detailCommentContent;
    this.detailFontSize = detailFontSize;
    this.layoutBtnComment = layoutBtnComment;
    this.layoutBtnShare = layoutBtnShare;
    this.layoutBtnStore = layoutBtnStore;
    this.layoutComment = layoutComment;
    this.layoutDetailComment = layoutDetailComment;
    this.serviceWebview = serviceWebview;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, with no further lookup.
    return rootView;
  }

  @NonNull
  public static ActivityBjhAdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false for attaching: the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBjhAdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then attaches through addView if asked. Calling with
    // attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bjh_ad_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBjhAdDetailBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still names the failed one. For
    // example, if btn_more is missing, ad_title and btn_close were found, and the search stops
    // before detail_comment.
    missingId: {
      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // btn_close is looked up as a TextView, so the layout must declare it as a TextView or a
      // subclass, or the implicit cast throws ClassCastException.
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
      // EditText extends TextView, so a plain TextView at detail_comment_content would fail this
      // cast even though it is not null.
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
      // The WebView is cast from the generic return like the others. A different view class here
      // throws ClassCastException rather than reaching the null check.
      WebView serviceWebview = ViewBindings.findChildViewById(rootView, id);
      if (serviceWebview == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The four ImageView arguments and the four TextView arguments each share a type, so a
      // swapped pair would compile. The order must follow the constructor's parameters exactly.
      return new ActivityBjhAdDetailBinding((FrameLayout) rootView, adTitle, btnClose, btnMore,
          detailComment, detailCommentContent, detailFontSize, layoutBtnComment, layoutBtnShare,
          layoutBtnStore, layoutComment, layoutDetailComment, serviceWebview, tvShare);
    }
    // For example, a missing ad_title reports "hk.zalnora.news:id/ad_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the block was left at the first failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
