/*
 * Wraps the service_gridview_item layout, whose RelativeLayout root holds an image, a name label
 * and two line views, as one object with typed fields. Either inflate overload builds the view
 * tree and hands it to bind. bind resolves every child by ID and passes them to the private
 * constructor, so a binding exists only once all its children were found.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ServiceGridviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView serviceItemImage;

  /**
   * This is the root view itself, not a child: bind assigns it from the cast root, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout serviceItemLayout;

  @NonNull
  public final RelativeLayout serviceItemLineBottom;

  @NonNull
  public final RelativeLayout serviceItemLineRight;

  @NonNull
  public final TextView serviceItemName;

  private ServiceGridviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView serviceItemImage, @NonNull RelativeLayout serviceItemLayout,
      @NonNull RelativeLayout serviceItemLineBottom,
      @NonNull RelativeLayout serviceItemLineRight, @NonNull TextView serviceItemName) {
    this.rootView = rootView;
    this.serviceItemImage = serviceItemImage;
    this.serviceItemLayout = serviceItemLayout;
    this.serviceItemLineBottom = serviceItemLineBottom;
    this.serviceItemLineRight = serviceItemLineRight;
    this.serviceItemName = serviceItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so
    // whoever adds the view later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only builds matching LayoutParams; attaching separately keeps the
    // layout's own root as bind's argument. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.service_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceGridviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.service_item_image;
      ImageView serviceItemImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemImage == null) {
        break missingId;
      }

      // No lookup is needed here, so this step cannot report a missing view; the cast throws
      // ClassCastException if bind is given a root that is not a RelativeLayout.
      RelativeLayout serviceItemLayout = (RelativeLayout) rootView;

      id = R.id.service_item_line_bottom;
      RelativeLayout serviceItemLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemLineBottom == null) {
        break missingId;
      }

      id = R.id.service_item_line_right;
      RelativeLayout serviceItemLineRight = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemLineRight == null) {
        break missingId;
      }

      id = R.id.service_item_name;
      TextView serviceItemName = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemName == null) {
        break missingId;
      }

      return new ServiceGridviewItemBinding((RelativeLayout) rootView, serviceItemImage,
          serviceItemLayout, serviceItemLineBottom, serviceItemLineRight, serviceItemName);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, an
    // absent name view gives a message ending in a name of the form package:id/service_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
