/*
 * Binds a variant of the news page layout rooted in a LinearLayout. It has the same ten child ids
 * as the plain page binding, plus a NestedScrollView and a SmartRefreshLayout. The list child is
 * typed as the project's ListViewNesting rather than KJListViewExt. An inflate overload inflates
 * the layout resource and passes the view to bind, which can also be called on an existing view.
 * bind checks the thirteen children in a fixed order, throws on the first missing one, and
 * otherwise hands them to the private constructor. So every returned instance holds non-null
 * references for all of them.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hk.zalnora.news.R;
import hk.zalnora.news.view.ListViewNesting;

/**
 * Instances come only from bind, since the constructor is private; each field is final and fixed
 * at construction.
 */
public final class NewsPageLayoutBjhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView clickRefreshTxt;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RelativeLayout newNewsTipLayout;

  @NonNull
  public final TextView newNewsTxt;

  @NonNull
  public final ListViewNesting newsListview;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final RelativeLayout subscribeLayout;

  @NonNull
  public final TextView subscribeLogin;

  @NonNull
  public final TextView subscribeText;

  /**
   * Takes the root plus thirteen children and stores them unchecked; bind has already rejected any
   * null before calling.
   */
  private NewsPageLayoutBjhBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull TextView clickRefreshTxt,
      @NonNull RelativeLayout loadingLayout, @NonNull RelativeLayout newNewsTipLayout,
      @NonNull TextView newNewsTxt, @NonNull ListViewNesting newsListview,
      @NonNull ImageView questionImage, @NonNull NestedScrollView scroll,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull RelativeLayout subscribeLayout,
      @NonNull TextView subscribeLogin, @NonNull TextView subscribeText) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.clickRefreshTxt = clickRefreshTxt;
    this.loadingLayout = loadingLayout;
    this.newNewsTipLayout = newNewsTipLayout;
    this.newNewsTxt = newNewsTxt;
    this.newsListview = newsListview;
    this.questionImage = questionImage;
    this.scroll = scroll;
    this.smartrefresh = smartrefresh;
    this.subscribeLayout = subscribeLayout;
    this.subscribeLogin = subscribeLogin;
    this.subscribeText = subscribeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPageLayoutBjhBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes are not applied when this
    // overload is used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPageLayoutBjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but without attaching; the conditional
    // addView below attaches, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_page_layout_bjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPageLayoutBjhBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Missing views are reported in this order; if adLayout and smartrefresh are both absent,
      // the message names adLayout only.
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.click_refresh_txt;
      TextView clickRefreshTxt = ViewBindings.findChildViewById(rootView, id);
      if (clickRefreshTxt == null) {
        break missingId;
      }

      id = R.id.loading_Layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.new_news_tip_layout;
      RelativeLayout newNewsTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (newNewsTipLayout == null) {
        break missingId;
      }

      id = R.id.new_news_txt;
      TextView newNewsTxt = ViewBindings.findChildViewById(rootView, id);
      if (newNewsTxt == null) {
        break missingId;
      }

      id = R.id.news_listview;
      // Must resolve to ListViewNesting; a view of another class under this id throws
      // ClassCastException at the assignment, not the missing-view exception.
      ListViewNesting newsListview = ViewBindings.findChildViewById(rootView, id);
      if (newsListview == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The scroll container is resolved like any other child; a NestedScrollView that is itself
      // the root would not be found by a child lookup.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      // Typed as the third-party SmartRefreshLayout; an incompatible class under this id fails the
      // assignment with ClassCastException.
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.subscribe_Layout;
      RelativeLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_login;
      TextView subscribeLogin = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLogin == null) {
        break missingId;
      }

      id = R.id.subscribe_text;
      TextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen lookups pass, so a wrong root
      // class throws ClassCastException here.
      return new NewsPageLayoutBjhBinding((LinearLayout) rootView, adLayout, clickRefreshTxt,
          loadingLayout, newNewsTipLayout, newNewsTxt, newsListview, questionImage, scroll,
          smartrefresh, subscribeLayout, subscribeLogin, subscribeText);
    }
    // id still holds the last value assigned before the break, which identifies the missing view;
    // its full resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
