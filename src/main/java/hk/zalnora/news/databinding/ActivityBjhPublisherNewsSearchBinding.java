/*
 * Binds the views of a search layout to typed fields: an EditText, a TextView, two ImageViews, a
 * RelativeLayout, a RecyclerView, a NestedScrollView and a SmartRefreshLayout. inflate builds
 * R.layout.activity_bjh_publisher_news_search and passes the root to bind. bind finds all eight
 * required children by id before the private constructor runs; if one is absent, it throws an
 * exception naming that view.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hk.zalnora.news.R;

public final class ActivityBjhPublisherNewsSearchBinding implements ViewBinding {
  /**
   * Outermost view; bind casts the bound root to RelativeLayout, which must match the layout's
   * outer element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchKeyword;

  /**
   * SmartRefreshLayout from the com.scwang library; the layout must declare this class for the id
   * smartrefresh, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartrefresh;

  /**
   * Reached only from bind, after all eight views are checked non-null.
   */
  private ActivityBjhPublisherNewsSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull ImageView deleteIcon, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlHead, @NonNull NestedScrollView scroll,
      @NonNull ImageView searchIcon, @NonNull EditText searchKeyword,
      @NonNull SmartRefreshLayout smartrefresh) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.deleteIcon = deleteIcon;
    this.recycler = recycler;
    this.rlHead = rlHead;
    this.scroll = scroll;
    this.searchIcon = searchIcon;
    this.searchKeyword = searchKeyword;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBjhPublisherNewsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The inflater always receives false, and
   * the root is added by hand after inflation when attaching is requested.
   */
  @NonNull
  public static ActivityBjhPublisherNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bjh_publisher_news_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its id first, so on the first null the error names that view and no later
   * view is searched. The same id-then-lookup pattern is used for all eight views.
   */
  @NonNull
  public static ActivityBjhPublisherNewsSearchBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_keyword;
      EditText searchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyword == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      // Three arguments are ImageView or RelativeLayout pairs of the same type, so their order
      // must match the constructor or the wrong widgets are bound without a compile error.
      return new ActivityBjhPublisherNewsSearchBinding((RelativeLayout) rootView, cancelTv,
          deleteIcon, recycler, rlHead, scroll, searchIcon, searchKeyword, smartrefresh);
    }
    // Turns the failed id back into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
