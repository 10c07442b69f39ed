/*
 * Gives typed access to the layout_icon_node_select layout, a RelativeLayout root that contains a
 * TextView under name. inflate builds the tree and forwards its root to bind. bind reuses the root
 * as itemLayout and looks up only the name child.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class LayoutIconNodeSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView name;

  private LayoutIconNodeSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView name) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconNodeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconNodeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides the root's layout params, while attaching stays manual so bind gets the
    // layout root itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_icon_node_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconNodeSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the item layout.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // The child lookup only searches below the root, which is why the root is cast rather than
      // found by ID. name is the only ID that can be reported missing, e.g.
      // "hk.zalnora.news:id/name".
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView is cast again here and yields the same RelativeLayout already stored as
      // itemLayout.
      return new LayoutIconNodeSelectBinding((RelativeLayout) rootView, itemLayout, name);
    }
    // Only reached when name was not found, so id here always holds R.id.name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
