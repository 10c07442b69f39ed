/*
 * Binds the audio_play_list layout to typed references: a LinearLayout root with a KJListViewExt
 * list, a text view and an image view for the play type, and a cancel RelativeLayout. Both inflate
 * overloads lead into bind. bind looks up each child by id and calls the private constructor only
 * when all four are found, so an instance never holds a null view.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.KJListViewExt;

public final class AudioPlayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KJListViewExt audioPlayList;

  @NonNull
  public final TextView audioPlayTypeTxt;

  @NonNull
  public final ImageView audioPlayTypeView;

  @NonNull
  public final RelativeLayout cancel;

  private AudioPlayListBinding(@NonNull LinearLayout rootView,
      @NonNull KJListViewExt audioPlayList, @NonNull TextView audioPlayTypeTxt,
      @NonNull ImageView audioPlayTypeView, @NonNull RelativeLayout cancel) {
    this.rootView = rootView;
    this.audioPlayList = audioPlayList;
    this.audioPlayTypeTxt = audioPlayTypeTxt;
    this.audioPlayTypeView = audioPlayTypeView;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false applies the parent's layout parameters yet
    // returns the layout's own root rather than parent, which bind needs. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.audio_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.audio_play_list;
      KJListViewExt audioPlayList = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayList == null) {
        break missingId;
      }

      id = R.id.audio_play_type_txt;
      TextView audioPlayTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayTypeTxt == null) {
        break missingId;
      }

      id = R.id.audio_play_type_view;
      ImageView audioPlayTypeView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayTypeView == null) {
        break missingId;
      }

      id = R.id.cancel;
      RelativeLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      return new AudioPlayListBinding((LinearLayout) rootView, audioPlayList, audioPlayTypeTxt,
          audioPlayTypeView, cancel);
    }
    // id is left at the first failed lookup, so a root lacking both audio_play_type_view and
    // cancel reports only audio_play_type_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
