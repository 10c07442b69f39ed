/*
 * Holds the FrameLayout root of the fragment_bjh_add_attention_children_list layout and its one
 * RecyclerView, rv. inflate builds the views and calls bind. bind finds rv by id and returns the
 * binding, or throws a NullPointerException with rv's resource name when it is missing.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class FragmentBjhAddAttentionChildrenListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentBjhAddAttentionChildrenListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBjhAddAttentionChildrenListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes are not turned into layout parameters
    // until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBjhAddAttentionChildrenListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root. Any attaching is done
    // afterwards by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bjh_add_attention_children_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBjhAddAttentionChildrenListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // rv was found and is non-null at this point. The cast requires the layout root to be a
      // FrameLayout.
      return new FragmentBjhAddAttentionChildrenListBinding((FrameLayout) rootView, rv);
    }
    // This is the single failure path: id can only be rv's id, because it is the one lookup in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
