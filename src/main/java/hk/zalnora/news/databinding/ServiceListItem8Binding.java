/*
 * Binds the service_list_item8 layout: a RelativeLayout root with an audio_play image and a
 * service_list_item_title text below it in the tree. The inflate overloads produce the tree and
 * pass it to bind. bind fills the fields only after both lookups succeed and otherwise throws a
 * NullPointerException with the missing id's resource name. The root doubles as
 * serviceListItemLayout, so that field and getRoot refer to one view.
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

public final class ServiceListItem8Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioPlay;

  @NonNull
  public final RelativeLayout serviceListItemLayout;

  @NonNull
  public final TextView serviceListItemTitle;

  private ServiceListItem8Binding(@NonNull RelativeLayout rootView, @NonNull ImageView audioPlay,
      @NonNull RelativeLayout serviceListItemLayout, @NonNull TextView serviceListItemTitle) {
    this.rootView = rootView;
    this.audioPlay = audioPlay;
    this.serviceListItemLayout = serviceListItemLayout;
    this.serviceListItemTitle = serviceListItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItem8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItem8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater, so bind always receives the layout root; a
    // requested attach uses addView and fails on a null parent.
    View root = inflater.inflate(R.layout.service_list_item8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItem8Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.audio_play;
      ImageView audioPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay == null) {
        break missingId;
      }

      // No id lookup for the root, so id still names audio_play; the cast requires the top view to
      // be a RelativeLayout.
      RelativeLayout serviceListItemLayout = (RelativeLayout) rootView;

      id = R.id.service_list_item_title;
      TextView serviceListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTitle == null) {
        break missingId;
      }

      return new ServiceListItem8Binding((RelativeLayout) rootView, audioPlay, serviceListItemLayout,
          serviceListItemTitle);
    }
    // Only reached through a break, so id is always the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
