/*
 * Binds the fixed small-video row: a LinearLayout root with a RelativeLayout, four ImageViews, two
 * TextViews and two ConstraintLayouts, each held in a final field. Inflating
 * R.layout.service_list_item_smallvideo_fixed goes through the three-argument inflate, which
 * always ends in bind. bind checks the nine views one by one and constructs the binding only after
 * all are present. The fields and getRoot simply return these stored references, and no lookup
 * happens after bind.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ServiceListItemSmallvideoFixedBinding implements ViewBinding {
  /**
   * getRoot returns this view: the view bind received, cast to LinearLayout only after all nine
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout divideLineBottom;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView playImage2;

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

  private ServiceListItemSmallvideoFixedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout divideLineBottom, @NonNull ImageView playImage,
      @NonNull ImageView playImage2, @NonNull TextView titleTxt, @NonNull TextView titleTxt2,
      @NonNull ImageView videoImage, @NonNull ImageView videoImage2,
      @NonNull ConstraintLayout videoImage2Layout, @NonNull ConstraintLayout videoImageLayout) {
    this.rootView = rootView;
    this.divideLineBottom = divideLineBottom;
    this.playImage = playImage;
    this.playImage2 = playImage2;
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
  public static ServiceListItemSmallvideoFixedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no parent: the row is inflated without container layout params
    // and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItemSmallvideoFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to inflate, so attaching happens only through the explicit addView. A
    // null parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.service_list_item_smallvideo_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItemSmallvideoFixedBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported: divide_line_bottom is checked first and
    // video_image_layout last. Because id holds the view being searched when a break occurs, a row
    // lacking both play_image and title_txt is reported as missing play_image.
    missingId: {
      id = R.id.divide_line_bottom;
      RelativeLayout divideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (divideLineBottom == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.play_image2;
      ImageView playImage2 = ViewBindings.findChildViewById(rootView, id);
      if (playImage2 == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout throws ClassCastException here, after all nine children
      // were found.
      return new ServiceListItemSmallvideoFixedBinding((LinearLayout) rootView, divideLineBottom,
          playImage, playImage2, titleTxt, titleTxt2, videoImage, videoImage2, videoImage2Layout,
          videoImageLayout);
    }
    // getResourceName gives the name of the id kept from the failed step, and the
    // NullPointerException message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
