/*
 * Binds the views of the small-video list row to final fields: a LinearLayout root holding two
 * title TextViews, two ImageViews and two ConstraintLayouts. Both inflate overloads load
 * R.layout.service_list_item_smallvideo and pass the root to bind. bind looks up the six views in
 * a fixed order and builds the instance only when every one is found. bind can also be called
 * directly on a view inflated elsewhere.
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

public final class ServiceListItemSmallvideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView titleTxt2;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final ImageView videoImage2;

  @NonNull
  public final ConstraintLayout videoImage2Layout;

  @NonNull
  public final ConstraintLayout videoImageLayout;

  private ServiceListItemSmallvideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTxt, @NonNull TextView titleTxt2, @NonNull ImageView videoImage,
      @NonNull ImageView videoImage2, @NonNull ConstraintLayout videoImage2Layout,
      @NonNull ConstraintLayout videoImageLayout) {
    this.rootView = rootView;
    this.titleTxt = titleTxt;
    this.titleTxt2 = titleTxt2;
    this.videoImage = videoImage;
    this.videoImage2 = videoImage2;
    this.videoImage2Layout = videoImage2Layout;
    this.videoImageLayout = videoImageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItemSmallvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItemSmallvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is left to the addView below.
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.service_list_item_smallvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItemSmallvideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so breaking out leaves id at the first view not
    // found. For example, with title_txt present but title_txt2 absent, the block exits at the
    // second check holding R.id.title_txt2.
    missingId: {
      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.title_txt2;
      TextView titleTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt2 == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_image2;
      ImageView videoImage2 = ViewBindings.findChildViewById(rootView, id);
      if (videoImage2 == null) {
        break missingId;
      }

      id = R.id.video_image2_layout;
      ConstraintLayout videoImage2Layout = ViewBindings.findChildViewById(rootView, id);
      if (videoImage2Layout == null) {
        break missingId;
      }

      id = R.id.video_image_layout;
      ConstraintLayout videoImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoImageLayout == null) {
        break missingId;
      }

      return new ServiceListItemSmallvideoBinding((LinearLayout) rootView, titleTxt, titleTxt2,
          videoImage, videoImage2, videoImage2Layout, videoImageLayout);
    }
    // The id becomes its full resource name, such as one ending in id/title_txt2, and bind fails
    // outright rather than returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
