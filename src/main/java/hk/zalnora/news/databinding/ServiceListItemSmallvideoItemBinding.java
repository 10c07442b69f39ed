/*
 * Binds a single small-video item row: a LinearLayout root with the playImage and videoImage
 * ImageViews, a title TextView and a ConstraintLayout. inflate loads
 * R.layout.service_list_item_smallvideo_item and defers to bind. bind finds the four views in
 * order and either returns a binding holding them all or throws.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ServiceListItemSmallvideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final ConstraintLayout videoImageLayout;

  private ServiceListItemSmallvideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView playImage, @NonNull TextView titleTxt, @NonNull ImageView videoImage,
      @NonNull ConstraintLayout videoImageLayout) {
    this.rootView = rootView;
    this.playImage = playImage;
    this.titleTxt = titleTxt;
    this.videoImage = videoImage;
    this.videoImageLayout = videoImageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItemSmallvideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItemSmallvideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_list_item_smallvideo_item, parent, false);
    // Attaching is done here rather than by the inflater, which was told false, so parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItemSmallvideoItemBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup jumps past the return to the throw below, with id left at that
    // lookup. For example, if only video_image_layout is absent, the first three lookups succeed
    // and id ends as R.id.video_image_layout.
    missingId: {
      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_image_layout;
      ConstraintLayout videoImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoImageLayout == null) {
        break missingId;
      }

      return new ServiceListItemSmallvideoItemBinding((LinearLayout) rootView, playImage, titleTxt,
          videoImage, videoImageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raises NullPointerException naming the missing view by resource name, so a binding with a
    // null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
