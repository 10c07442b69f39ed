/*
 * Wraps the activity_audio_best_list layout, giving callers typed fields for its sixteen required
 * child views, including the project's own AudioScrollView and ListViewNesting. The inflate
 * overloads create the view tree from the layout and pass its root to bind. bind resolves each
 * view by id in a fixed order, stops at the first one it cannot find, and throws with that view's
 * resource name. Only a complete lookup reaches the private constructor, so every field of a
 * returned binding refers to a view in the same tree.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.AudioScrollView;
import hk.zalnora.news.view.ListViewNesting;

public final class ActivityAudioBestListBinding implements ViewBinding {
  /**
   * The layout's root view, cast to RelativeLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioBg;

  @NonNull
  public final RelativeLayout audioBgLayout;

  @NonNull
  public final TextView audioCommentNum;

  @NonNull
  public final ImageView audioPic;

  @NonNull
  public final ImageView audioPlay;

  @NonNull
  public final RelativeLayout audioPlayAllLayout;

  @NonNull
  public final ImageView commentBtn;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView layoutBtnShare;

  @NonNull
  public final ListViewNesting newsListview;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ImageView storeBtn;

  @NonNull
  public final AudioScrollView storyScrollview;

  @NonNull
  public final TextView totalTxt;

  @NonNull
  public final RelativeLayout viewNeedOffset;

  private ActivityAudioBestListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioBg, @NonNull RelativeLayout audioBgLayout,
      @NonNull TextView audioCommentNum, @NonNull ImageView audioPic, @NonNull ImageView audioPlay,
      @NonNull RelativeLayout audioPlayAllLayout, @NonNull ImageView commentBtn,
      @NonNull ImageView downloadBtn, @NonNull ImageView imgBack,
      @NonNull ImageView layoutBtnShare, @NonNull ListViewNesting newsListview,
      @NonNull TextView newsTitle, @NonNull ImageView storeBtn,
      @NonNull AudioScrollView storyScrollview, @NonNull TextView totalTxt,
      @NonNull RelativeLayout viewNeedOffset) {
    this.rootView = rootView;
    this.audioBg = audioBg;
    this.audioBgLayout = audioBgLayout;
    this.audioCommentNum = audioCommentNum;
    this.audioPic = audioPic;
    this.audioPlay = audioPlay;
    this.audioPlayAllLayout = audioPlayAllLayout;
    this.commentBtn = commentBtn;
    this.downloadBtn = downloadBtn;
    this.imgBack = imgBack;
    this.layoutBtnShare = layoutBtnShare;
    this.newsListview = newsListview;
    this.newsTitle = newsTitle;
    this.storeBtn = storeBtn;
    this.storyScrollview = storyScrollview;
    this.totalTxt = totalTxt;
    this.viewNeedOffset = viewNeedOffset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind was given, from which all bound views descend.
    return rootView;
  }

  @NonNull
  public static ActivityAudioBestListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root, which bind needs; a given
    // parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_audio_best_list, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflation, keeps the binding tied to the layout root;
      // attachToParent true therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBestListBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a check breaks out it still holds the id of the missing
    // view.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception.
    missingId: {
      id = R.id.audio_bg;
      // findChildViewById looks only among the descendants of rootView and returns null for an id
      // it cannot find; a match of the wrong class fails this typed assignment with a
      // ClassCastException.
      ImageView audioBg = ViewBindings.findChildViewById(rootView, id);
      if (audioBg == null) {
        break missingId;
      }

      id = R.id.audio_bg_layout;
      RelativeLayout audioBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioBgLayout == null) {
        break missingId;
      }

      id = R.id.audio_comment_num;
      TextView audioCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (audioCommentNum == null) {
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

      id = R.id.audio_play_all_layout;
      RelativeLayout audioPlayAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAllLayout == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      ImageView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.download_btn;
      ImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_btn_share;
      ImageView layoutBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnShare == null) {
        break missingId;
      }

      id = R.id.news_listview;
      // Lookups stop at the first absent view: if news_listview is missing, the ten lookups before
      // it succeed, id remains R.id.news_listview, and that name alone is reported.
      ListViewNesting newsListview = ViewBindings.findChildViewById(rootView, id);
      if (newsListview == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.store_btn;
      ImageView storeBtn = ViewBindings.findChildViewById(rootView, id);
      if (storeBtn == null) {
        break missingId;
      }

      id = R.id.story_scrollview;
      AudioScrollView storyScrollview = ViewBindings.findChildViewById(rootView, id);
      if (storyScrollview == null) {
        break missingId;
      }

      id = R.id.total_txt;
      TextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      id = R.id.view_need_offset;
      RelativeLayout viewNeedOffset = ViewBindings.findChildViewById(rootView, id);
      if (viewNeedOffset == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout and runs only after all sixteen
      // lookups have succeeded.
      return new ActivityAudioBestListBinding((RelativeLayout) rootView, audioBg, audioBgLayout,
          audioCommentNum, audioPic, audioPlay, audioPlayAllLayout, commentBtn, downloadBtn,
          imgBack, layoutBtnShare, newsListview, newsTitle, storeBtn, storyScrollview, totalTxt,
          viewNeedOffset);
    }
    // Reached only via a break; getResourceName maps the stored id to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
