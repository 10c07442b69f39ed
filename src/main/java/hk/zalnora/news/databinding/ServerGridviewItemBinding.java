/*
 * Binds the server_gridview_item layout, whose root is a RelativeLayout, to a typed object that
 * holds its one ImageView. Callers either inflate the layout through the inflate overloads or pass
 * an existing view to bind. Both paths end in bind, which looks up the child and fails at once if
 * it is absent.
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

public final class ServerGridviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconBackground;

  private ServerGridviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconBackground) {
    this.rootView = rootView;
    this.ivIconBackground = ivIconBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // left to the addView below, so calling with attachToParent true and a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.server_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerGridviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon_background;
      ImageView ivIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBackground == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException even though the
      // ImageView was found.
      return new ServerGridviewItemBinding((RelativeLayout) rootView, ivIconBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
