/*
 * Maps the digital_column_item layout onto typed fields: an arrow ImageView, a TextView, and the
 * LinearLayout root, which also appears as newsColumnLayout. Callers inflate through either
 * overload or pass an existing tree to bind. bind fills the fields only when both child IDs are
 * found, and otherwise throws an exception naming the first absent one.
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

public final class DigitalColumnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewArrow;

  /**
   * Holds the same instance as rootView, set by casting the root in bind, not by searching for an
   * ID.
   */
  @NonNull
  public final LinearLayout newsColumnLayout;

  @NonNull
  public final TextView newsColumnTextview;

  private DigitalColumnItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewArrow, @NonNull LinearLayout newsColumnLayout,
      @NonNull TextView newsColumnTextview) {
    this.rootView = rootView;
    this.imageviewArrow = imageviewArrow;
    this.newsColumnLayout = newsColumnLayout;
    this.newsColumnTextview = newsColumnTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches manually only on request. With attachToParent true
   * and a null parent, the call throws NullPointerException after the tree is built.
   */
  @NonNull
  public static DigitalColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digital_column_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalColumnItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Order matters for the error: imageview_arrow is checked first, then the root is cast, then
    // news_column_textview is checked. If the arrow is missing, the message names it and the cast
    // never runs.
    missingId: {
      id = R.id.imageview_arrow;
      ImageView imageviewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewArrow == null) {
        break missingId;
      }

      LinearLayout newsColumnLayout = (LinearLayout) rootView;

      id = R.id.news_column_textview;
      TextView newsColumnTextview = ViewBindings.findChildViewById(rootView, id);
      if (newsColumnTextview == null) {
        break missingId;
      }

      return new DigitalColumnItemBinding((LinearLayout) rootView, imageviewArrow, newsColumnLayout,
          newsColumnTextview);
    }
    // getResourceName returns the package:type/entry form. For example, when only the text view is
    // absent, the message ends in id/news_column_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
