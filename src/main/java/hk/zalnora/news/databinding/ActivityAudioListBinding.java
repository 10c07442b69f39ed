/*
 * Binds the activity_audio_list layout: a RelativeLayout root plus thirteen descendants, among
 * them a SwipeRefreshLayout, an AudioScrollView and two ListViewNesting views. The inflate
 * overloads create the tree and pass its top view to bind, which resolves the ids in the same
 * order as the fields are declared. bind constructs the binding only if every id is present and
 * otherwise throws a NullPointerException naming the first absent one. The fields are final
 * references into the live tree, set once.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.AudioScrollView;
import hk.zalnora.news.view.ListViewNesting;

public final class ActivityAudioListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to this type, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allTxt;

  @NonNull
  public final ImageView audioBg;

  @NonNull
  public final RelativeLayout audioBgLayout;

  @NonNull
  public final ImageView audioPlay;

  /**
   * The lookup assigns the view found under best_listview to ListViewNesting, as it does for
   * recommend_listview. A view of another class under either id therefore throws
   * ClassCastException at that assignment instead of being reported as absent.
   */
  @NonNull
  public final ListViewNesting bestListview;

  @NonNull
  public final TextView dayTxt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final TextView monthTxt;

  @NonNull
  public final ListViewNesting recommendListview;

  @NonNull
  public final AudioScrollView storyScrollview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout viewNeedOffset;

  /**
   * Only bind calls this, after every lookup succeeded, so no field of a built instance is null.
   */
  private ActivityAudioListBinding(@NonNull RelativeLayout rootView, @NonNull TextView allTxt,
      @NonNull ImageView audioBg, @NonNull RelativeLayout audioBgLayout,
      @NonNull ImageView audioPlay, @NonNull ListViewNesting bestListview, @NonNull TextView dayTxt,
      @NonNull ImageView imgBack, @NonNull RelativeLayout line, @NonNull TextView monthTxt,
      @NonNull ListViewNesting recommendListview, @NonNull AudioScrollView storyScrollview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout viewNeedOffset) {
    this.rootView = rootView;
    this.allTxt = allTxt;
    this.audioBg = audioBg;
    this.audioBgLayout = audioBgLayout;
    this.audioPlay = audioPlay;
    this.bestListview = bestListview;
    this.dayTxt = dayTxt;
    this.imgBack = imgBack;
    this.line = line;
    this.monthTxt = monthTxt;
    this.recommendListview = recommendListview;
    this.storyScrollview = storyScrollview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewNeedOffset = viewNeedOffset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root gets no LayoutParams from a container, and
   * the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is this layout's own RelativeLayout rather than
    // parent, which bind needs for its cast and its search.
    View root = inflater.inflate(R.layout.activity_audio_list, parent, false);
    // A true flag requires a non-null parent; otherwise parent.addView throws NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioListBinding bind(@NonNull View rootView) {
    // The first absent view breaks out with its id, which the error below reports.
    int id;
    // A break jumps past the return to the throw, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.all_txt;
      TextView allTxt = ViewBindings.findChildViewById(rootView, id);
      if (allTxt == null) {
        break missingId;
      }

      // Worked example: if all_txt is found but audio_bg is not, id equals R.id.audio_bg at the
      // break, the other eleven lookups never run, and the error names package:id/audio_bg.
      id = R.id.audio_bg;
      ImageView audioBg = ViewBindings.findChildViewById(rootView, id);
      if (audioBg == null) {
        break missingId;
      }

      id = R.id.audio_bg_layout;
      RelativeLayout audioBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioBgLayout == null) {
        break missingId;
      }

      id = R.id.audio_play;
      ImageView audioPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay == null) {
        break missingId;
      }

      id = R.id.best_listview;
      ListViewNesting bestListview = ViewBindings.findChildViewById(rootView, id);
      if (bestListview == null) {
        break missingId;
      }

      id = R.id.day_txt;
      TextView dayTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayTxt == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.month_txt;
      TextView monthTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthTxt == null) {
        break missingId;
      }

      id = R.id.recommend_listview;
      ListViewNesting recommendListview = ViewBindings.findChildViewById(rootView, id);
      if (recommendListview == null) {
        break missingId;
      }

      id = R.id.story_scrollview;
      AudioScrollView storyScrollview = ViewBindings.findChildViewById(rootView, id);
      if (storyScrollview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // swipe_refresh_layout is looked up among the descendants like the rest; it is not the root,
      // so getRoot never returns it.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_need_offset;
      RelativeLayout viewNeedOffset = ViewBindings.findChildViewById(rootView, id);
      if (viewNeedOffset == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen children are found, so a wrong root class
      // surfaces as ClassCastException, not as a missing id.
      return new ActivityAudioListBinding((RelativeLayout) rootView, allTxt, audioBg,
          audioBgLayout, audioPlay, bestListview, dayTxt, imgBack, line, monthTxt, recommendListview,
          storyScrollview, swipeRefreshLayout, viewNeedOffset);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
