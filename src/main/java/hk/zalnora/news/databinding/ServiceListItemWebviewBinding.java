/*
 * Binds the webview service row: a LinearLayout root holding a WebView, four RelativeLayouts, two
 * TextViews and an ImageView. inflate loads R.layout.service_list_item_webview and passes the root
 * to bind. bind runs eight child lookups in order and takes serviceListItemLayout from the root
 * itself. A binding is returned only when every lookup succeeds; otherwise the first missing view
 * is named in a NullPointerException.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ServiceListItemWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout divideLineBottom;

  /**
   * Refers to the root view itself, the same object getRoot returns, set in bind by a cast rather
   * than by a lookup.
   */
  @NonNull
  public final LinearLayout serviceListItemLayout;

  @NonNull
  public final WebView serviceWebview;

  @NonNull
  public final RelativeLayout subcolunmDivideLineTop;

  @NonNull
  public final RelativeLayout subtopicLoadmore;

  @NonNull
  public final TextView subtopicMore;

  @NonNull
  public final RelativeLayout subtopicNameLayout;

  @NonNull
  public final TextView subtopicNameTitle;

  @NonNull
  public final ImageView verticalLine;

  private ServiceListItemWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout divideLineBottom, @NonNull LinearLayout serviceListItemLayout,
      @NonNull WebView serviceWebview, @NonNull RelativeLayout subcolunmDivideLineTop,
      @NonNull RelativeLayout subtopicLoadmore, @NonNull TextView subtopicMore,
      @NonNull RelativeLayout subtopicNameLayout, @NonNull TextView subtopicNameTitle,
      @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.divideLineBottom = divideLineBottom;
    this.serviceListItemLayout = serviceListItemLayout;
    this.serviceWebview = serviceWebview;
    this.subcolunmDivideLineTop = subcolunmDivideLineTop;
    this.subtopicLoadmore = subtopicLoadmore;
    this.subtopicMore = subtopicMore;
    this.subtopicNameLayout = subtopicNameLayout;
    this.subtopicNameTitle = subtopicNameTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is inflated without container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the addView below does it instead. That
    // addView would throw NullPointerException if attachToParent were true with a null parent.
    View root = inflater.inflate(R.layout.service_list_item_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItemWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, after a break, it names the lookup that
    // returned null rather than the last one that succeeded.
    missingId: {
      id = R.id.divide_line_bottom;
      RelativeLayout divideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (divideLineBottom == null) {
        break missingId;
      }

      // This cast runs right after the divide_line_bottom lookup succeeds. A root that is not a
      // LinearLayout therefore throws ClassCastException before the WebView and the later views
      // are looked up.
      LinearLayout serviceListItemLayout = (LinearLayout) rootView;

      id = R.id.service_webview;
      // For example, if the layout had no service_webview child, id is R.id.service_webview when
      // this check breaks, and the remaining six lookups are skipped.
      WebView serviceWebview = ViewBindings.findChildViewById(rootView, id);
      if (serviceWebview == null) {
        break missingId;
      }

      id = R.id.subcolunm_divide_line_top;
      RelativeLayout subcolunmDivideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (subcolunmDivideLineTop == null) {
        break missingId;
      }

      id = R.id.subtopic_loadmore;
      RelativeLayout subtopicLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (subtopicLoadmore == null) {
        break missingId;
      }

      id = R.id.subtopic_more;
      TextView subtopicMore = ViewBindings.findChildViewById(rootView, id);
      if (subtopicMore == null) {
        break missingId;
      }

      id = R.id.subtopic_name_layout;
      RelativeLayout subtopicNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtopicNameLayout == null) {
        break missingId;
      }

      id = R.id.subtopic_name_title;
      TextView subtopicNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtopicNameTitle == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already stored as
      // serviceListItemLayout.
      return new ServiceListItemWebviewBinding((LinearLayout) rootView, divideLineBottom,
          serviceListItemLayout, serviceWebview, subcolunmDivideLineTop, subtopicLoadmore,
          subtopicMore, subtopicNameLayout, subtopicNameTitle, verticalLine);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
