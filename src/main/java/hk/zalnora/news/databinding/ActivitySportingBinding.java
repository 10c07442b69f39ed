/*
 * Binds the in-progress sport screen layout, rooted at a CoordinatorLayout, to fifteen fields:
 * eight TextViews, two ImageViews, a RelativeLayout, two ProgressButton views and a plain View.
 * inflate loads the layout and passes its root to bind. bind resolves each child by id and builds
 * the object through the private constructor only when every lookup succeeds. The
 * coordinatorlayout field is not looked up at all: it is the root itself, so it and getRoot return
 * the same object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.ProgressButton;

public final class ActivitySportingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View centerView;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView gpsState;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout lock;

  /**
   * lockView and stateLayout are both the project's ProgressButton type. A view with the same id
   * but another class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ProgressButton lockView;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView speedLabel;

  @NonNull
  public final ProgressButton stateLayout;

  @NonNull
  public final TextView test;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView trajectory;

  /**
   * Private; the only caller is bind, after all fourteen id lookups have returned non-null.
   */
  private ActivitySportingBinding(@NonNull CoordinatorLayout rootView, @NonNull View centerView,
      @NonNull CoordinatorLayout coordinatorlayout, @NonNull TextView count,
      @NonNull ImageView gpsState, @NonNull TextView label, @NonNull RelativeLayout lock,
      @NonNull ProgressButton lockView, @NonNull TextView speed, @NonNull TextView speedLabel,
      @NonNull ProgressButton stateLayout, @NonNull TextView test, @NonNull TextView time,
      @NonNull TextView timeLabel, @NonNull TextView title, @NonNull ImageView trajectory) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.coordinatorlayout = coordinatorlayout;
    this.count = count;
    this.gpsState = gpsState;
    this.label = label;
    this.lock = lock;
    this.lockView = lockView;
    this.speed = speed;
    this.speedLabel = speedLabel;
    this.stateLayout = stateLayout;
    this.test = test;
    this.time = time;
    this.timeLabel = timeLabel;
    this.title = title;
    this.trajectory = trajectory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with parent's layout parameters, then added by hand only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sporting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // On break, id holds the id of the first lookup that returned null. For example, with
    // center_view, count and gps_state present but label absent, id is R.id.label.
    missingId: {
      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      // Taken directly from rootView instead of searched for, and cast right after center_view is
      // found. A root that is not a CoordinatorLayout throws ClassCastException here, before any
      // later child is checked.
      CoordinatorLayout coordinatorlayout = (CoordinatorLayout) rootView;

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.gps_state;
      ImageView gpsState = ViewBindings.findChildViewById(rootView, id);
      if (gpsState == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lock;
      RelativeLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lock_view;
      ProgressButton lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speed_label;
      TextView speedLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedLabel == null) {
        break missingId;
      }

      id = R.id.state_layout;
      ProgressButton stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trajectory;
      ImageView trajectory = ViewBindings.findChildViewById(rootView, id);
      if (trajectory == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once as rootView and again through
      // coordinatorlayout, which refers to the same view.
      return new ActivitySportingBinding((CoordinatorLayout) rootView, centerView,
          coordinatorlayout, count, gpsState, label, lock, lockView, speed, speedLabel, stateLayout,
          test, time, timeLabel, title, trajectory);
    }
    // Converts the failing id to its resource name so the exception names the child, for example
    // one ending in id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
