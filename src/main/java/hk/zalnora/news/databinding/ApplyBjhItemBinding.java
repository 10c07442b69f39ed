/*
 * Binds the apply_bjh_item layout, a LinearLayout root with a required CircleImageView and a
 * TextView, held as bjhImage and bjhTitle. Either inflate overload leads to bind, which checks
 * that both children exist before building the object, so neither field is null.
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

public final class ApplyBjhItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so bind expects that class under bjh_image; a plain ImageView there
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CircleImageView bjhImage;

  @NonNull
  public final TextView bjhTitle;

  private ApplyBjhItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView bjhImage,
      @NonNull TextView bjhTitle) {
    this.rootView = rootView;
    this.bjhImage = bjhImage;
    this.bjhTitle = bjhTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyBjhItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyBjhItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.apply_bjh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyBjhItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when bjh_image is absent the exception names it, and
    // bjh_title is never searched.
    missingId: {
      id = R.id.bjh_image;
      CircleImageView bjhImage = ViewBindings.findChildViewById(rootView, id);
      if (bjhImage == null) {
        break missingId;
      }

      id = R.id.bjh_title;
      TextView bjhTitle = ViewBindings.findChildViewById(rootView, id);
      if (bjhTitle == null) {
        break missingId;
      }

      return new ApplyBjhItemBinding((LinearLayout) rootView, bjhImage, bjhTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
