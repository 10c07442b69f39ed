/*
 * Binds the news_column_item_live layout: a RelativeLayout root with two ImageViews. bind finds
 * divide_line and news_column_imageview by id, uses the root itself as newsColumnLayout, then
 * passes all three to the private constructor. The inflate overloads only build the tree and
 * delegate to bind.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class NewsColumnItemLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView divideLine;

  @NonNull
  public final ImageView newsColumnImageview;

  /**
   * Same object as rootView, assigned by a cast in bind.
   */
  @NonNull
  public final RelativeLayout newsColumnLayout;

  private NewsColumnItemLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView divideLine, @NonNull ImageView newsColumnImageview,
      @NonNull RelativeLayout newsColumnLayout) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.newsColumnImageview = newsColumnImageview;
    this.newsColumnLayout = newsColumnLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static NewsColumnItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static NewsColumnItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_column_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsColumnItemLiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // divide_line is checked before news_column_imageview, so if both are absent divide_line is
    // named.
    missingId: {
      id = R.id.divide_line;
      ImageView divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.news_column_imageview;
      ImageView newsColumnImageview = ViewBindings.findChildViewById(rootView, id);
      if (newsColumnImageview == null) {
        break missingId;
      }

      // No id is assigned for this step, so only the two image lookups can produce the
      // missing-view message.
      RelativeLayout newsColumnLayout = (RelativeLayout) rootView;

      return new NewsColumnItemLiveBinding((RelativeLayout) rootView, divideLine, newsColumnImageview,
          newsColumnLayout);
    }
    // Reached only after a break, because the success path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
