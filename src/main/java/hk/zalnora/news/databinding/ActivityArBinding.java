/*
 * Binds the activity_ar layout: a RelativeLayout root holding a back ImageView, a FrameLayout
 * under the preview id and a nested RelativeLayout under view_need_offset. bind checks the three
 * ids in that order and builds the binding only when all exist; otherwise it throws
 * NullPointerException carrying the resource name of the first missing one.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActivityArBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout preview;

  @NonNull
  public final RelativeLayout viewNeedOffset;

  private ActivityArBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull FrameLayout preview, @NonNull RelativeLayout viewNeedOffset) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.preview = preview;
    this.viewNeedOffset = viewNeedOffset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_ar, parent, false);
    // parent must be non-null whenever this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If img_back is present but preview is missing, the block exits with id equal to R.id.preview
    // and view_need_offset is never looked up.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.preview;
      FrameLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.view_need_offset;
      RelativeLayout viewNeedOffset = ViewBindings.findChildViewById(rootView, id);
      if (viewNeedOffset == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top view is another class fails here
      // with ClassCastException.
      return new ActivityArBinding((RelativeLayout) rootView, imgBack, preview, viewNeedOffset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
