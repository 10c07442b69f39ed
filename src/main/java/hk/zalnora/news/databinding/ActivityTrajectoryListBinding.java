/*
 * Gives typed access to the views of the activity_trajectory_list layout. Each inflate overload
 * builds the layout and passes its root to bind. bind looks up six required children by id in a
 * fixed order and then calls the private constructor. The first child it cannot find ends the
 * lookup with a NullPointerException that names that id, so every binding it returns has all
 * fields set.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import hk.zalnora.news.R;

@SuppressWarnings("NullableProblems")
public final class ActivityTrajectoryListBinding implements ViewBinding {
  /**
   * This is the layout's top view, which bind casts to LinearLayout, and it is what getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewHead;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PullToRefreshScrollView serviceScrollview;

  @NonNull
  public final TextView title;

  private ActivityTrajectoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewHead, @NonNull ImageView imgBack, @NonNull LinearLayout nodata,
      @NonNull RecyclerView recyclerView, @NonNull PullToRefreshScrollView serviceScrollview,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageviewHead = imageviewHead;
    this.imgBack = imgBack;
    this.nodata = nodata;
    this.recyclerView = recyclerView;
    this.serviceScrollview = serviceScrollview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrajectoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root takes no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrajectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is the view bind needs. The parent still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_trajectory_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrajectoryListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed. For
      // example, if imageview_head is found but img_back is not, the error names img_back.
      id = R.id.imageview_head;
      ImageView imageviewHead = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHead == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.nodata;
      LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.service_scrollview;
      PullToRefreshScrollView serviceScrollview = ViewBindings.findChildViewById(rootView, id);
      if (serviceScrollview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityTrajectoryListBinding((LinearLayout) rootView, imageviewHead, imgBack,
          nodata, recyclerView, serviceScrollview, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
