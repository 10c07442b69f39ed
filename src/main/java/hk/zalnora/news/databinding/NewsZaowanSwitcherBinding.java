/*
 * Wraps the news_zaowan_switcher layout, a RelativeLayout root with a divider, two images, time
 * and week text views and a ViewFlipper. Both inflate overloads pass the root to bind. bind finds
 * the six children by id and builds the binding only when all are present.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class NewsZaowanSwitcherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under divide_line, an id NewsTextSwitcherBinding also uses. Each bind searches only
   * beneath its own root, so the shared name does not mix up the two layouts.
   */
  @NonNull
  public final RelativeLayout divideLine;

  @NonNull
  public final ImageView serviceListItemImage;

  @NonNull
  public final ImageView serviceListItemImage2;

  @NonNull
  public final TextView serviceListItemTime;

  @NonNull
  public final TextView serviceListItemWeek;

  /**
   * Found under viewFlipper, another id shared with NewsTextSwitcherBinding and searched beneath
   * this root alone.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, so instances come only from bind, after all six lookups have passed.
   */
  private NewsZaowanSwitcherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout divideLine, @NonNull ImageView serviceListItemImage,
      @NonNull ImageView serviceListItemImage2, @NonNull TextView serviceListItemTime,
      @NonNull TextView serviceListItemWeek, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.serviceListItemImage = serviceListItemImage;
    this.serviceListItemImage2 = serviceListItemImage2;
    this.serviceListItemTime = serviceListItemTime;
    this.serviceListItemWeek = serviceListItemWeek;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsZaowanSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsZaowanSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root while the parent still
    // supplies layout params. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.news_zaowan_switcher, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsZaowanSwitcherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups go divide_line, the two images, time, week, then viewFlipper. The first absent one
    // ends the block, and later ones are not checked.
    missingId: {
      id = R.id.divide_line;
      RelativeLayout divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.service_list_item_image;
      // Cast to ImageView on assignment. A different view class under this id throws
      // ClassCastException instead of breaking out.
      ImageView serviceListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemImage == null) {
        break missingId;
      }

      id = R.id.service_list_item_image2;
      ImageView serviceListItemImage2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemImage2 == null) {
        break missingId;
      }

      id = R.id.service_list_item_time;
      TextView serviceListItemTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTime == null) {
        break missingId;
      }

      id = R.id.service_list_item_week;
      TextView serviceListItemWeek = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemWeek == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a non-RelativeLayout root throws
      // ClassCastException here.
      return new NewsZaowanSwitcherBinding((RelativeLayout) rootView, divideLine,
          serviceListItemImage, serviceListItemImage2, serviceListItemTime, serviceListItemWeek,
          viewFlipper);
    }
    // Converts the first absent id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
