/*
 * Wraps the service_detail_layout3 layout so its eleven views can be used as typed fields: three
 * TextViews and the EditText, four ImageViews, a RelativeLayout, two LinearLayouts and a WebView.
 * The two inflate methods create the view tree and pass its root to bind; bind can also be called
 * directly on a tree inflated elsewhere. bind resolves every id in a fixed order, and the private
 * constructor runs only when all of them were found. The object holds no other state.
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
 * Differs from the layout2 binding by having btnClose, jianbian and title instead of the font
 * size, comment, store and title views there. Shared ids such as btn_more resolve to the same
 * resource number, but lookups stay inside the given root, so the layouts never see each other's
 * views.
 */
public final class ServiceDetailLayout3Binding implements ViewBinding {
  /**
   * Kept private behind getRoot; it is the view handed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView detailComment;

  @NonNull
  public final EditText detailCommentContent;

  @NonNull
  public final ImageView jianbian;

  @NonNull
  public final ImageView layoutBtnShare;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutDetailComment;

  @NonNull
  public final WebView serviceWebview;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, which guarantees that none of the arguments is null.
   */
  private ServiceDetailLayout3Binding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull RelativeLayout btnMore, @NonNull ImageView btnReturn,
      @NonNull TextView detailComment, @NonNull EditText detailCommentContent,
      @NonNull ImageView jianbian, @NonNull ImageView layoutBtnShare,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutDetailComment,
      @NonNull WebView serviceWebview, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.btnReturn = btnReturn;
    this.detailComment = detailComment;
    this.detailCommentContent = detailCommentContent;
    this.jianbian = jianbian;
    this.layoutBtnShare = layoutBtnShare;
    this.layoutComment = layoutComment;
    this.layoutDetailComment = layoutDetailComment;
    this.serviceWebview = serviceWebview;
    this.title = title;
  }

  /**
   * Returns FrameLayout rather than View, since bind has already cast the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false.
   */
  @NonNull
  public static ServiceDetailLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDetailLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false so the inflater returns the layout's own root; parent is only
    // used for layout params, and attaching happens by hand just below.
    View root = inflater.inflate(R.layout.service_detail_layout3, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException when rootView is not a FrameLayout. Each view must also be
   * assignable to its declared type, or the assignment after the lookup fails.
   */
  @NonNull
  public static ServiceDetailLayout3Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.jianbian;
      ImageView jianbian = ViewBindings.findChildViewById(rootView, id);
      if (jianbian == null) {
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

      // Uses the plain id title; this is the last lookup, so it is reported only when the ten
      // before it were all found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; adjacent views of the same
      // type, such as the two LinearLayouts, would be swapped silently if reordered.
      return new ServiceDetailLayout3Binding((FrameLayout) rootView, btnClose, btnMore, btnReturn,
          detailComment, detailCommentContent, jianbian, layoutBtnShare, layoutComment,
          layoutDetailComment, serviceWebview, title);
    }
    // After a break, id is the first id that was not found. Its full resource name goes into the
    // message, for example "hk.zalnora.news:id/btn_close".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is ever returned with a missing view, so callers need no null checks on its
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
