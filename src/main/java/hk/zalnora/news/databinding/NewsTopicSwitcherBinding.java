/*
 * Wraps the news_topic_switcher layout, a LinearLayout root holding an image Banner, a top
 * divider, a title row, a more link and a vertical line. Both inflate overloads end in bind. bind
 * looks up seven children by id in order, stops at the first absent one, and otherwise builds the
 * binding from all of them.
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

import com.youth.banner.Banner;

import hk.zalnora.news.R;

public final class NewsTopicSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Banner from the com.youth.banner library, found like any other view. The view under
   * news_image_banner must be a Banner, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner newsImageBanner;

  @NonNull
  public final RelativeLayout subcolunmDivideLineTop;

  @NonNull
  public final RelativeLayout subtopicLoadmore;

  @NonNull
  public final TextView subtopicMore;

  @NonNull
  public final RelativeLayout subtopicNameLayout;

  @NonNull
  public final TextView subtopicNameTitle;

  @NonNull
  public final ImageView verticalLine;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private NewsTopicSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull Banner newsImageBanner, @NonNull RelativeLayout subcolunmDivideLineTop,
      @NonNull RelativeLayout subtopicLoadmore, @NonNull TextView subtopicMore,
      @NonNull RelativeLayout subtopicNameLayout, @NonNull TextView subtopicNameTitle,
      @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.newsImageBanner = newsImageBanner;
    this.subcolunmDivideLineTop = subcolunmDivideLineTop;
    this.subtopicLoadmore = subtopicLoadmore;
    this.subtopicMore = subtopicMore;
    this.subtopicNameLayout = subtopicNameLayout;
    this.subtopicNameTitle = subtopicNameTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsTopicSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsTopicSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attachToRoot false gives the parent's layout params while still
    // returning the layout's own LinearLayout root for bind.
    View root = inflater.inflate(R.layout.news_topic_switcher, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTopicSwitcherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Seven checks in fixed order: banner, divider, load-more layout, more text, name layout, name
    // title, vertical line. For example, if only the last two are absent, the error names
    // subtopic_name_title alone.
    missingId: {
      id = R.id.news_image_banner;
      // The lookup result is cast to Banner on assignment. A wrong class under this id fails with
      // ClassCastException, not the missing-view error.
      Banner newsImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (newsImageBanner == null) {
        break missingId;
      }

      id = R.id.subcolunm_divide_line_top;
      RelativeLayout subcolunmDivideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (subcolunmDivideLineTop == null) {
        break missingId;
      }

      id = R.id.subtopic_loadmore;
      RelativeLayout subtopicLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (subtopicLoadmore == null) {
        break missingId;
      }

      id = R.id.subtopic_more;
      TextView subtopicMore = ViewBindings.findChildViewById(rootView, id);
      if (subtopicMore == null) {
        break missingId;
      }

      id = R.id.subtopic_name_layout;
      RelativeLayout subtopicNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtopicNameLayout == null) {
        break missingId;
      }

      id = R.id.subtopic_name_title;
      TextView subtopicNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtopicNameTitle == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast to LinearLayout follows all lookups, so a root of another class throws
      // ClassCastException here.
      return new NewsTopicSwitcherBinding((LinearLayout) rootView, newsImageBanner,
          subcolunmDivideLineTop, subtopicLoadmore, subtopicMore, subtopicNameLayout,
          subtopicNameTitle, verticalLine);
    }
    // id holds the first absent id, which is looked up as a resource name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
