/*
 * Holds the three children of the audio_list_item card: two image views and a title text view.
 * inflate creates the card, either detached or added to a parent, and passes it to bind. bind
 * looks up img_audio, img_state and txt_audioTitle in that order and throws a NullPointerException
 * naming the first one that is missing.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

/**
 * All fields are final, so a binding always refers to the card it was built from; another card
 * needs its own bind call.
 */
public final class AudioListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final TextView txtAudioTitle;

  private AudioListItemBinding(@NonNull CardView rootView, @NonNull ImageView imgAudio,
      @NonNull ImageView imgState, @NonNull TextView txtAudioTitle) {
    this.rootView = rootView;
    this.imgAudio = imgAudio;
    this.imgState = imgState;
    this.txtAudioTitle = txtAudioTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the card element are not applied until the card is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the CardView itself rather than parent, which bind then casts.
    View root = inflater.inflate(R.layout.audio_list_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // If img_audio is missing, the later ids are never checked, and only img_audio appears in
      // the error.
      id = R.id.img_audio;
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.txt_audioTitle;
      TextView txtAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // layout root is not a CardView.
      return new AudioListItemBinding((CardView) rootView, imgAudio, imgState, txtAudioTitle);
    }
    // For an absent img_state the message reads "Missing required view with ID:
    // hk.zalnora.news:id/img_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
