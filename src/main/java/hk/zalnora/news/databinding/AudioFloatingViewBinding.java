/*
 * Wraps the audio_floating_view layout, a RelativeLayout holding image views, two circular image
 * views and two nested RelativeLayouts. The inflate overloads only create the view tree and hand
 * its root to bind. bind resolves seven children by id in a fixed order and either returns a
 * holder with all of them or throws a NullPointerException naming the first one it could not find.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class AudioFloatingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioAnimView;

  @NonNull
  public final ImageView audioCloseView;

  @NonNull
  public final RelativeLayout audioLine;

  @NonNull
  public final RelativeLayout audioPicLayout;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library; the view under
   * audio_pic_view must be of that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView audioPicView;

  @NonNull
  public final ImageView audioPlayView;

  /**
   * Same type requirement as audioPicView: a plain ImageView under audio_transparent_view fails
   * the cast in bind.
   */
  @NonNull
  public final CircleImageView audioTransparentView;

  private AudioFloatingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioAnimView, @NonNull ImageView audioCloseView,
      @NonNull RelativeLayout audioLine, @NonNull RelativeLayout audioPicLayout,
      @NonNull CircleImageView audioPicView, @NonNull ImageView audioPlayView,
      @NonNull CircleImageView audioTransparentView) {
    this.rootView = rootView;
    this.audioAnimView = audioAnimView;
    this.audioCloseView = audioCloseView;
    this.audioLine = audioLine;
    this.audioPicLayout = audioPicLayout;
    this.audioPicView = audioPicView;
    this.audioPlayView = audioPlayView;
    this.audioTransparentView = audioTransparentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the root element are not applied until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated RelativeLayout itself; with true the inflater
    // would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.audio_floating_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioFloatingViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The order of these checks decides which id the error reports when more than one is absent.
      id = R.id.audio_anim_view;
      ImageView audioAnimView = ViewBindings.findChildViewById(rootView, id);
      if (audioAnimView == null) {
        break missingId;
      }

      id = R.id.audio_close_view;
      ImageView audioCloseView = ViewBindings.findChildViewById(rootView, id);
      if (audioCloseView == null) {
        break missingId;
      }

      id = R.id.audio_line;
      RelativeLayout audioLine = ViewBindings.findChildViewById(rootView, id);
      if (audioLine == null) {
        break missingId;
      }

      id = R.id.audio_pic_layout;
      RelativeLayout audioPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioPicLayout == null) {
        break missingId;
      }

      id = R.id.audio_pic_view;
      CircleImageView audioPicView = ViewBindings.findChildViewById(rootView, id);
      if (audioPicView == null) {
        break missingId;
      }

      id = R.id.audio_play_view;
      ImageView audioPlayView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayView == null) {
        break missingId;
      }

      id = R.id.audio_transparent_view;
      CircleImageView audioTransparentView = ViewBindings.findChildViewById(rootView, id);
      if (audioTransparentView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new AudioFloatingViewBinding((RelativeLayout) rootView, audioAnimView, audioCloseView,
          audioLine, audioPicLayout, audioPicView, audioPlayView, audioTransparentView);
    }
    // With audio_close_view absent, id still holds R.id.audio_close_view here, so the message ends
    // in "id/audio_close_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
