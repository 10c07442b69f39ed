/*
 * View binding for the about_layout resource: inflate creates the view tree, and bind looks up the
 * four required children by id and holds them in final fields alongside the root LinearLayout. A
 * missing child fails at once with a NullPointerException naming its resource id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class AboutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutPolicy;

  @NonNull
  public final TextView aboutPrivacy;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView versionName;

  private AboutLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutPolicy,
      @NonNull TextView aboutPrivacy, @NonNull ImageView backBtn,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.aboutPolicy = aboutPolicy;
    this.aboutPrivacy = aboutPrivacy;
    this.backBtn = backBtn;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a given parent only supplies layout params. When
    // attachToParent is true the view is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is set before its lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.about_policy;
      TextView aboutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (aboutPolicy == null) {
        break missingId;
      }

      id = R.id.about_privacy;
      TextView aboutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacy == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new AboutLayoutBinding((LinearLayout) rootView, aboutPolicy, aboutPrivacy, backBtn,
          versionName);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
