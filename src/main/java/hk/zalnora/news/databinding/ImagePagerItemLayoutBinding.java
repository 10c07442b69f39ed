/*
 * Gives typed access to the image_pager_item_layout tree: a FrameLayout root containing an
 * ImageView, a PhotoView from the senab photoview library and a ProgressBar. inflate creates the
 * tree and hands it to bind. bind checks the three children in a fixed order and throws on the
 * first one missing.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

import uk.co.senab.photoview.PhotoView;

public final class ImagePagerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final PhotoView imageNews;

  @NonNull
  public final ProgressBar loading;

  private ImagePagerItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView defaultImage, @NonNull PhotoView imageNews, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.defaultImage = defaultImage;
    this.imageNews = imageNews;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root gets no parent layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_pager_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePagerItemLayoutBinding bind(@NonNull View rootView) {
    // The lookups run in the order default_image, image_news, loading, and id tracks the current
    // one. So a layout lacking both image_news and loading reports image_news.
    int id;
    missingId: {
      id = R.id.default_image;
      ImageView defaultImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultImage == null) {
        break missingId;
      }

      id = R.id.image_news;
      PhotoView imageNews = ViewBindings.findChildViewById(rootView, id);
      if (imageNews == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // All three children were found by this point, so every @NonNull field is set. The
      // FrameLayout cast fails if the root is another view type.
      return new ImagePagerItemLayoutBinding((FrameLayout) rootView, defaultImage, imageNews,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
