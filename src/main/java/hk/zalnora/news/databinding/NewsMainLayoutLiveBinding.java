/*
 * Binds a smaller variant of the main screen layout, again rooted in a LinearLayout. It exposes
 * four child views: a container, a horizontal list, an androidx ViewPager and an image. inflate
 * loads the layout resource and delegates to bind. bind resolves the four children in order and
 * either builds the immutable holder or throws naming the first missing id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import hk.zalnora.news.R;

import org.kymjs.aframe.ui.widget.HorizontalListView;

public final class NewsMainLayoutLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout channelGlideRelativeLayout;

  @NonNull
  public final HorizontalListView newsColumnListview;

  @NonNull
  public final ViewPager newsPager;

  @NonNull
  public final ImageView search;

  /**
   * Stores its arguments unchecked; bind is the only caller and passes only non-null references.
   */
  private NewsMainLayoutLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout channelGlideRelativeLayout,
      @NonNull HorizontalListView newsColumnListview, @NonNull ViewPager newsPager,
      @NonNull ImageView search) {
    this.rootView = rootView;
    this.channelGlideRelativeLayout = channelGlideRelativeLayout;
    this.newsColumnListview = newsColumnListview;
    this.newsPager = newsPager;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsMainLayoutLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsMainLayoutLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout parameters while attachment stays
    // under the attachToParent flag; true requires a non-null parent.
    View root = inflater.inflate(R.layout.news_main_layout_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsMainLayoutLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.channel_glide_relativeLayout;
      RelativeLayout channelGlideRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelGlideRelativeLayout == null) {
        break missingId;
      }

      id = R.id.news_column_listview;
      HorizontalListView newsColumnListview = ViewBindings.findChildViewById(rootView, id);
      if (newsColumnListview == null) {
        break missingId;
      }

      id = R.id.news_pager;
      // Typed as a plain androidx ViewPager; a subclass placed under this id still assigns, but an
      // unrelated class throws ClassCastException.
      ViewPager newsPager = ViewBindings.findChildViewById(rootView, id);
      if (newsPager == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Cast happens after all lookups, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists.
      return new NewsMainLayoutLiveBinding((LinearLayout) rootView, channelGlideRelativeLayout,
          newsColumnListview, newsPager, search);
    }
    // id still holds the value assigned just before the failed lookup, which is the one named in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
