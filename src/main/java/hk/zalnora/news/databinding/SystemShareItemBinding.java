/*
 * Holds typed references to the views of the system_share_item resource: a save image, a
 * system-share image and the LinearLayout around each of them, all under a LinearLayout root.
 * Inflation creates the tree and passes it to bind, which finds all four children by ID and
 * returns them only if every one is present. Otherwise it throws, naming the first child that is
 * missing.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class SystemShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final LinearLayout saveLinearLayout;

  @NonNull
  public final ImageView systemShareImage;

  @NonNull
  public final LinearLayout systemShareLinearLayout;

  private SystemShareItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView saveImage,
      @NonNull LinearLayout saveLinearLayout, @NonNull ImageView systemShareImage,
      @NonNull LinearLayout systemShareLinearLayout) {
    this.rootView = rootView;
    this.saveImage = saveImage;
    this.saveLinearLayout = saveLinearLayout;
    this.systemShareImage = systemShareImage;
    this.systemShareLinearLayout = systemShareLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, not the parent; attaching
    // is done manually. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.system_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemShareItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that the exception after the block names the exact view
    // that failed.
    int id;
    missingId: {
      id = R.id.save_image;
      ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      // The container layouts are required as well as the images; a layout without
      // save_LinearLayout fails here even if save_image exists.
      id = R.id.save_LinearLayout;
      LinearLayout saveLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLinearLayout == null) {
        break missingId;
      }

      id = R.id.system_share_image;
      ImageView systemShareImage = ViewBindings.findChildViewById(rootView, id);
      if (systemShareImage == null) {
        break missingId;
      }

      id = R.id.system_share_LinearLayout;
      LinearLayout systemShareLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemShareLinearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SystemShareItemBinding((LinearLayout) rootView, saveImage, saveLinearLayout,
          systemShareImage, systemShareLinearLayout);
    }
    // Reached only when a lookup breaks out; getResourceName turns the int ID into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
