/*
 * Binds the news_column_item2 layout: a RelativeLayout root with a divider ImageView, two nested
 * RelativeLayouts and three TextViews. bind resolves these by id and fills newsColumnLayout with
 * the root itself, so that field and getRoot return the same object. inflate only builds the tree
 * and hands it to bind, and the constructor just stores what bind found.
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

public final class NewsColumnItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final RelativeLayout dividerLayout;

  /**
   * Same object as rootView; no lookup by id fills it.
   */
  @NonNull
  public final RelativeLayout newsColumnLayout;

  @NonNull
  public final TextView newsColumnTextview;

  @NonNull
  public final TextView newsColumnTextview2;

  @NonNull
  public final TextView newsColumnTextview3;

  /**
   * Found by id, so it is distinct from newsColumnLayout, which is the root.
   */
  @NonNull
  public final RelativeLayout newsColumnTextviewLayout;

  private NewsColumnItem2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView divider,
      @NonNull RelativeLayout dividerLayout, @NonNull RelativeLayout newsColumnLayout,
      @NonNull TextView newsColumnTextview, @NonNull TextView newsColumnTextview2,
      @NonNull TextView newsColumnTextview3, @NonNull RelativeLayout newsColumnTextviewLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerLayout = dividerLayout;
    this.newsColumnLayout = newsColumnLayout;
    this.newsColumnTextview = newsColumnTextview;
    this.newsColumnTextview2 = newsColumnTextview2;
    this.newsColumnTextview3 = newsColumnTextview3;
    this.newsColumnTextviewLayout = newsColumnTextviewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static NewsColumnItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static NewsColumnItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_column_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsColumnItem2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Order is divider, divider_layout, news_column_textview, news_column_textview2,
    // news_column_textview3, news_column_textview_layout. For a root lacking only
    // news_column_textview3, the first lookups succeed and the message names
    // news_column_textview3.
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_layout;
      RelativeLayout dividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayout == null) {
        break missingId;
      }

      // The cast does not change id, so a ClassCastException here surfaces as-is rather than as
      // the missing-view message.
      RelativeLayout newsColumnLayout = (RelativeLayout) rootView;

      id = R.id.news_column_textview;
      TextView newsColumnTextview = ViewBindings.findChildViewById(rootView, id);
      if (newsColumnTextview == null) {
        break missingId;
      }

      id = R.id.news_column_textview2;
      TextView newsColumnTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (newsColumnTextview2 == null) {
        break missingId;
      }

      id = R.id.news_column_textview3;
      TextView newsColumnTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (newsColumnTextview3 == null) {
        break missingId;
      }

      id = R.id.news_column_textview_layout;
      RelativeLayout newsColumnTextviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsColumnTextviewLayout == null) {
        break missingId;
      }

      return new NewsColumnItem2Binding((RelativeLayout) rootView, divider, dividerLayout,
          newsColumnLayout, newsColumnTextview, newsColumnTextview2, newsColumnTextview3,
          newsColumnTextviewLayout);
    }
    // Formats the last tried id as its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
