/*
 * Binds a row layout holding one image plus the time_day, time_hour, time_minite and time_second
 * text views, each with its txt partner and layout container, under a time_layout container.
 * inflate builds the tree unattached and calls bind. bind looks up the fourteen child IDs in a
 * fixed order, reuses the root as serviceListItemLayout, and throws naming the first absent ID.
 * Only a full set of views reaches the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ServiceListItemDongaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView serviceListItemImage;

  @NonNull
  public final LinearLayout serviceListItemLayout;

  @NonNull
  public final TextView timeDay;

  @NonNull
  public final TextView timeDayTxt;

  @NonNull
  public final TextView timeHour;

  @NonNull
  public final TextView timeHourTxt;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout timeLayoutDay;

  @NonNull
  public final LinearLayout timeLayoutHour;

  @NonNull
  public final LinearLayout timeLayoutMinite;

  @NonNull
  public final LinearLayout timeLayoutSecond;

  @NonNull
  public final TextView timeMinite;

  @NonNull
  public final TextView timeMiniteTxt;

  @NonNull
  public final TextView timeSecond;

  @NonNull
  public final TextView timeSecondTxt;

  private ServiceListItemDongaoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView serviceListItemImage, @NonNull LinearLayout serviceListItemLayout,
      @NonNull TextView timeDay, @NonNull TextView timeDayTxt, @NonNull TextView timeHour,
      @NonNull TextView timeHourTxt, @NonNull LinearLayout timeLayout,
      @NonNull LinearLayout timeLayoutDay, @NonNull LinearLayout timeLayoutHour,
      @NonNull LinearLayout timeLayoutMinite, @NonNull LinearLayout timeLayoutSecond,
      @NonNull TextView timeMinite, @NonNull TextView timeMiniteTxt, @NonNull TextView timeSecond,
      @NonNull TextView timeSecondTxt) {
    // Only assigns; each argument was found and null-checked by bind first.
    this.rootView = rootView;
    this.serviceListItemImage = serviceListItemImage;
    this.serviceListItemLayout = serviceListItemLayout;
    this.timeDay = timeDay;
    this.timeDayTxt = timeDayTxt;
    this.timeHour = timeHour;
    this.timeHourTxt = timeHourTxt;
    this.timeLayout = timeLayout;
    this.timeLayoutDay = timeLayoutDay;
    this.timeLayoutHour = timeLayoutHour;
    this.timeLayoutMinite = timeLayoutMinite;
    this.timeLayoutSecond = timeLayoutSecond;
    this.timeMinite = timeMinite;
    this.timeMiniteTxt = timeMiniteTxt;
    this.timeSecond = timeSecond;
    this.timeSecondTxt = timeSecondTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItemDongaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving an unattached root with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItemDongaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.service_list_item_dongao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItemDongaoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves its ID in id.
    int id;
    missingId: {
      id = R.id.service_list_item_image;
      ImageView serviceListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemImage == null) {
        break missingId;
      }

      // The cast comes after the first lookup: if service_list_item_image is missing the
      // NullPointerException comes first, otherwise a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout serviceListItemLayout = (LinearLayout) rootView;

      // Each lookup searches only under rootView, so views with these IDs elsewhere on the screen
      // do not interfere.
      id = R.id.time_day;
      TextView timeDay = ViewBindings.findChildViewById(rootView, id);
      if (timeDay == null) {
        break missingId;
      }

      id = R.id.time_day_txt;
      TextView timeDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeDayTxt == null) {
        break missingId;
      }

      id = R.id.time_hour;
      TextView timeHour = ViewBindings.findChildViewById(rootView, id);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.time_hour_txt;
      TextView timeHourTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeHourTxt == null) {
        break missingId;
      }

      // time_layout and the four time_layout_ containers are fetched as LinearLayout; a view of
      // another type under one of these IDs throws ClassCastException at the assignment rather
      // than the missing-ID error.
      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_layout_day;
      LinearLayout timeLayoutDay = ViewBindings.findChildViewById(rootView, id);
      if (timeLayoutDay == null) {
        break missingId;
      }

      id = R.id.time_layout_hour;
      LinearLayout timeLayoutHour = ViewBindings.findChildViewById(rootView, id);
      if (timeLayoutHour == null) {
        break missingId;
      }

      id = R.id.time_layout_minite;
      LinearLayout timeLayoutMinite = ViewBindings.findChildViewById(rootView, id);
      if (timeLayoutMinite == null) {
        break missingId;
      }

      id = R.id.time_layout_second;
      LinearLayout timeLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (timeLayoutSecond == null) {
        break missingId;
      }

      id = R.id.time_minite;
      TextView timeMinite = ViewBindings.findChildViewById(rootView, id);
      if (timeMinite == null) {
        break missingId;
      }

      id = R.id.time_minite_txt;
      TextView timeMiniteTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeMiniteTxt == null) {
        break missingId;
      }

      id = R.id.time_second;
      TextView timeSecond = ViewBindings.findChildViewById(rootView, id);
      if (timeSecond == null) {
        break missingId;
      }

      // Last lookup; if only time_second_txt is absent, id equals R.id.time_second_txt at the
      // break and the message names that resource.
      id = R.id.time_second_txt;
      TextView timeSecondTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeSecondTxt == null) {
        break missingId;
      }

      return new ServiceListItemDongaoBinding((LinearLayout) rootView, serviceListItemImage,
          serviceListItemLayout, timeDay, timeDayTxt, timeHour, timeHourTxt, timeLayout,
          timeLayoutDay, timeLayoutHour, timeLayoutMinite, timeLayoutSecond, timeMinite,
          timeMiniteTxt, timeSecond, timeSecondTxt);
    }
    // Turns the numeric ID left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
