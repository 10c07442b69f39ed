/*
 * Binds the recent_list_layout layout to typed fields: two RecyclerViews and two TextViews under a
 * LinearLayout root. Both inflate overloads inflate the layout and pass the result to bind. bind
 * resolves the four ids in order and builds the binding only if all of them are found. Otherwise
 * it throws a NullPointerException that names the first missing id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class RecentListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recentSubscribedList;

  @NonNull
  public final TextView recentSubscribedTv;

  @NonNull
  public final RecyclerView recentUsedList;

  @NonNull
  public final TextView recentUsedTv;

  /**
   * Private; bind is the only caller and passes the four children in field order.
   */
  private RecentListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recentSubscribedList, @NonNull TextView recentSubscribedTv,
      @NonNull RecyclerView recentUsedList, @NonNull TextView recentUsedTv) {
    this.rootView = rootView;
    this.recentSubscribedList = recentSubscribedList;
    this.recentSubscribedTv = recentSubscribedTv;
    this.recentUsedList = recentUsedList;
    this.recentUsedTv = recentUsedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false, so layout params come from the parent while attaching is
    // left to addView below; attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.recent_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recent_subscribed_list, recent_subscribed_tv, recent_used_list,
    // recent_used_tv. The first one that returns null breaks out with id still set to it. For
    // example, if only recent_used_tv is absent, the three earlier lookups succeed and the message
    // names recent_used_tv.
    missingId: {
      id = R.id.recent_subscribed_list;
      RecyclerView recentSubscribedList = ViewBindings.findChildViewById(rootView, id);
      if (recentSubscribedList == null) {
        break missingId;
      }

      id = R.id.recent_subscribed_tv;
      TextView recentSubscribedTv = ViewBindings.findChildViewById(rootView, id);
      if (recentSubscribedTv == null) {
        break missingId;
      }

      id = R.id.recent_used_list;
      RecyclerView recentUsedList = ViewBindings.findChildViewById(rootView, id);
      if (recentUsedList == null) {
        break missingId;
      }

      id = R.id.recent_used_tv;
      TextView recentUsedTv = ViewBindings.findChildViewById(rootView, id);
      if (recentUsedTv == null) {
        break missingId;
      }

      return new RecentListLayoutBinding((LinearLayout) rootView, recentSubscribedList,
          recentSubscribedTv, recentUsedList, recentUsedTv);
    }
    // Reached only through a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
