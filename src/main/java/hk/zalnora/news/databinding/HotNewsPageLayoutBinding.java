/*
 * Wraps the hot_news_page_layout view tree, a RelativeLayout root with a TextView and an
 * ImageView, so callers reach both through fields. inflate builds the tree and delegates to bind,
 * which only succeeds when both children are present.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class HotNewsPageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adText;

  @NonNull
  public final ImageView hotNewsImage;

  private HotNewsPageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView adText,
      @NonNull ImageView hotNewsImage) {
    this.rootView = rootView;
    this.adText = adText;
    this.hotNewsImage = hotNewsImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotNewsPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotNewsPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that bind gets the root rather than the parent.
    // With attachToParent true it is then added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hot_news_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotNewsPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_text;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.hot_news_image;
      ImageView hotNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsImage == null) {
        break missingId;
      }

      return new HotNewsPageLayoutBinding((RelativeLayout) rootView, adText, hotNewsImage);
    }
    // Reached only by breaking out of the labeled block. getResourceName turns the stored int ID
    // into its resource name for the message; for example, if only hot_news_image is absent, id
    // still holds R.id.hot_news_image here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
