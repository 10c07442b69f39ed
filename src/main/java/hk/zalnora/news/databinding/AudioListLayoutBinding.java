/*
 * Holds the views of audio_list_layout: a loading RelativeLayout, a RecyclerView, and a
 * SmartRefreshLayout with a ClassicsHeader. The inflate overloads create the LinearLayout root and
 * pass it to bind. bind checks the four children in declaration order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import hk.zalnora.news.R;

public final class AudioListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RecyclerView newsRecyclerView;

  /**
   * SmartRefreshLayout comes from the scwang smart refresh library; bind looks up
   * swipeRefreshHeader separately, so the header needs its own id somewhere under the same root.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final ClassicsHeader swipeRefreshHeader;

  private AudioListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout loadingLayout, @NonNull RecyclerView newsRecyclerView,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull ClassicsHeader swipeRefreshHeader) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.newsRecyclerView = newsRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshHeader = swipeRefreshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than parent, so bind gets
    // the right tree.
    View root = inflater.inflate(R.layout.audio_list_layout, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // A missing loading_Layout stops the search here, so news_recyclerView and the later ids are
      // neither checked nor named in the error.
      id = R.id.loading_Layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.news_recyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.swipeRefreshHeader;
      ClassicsHeader swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AudioListLayoutBinding((LinearLayout) rootView, loadingLayout, newsRecyclerView,
          swipeRefresh, swipeRefreshHeader);
    }
    // If only swipeRefreshHeader is absent, the first three lookups pass, id holds
    // R.id.swipeRefreshHeader, and the message ends in "id/swipeRefreshHeader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
