/*
 * Wraps an inflated privacy dialog layout rooted at a RelativeLayout and exposes four TextViews
 * and one LinearLayout as non-null fields. inflate builds the tree from R.layout.privacy_dialog
 * and passes it to bind, which throws at the first missing ID and otherwise returns a binding
 * holding all five views.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class PrivacyDialogBinding implements ViewBinding {
  /**
   * A RelativeLayout rather than a LinearLayout here, so bind's cast requires the layout's root
   * element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView privacyContent;

  @NonNull
  public final TextView yesBtn;

  @NonNull
  public final LinearLayout yesNoLayout;

  private PrivacyDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView noBtn,
      @NonNull TextView privacy, @NonNull TextView privacyContent, @NonNull TextView yesBtn,
      @NonNull LinearLayout yesNoLayout) {
    this.rootView = rootView;
    this.noBtn = noBtn;
    this.privacy = privacy;
    this.privacyContent = privacyContent;
    this.yesBtn = yesBtn;
    this.yesNoLayout = yesNoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is required when attachToParent is true, because it is dereferenced for addView.
   */
  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    // The order of checks decides which ID the error reports: no_btn is checked first and
    // yes_no_layout last.
    missingId: {
      id = R.id.no_btn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_content;
      TextView privacyContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyContent == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      id = R.id.yes_no_layout;
      LinearLayout yesNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesNoLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups return views. The cast throws ClassCastException for a
      // root of any other type.
      return new PrivacyDialogBinding((RelativeLayout) rootView, noBtn, privacy, privacyContent,
          yesBtn, yesNoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
