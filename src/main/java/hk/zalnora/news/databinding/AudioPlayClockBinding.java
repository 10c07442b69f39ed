/*
 * Resolves the seventeen child views of the audio_play_clock layout under a LinearLayout root.
 * There are six RelativeLayouts, each with a matching TextView whose id adds _txt, four more
 * TextViews and a cancel LinearLayout. The inflate overloads create the tree and pass its root to
 * bind. bind runs all seventeen lookups in a fixed order and either constructs the holder or
 * throws a NullPointerException naming the first id it could not find.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

/**
 * Every public field is final and set once by the constructor, so the binding stays tied to the
 * view tree passed to bind.
 */
public final class AudioPlayClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each RelativeLayout here is paired with a TextView field after it, and bind requires both
   * members of every pair.
   */
  @NonNull
  public final RelativeLayout audioNone;

  @NonNull
  public final TextView audioNoneTxt;

  @NonNull
  public final RelativeLayout audioPlay10;

  @NonNull
  public final TextView audioPlay10Txt;

  @NonNull
  public final RelativeLayout audioPlay20;

  @NonNull
  public final TextView audioPlay20Txt;

  @NonNull
  public final RelativeLayout audioPlay30;

  @NonNull
  public final TextView audioPlay30Txt;

  @NonNull
  public final RelativeLayout audioPlay60;

  @NonNull
  public final TextView audioPlay60Txt;

  @NonNull
  public final RelativeLayout audioPlayCurrent;

  @NonNull
  public final TextView audioPlayCurrentTxt;

  /**
   * These four texts are looked up on their own, and bind does not check where they sit relative
   * to the audio_play_* layouts.
   */
  @NonNull
  public final TextView audioTimer10Txt;

  @NonNull
  public final TextView audioTimer20Txt;

  @NonNull
  public final TextView audioTimer30Txt;

  @NonNull
  public final TextView audioTimer60Txt;

  /**
   * The view under cancel must be a LinearLayout; any other type throws ClassCastException at its
   * assignment in bind.
   */
  @NonNull
  public final LinearLayout cancel;

  private AudioPlayClockBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout audioNone,
      @NonNull TextView audioNoneTxt, @NonNull RelativeLayout audioPlay10,
      @NonNull TextView audioPlay10Txt, @NonNull RelativeLayout audioPlay20,
      @NonNull TextView audioPlay20Txt, @NonNull RelativeLayout audioPlay30,
      @NonNull TextView audioPlay30Txt, @NonNull RelativeLayout audioPlay60,
      @NonNull TextView audioPlay60Txt, @NonNull RelativeLayout audioPlayCurrent,
      @NonNull TextView audioPlayCurrentTxt, @NonNull TextView audioTimer10Txt,
      @NonNull TextView audioTimer20Txt, @NonNull TextView audioTimer30Txt,
      @NonNull TextView audioTimer60Txt, @NonNull LinearLayout cancel) {
    this.rootView = rootView;
    this.audioNone = audioNone;
    this.audioNoneTxt = audioNoneTxt;
    this.audioPlay10 = audioPlay10;
    this.audioPlay10Txt = audioPlay10Txt;
    this.audioPlay20 = audioPlay20;
    this.audioPlay20Txt = audioPlay20Txt;
    this.audioPlay30 = audioPlay30;
    this.audioPlay30Txt = audioPlay30Txt;
    this.audioPlay60 = audioPlay60;
    this.audioPlay60Txt = audioPlay60Txt;
    this.audioPlayCurrent = audioPlayCurrent;
    this.audioPlayCurrentTxt = audioPlayCurrentTxt;
    this.audioTimer10Txt = audioTimer10Txt;
    this.audioTimer20Txt = audioTimer20Txt;
    this.audioTimer30Txt = audioTimer30Txt;
    this.audioTimer60Txt = audioTimer60Txt;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.audio_play_clock, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayClockBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Seventeen lookups follow in this order, and the first null ends the search, so later ids
      // are never checked.
      id = R.id.audio_none;
      RelativeLayout audioNone = ViewBindings.findChildViewById(rootView, id);
      if (audioNone == null) {
        break missingId;
      }

      id = R.id.audio_none_txt;
      TextView audioNoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (audioNoneTxt == null) {
        break missingId;
      }

      id = R.id.audio_play_10;
      RelativeLayout audioPlay10 = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay10 == null) {
        break missingId;
      }

      id = R.id.audio_play_10_txt;
      TextView audioPlay10Txt = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay10Txt == null) {
        break missingId;
      }

      id = R.id.audio_play_20;
      RelativeLayout audioPlay20 = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay20 == null) {
        break missingId;
      }

      id = R.id.audio_play_20_txt;
      TextView audioPlay20Txt = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay20Txt == null) {
        break missingId;
      }

      id = R.id.audio_play_30;
      RelativeLayout audioPlay30 = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay30 == null) {
        break missingId;
      }

      id = R.id.audio_play_30_txt;
      TextView audioPlay30Txt = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay30Txt == null) {
        break missingId;
      }

      id = R.id.audio_play_60;
      RelativeLayout audioPlay60 = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay60 == null) {
        break missingId;
      }

      id = R.id.audio_play_60_txt;
      TextView audioPlay60Txt = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay60Txt == null) {
        break missingId;
      }

      id = R.id.audio_play_current;
      RelativeLayout audioPlayCurrent = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayCurrent == null) {
        break missingId;
      }

      id = R.id.audio_play_current_txt;
      TextView audioPlayCurrentTxt = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayCurrentTxt == null) {
        break missingId;
      }

      // Reached only after the twelve layout and text lookups above succeed; a missing timer text
      // is still reported even when all of those are present.
      id = R.id.audio_timer_10_txt;
      TextView audioTimer10Txt = ViewBindings.findChildViewById(rootView, id);
      if (audioTimer10Txt == null) {
        break missingId;
      }

      id = R.id.audio_timer_20_txt;
      TextView audioTimer20Txt = ViewBindings.findChildViewById(rootView, id);
      if (audioTimer20Txt == null) {
        break missingId;
      }

      id = R.id.audio_timer_30_txt;
      TextView audioTimer30Txt = ViewBindings.findChildViewById(rootView, id);
      if (audioTimer30Txt == null) {
        break missingId;
      }

      id = R.id.audio_timer_60_txt;
      TextView audioTimer60Txt = ViewBindings.findChildViewById(rootView, id);
      if (audioTimer60Txt == null) {
        break missingId;
      }

      // The last lookup; the constructor runs only when cancel is found as well.
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbouring parameters
      // share a type, so two swapped TextViews would still compile but would fill the wrong
      // fields.
      return new AudioPlayClockBinding((LinearLayout) rootView, audioNone, audioNoneTxt, audioPlay10,
          audioPlay10Txt, audioPlay20, audioPlay20Txt, audioPlay30, audioPlay30Txt, audioPlay60,
          audioPlay60Txt, audioPlayCurrent, audioPlayCurrentTxt, audioTimer10Txt, audioTimer20Txt,
          audioTimer30Txt, audioTimer60Txt, cancel);
    }
    // If audio_play_30_txt is missing, id still holds R.id.audio_play_30_txt when control leaves
    // the block, so the message ends in "id/audio_play_30_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
