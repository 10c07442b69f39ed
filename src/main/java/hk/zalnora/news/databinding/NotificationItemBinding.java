/*
 * Wraps the notification_item layout, a LinearLayout root holding a description text view and an
 * image. Both inflate overloads end in bind. bind looks up the two children by id and builds the
 * binding only if both exist.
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

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceListItemDes;

  @NonNull
  public final ImageView serviceListItemImage;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private NotificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceListItemDes, @NonNull ImageView serviceListItemImage) {
    this.rootView = rootView;
    this.serviceListItemDes = serviceListItemDes;
    this.serviceListItemImage = serviceListItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's own root for bind, while the parent, if any, supplies
    // layout params. Attaching is handled below.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The description is checked before the image. If both are absent, only service_list_item_des
    // is reported.
    missingId: {
      id = R.id.service_list_item_des;
      TextView serviceListItemDes = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemDes == null) {
        break missingId;
      }

      id = R.id.service_list_item_image;
      ImageView serviceListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemImage == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a non-LinearLayout root throws ClassCastException
      // rather than the missing-view error.
      return new NotificationItemBinding((LinearLayout) rootView, serviceListItemDes,
          serviceListItemImage);
    }
    // id holds the first absent id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
