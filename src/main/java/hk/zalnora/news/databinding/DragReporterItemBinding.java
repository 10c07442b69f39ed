/*
 * Binds the drag_reporter_item layout. Its LinearLayout root serves both as the binding's root and
 * as the linearLayout field, alongside a bottom LinearLayout, two count TextViews, a
 * CircleImageView and a title TextView. inflate produces the root and calls bind. bind looks up
 * five children by id and takes the sixth reference directly from the root, then builds the
 * binding or throws with the name of the first missing id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class DragReporterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final CircleImageView imgIv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView storyNum;

  @NonNull
  public final TextView titleTv;

  private DragReporterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView fansNum,
      @NonNull CircleImageView imgIv, @NonNull LinearLayout linearLayout,
      @NonNull TextView storyNum, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.fansNum = fansNum;
    this.imgIv = imgIv;
    this.linearLayout = linearLayout;
    this.storyNum = storyNum;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragReporterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragReporterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the layout root that bind expects. With
    // attachToParent set to true, parent must not be null.
    View root = inflater.inflate(R.layout.drag_reporter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragReporterItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups proceed in this order. If fans_num and story_num were both absent, the error would
      // name fans_num, because it is checked first.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fans_num;
      TextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.img_iv;
      CircleImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      // linearLayout is not looked up by id. It is the root itself cast to LinearLayout, so it can
      // never be reported missing, and it is the same object that getRoot() returns.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.story_num;
      TextView storyNum = ViewBindings.findChildViewById(rootView, id);
      if (storyNum == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields share one object.
      return new DragReporterItemBinding((LinearLayout) rootView, bottomLayout, fansNum, imgIv,
          linearLayout, storyNum, titleTv);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
