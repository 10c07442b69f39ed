/*
 * Turns the loading_fail layout into an object that holds typed references to its views. Both
 * inflate overloads build the view tree and pass it to bind. bind finds the one text view among
 * the root's descendants and casts the root itself to RelativeLayout. It then returns a binding
 * with every field set, or throws.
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

public final class LoadingFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView failTextView;

  /**
   * The same object as rootView. It is taken by casting the root rather than by lookup, because
   * the child search skips the root view itself.
   */
  @NonNull
  public final RelativeLayout loadFail;

  private LoadingFailBinding(@NonNull RelativeLayout rootView, @NonNull TextView failTextView,
      @NonNull RelativeLayout loadFail) {
    this.rootView = rootView;
    this.failTextView = failTextView;
    this.loadFail = loadFail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout params
    // without adding it yet. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.loading_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fail_textView;
      TextView failTextView = ViewBindings.findChildViewById(rootView, id);
      if (failTextView == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException.
      RelativeLayout loadFail = (RelativeLayout) rootView;

      return new LoadingFailBinding((RelativeLayout) rootView, failTextView, loadFail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
