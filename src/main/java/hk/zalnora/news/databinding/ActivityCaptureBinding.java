/*
 * Gives typed, final access to the views of the activity_capture layout. These are a SurfaceView,
 * a ViewfinderView and the row of image, text and layout views declared below. The inflate
 * overloads create the tree and pass its root to bind. bind looks up each id in order, stops at
 * the first one that is missing, and throws with that id's resource name. It builds an instance
 * only after every lookup succeeds.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.zxing.view.ViewfinderView;

/**
 * The fields are final and set once by the private constructor, so bind is the only source of
 * instances.
 */
public final class ActivityCaptureBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumIv;

  @NonNull
  public final LinearLayout albumLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView flashLightIv;

  @NonNull
  public final LinearLayout flashLightLayout;

  @NonNull
  public final TextView flashLightTv;

  /**
   * The field name previewView maps to the id preview_view. The layout id and the field are
   * spelled differently, so search by the id when renaming.
   */
  @NonNull
  public final SurfaceView previewView;

  /**
   * The type is the app's ViewfinderView. The view at viewfinder_view must be of that class or a
   * subclass, or bind fails on the cast.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityCaptureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView albumIv,
      @NonNull LinearLayout albumLayout, @NonNull ImageView backIv,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView flashLightIv,
      @NonNull LinearLayout flashLightLayout, @NonNull TextView flashLightTv,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.albumIv = albumIv;
    this.albumLayout = albumLayout;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.flashLightIv = flashLightIv;
    this.flashLightLayout = flashLightLayout;
    this.flashLightTv = flashLightTv;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout root rather than the
    // parent. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    // Attaching with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failing bind leaves the root already added to the parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView only. rootView must be a RelativeLayout
   * and hold every id listed here.
   */
  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Setting id before each lookup lets the failure path report it. If albumIv is found but
      // albumLayout is not, the message names albumLayout.
      id = R.id.albumIv;
      ImageView albumIv = ViewBindings.findChildViewById(rootView, id);
      if (albumIv == null) {
        break missingId;
      }

      id = R.id.albumLayout;
      LinearLayout albumLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.flashLightIv;
      ImageView flashLightIv = ViewBindings.findChildViewById(rootView, id);
      if (flashLightIv == null) {
        break missingId;
      }

      id = R.id.flashLightLayout;
      LinearLayout flashLightLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashLightLayout == null) {
        break missingId;
      }

      id = R.id.flashLightTv;
      TextView flashLightTv = ViewBindings.findChildViewById(rootView, id);
      if (flashLightTv == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups pass. A root of another class fails
      // here with ClassCastException.
      return new ActivityCaptureBinding((RelativeLayout) rootView, albumIv, albumLayout, backIv,
          bottomLayout, flashLightIv, flashLightLayout, flashLightTv, previewView, viewfinderView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
