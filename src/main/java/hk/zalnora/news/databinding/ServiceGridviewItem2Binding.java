/*
 * Binds the service_gridview_item2 layout, a LinearLayout root holding an image, a name and five
 * star images, to typed fields. Both inflate methods hand the inflated root to bind. bind checks
 * each required child id in turn and calls the private constructor only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ServiceGridviewItem2Binding implements ViewBinding {

  public final ImageView serviceItemImage;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * looking up a child. Changing this view therefore changes the view returned by getRoot.
   */
  public final LinearLayout serviceItemLayout;

  public final TextView serviceItemName;

  public final ImageView serviceItemStarLevelImage;

  public final ImageView serviceItemStarLevelImage2;

  public final ImageView serviceItemStarLevelImage3;

  public final ImageView serviceItemStarLevelImage4;

  public final ImageView serviceItemStarLevelImage5;

  private final LinearLayout rootView;

  private ServiceGridviewItem2Binding(LinearLayout rootView, ImageView serviceItemImage,
      LinearLayout serviceItemLayout, TextView serviceItemName, ImageView serviceItemStarLevelImage,
      ImageView serviceItemStarLevelImage2, ImageView serviceItemStarLevelImage3,
      ImageView serviceItemStarLevelImage4, ImageView serviceItemStarLevelImage5) {
    this.rootView = rootView;
    this.serviceItemImage = serviceItemImage;
    this.serviceItemLayout = serviceItemLayout;
    this.serviceItemName = serviceItemName;
    this.serviceItemStarLevelImage = serviceItemStarLevelImage;
    this.serviceItemStarLevelImage2 = serviceItemStarLevelImage2;
    this.serviceItemStarLevelImage3 = serviceItemStarLevelImage3;
    this.serviceItemStarLevelImage4 = serviceItemStarLevelImage4;
    this.serviceItemStarLevelImage5 = serviceItemStarLevelImage5;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceGridviewItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceGridviewItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so the inflated LinearLayout, not the
    // parent, reaches bind. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.service_gridview_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a LinearLayout. After the image lookup it is cast for
   * serviceItemLayout, so a root of another type fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ServiceGridviewItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.service_item_image;
      ImageView serviceItemImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemImage == null) {
        break missingId;
      }

      // The root view itself is the item layout
      LinearLayout serviceItemLayout = (LinearLayout) rootView;

      // The item layout needs no lookup, because findChildViewById searches only the root's
      // descendants and would not match an id carried by the root itself.
      id = R.id.service_item_name;
      TextView serviceItemName = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemName == null) {
        break missingId;
      }

      // All five star images are required. If the third is absent, id holds
      // R.id.service_item_star_level_image3 at the break, and the fourth and fifth are never
      // looked up.
      id = R.id.service_item_star_level_image;
      ImageView serviceItemStarLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemStarLevelImage == null) {
        break missingId;
      }

      id = R.id.service_item_star_level_image2;
      ImageView serviceItemStarLevelImage2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemStarLevelImage2 == null) {
        break missingId;
      }

      id = R.id.service_item_star_level_image3;
      ImageView serviceItemStarLevelImage3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemStarLevelImage3 == null) {
        break missingId;
      }

      id = R.id.service_item_star_level_image4;
      ImageView serviceItemStarLevelImage4 = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemStarLevelImage4 == null) {
        break missingId;
      }

      id = R.id.service_item_star_level_image5;
      ImageView serviceItemStarLevelImage5 = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemStarLevelImage5 == null) {
        break missingId;
      }

      return new ServiceGridviewItem2Binding((LinearLayout) rootView, serviceItemImage,
          serviceItemLayout, serviceItemName, serviceItemStarLevelImage, serviceItemStarLevelImage2,
          serviceItemStarLevelImage3, serviceItemStarLevelImage4, serviceItemStarLevelImage5);
    }
    // Resolves the id left by the failed step to its resource name for the message. bind either
    // returns a complete binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
