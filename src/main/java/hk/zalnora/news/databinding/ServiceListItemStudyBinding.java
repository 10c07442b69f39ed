/*
 * Binds the study service row, whose LinearLayout root contains a RelativeLayout for the item, an
 * ImageView, and the subcolunmDivideLineTop and subcolunmDivideLineBottom RelativeLayouts. inflate
 * loads R.layout.service_list_item_study and passes the root to bind, which finds the four
 * children in order. The root itself fills two fields, rootView and serviceListItemLayout, so the
 * binding holds five views from only four lookups.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ServiceListItemStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout serviceItemLayout;

  @NonNull
  public final ImageView serviceListItemImage;

  /**
   * This is the same object as rootView, not a child, so changes made through either field affect
   * the one root view.
   */
  @NonNull
  public final LinearLayout serviceListItemLayout;

  @NonNull
  public final RelativeLayout subcolunmDivideLineBottom;

  @NonNull
  public final RelativeLayout subcolunmDivideLineTop;

  private ServiceListItemStudyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout serviceItemLayout, @NonNull ImageView serviceListItemImage,
      @NonNull LinearLayout serviceListItemLayout,
      @NonNull RelativeLayout subcolunmDivideLineBottom,
      @NonNull RelativeLayout subcolunmDivideLineTop) {
    this.rootView = rootView;
    this.serviceItemLayout = serviceItemLayout;
    this.serviceListItemImage = serviceListItemImage;
    this.serviceListItemLayout = serviceListItemLayout;
    this.subcolunmDivideLineBottom = subcolunmDivideLineBottom;
    this.subcolunmDivideLineTop = subcolunmDivideLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItemStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItemStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_list_item_study, parent, false);
    // parent must be non-null here. The inflater was passed false, so this addView is the only
    // place the row gets attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItemStudyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.service_item_layout;
      RelativeLayout serviceItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemLayout == null) {
        break missingId;
      }

      id = R.id.service_list_item_image;
      ImageView serviceListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemImage == null) {
        break missingId;
      }

      // This value comes from the root by a cast instead of a lookup. The cast runs after the
      // first two lookups, so a root that is not a LinearLayout throws ClassCastException here
      // before the two subcolunm views are checked.
      LinearLayout serviceListItemLayout = (LinearLayout) rootView;

      id = R.id.subcolunm_divide_line_bottom;
      RelativeLayout subcolunmDivideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (subcolunmDivideLineBottom == null) {
        break missingId;
      }

      id = R.id.subcolunm_divide_line_top;
      RelativeLayout subcolunmDivideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (subcolunmDivideLineTop == null) {
        break missingId;
      }

      return new ServiceListItemStudyBinding((LinearLayout) rootView, serviceItemLayout,
          serviceListItemImage, serviceListItemLayout, subcolunmDivideLineBottom,
          subcolunmDivideLineTop);
    }
    // This line is reached only through a break, and id names the failed lookup, for example
    // R.id.subcolunm_divide_line_top when just that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
