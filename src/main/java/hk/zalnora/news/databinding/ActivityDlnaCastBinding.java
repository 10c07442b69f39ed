/*
 * Gives typed access to the ten child views of the activity_dlna_cast layout and to its
 * LinearLayout root. Callers either use inflate, which builds the view tree and hands its root to
 * bind, or call bind on a root they already hold. bind looks up every id in a fixed order and
 * constructs the binding only when all of them were found; otherwise it throws, naming the first
 * absent id. An instance holds view references only and keeps no other state.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

/**
 * Every field is final and set once by the private constructor, so the only way to obtain an
 * instance is through bind.
 */
public final class ActivityDlnaCastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final TextView btnMute;

  @NonNull
  public final TextView btnPlayPause;

  /**
   * Unlike the other btn fields this is an ImageView; the generic lookup casts on assignment, so a
   * view of another class under btn_return throws ClassCastException inside bind.
   */
  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final LinearLayout controlPanel;

  @NonNull
  public final ListView deviceListView;

  @NonNull
  public final TextView labelVolume;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final SeekBar seekbarVolume;

  private ActivityDlnaCastBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHelp,
      @NonNull TextView btnMute, @NonNull TextView btnPlayPause, @NonNull ImageView btnReturn,
      @NonNull TextView btnStop, @NonNull LinearLayout controlPanel,
      @NonNull ListView deviceListView, @NonNull TextView labelVolume, @NonNull Button searchButton,
      @NonNull SeekBar seekbarVolume) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnMute = btnMute;
    this.btnPlayPause = btnPlayPause;
    this.btnReturn = btnReturn;
    this.btnStop = btnStop;
    this.controlPanel = controlPanel;
    this.deviceListView = deviceListView;
    this.labelVolume = labelVolume;
    this.searchButton = searchButton;
    this.seekbarVolume = seekbarVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDlnaCastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-based layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDlnaCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated from it; attaching
    // happens by hand below, so attachToParent true requires a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_dlna_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDlnaCastBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_help;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      TextView btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      TextView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      TextView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.control_panel;
      LinearLayout controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.device_list_view;
      ListView deviceListView = ViewBindings.findChildViewById(rootView, id);
      if (deviceListView == null) {
        break missingId;
      }

      id = R.id.label_volume;
      TextView labelVolume = ViewBindings.findChildViewById(rootView, id);
      if (labelVolume == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.seekbar_volume;
      SeekBar seekbarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVolume == null) {
        break missingId;
      }

      return new ActivityDlnaCastBinding((LinearLayout) rootView, btnHelp, btnMute, btnPlayPause,
          btnReturn, btnStop, controlPanel, deviceListView, labelVolume, searchButton,
          seekbarVolume);
    }
    // Example: if btn_help is found but btn_mute is not, id still holds R.id.btn_mute here, and
    // the message ends with its full resource name, hk.zalnora.news:id/btn_mute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
