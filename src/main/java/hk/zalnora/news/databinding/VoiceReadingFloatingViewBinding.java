/*
 * Wraps the voice_reading_floating_view layout: a RelativeLayout root holding three ImageViews and
 * a nested RelativeLayout, each found by ID. inflate creates the tree and hands the root to bind.
 * bind checks the four IDs in a fixed order. It either builds the binding with all of them or
 * throws NullPointerException naming the first missing one. The instance stores references only
 * and changes none of the views.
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

import hk.zalnora.news.R;

public final class VoiceReadingFloatingViewBinding implements ViewBinding {
  /**
   * Held as RelativeLayout, which bind enforces with a cast on the root it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioCloseIv;

  @NonNull
  public final ImageView audioImgIv;

  @NonNull
  public final ImageView audioPlayIv;

  /**
   * Nested RelativeLayout found under R.id.relative_layout, distinct from rootView: the lookup
   * searches only below the root, so the root cannot match even if it carried that ID.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  private VoiceReadingFloatingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioCloseIv, @NonNull ImageView audioImgIv,
      @NonNull ImageView audioPlayIv, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.audioCloseIv = audioCloseIv;
    this.audioImgIv = audioImgIv;
    this.audioPlayIv = audioPlayIv;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceReadingFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent provides layout params without attaching; when attachToParent is true parent must be
   * non-null for the addView call.
   */
  @NonNull
  public static VoiceReadingFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_reading_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the constructor call throws ClassCastException after all
   * four lookups pass.
   */
  @NonNull
  public static VoiceReadingFloatingViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.audio_close_iv;
      ImageView audioCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (audioCloseIv == null) {
        break missingId;
      }

      id = R.id.audio_img_iv;
      ImageView audioImgIv = ViewBindings.findChildViewById(rootView, id);
      if (audioImgIv == null) {
        break missingId;
      }

      id = R.id.audio_play_iv;
      ImageView audioPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIv == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      return new VoiceReadingFloatingViewBinding((RelativeLayout) rootView, audioCloseIv,
          audioImgIv, audioPlayIv, relativeLayout);
    }
    // Example: if audio_play_iv is absent, audio_close_iv and audio_img_iv are found first, id
    // stays at R.id.audio_play_iv, and relative_layout is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
