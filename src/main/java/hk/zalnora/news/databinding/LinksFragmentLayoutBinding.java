/*
 * Wraps the links_fragment_layout view tree, whose root must be a FrameLayout, with typed
 * references to its ListView and RelativeLayout children. The inflate methods build the tree and
 * pass its root to bind. bind looks up both children and throws if either is absent.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class LinksFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView linksListview;

  @NonNull
  public final RelativeLayout relationLineLayout;

  private LinksFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ListView linksListview, @NonNull RelativeLayout relationLineLayout) {
    this.rootView = rootView;
    this.linksListview = linksListview;
    this.relationLineLayout = relationLineLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinksFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinksFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching, when requested, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.links_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinksFragmentLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the exception below.
    int id;
    // links_listview is looked up first, so when both children are absent the message names it and
    // relation_line_layout is never searched for.
    missingId: {
      id = R.id.links_listview;
      ListView linksListview = ViewBindings.findChildViewById(rootView, id);
      if (linksListview == null) {
        break missingId;
      }

      id = R.id.relation_line_layout;
      RelativeLayout relationLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (relationLineLayout == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups succeed, so a wrong root type shows
      // up as ClassCastException rather than as a missing-id message.
      return new LinksFragmentLayoutBinding((FrameLayout) rootView, linksListview,
          relationLineLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
