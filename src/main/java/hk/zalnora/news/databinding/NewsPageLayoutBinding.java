/*
 * Binds a news page layout rooted in a LinearLayout. It exposes ten child views: text views,
 * relative containers, an image, a LinearLayout and the project's KJListViewExt list. Callers get
 * an instance from an inflate overload, which inflates the layout resource and delegates, or by
 * calling bind on an existing view. bind resolves the children one by one in a fixed order. The
 * first null result aborts construction with an exception naming that id, so a returned binding
 * always has all ten references set.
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

/**
 * Immutable holder; the private constructor means instances exist only after bind has found every
 * view.
 */
public final class NewsPageLayoutBinding implements ViewBinding {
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
  public final KJListViewExt newsListview;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final RelativeLayout subscribeLayout;

  @NonNull
  public final TextView subscribeLogin;

  @NonNull
  public final TextView subscribeText;

  /**
   * Assigns the references as given; non-null holds because bind checks each lookup before calling
   * this.
   */
  private NewsPageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull TextView clickRefreshTxt,
      @NonNull RelativeLayout loadingLayout, @NonNull RelativeLayout newNewsTipLayout,
      @NonNull TextView newNewsTxt, @NonNull KJListViewExt newsListview,
      @NonNull ImageView questionImage, @NonNull RelativeLayout subscribeLayout,
      @NonNull TextView subscribeLogin, @NonNull TextView subscribeText) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.clickRefreshTxt = clickRefreshTxt;
    this.loadingLayout = loadingLayout;
    this.newNewsTipLayout = newNewsTipLayout;
    this.newNewsTxt = newNewsTxt;
    this.newsListview = newsListview;
    this.questionImage = questionImage;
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
  public static NewsPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below does it, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookup order matters for diagnostics: with, say, both adLayout and subscribe_text
      // missing, only adLayout is reported.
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
      // The assignment to KJListViewExt succeeds only if the view under this id is that class or a
      // subclass; otherwise it throws ClassCastException before the null check.
      KJListViewExt newsListview = ViewBindings.findChildViewById(rootView, id);
      if (newsListview == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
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

      // The root cast happens only after all ten children resolve, so a wrong root class surfaces
      // as ClassCastException instead of the missing-view error.
      return new NewsPageLayoutBinding((LinearLayout) rootView, adLayout, clickRefreshTxt,
          loadingLayout, newNewsTipLayout, newNewsTxt, newsListview, questionImage, subscribeLayout,
          subscribeLogin, subscribeText);
    }
    // Reached only through a break, so id is the identifier whose lookup returned null; its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
