/*
 * Maps the digital_mulu_list_item layout onto typed fields: a LinearLayout root holding a
 * RelativeLayout, two TextViews and an ImageView. Either inflate overload yields a tree that bind
 * searches by ID in field order. bind returns a binding when all four children are present and
 * otherwise throws naming the first missing ID.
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

public final class DigitalMuluListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the item bindings whose root doubles as a layout field, this RelativeLayout is a
   * separate child found by service_item_layout.
   */
  @NonNull
  public final RelativeLayout serviceItemLayout;

  @NonNull
  public final TextView serviceListItemBanTitle;

  @NonNull
  public final ImageView serviceListItemImage;

  @NonNull
  public final TextView serviceListItemTitle;

  private DigitalMuluListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout serviceItemLayout, @NonNull TextView serviceListItemBanTitle,
      @NonNull ImageView serviceListItemImage, @NonNull TextView serviceListItemTitle) {
    this.rootView = rootView;
    this.serviceItemLayout = serviceItemLayout;
    this.serviceListItemBanTitle = serviceListItemBanTitle;
    this.serviceListItemImage = serviceListItemImage;
    this.serviceListItemTitle = serviceListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalMuluListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent's layout params still apply, then adds the root only
   * when asked. A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static DigitalMuluListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digital_mulu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalMuluListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The order is service_item_layout, ban title, image, then title. If both TextViews are
    // missing, the message names service_list_item_ban_title.
    missingId: {
      id = R.id.service_item_layout;
      RelativeLayout serviceItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemLayout == null) {
        break missingId;
      }

      id = R.id.service_list_item_ban_title;
      TextView serviceListItemBanTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemBanTitle == null) {
        break missingId;
      }

      // The ImageView is checked between the two TextViews, so a missing image is reported before
      // a missing service_list_item_title.
      id = R.id.service_list_item_image;
      ImageView serviceListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemImage == null) {
        break missingId;
      }

      id = R.id.service_list_item_title;
      TextView serviceListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two TextViews can be swapped
      // without a compile error, so their positions must be kept.
      return new DigitalMuluListItemBinding((LinearLayout) rootView, serviceItemLayout,
          serviceListItemBanTitle, serviceListItemImage, serviceListItemTitle);
    }
    // The resource name has the package:id/entry form, for example ending in
    // id/service_list_item_image when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
