/*
 * Wraps one inflated activity_audio_detail layout and exposes twenty-nine of its descendant views
 * as typed final fields, plus the root through getRoot. Either inflate overload builds the view
 * tree and hands its top view to bind. bind looks each id up in a fixed order and calls the
 * private constructor only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first absent id. The object holds no state beyond these references, which are set
 * once, so one instance stays valid for the life of the view tree it wraps.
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

import hk.zalnora.news.R;

public final class ActivityAudioDetailBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it is given to RelativeLayout,
   * so any view passed to bind must be a RelativeLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and non-null once bind returns, because each one is checked
   * before the constructor runs. They point at the live views in the tree, so changes made through
   * them show on screen directly.
   */
  @NonNull
  public final ImageView audioBg;

  @NonNull
  public final ImageView audioClock;

  @NonNull
  public final TextView audioClockText;

  @NonNull
  public final ImageView audioComment;

  @NonNull
  public final TextView audioCommentNum;

  @NonNull
  public final RelativeLayout audioControl;

  @NonNull
  public final LinearLayout audioControlLayout;

  @NonNull
  public final ImageView audioDetail;

  @NonNull
  public final ImageView audioDownload;

  @NonNull
  public final ImageView audioFavourite;

  @NonNull
  public final ImageView audioList;

  @NonNull
  public final ImageView audioNext;

  @NonNull
  public final ImageView audioPic;

  @NonNull
  public final ImageView audioPlay;

  @NonNull
  public final LinearLayout audioPlaySpeed;

  @NonNull
  public final ImageView audioPlaySpeedSelect;

  @NonNull
  public final TextView audioPlaySpeedTv;

  @NonNull
  public final LinearLayout audioPlayType;

  @NonNull
  public final ImageView audioPlayTypeSelect;

  @NonNull
  public final TextView audioPlayTypeTv;

  @NonNull
  public final ImageView audioPre;

  @NonNull
  public final ImageView audioShare;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final SeekBar playSeekBar;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final RelativeLayout viewNeedOffset;

  /**
   * Private so that bind is the only way to build an instance, which guarantees each argument has
   * already passed its null check. The arguments come in the same order as the lookups in bind.
   */
  private ActivityAudioDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView audioBg,
      @NonNull ImageView audioClock, @NonNull TextView audioClockText,
      @NonNull ImageView audioComment, @NonNull TextView audioCommentNum,
      @NonNull RelativeLayout audioControl, @NonNull LinearLayout audioControlLayout,
      @NonNull ImageView audioDetail, @NonNull ImageView audioDownload,
      @NonNull ImageView audioFavourite, @NonNull ImageView audioList, @NonNull ImageView audioNext,
      @NonNull ImageView audioPic, @NonNull ImageView audioPlay,
      @NonNull LinearLayout audioPlaySpeed, @NonNull ImageView audioPlaySpeedSelect,
      @NonNull TextView audioPlaySpeedTv, @NonNull LinearLayout audioPlayType,
      @NonNull ImageView audioPlayTypeSelect, @NonNull TextView audioPlayTypeTv,
      @NonNull ImageView audioPre, @NonNull ImageView audioShare, @NonNull TextView audioTitle,
      @NonNull TextView currentTimeText, @NonNull ImageView imgBack, @NonNull ImageView imgMore,
      @NonNull SeekBar playSeekBar, @NonNull TextView totalTimeText,
      @NonNull RelativeLayout viewNeedOffset) {
    this.rootView = rootView;
    this.audioBg = audioBg;
    this.audioClock = audioClock;
    this.audioClockText = audioClockText;
    this.audioComment = audioComment;
    this.audioCommentNum = audioCommentNum;
    this.audioControl = audioControl;
    this.audioControlLayout = audioControlLayout;
    this.audioDetail = audioDetail;
    this.audioDownload = audioDownload;
    this.audioFavourite = audioFavourite;
    this.audioList = audioList;
    this.audioNext = audioNext;
    this.audioPic = audioPic;
    this.audioPlay = audioPlay;
    this.audioPlaySpeed = audioPlaySpeed;
    this.audioPlaySpeedSelect = audioPlaySpeedSelect;
    this.audioPlaySpeedTv = audioPlaySpeedTv;
    this.audioPlayType = audioPlayType;
    this.audioPlayTypeSelect = audioPlayTypeSelect;
    this.audioPlayTypeTv = audioPlayTypeTv;
    this.audioPre = audioPre;
    this.audioShare = audioShare;
    this.audioTitle = audioTitle;
    this.currentTimeText = currentTimeText;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.playSeekBar = playSeekBar;
    this.totalTimeText = totalTimeText;
    this.viewNeedOffset = viewNeedOffset;
  }

  /**
   * Returns the same RelativeLayout that bind received, on every call; it is the top of the tree
   * that holds all the fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no LayoutParams from a
   * container and is attached nowhere, so the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a true flag with a null parent reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps the return value as the layout's own top view; with
    // true, LayoutInflater would return parent, and bind would cast and search the wrong tree. A
    // non-null parent still supplies the root's LayoutParams here.
    View root = inflater.inflate(R.layout.activity_audio_detail, parent, false);
    if (attachToParent) {
      // Adding after inflation reuses the LayoutParams that parent produced during inflate, so the
      // result matches letting the inflater attach the view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids. ViewBindings.findChildViewById searches
   * only the children of rootView and below, never rootView itself, and returns null when rootView
   * is not a ViewGroup.
   */
  @NonNull
  public static ActivityAudioDetailBinding bind(@NonNull View rootView) {
    // The first absent view breaks out with its id, which the error below reports.
    int id;
    // Each break skips the return at the end of this block and lands on the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.audio_bg;
      // findChildViewById is generic, so the ImageView type is an unchecked cast applied at
      // assignment. A view with this id but another class throws ClassCastException rather than
      // yielding null, and if two descendants share the id, whichever the search meets first is
      // bound.
      ImageView audioBg = ViewBindings.findChildViewById(rootView, id);
      if (audioBg == null) {
        break missingId;
      }

      id = R.id.audio_clock;
      // Worked example: if audio_bg is found but audio_clock is not, id equals R.id.audio_clock at
      // the break and the remaining 27 lookups are skipped. The message then reads "Missing
      // required view with ID: " followed by a name of the form package:id/audio_clock.
      ImageView audioClock = ViewBindings.findChildViewById(rootView, id);
      if (audioClock == null) {
        break missingId;
      }

      id = R.id.audio_clock_text;
      TextView audioClockText = ViewBindings.findChildViewById(rootView, id);
      if (audioClockText == null) {
        break missingId;
      }

      id = R.id.audio_comment;
      ImageView audioComment = ViewBindings.findChildViewById(rootView, id);
      if (audioComment == null) {
        break missingId;
      }

      id = R.id.audio_comment_num;
      TextView audioCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (audioCommentNum == null) {
        break missingId;
      }

      id = R.id.audio_control;
      RelativeLayout audioControl = ViewBindings.findChildViewById(rootView, id);
      if (audioControl == null) {
        break missingId;
      }

      id = R.id.audio_control_layout;
      LinearLayout audioControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioControlLayout == null) {
        break missingId;
      }

      id = R.id.audio_detail;
      ImageView audioDetail = ViewBindings.findChildViewById(rootView, id);
      if (audioDetail == null) {
        break missingId;
      }

      id = R.id.audio_download;
      ImageView audioDownload = ViewBindings.findChildViewById(rootView, id);
      if (audioDownload == null) {
        break missingId;
      }

      id = R.id.audio_favourite;
      ImageView audioFavourite = ViewBindings.findChildViewById(rootView, id);
      if (audioFavourite == null) {
        break missingId;
      }

      id = R.id.audio_list;
      ImageView audioList = ViewBindings.findChildViewById(rootView, id);
      if (audioList == null) {
        break missingId;
      }

      id = R.id.audio_next;
      ImageView audioNext = ViewBindings.findChildViewById(rootView, id);
      if (audioNext == null) {
        break missingId;
      }

      id = R.id.audio_pic;
      ImageView audioPic = ViewBindings.findChildViewById(rootView, id);
      if (audioPic == null) {
        break missingId;
      }

      id = R.id.audio_play;
      ImageView audioPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay == null) {
        break missingId;
      }

      id = R.id.audio_play_speed;
      LinearLayout audioPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (audioPlaySpeed == null) {
        break missingId;
      }

      id = R.id.audio_play_speed_select;
      ImageView audioPlaySpeedSelect = ViewBindings.findChildViewById(rootView, id);
      if (audioPlaySpeedSelect == null) {
        break missingId;
      }

      id = R.id.audio_play_speed_tv;
      TextView audioPlaySpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlaySpeedTv == null) {
        break missingId;
      }

      id = R.id.audio_play_type;
      LinearLayout audioPlayType = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayType == null) {
        break missingId;
      }

      id = R.id.audio_play_type_select;
      ImageView audioPlayTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayTypeSelect == null) {
        break missingId;
      }

      id = R.id.audio_play_type_tv;
      TextView audioPlayTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayTypeTv == null) {
        break missingId;
      }

      id = R.id.audio_pre;
      ImageView audioPre = ViewBindings.findChildViewById(rootView, id);
      if (audioPre == null) {
        break missingId;
      }

      id = R.id.audio_share;
      ImageView audioShare = ViewBindings.findChildViewById(rootView, id);
      if (audioShare == null) {
        break missingId;
      }

      id = R.id.audio_title;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.current_time_text;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.playSeekBar;
      SeekBar playSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playSeekBar == null) {
        break missingId;
      }

      id = R.id.total_time_text;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = R.id.view_need_offset;
      RelativeLayout viewNeedOffset = ViewBindings.findChildViewById(rootView, id);
      if (viewNeedOffset == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. The cast still throws
      // ClassCastException if rootView is not a RelativeLayout, even though every child was found.
      return new ActivityAudioDetailBinding((RelativeLayout) rootView, audioBg, audioClock,
          audioClockText, audioComment, audioCommentNum, audioControl, audioControlLayout,
          audioDetail, audioDownload, audioFavourite, audioList, audioNext, audioPic, audioPlay,
          audioPlaySpeed, audioPlaySpeedSelect, audioPlaySpeedTv, audioPlayType,
          audioPlayTypeSelect, audioPlayTypeTv, audioPre, audioShare, audioTitle, currentTimeText,
          imgBack, imgMore, playSeekBar, totalTimeText, viewNeedOffset);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the error
    // names the absent view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
