/*
 * Wraps the notification_audio_layout layout, whose RelativeLayout root also serves as
 * notificationContainer. bind looks up the album, close, next and play images and the title by id,
 * and reuses the root for the container. Both inflate overloads end in bind.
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

public final class NotificationAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationAlbum;

  @NonNull
  public final ImageView notificationClose;

  /**
   * The same object as rootView and getRoot(). bind never looks it up by id, so the root's own id
   * goes unchecked.
   */
  @NonNull
  public final RelativeLayout notificationContainer;

  @NonNull
  public final ImageView notificationNext;

  @NonNull
  public final ImageView notificationPlay;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Private, so instances come only from bind, after all five lookups succeed.
   */
  private NotificationAudioLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationAlbum, @NonNull ImageView notificationClose,
      @NonNull RelativeLayout notificationContainer, @NonNull ImageView notificationNext,
      @NonNull ImageView notificationPlay, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationAlbum = notificationAlbum;
    this.notificationClose = notificationClose;
    this.notificationContainer = notificationContainer;
    this.notificationNext = notificationNext;
    this.notificationPlay = notificationPlay;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. false keeps the returned view as the layout's root,
    // which bind and the container field rely on.
    View root = inflater.inflate(R.layout.notification_audio_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAudioLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.notification_album;
      ImageView notificationAlbum = ViewBindings.findChildViewById(rootView, id);
      if (notificationAlbum == null) {
        break missingId;
      }

      id = R.id.notification_close;
      ImageView notificationClose = ViewBindings.findChildViewById(rootView, id);
      if (notificationClose == null) {
        break missingId;
      }

      // The cast sits after the album and close lookups but before the rest. A root that is not a
      // RelativeLayout throws ClassCastException here, before next, play or title are checked.
      RelativeLayout notificationContainer = (RelativeLayout) rootView;

      // Remaining order is next, play, then title. The first absent one breaks out.
      id = R.id.notification_next;
      ImageView notificationNext = ViewBindings.findChildViewById(rootView, id);
      if (notificationNext == null) {
        break missingId;
      }

      id = R.id.notification_play;
      ImageView notificationPlay = ViewBindings.findChildViewById(rootView, id);
      if (notificationPlay == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new NotificationAudioLayoutBinding((RelativeLayout) rootView, notificationAlbum,
          notificationClose, notificationContainer, notificationNext, notificationPlay,
          notificationTitle);
    }
    // id still holds the id that failed. For example, a missing notification_play leaves id as
    // R.id.notification_play, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
