/*
 * Binds the my_reporter_subscribe_news layout to typed view references. Both inflate overloads
 * build the view tree and end in bind. bind finds each required child by id, fails on the first
 * one that is absent, and passes the views to the private constructor. The root LinearLayout is
 * held privately and returned by getRoot. serviceListItemLayout is that same root object, not a
 * child found by id.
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

import org.kymjs.aframe.ui.widget.HorizontalListView;

public final class MyReporterSubscribeNewsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout, so a layout whose top element is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalListView concernReporterListview;

  @NonNull
  public final RelativeLayout serviceItemLayout;

  @NonNull
  public final ImageView serviceListItemImage;

  /**
   * Same instance as rootView, assigned by a cast in bind, so any change made through this field
   * changes the root.
   */
  @NonNull
  public final LinearLayout serviceListItemLayout;

  @NonNull
  public final TextView serviceListItemOrigin;

  @NonNull
  public final TextView serviceListItemTime;

  @NonNull
  public final TextView serviceListItemTitle;

  private MyReporterSubscribeNewsBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalListView concernReporterListview,
      @NonNull RelativeLayout serviceItemLayout, @NonNull ImageView serviceListItemImage,
      @NonNull LinearLayout serviceListItemLayout, @NonNull TextView serviceListItemOrigin,
      @NonNull TextView serviceListItemTime, @NonNull TextView serviceListItemTitle) {
    this.rootView = rootView;
    this.concernReporterListview = concernReporterListview;
    this.serviceItemLayout = serviceItemLayout;
    this.serviceListItemImage = serviceListItemImage;
    this.serviceListItemLayout = serviceListItemLayout;
    this.serviceListItemOrigin = serviceListItemOrigin;
    this.serviceListItemTime = serviceListItemTime;
    this.serviceListItemTitle = serviceListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to take layout parameters from, and the root
   * is left unattached.
   */
  @NonNull
  public static MyReporterSubscribeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so the parent only supplies layout params, then adds the
   * root itself when attachToParent is true. The parent must be non-null in that case, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static MyReporterSubscribeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_reporter_subscribe_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, and the id is set before each lookup so the exception
   * names the first missing view. For example, a layout lacking service_item_layout reports that
   * id even if later views are also missing.
   */
  @NonNull
  public static MyReporterSubscribeNewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.concern_reporter_listview;
      HorizontalListView concernReporterListview = ViewBindings.findChildViewById(rootView, id);
      if (concernReporterListview == null) {
        break missingId;
      }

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

      // There is no lookup and no id check here, because the root itself fills this field; the id
      // variable keeps the image's id.
      LinearLayout serviceListItemLayout = (LinearLayout) rootView;

      id = R.id.service_list_item_origin;
      TextView serviceListItemOrigin = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemOrigin == null) {
        break missingId;
      }

      id = R.id.service_list_item_time;
      TextView serviceListItemTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTime == null) {
        break missingId;
      }

      id = R.id.service_list_item_title;
      TextView serviceListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTitle == null) {
        break missingId;
      }

      return new MyReporterSubscribeNewsBinding((LinearLayout) rootView, concernReporterListview,
          serviceItemLayout, serviceListItemImage, serviceListItemLayout, serviceListItemOrigin,
          serviceListItemTime, serviceListItemTitle);
    }
    // Turns the int id left by the failed lookup into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a binding is never built with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
