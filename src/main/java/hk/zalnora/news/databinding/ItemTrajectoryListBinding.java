/*
 * Gives typed access to the item_trajectory_list layout, a ConstraintLayout root with fifteen
 * children: six TextViews, eight ImageViews and one plain View. inflate creates the tree and
 * passes its root to bind. bind resolves the children one ID at a time, from arrow to time_count,
 * and fails on the first absent one. The instance it returns holds every child as a final field,
 * so callers read views without searching again.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ItemTrajectoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView endLocation;

  @NonNull
  public final ImageView iconCyclingEnd;

  @NonNull
  public final ImageView iconCyclingStart;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconSpeed;

  @NonNull
  public final ImageView iconTime;

  /**
   * Typed only as View, so the view under the line ID may be any view class, with no narrower cast
   * needed.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView startLocation;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView timeCount;

  /**
   * Takes the children in the same order bind finds them. A reordered argument list here would
   * store views in the wrong fields, because several neighbouring parameters share a type.
   */
  private ItemTrajectoryListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView count, @NonNull TextView date, @NonNull TextView endLocation,
      @NonNull ImageView iconCyclingEnd, @NonNull ImageView iconCyclingStart,
      @NonNull ImageView iconDate, @NonNull ImageView iconLocation, @NonNull ImageView iconSpeed,
      @NonNull ImageView iconTime, @NonNull View line, @NonNull TextView speed,
      @NonNull TextView startLocation, @NonNull TextView startTime, @NonNull TextView timeCount) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.count = count;
    this.date = date;
    this.endLocation = endLocation;
    this.iconCyclingEnd = iconCyclingEnd;
    this.iconCyclingStart = iconCyclingStart;
    this.iconDate = iconDate;
    this.iconLocation = iconLocation;
    this.iconSpeed = iconSpeed;
    this.iconTime = iconTime;
    this.line = line;
    this.speed = speed;
    this.startLocation = startLocation;
    this.startTime = startTime;
    this.timeCount = timeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrajectoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrajectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for the root's layout params. The attach flag stays
    // false so the returned view is the layout root that bind needs. Manual attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_trajectory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrajectoryListBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in a fixed order, and each sets id first so a failure can report it.
    // Example: if only time_count is absent, all fourteen earlier lookups succeed and the break
    // comes on the last one. The message then ends in "hk.zalnora.news:id/time_count".
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.end_location;
      TextView endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      id = R.id.icon_cycling_end;
      ImageView iconCyclingEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconCyclingEnd == null) {
        break missingId;
      }

      id = R.id.icon_cycling_start;
      ImageView iconCyclingStart = ViewBindings.findChildViewById(rootView, id);
      if (iconCyclingStart == null) {
        break missingId;
      }

      id = R.id.icon_date;
      ImageView iconDate = ViewBindings.findChildViewById(rootView, id);
      if (iconDate == null) {
        break missingId;
      }

      id = R.id.icon_location;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.icon_speed;
      ImageView iconSpeed = ViewBindings.findChildViewById(rootView, id);
      if (iconSpeed == null) {
        break missingId;
      }

      id = R.id.icon_time;
      ImageView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.line;
      // This lookup returns a plain View, so it only fails when no child carries the line ID.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.start_location;
      TextView startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.time_count;
      TextView timeCount = ViewBindings.findChildViewById(rootView, id);
      if (timeCount == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found. The root must be a ConstraintLayout or
      // the cast throws a ClassCastException.
      return new ItemTrajectoryListBinding((ConstraintLayout) rootView, arrow, count, date,
          endLocation, iconCyclingEnd, iconCyclingStart, iconDate, iconLocation, iconSpeed, iconTime,
          line, speed, startLocation, startTime, timeCount);
    }
    // getResourceName gives "package:type/name", so the message reads e.g. "Missing required view
    // with ID: hk.zalnora.news:id/date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
