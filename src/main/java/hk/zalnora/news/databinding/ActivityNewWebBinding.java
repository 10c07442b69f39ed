/*
 * Gives typed access to the seven views of the activity_new_web layout, which include a WebView, a
 * title text and several image buttons under a LinearLayout root. Both inflate overloads load the
 * layout and pass its root to bind. bind looks up each view in a fixed order and either builds the
 * binding or throws, naming the first missing id. Every field is final and set once by the private
 * constructor.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActivityNewWebBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout because bind casts the root to that class. It is reached
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsTextviewTitle;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  @NonNull
  public final ImageView imageviewClose;

  @NonNull
  public final ImageView imageviewReturn;

  @NonNull
  public final ImageView jianbian;

  @NonNull
  public final ImageView layoutBtnShare;

  /**
   * The element with id webview must be a WebView or a subclass, or bind's assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final WebView webview;

  /**
   * Called only by bind, once all seven lookups have returned non-null views, so no field of a
   * built binding is null.
   */
  private ActivityNewWebBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsTextviewTitle, @NonNull FrameLayout frameLayoutTitle,
      @NonNull ImageView imageviewClose, @NonNull ImageView imageviewReturn,
      @NonNull ImageView jianbian, @NonNull ImageView layoutBtnShare, @NonNull WebView webview) {
    this.rootView = rootView;
    this.detailsTextviewTitle = detailsTextviewTitle;
    this.frameLayoutTitle = frameLayoutTitle;
    this.imageviewClose = imageviewClose;
    this.imageviewReturn = imageviewReturn;
    this.jianbian = jianbian;
    this.layoutBtnShare = layoutBtnShare;
    this.webview = webview;
  }

  /**
   * Returns the root given to bind. All seven public fields are views found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned value is the layout's root rather than the
    // parent. A non-null parent is used only to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_new_web, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent with a true flag throws here before
      // any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. A root that is not a LinearLayout fails at the
   * final cast.
   */
  @NonNull
  public static ActivityNewWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the checks fixes which id is reported. If both jianbian and webview are
    // missing, id holds R.id.jianbian at the break, because webview is searched last.
    missingId: {
      id = R.id.details_textview_title;
      TextView detailsTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextviewTitle == null) {
        break missingId;
      }

      id = R.id.frameLayout_title;
      FrameLayout frameLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTitle == null) {
        break missingId;
      }

      id = R.id.imageview_close;
      ImageView imageviewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageviewClose == null) {
        break missingId;
      }

      id = R.id.imageview_return;
      ImageView imageviewReturn = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReturn == null) {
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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeds, so a wrong root class
      // never hides a missing view.
      return new ActivityNewWebBinding((LinearLayout) rootView, detailsTextviewTitle,
          frameLayoutTitle, imageviewClose, imageviewReturn, jianbian, layoutBtnShare, webview);
    }
    // getResourceName gives the package:id/name form. In the example above, the message would end
    // with id/jianbian.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
