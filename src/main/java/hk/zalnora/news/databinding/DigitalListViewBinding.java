/*
 * Maps the digital_list_view layout, a LinearLayout root around one ListView, onto typed fields.
 * inflate creates the tree and bind either wraps the found ListView or throws, naming
 * digital_list_view's missing child ID.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class DigitalListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView digitalListview;

  private DigitalListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView digitalListview) {
    this.rootView = rootView;
    this.digitalListview = digitalListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise parent.addView throws
   * NullPointerException once inflation has finished.
   */
  @NonNull
  public static DigitalListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digital_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only ID that can ever reach the error path is digital_listview.
    missingId: {
      id = R.id.digital_listview;
      ListView digitalListview = ViewBindings.findChildViewById(rootView, id);
      if (digitalListview == null) {
        break missingId;
      }

      return new DigitalListViewBinding((LinearLayout) rootView, digitalListview);
    }
    // Only reached by breaking out of the labelled block, so id always holds the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
