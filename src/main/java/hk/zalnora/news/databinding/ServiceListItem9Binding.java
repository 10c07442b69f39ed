/*
 * Binds one inflated row layout and exposes its required child views as final typed fields, so
 * callers avoid repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each child by ID and throws at the first one it cannot find; otherwise it passes
 * every view to the private constructor. getRoot then returns the row's top view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ServiceListItem9Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioPlay;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RelativeLayout serviceListItemLayout;

  @NonNull
  public final TextView serviceListItemTime;

  @NonNull
  public final TextView serviceListItemTitle;

  private ServiceListItem9Binding(@NonNull RelativeLayout rootView, @NonNull ImageView audioPlay,
      @NonNull TextView duration, @NonNull RelativeLayout serviceListItemLayout,
      @NonNull TextView serviceListItemTime, @NonNull TextView serviceListItemTitle) {
    this.rootView = rootView;
    this.audioPlay = audioPlay;
    this.duration = duration;
    this.serviceListItemLayout = serviceListItemLayout;
    this.serviceListItemTime = serviceListItemTime;
    this.serviceListItemTitle = serviceListItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItem9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItem9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and the add happens by hand below; parent only
    // supplies layout params, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.service_list_item9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItem9Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves its ID in id.
    int id;
    missingId: {
      id = R.id.audio_play;
      ImageView audioPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      RelativeLayout serviceListItemLayout = (RelativeLayout) rootView;

      id = R.id.service_list_item_time;
      TextView serviceListItemTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTime == null) {
        break missingId;
      }

      id = R.id.service_list_item_title;
      TextView serviceListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTitle == null) {
        break missingId;
      }

      return new ServiceListItem9Binding((RelativeLayout) rootView, audioPlay, duration,
          serviceListItemLayout, serviceListItemTime, serviceListItemTitle);
    }
    // Reached only through a break, with id holding the first ID not found: if audio_play is
    // present but duration is not, the message ends with the resource name of duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
