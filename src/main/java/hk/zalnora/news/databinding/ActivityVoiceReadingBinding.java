/*
 * Gives typed access to the twenty views of the activity_voice_reading layout, with a LinearLayout
 * as its root. These include image buttons, text labels, a SeekBar and a SwipeRecyclerView from
 * the yanzhenjie recyclerview library. The inflate overloads create the layout and give its root
 * to bind. bind checks each child id in a fixed alphabetical-like order and builds the binding
 * through the private constructor only when all twenty are found. A missing view stops the lookup
 * at once and raises a NullPointerException naming that id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import hk.zalnora.news.R;

@SuppressWarnings("NullableProblems")
public final class ActivityVoiceReadingBinding implements ViewBinding {
  /**
   * This is the layout's top view, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addAudioListIv;

  @NonNull
  public final LinearLayout addAudioListLayout;

  @NonNull
  public final TextView addAudioListTv;

  @NonNull
  public final ImageView audioForwardBtn;

  @NonNull
  public final ImageView audioImage;

  @NonNull
  public final RelativeLayout audioImageLayout;

  @NonNull
  public final ImageView audioNextBtn;

  @NonNull
  public final TextView audioOrigin;

  @NonNull
  public final ImageView audioPlayBtn;

  @NonNull
  public final ImageView audioPreBtn;

  @NonNull
  public final ImageView audioRewindBtn;

  @NonNull
  public final TextView audioSpeedBtn;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final RelativeLayout backLine;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final SeekBar playSeekBar;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView totalTimeText;

  /**
   * Parameters are positional and many share a type, such as eight ImageViews and six TextViews.
   * Swapping two arguments of the same type in bind would still compile but would wire the wrong
   * view to a field, so the call and this list must stay in the same order.
   */
  private ActivityVoiceReadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addAudioListIv, @NonNull LinearLayout addAudioListLayout,
      @NonNull TextView addAudioListTv, @NonNull ImageView audioForwardBtn,
      @NonNull ImageView audioImage, @NonNull RelativeLayout audioImageLayout,
      @NonNull ImageView audioNextBtn, @NonNull TextView audioOrigin,
      @NonNull ImageView audioPlayBtn, @NonNull ImageView audioPreBtn,
      @NonNull ImageView audioRewindBtn, @NonNull TextView audioSpeedBtn,
      @NonNull TextView audioTitle, @NonNull LinearLayout backLayout,
      @NonNull RelativeLayout backLine, @NonNull TextView currentTimeText,
      @NonNull RelativeLayout emptyLayout, @NonNull SeekBar playSeekBar,
      @NonNull SwipeRecyclerView recyclerView, @NonNull TextView totalTimeText) {
    this.rootView = rootView;
    this.addAudioListIv = addAudioListIv;
    this.addAudioListLayout = addAudioListLayout;
    this.addAudioListTv = addAudioListTv;
    this.audioForwardBtn = audioForwardBtn;
    this.audioImage = audioImage;
    this.audioImageLayout = audioImageLayout;
    this.audioNextBtn = audioNextBtn;
    this.audioOrigin = audioOrigin;
    this.audioPlayBtn = audioPlayBtn;
    this.audioPreBtn = audioPreBtn;
    this.audioRewindBtn = audioRewindBtn;
    this.audioSpeedBtn = audioSpeedBtn;
    this.audioTitle = audioTitle;
    this.backLayout = backLayout;
    this.backLine = backLine;
    this.currentTimeText = currentTimeText;
    this.emptyLayout = emptyLayout;
    this.playSeekBar = playSeekBar;
    this.recyclerView = recyclerView;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, and that root
    // is the view bind expects.
    View root = inflater.inflate(R.layout.activity_voice_reading, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceReadingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    missingId: {
      // id is overwritten before every lookup so that a break leaves it set to the id that failed.
      // For example, if the first three views are found but audio_forward_btn is not, the error
      // names audio_forward_btn.
      id = R.id.add_audio_list_iv;
      ImageView addAudioListIv = ViewBindings.findChildViewById(rootView, id);
      if (addAudioListIv == null) {
        break missingId;
      }

      id = R.id.add_audio_list_layout;
      LinearLayout addAudioListLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAudioListLayout == null) {
        break missingId;
      }

      id = R.id.add_audio_list_tv;
      TextView addAudioListTv = ViewBindings.findChildViewById(rootView, id);
      if (addAudioListTv == null) {
        break missingId;
      }

      id = R.id.audio_forward_btn;
      ImageView audioForwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioForwardBtn == null) {
        break missingId;
      }

      id = R.id.audio_image;
      ImageView audioImage = ViewBindings.findChildViewById(rootView, id);
      if (audioImage == null) {
        break missingId;
      }

      id = R.id.audio_image_layout;
      RelativeLayout audioImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioImageLayout == null) {
        break missingId;
      }

      id = R.id.audio_next_btn;
      ImageView audioNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioNextBtn == null) {
        break missingId;
      }

      id = R.id.audio_origin;
      TextView audioOrigin = ViewBindings.findChildViewById(rootView, id);
      if (audioOrigin == null) {
        break missingId;
      }

      id = R.id.audio_play_btn;
      ImageView audioPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayBtn == null) {
        break missingId;
      }

      id = R.id.audio_pre_btn;
      ImageView audioPreBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioPreBtn == null) {
        break missingId;
      }

      id = R.id.audio_rewind_btn;
      ImageView audioRewindBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioRewindBtn == null) {
        break missingId;
      }

      id = R.id.audio_speed_btn;
      TextView audioSpeedBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeedBtn == null) {
        break missingId;
      }

      id = R.id.audio_title;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.back_line;
      RelativeLayout backLine = ViewBindings.findChildViewById(rootView, id);
      if (backLine == null) {
        break missingId;
      }

      id = R.id.current_time_text;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The generic lookup returns whatever view carries this id, and assigning it to SeekBar
      // throws ClassCastException if that view is of another class. The same holds for every typed
      // lookup here.
      id = R.id.playSeekBar;
      SeekBar playSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playSeekBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view must be a SwipeRecyclerView, not a plain RecyclerView, for this assignment to
      // succeed.
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_time_text;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityVoiceReadingBinding((LinearLayout) rootView, addAudioListIv,
          addAudioListLayout, addAudioListTv, audioForwardBtn, audioImage, audioImageLayout,
          audioNextBtn, audioOrigin, audioPlayBtn, audioPreBtn, audioRewindBtn, audioSpeedBtn,
          audioTitle, backLayout, backLine, currentTimeText, emptyLayout, playSeekBar, recyclerView,
          totalTimeText);
    }
    // Only a break reaches this. getResourceName turns the numeric id into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
