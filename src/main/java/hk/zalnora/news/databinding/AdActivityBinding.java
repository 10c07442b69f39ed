/*
 * Binds the ad_activity layout, rooted at a RelativeLayout, to fourteen required child views:
 * three TextViews, eight ImageViews, one RelativeLayout and two VideoViews. Either inflate
 * overload builds the view tree and passes it to bind. bind resolves every child by ID before
 * calling the private constructor, so a returned instance never carries a null field. The first
 * absent child stops the lookups and is the one named in the thrown exception.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class AdActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adDes;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView adInto;

  @NonNull
  public final TextView adSkip;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final RelativeLayout adTitleLayout;

  @NonNull
  public final ImageView splashBack;

  @NonNull
  public final ImageView startBtn;

  @NonNull
  public final ImageView startBtn2;

  @NonNull
  public final ImageView stopBtn;

  @NonNull
  public final ImageView stopBtn2;

  /**
   * Held as a VideoView, the type that bind assigns the surface_view lookup to, so a different
   * view class under that ID fails in bind.
   */
  @NonNull
  public final VideoView surfaceView;

  @NonNull
  public final VideoView surfaceView2;

  /**
   * Private, so instances come only from bind; the fourteen child arguments arrive in the same
   * order in which bind looks them up.
   */
  private AdActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView adDes,
      @NonNull ImageView adIcon, @NonNull ImageView adImage, @NonNull ImageView adInto,
      @NonNull TextView adSkip, @NonNull TextView adTitle,
      @NonNull RelativeLayout adTitleLayout, @NonNull ImageView splashBack,
      @NonNull ImageView startBtn, @NonNull ImageView startBtn2, @NonNull ImageView stopBtn,
      @NonNull ImageView stopBtn2, @NonNull VideoView surfaceView,
      @NonNull VideoView surfaceView2) {
    this.rootView = rootView;
    this.adDes = adDes;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adInto = adInto;
    this.adSkip = adSkip;
    this.adTitle = adTitle;
    this.adTitleLayout = adTitleLayout;
    this.splashBack = splashBack;
    this.startBtn = startBtn;
    this.startBtn2 = startBtn2;
    this.stopBtn = stopBtn;
    this.stopBtn2 = stopBtn2;
    this.surfaceView = surfaceView;
    this.surfaceView2 = surfaceView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets it supply layout parameters; addView
    // below does the attaching and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.ad_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so at a break it names the first missing child. For
    // example, if ad_des through ad_skip are found but ad_title is missing, id is R.id.ad_title,
    // the remaining eight lookups are skipped, and the exception names ad_title.
    missingId: {
      id = R.id.ad_des;
      TextView adDes = ViewBindings.findChildViewById(rootView, id);
      if (adDes == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_into;
      ImageView adInto = ViewBindings.findChildViewById(rootView, id);
      if (adInto == null) {
        break missingId;
      }

      id = R.id.ad_skip;
      TextView adSkip = ViewBindings.findChildViewById(rootView, id);
      if (adSkip == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.ad_title_layout;
      RelativeLayout adTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (adTitleLayout == null) {
        break missingId;
      }

      id = R.id.splash_back;
      ImageView splashBack = ViewBindings.findChildViewById(rootView, id);
      if (splashBack == null) {
        break missingId;
      }

      id = R.id.start_btn;
      ImageView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.start_btn2;
      ImageView startBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (startBtn2 == null) {
        break missingId;
      }

      id = R.id.stop_btn;
      ImageView stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.stop_btn2;
      ImageView stopBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn2 == null) {
        break missingId;
      }

      id = R.id.surface_view;
      VideoView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.surface_view2;
      VideoView surfaceView2 = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView2 == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new AdActivityBinding((RelativeLayout) rootView, adDes, adIcon, adImage, adInto,
          adSkip, adTitle, adTitleLayout, splashBack, startBtn, startBtn2, stopBtn, stopBtn2,
          surfaceView, surfaceView2);
    }
    // getResourceName converts the integer ID to its package:type/entry name; it throws
    // Resources.NotFoundException itself if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
