/*
 * Binds the recent_item layout's root LinearLayout, its CircleImageView and its TextView to
 * fields. Both inflate overloads end in bind, which looks up the two children and throws if either
 * is missing.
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

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class RecentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView recentImage;

  @NonNull
  public final TextView recentTitle;

  private RecentItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView recentImage,
      @NonNull TextView recentTitle) {
    this.rootView = rootView;
    this.recentImage = recentImage;
    this.recentTitle = recentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The view is attached by addView below, and only
    // when asked; that step requires a non-null parent.
    View root = inflater.inflate(R.layout.recent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the missing view's id. recent_image is checked
    // first, so if both views are absent the message names recent_image.
    missingId: {
      id = R.id.recent_image;
      CircleImageView recentImage = ViewBindings.findChildViewById(rootView, id);
      if (recentImage == null) {
        break missingId;
      }

      id = R.id.recent_title;
      TextView recentTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the bound tree is not a
      // LinearLayout.
      return new RecentItemBinding((LinearLayout) rootView, recentImage, recentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
