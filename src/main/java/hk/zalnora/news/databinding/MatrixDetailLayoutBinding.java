/*
 * Binds matrix_detail_layout, a layout with a LinearLayout root, to final fields for an
 * ExtendedWebView and a SmartRefreshLayout from an outside refresh library. inflate builds the
 * tree and passes it to bind. bind looks up the two ids in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hk.zalnora.news.R;
import hk.zalnora.news.view.ExtendedWebView;

public final class MatrixDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedWebView matrixWebview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private MatrixDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedWebView matrixWebview, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.matrixWebview = matrixWebview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatrixDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatrixDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.matrix_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatrixDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The web view is checked first, so if both ids are missing the message names matrix_webview.
    // id keeps the failed value when the break leaves the block.
    missingId: {
      id = R.id.matrix_webview;
      ExtendedWebView matrixWebview = ViewBindings.findChildViewById(rootView, id);
      if (matrixWebview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a LinearLayout.
      return new MatrixDetailLayoutBinding((LinearLayout) rootView, matrixWebview,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
