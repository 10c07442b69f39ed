/*
 * Gives typed access to the views of the second hot-search item layout: a title, its order number
 * and image, and a type label with its image. inflate builds the layout and bind checks each
 * required child by id. A binding is returned only when all are found; otherwise bind throws with
 * the missing id's name. The root RelativeLayout is stored twice, as the root and as
 * hotTitleLayout.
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

public final class SearchHotItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final RelativeLayout hotTitleLayout;

  @NonNull
  public final TextView hotTitleOrder;

  @NonNull
  public final ImageView hotTitleOrderImage;

  @NonNull
  public final TextView hotType;

  @NonNull
  public final ImageView hotTypeImage;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private SearchHotItem2Binding(@NonNull RelativeLayout rootView, @NonNull TextView hotTitle,
      @NonNull RelativeLayout hotTitleLayout, @NonNull TextView hotTitleOrder,
      @NonNull ImageView hotTitleOrderImage, @NonNull TextView hotType,
      @NonNull ImageView hotTypeImage) {
    this.rootView = rootView;
    this.hotTitle = hotTitle;
    this.hotTitleLayout = hotTitleLayout;
    this.hotTitleOrder = hotTitleOrder;
    this.hotTitleOrderImage = hotTitleOrderImage;
    this.hotType = hotType;
    this.hotTypeImage = hotTypeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates without a parent and leaves the view detached.
   */
  @NonNull
  public static SearchHotItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHotItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given; attaching is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_hot_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHotItem2Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.hot_title;
      TextView hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      // hotTitleLayout is the root cast to RelativeLayout, not a looked-up child, so no null check
      // applies; a root of another type throws ClassCastException here.
      RelativeLayout hotTitleLayout = (RelativeLayout) rootView;

      id = R.id.hot_title_order;
      TextView hotTitleOrder = ViewBindings.findChildViewById(rootView, id);
      if (hotTitleOrder == null) {
        break missingId;
      }

      id = R.id.hot_title_order_image;
      ImageView hotTitleOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (hotTitleOrderImage == null) {
        break missingId;
      }

      id = R.id.hot_type;
      TextView hotType = ViewBindings.findChildViewById(rootView, id);
      if (hotType == null) {
        break missingId;
      }

      id = R.id.hot_type_image;
      ImageView hotTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (hotTypeImage == null) {
        break missingId;
      }

      return new SearchHotItem2Binding((RelativeLayout) rootView, hotTitle, hotTitleLayout,
          hotTitleOrder, hotTitleOrderImage, hotType, hotTypeImage);
    }
    // id keeps the value set just before the failed lookup, so if hot_type and hot_type_image are
    // both absent the message names hot_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
