/*
 * Binds the service_comment_null_item layout, a LinearLayout root, to an object that holds its one
 * TextView, comment_null. Both inflate overloads end in bind. bind either returns the object or
 * throws, naming comment_null, when that child is absent.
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

import hk.zalnora.news.R;

public final class ServiceCommentNullItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentNull;

  private ServiceCommentNullItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentNull) {
    this.rootView = rootView;
    this.commentNull = commentNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCommentNullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCommentNullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_comment_null_item, parent, false);
    // The inflater never attaches the root. This addView does, so attachToParent true with a null
    // parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCommentNullItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.comment_null;
      TextView commentNull = ViewBindings.findChildViewById(rootView, id);
      if (commentNull == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after comment_null
      // was found.
      return new ServiceCommentNullItemBinding((LinearLayout) rootView, commentNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
