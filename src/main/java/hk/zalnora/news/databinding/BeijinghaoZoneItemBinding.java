/*
 * Binds the beijinghao_zone_item view tree, a RelativeLayout root, to a city text view and a plain
 * view under v_red. inflate inflates the layout without attaching it, adds it to the parent on
 * request, and hands the root to bind, which looks up both children and fails on the first one
 * missing.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class BeijinghaoZoneItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCity;

  /**
   * Held as a plain View, so only base View methods such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View vRed;

  private BeijinghaoZoneItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCity,
      @NonNull View vRed) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.vRed = vRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeijinghaoZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijinghaoZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root; a non-null parent is required later
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.beijinghao_zone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijinghaoZoneItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // If tv_city is missing the break happens at once, with id equal to R.id.tv_city, and v_red is
    // never searched for.
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.v_red;
      View vRed = ViewBindings.findChildViewById(rootView, id);
      if (vRed == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new BeijinghaoZoneItemBinding((RelativeLayout) rootView, tvCity, vRed);
    }
    // Names the first missing id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
