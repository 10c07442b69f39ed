/*
 * Wraps the fragment_bao_liao_image_pager layout: a FrameLayout root holding a PhotoView and a
 * ProgressBar. Both inflate overloads build the tree and call bind. bind resolves the image view
 * and then the progress bar by id, producing the binding only when both exist and throwing with
 * the first missing id's name otherwise.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

import uk.co.senab.photoview.PhotoView;

public final class FragmentBaoLiaoImagePagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView imageNews;

  @NonNull
  public final ProgressBar loading;

  private FragmentBaoLiaoImagePagerBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView imageNews, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.imageNews = imageNews;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaoLiaoImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaoLiaoImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout's FrameLayout root is returned rather than the parent.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bao_liao_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaoLiaoImagePagerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.image_news;
      // image_news is checked before loading, so if both are absent the message names image_news.
      // A view under this id that is not a PhotoView causes ClassCastException at this assignment.
      PhotoView imageNews = ViewBindings.findChildViewById(rootView, id);
      if (imageNews == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, unlike the LinearLayout roots of
      // the other bindings.
      return new FragmentBaoLiaoImagePagerBinding((FrameLayout) rootView, imageNews, loading);
    }
    // id still holds the id whose lookup returned null, and getResourceName converts it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
