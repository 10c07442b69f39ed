/*
 * Binds the audio_play_speed layout: a LinearLayout root with seven LinearLayout and TextView
 * pairs sharing a suffix (05, 075, 1, 125, 15, 175, 2) and a cancel LinearLayout. Callers get an
 * instance through inflate, which creates the view tree and hands it to bind, or by calling bind
 * on a tree they already have. bind resolves all fifteen children by id before building the
 * object, so callers can use every public field without null checks.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class AudioPlaySpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audio05;

  @NonNull
  public final TextView audio05Txt;

  @NonNull
  public final LinearLayout audio075;

  @NonNull
  public final TextView audio075Txt;

  @NonNull
  public final LinearLayout audio1;

  @NonNull
  public final LinearLayout audio125;

  @NonNull
  public final TextView audio125Txt;

  @NonNull
  public final LinearLayout audio15;

  @NonNull
  public final TextView audio15Txt;

  @NonNull
  public final LinearLayout audio175;

  @NonNull
  public final TextView audio175Txt;

  /**
   * Declared, passed and looked up after the 175 pair rather than next to audio1; that position
   * only decides which absent view bind reports first.
   */
  @NonNull
  public final TextView audio1Txt;

  @NonNull
  public final LinearLayout audio2;

  @NonNull
  public final TextView audio2Txt;

  @NonNull
  public final LinearLayout cancel;

  /**
   * Called only from bind, after every lookup has returned a view, which is what backs the NonNull
   * annotations on the fields.
   */
  private AudioPlaySpeedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout audio05,
      @NonNull TextView audio05Txt, @NonNull LinearLayout audio075, @NonNull TextView audio075Txt,
      @NonNull LinearLayout audio1, @NonNull LinearLayout audio125, @NonNull TextView audio125Txt,
      @NonNull LinearLayout audio15, @NonNull TextView audio15Txt, @NonNull LinearLayout audio175,
      @NonNull TextView audio175Txt, @NonNull TextView audio1Txt, @NonNull LinearLayout audio2,
      @NonNull TextView audio2Txt, @NonNull LinearLayout cancel) {
    this.rootView = rootView;
    this.audio05 = audio05;
    this.audio05Txt = audio05Txt;
    this.audio075 = audio075;
    this.audio075Txt = audio075Txt;
    this.audio1 = audio1;
    this.audio125 = audio125;
    this.audio125Txt = audio125Txt;
    this.audio15 = audio15;
    this.audio15Txt = audio15Txt;
    this.audio175 = audio175;
    this.audio175Txt = audio175Txt;
    this.audio1Txt = audio1Txt;
    this.audio2 = audio2;
    this.audio2Txt = audio2Txt;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlaySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no layout parameters to give the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlaySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root itself. When
    // attachToParent is set, the root is added to parent afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.audio_play_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlaySpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id on the view that was not
    // found; falling through to the return means all fifteen exist.
    missingId: {
      id = R.id.audio_05;
      LinearLayout audio05 = ViewBindings.findChildViewById(rootView, id);
      if (audio05 == null) {
        break missingId;
      }

      id = R.id.audio_05_txt;
      TextView audio05Txt = ViewBindings.findChildViewById(rootView, id);
      if (audio05Txt == null) {
        break missingId;
      }

      id = R.id.audio_075;
      LinearLayout audio075 = ViewBindings.findChildViewById(rootView, id);
      if (audio075 == null) {
        break missingId;
      }

      id = R.id.audio_075_txt;
      TextView audio075Txt = ViewBindings.findChildViewById(rootView, id);
      if (audio075Txt == null) {
        break missingId;
      }

      id = R.id.audio_1;
      LinearLayout audio1 = ViewBindings.findChildViewById(rootView, id);
      if (audio1 == null) {
        break missingId;
      }

      id = R.id.audio_125;
      LinearLayout audio125 = ViewBindings.findChildViewById(rootView, id);
      if (audio125 == null) {
        break missingId;
      }

      id = R.id.audio_125_txt;
      TextView audio125Txt = ViewBindings.findChildViewById(rootView, id);
      if (audio125Txt == null) {
        break missingId;
      }

      id = R.id.audio_15;
      LinearLayout audio15 = ViewBindings.findChildViewById(rootView, id);
      if (audio15 == null) {
        break missingId;
      }

      id = R.id.audio_15_txt;
      TextView audio15Txt = ViewBindings.findChildViewById(rootView, id);
      if (audio15Txt == null) {
        break missingId;
      }

      id = R.id.audio_175;
      LinearLayout audio175 = ViewBindings.findChildViewById(rootView, id);
      if (audio175 == null) {
        break missingId;
      }

      id = R.id.audio_175_txt;
      TextView audio175Txt = ViewBindings.findChildViewById(rootView, id);
      if (audio175Txt == null) {
        break missingId;
      }

      id = R.id.audio_1_txt;
      TextView audio1Txt = ViewBindings.findChildViewById(rootView, id);
      if (audio1Txt == null) {
        break missingId;
      }

      id = R.id.audio_2;
      LinearLayout audio2 = ViewBindings.findChildViewById(rootView, id);
      if (audio2 == null) {
        break missingId;
      }

      id = R.id.audio_2_txt;
      TextView audio2Txt = ViewBindings.findChildViewById(rootView, id);
      if (audio2Txt == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      return new AudioPlaySpeedBinding((LinearLayout) rootView, audio05, audio05Txt, audio075,
          audio075Txt, audio1, audio125, audio125Txt, audio15, audio15Txt, audio175, audio175Txt,
          audio1Txt, audio2, audio2Txt, cancel);
    }
    // getResourceName turns the int id into a readable name; for example, it ends in
    // id/audio_2_txt when that is the first absent view, even if cancel is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying that name; nothing is built and
    // no partial binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
