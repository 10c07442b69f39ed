/*
 * Binds the my_setting layout, whose root is a RelativeLayout holding a FrameLayout, an ImageView
 * and a nested RelativeLayout. inflate builds the tree, and bind resolves the three children by id
 * before the private constructor stores them. The root stays private and reaches callers only
 * through getRoot.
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

public final class MySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView imgBack;

  /**
   * A child RelativeLayout found by the view_need_offset id; it is distinct from rootView.
   */
  @NonNull
  public final RelativeLayout viewNeedOffset;

  private MySettingBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView imgBack, @NonNull RelativeLayout viewNeedOffset) {
    this.rootView = rootView;
    this.content = content;
    this.imgBack = imgBack;
    this.viewNeedOffset = viewNeedOffset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is inflated unattached and
   * then passed to addView.
   */
  @NonNull
  public static MySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Checks run in the order content, img_back, view_need_offset. The first null result ends the
    // block, and its id is the one reported.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.view_need_offset;
      RelativeLayout viewNeedOffset = ViewBindings.findChildViewById(rootView, id);
      if (viewNeedOffset == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's top element is of
      // another type.
      return new MySettingBinding((RelativeLayout) rootView, content, imgBack, viewNeedOffset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
