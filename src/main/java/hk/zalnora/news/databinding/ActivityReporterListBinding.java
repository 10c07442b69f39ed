/*
 * Binds the activity_reporter_list layout: a LinearLayout top view and five children, among them
 * an IndexableLayout from the me.yokeyword.indexablerv library. inflate builds the tree and passes
 * its top view to bind. bind resolves each id in turn, throws on the first miss, and otherwise
 * calls the private constructor.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

import me.yokeyword.indexablerv.IndexableLayout;

public final class ActivityReporterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView imgBack;

  /**
   * Field names are the camel-cased ids, and this id is already indexableLayout. The child must be
   * that library class, or bind fails with a cast error.
   */
  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final TextView myFocusTv;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after confirming all five children exist, so the fields cannot hold
   * null.
   */
  private ActivityReporterListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView imgBack,
      @NonNull IndexableLayout indexableLayout, @NonNull TextView myFocusTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.imgBack = imgBack;
    this.indexableLayout = indexableLayout;
    this.myFocusTv = myFocusTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReporterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReporterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own top view. When attachToParent
    // is true the view is added to parent afterwards, so parent must then not be null.
    View root = inflater.inflate(R.layout.activity_reporter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReporterListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each break leaves id at the failing lookup. For example, with bottom_layout and img_back
    // present but indexableLayout absent, the message names indexableLayout.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.my_focus_tv;
      TextView myFocusTv = ViewBindings.findChildViewById(rootView, id);
      if (myFocusTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityReporterListBinding((LinearLayout) rootView, bottomLayout, imgBack,
          indexableLayout, myFocusTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
