/*
 * Binds the audio_play_type layout: a LinearLayout root with three LinearLayout and TextView pairs
 * named list, order and single, plus a cancel LinearLayout. inflate creates the tree and passes it
 * to bind. bind finds the seven children by id, throws on the first one absent, and otherwise
 * returns an instance whose fields are all set.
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

public final class AudioPlayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioList;

  @NonNull
  public final TextView audioListTxt;

  @NonNull
  public final LinearLayout audioOrder;

  @NonNull
  public final TextView audioOrderTxt;

  @NonNull
  public final LinearLayout audioSingle;

  @NonNull
  public final TextView audioSingleTxt;

  @NonNull
  public final LinearLayout cancel;

  /**
   * Private, so the only way to get an instance is through bind and its full set of successful
   * lookups.
   */
  private AudioPlayTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout audioList,
      @NonNull TextView audioListTxt, @NonNull LinearLayout audioOrder,
      @NonNull TextView audioOrderTxt, @NonNull LinearLayout audioSingle,
      @NonNull TextView audioSingleTxt, @NonNull LinearLayout cancel) {
    this.rootView = rootView;
    this.audioList = audioList;
    this.audioListTxt = audioListTxt;
    this.audioOrder = audioOrder;
    this.audioOrderTxt = audioOrderTxt;
    this.audioSingle = audioSingle;
    this.audioSingleTxt = audioSingleTxt;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than parent; a null parent
    // together with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.audio_play_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order (list, order, single, then cancel), and that order only matters
    // for which missing id gets reported.
    missingId: {
      id = R.id.audio_list;
      LinearLayout audioList = ViewBindings.findChildViewById(rootView, id);
      if (audioList == null) {
        break missingId;
      }

      id = R.id.audio_list_txt;
      TextView audioListTxt = ViewBindings.findChildViewById(rootView, id);
      if (audioListTxt == null) {
        break missingId;
      }

      id = R.id.audio_order;
      LinearLayout audioOrder = ViewBindings.findChildViewById(rootView, id);
      if (audioOrder == null) {
        break missingId;
      }

      id = R.id.audio_order_txt;
      TextView audioOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (audioOrderTxt == null) {
        break missingId;
      }

      id = R.id.audio_single;
      LinearLayout audioSingle = ViewBindings.findChildViewById(rootView, id);
      if (audioSingle == null) {
        break missingId;
      }

      id = R.id.audio_single_txt;
      TextView audioSingleTxt = ViewBindings.findChildViewById(rootView, id);
      if (audioSingleTxt == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AudioPlayTypeBinding((LinearLayout) rootView, audioList, audioListTxt, audioOrder,
          audioOrderTxt, audioSingle, audioSingleTxt, cancel);
    }
    // If audio_order_txt is the first absent view, id still holds it and the message ends with
    // id/audio_order_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
