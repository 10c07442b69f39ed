/*
 * Wraps the news_page_layout_for_sub layout, whose root is a CoordinatorLayout, and holds its app
 * bar, pager and tab views in final fields. Both inflate overloads hand the inflated root to bind.
 * bind does every lookup by id, so it is the one place that checks the layout holds the views this
 * class expects.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import hk.zalnora.news.R;
import hk.zalnora.news.view.CustomViewPager;

public final class NewsPageLayoutForSubBinding implements ViewBinding {
  /**
   * The exact view bind received, cast to CoordinatorLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomViewPager newsPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so within this class an instance is made only by bind, once all three lookups have
   * succeeded.
   */
  private NewsPageLayoutForSubBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomViewPager newsPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.newsPager = newsPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPageLayoutForSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPageLayoutForSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params, while false keeps the returned view as the
    // layout's own root rather than the parent, which bind needs. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.news_page_layout_for_sub, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPageLayoutForSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order: app bar, then pager, then tabs. Only the first absent view is
    // reported, even when later ones are also missing.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.news_pager;
      CustomViewPager newsPager = ViewBindings.findChildViewById(rootView, id);
      if (newsPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a CoordinatorLayout fails with
      // ClassCastException rather than the missing-view message.
      return new NewsPageLayoutForSubBinding((CoordinatorLayout) rootView, appBarLayout, newsPager,
          tabLayout);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
