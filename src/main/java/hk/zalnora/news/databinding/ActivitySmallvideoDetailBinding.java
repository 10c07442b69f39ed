/*
 * Binds the activity_smallvideo_detail layout, rooted at a RelativeLayout, to five final typed
 * fields. inflate builds the tree and hands its root to bind. bind finds each view by ID in order
 * and throws a NullPointerException naming the first one absent; otherwise it passes all five to
 * the private constructor, so every field of a returned instance is non-null.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.VerticalViewPager;

public final class ActivitySmallvideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  /**
   * Declared as the project's VerticalViewPager, so the view under news_pager must be of that
   * class or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final VerticalViewPager newsPager;

  /**
   * Typed as the AndroidX RecyclerView; a view with the smallvideo_recyclerview ID of another
   * class fails the assignment in bind.
   */
  @NonNull
  public final RecyclerView smallvideoRecyclerview;

  @NonNull
  public final RelativeLayout viewNeedOffset;

  private ActivitySmallvideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgMore,
      @NonNull VerticalViewPager newsPager, @NonNull RecyclerView smallvideoRecyclerview,
      @NonNull RelativeLayout viewNeedOffset) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.newsPager = newsPager;
    this.smallvideoRecyclerview = smallvideoRecyclerview;
    this.viewNeedOffset = viewNeedOffset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallvideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallvideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflating, so a true value needs a non-null
    // parent; the root itself is what bind receives.
    View root = inflater.inflate(R.layout.activity_smallvideo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallvideoDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the ID of the latest lookup, so a break leaves it naming the missing view
    // for getResourceName below.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.news_pager;
      VerticalViewPager newsPager = ViewBindings.findChildViewById(rootView, id);
      if (newsPager == null) {
        break missingId;
      }

      id = R.id.smallvideo_recyclerview;
      RecyclerView smallvideoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (smallvideoRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_need_offset;
      RelativeLayout viewNeedOffset = ViewBindings.findChildViewById(rootView, id);
      if (viewNeedOffset == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ActivitySmallvideoDetailBinding((RelativeLayout) rootView, imgBack, imgMore,
          newsPager, smallvideoRecyclerview, viewNeedOffset);
    }
    // Example: if view_need_offset is absent, the first four views are found, the fifth lookup
    // breaks with id = R.id.view_need_offset, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
