/*
 * Exposes the image_show_main_layout views as final fields: a FrameLayout root with the btnReturn
 * and imageDownload ImageViews, the imagePageNum TextView and the imagePager ImageViewPager. Both
 * inflate overloads inflate the layout and finish in bind. bind looks up the four children in
 * order and either builds the holder or throws for the first missing ID.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.ImageViewPager;

public final class ImageShowMainLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final TextView imagePageNum;

  @NonNull
  public final ImageViewPager imagePager;

  private ImageShowMainLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnReturn,
      @NonNull ImageView imageDownload, @NonNull TextView imagePageNum,
      @NonNull ImageViewPager imagePager) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.imageDownload = imageDownload;
    this.imagePageNum = imagePageNum;
    this.imagePager = imagePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageShowMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageShowMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. With true, LayoutInflater would return the parent
    // rather than the inflated root, and bind needs the root; attaching is done by addView
    // instead.
    View root = inflater.inflate(R.layout.image_show_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageShowMainLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved. If image_pager is missing while the other three are
    // present, id is left at R.id.image_pager for the message below.
    int id;
    missingId: {
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.image_download;
      ImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.image_page_num;
      TextView imagePageNum = ViewBindings.findChildViewById(rootView, id);
      if (imagePageNum == null) {
        break missingId;
      }

      id = R.id.image_pager;
      ImageViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      return new ImageShowMainLayoutBinding((FrameLayout) rootView, btnReturn, imageDownload,
          imagePageNum, imagePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
