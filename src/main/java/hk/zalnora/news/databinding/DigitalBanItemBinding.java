/*
 * Maps the digital_ban_item layout onto typed fields: its LinearLayout root, exposed a second time
 * as banLayout, and one TextView. inflate creates the tree, and bind checks only for ban_textview,
 * returning a binding or throwing an exception that names the missing ID.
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

public final class DigitalBanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so getRoot() and banLayout refer to one view, and no
   * separate ID lookup is made for it.
   */
  @NonNull
  public final LinearLayout banLayout;

  @NonNull
  public final TextView banTextview;

  private DigitalBanItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout banLayout,
      @NonNull TextView banTextview) {
    this.rootView = rootView;
    this.banLayout = banLayout;
    this.banTextview = banTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalBanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot stays false lets the parent decide the root's layout params
   * without adding it. addView runs only when attachToParent is true, and it fails with
   * NullPointerException if parent is null.
   */
  @NonNull
  public static DigitalBanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digital_ban_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalBanItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root by a cast rather than by ID lookup, so it can never be reported
      // missing. A root that is not a LinearLayout throws ClassCastException here, before
      // ban_textview is searched.
      LinearLayout banLayout = (LinearLayout) rootView;

      id = R.id.ban_textview;
      TextView banTextview = ViewBindings.findChildViewById(rootView, id);
      if (banTextview == null) {
        break missingId;
      }

      return new DigitalBanItemBinding((LinearLayout) rootView, banLayout, banTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
