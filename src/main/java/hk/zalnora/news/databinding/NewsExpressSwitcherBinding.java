/*
 * Binds the switcher section layout, whose root is a LinearLayout, to eleven typed child
 * references, among them a ViewFlipper and the header and load-more views. Callers get an instance
 * through either inflate overload, both ending in bind, or by calling bind on a view they already
 * hold. bind checks each id in turn and either returns a fully populated binding or throws, so
 * fields are never null after construction.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class NewsExpressSwitcherBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, and getRoot returns it with that type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout divideLine;

  @NonNull
  public final RelativeLayout serviceItemLayout;

  @NonNull
  public final ImageView serviceListItemImage;

  @NonNull
  public final RelativeLayout subcolunmDivideLineTop;

  @NonNull
  public final RelativeLayout subtopicLoadmore;

  @NonNull
  public final TextView subtopicMore;

  @NonNull
  public final RelativeLayout subtopicNameLayout;

  @NonNull
  public final TextView subtopicNameTitle;

  @NonNull
  public final ImageView verticalLine;

  /**
   * Bound like the other children; this binding only exposes it and sets no flipping behaviour
   * itself.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private; bind is the only caller, and it passes the root cast to LinearLayout together with
   * each child found.
   */
  private NewsExpressSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout divideLine,
      @NonNull RelativeLayout serviceItemLayout, @NonNull ImageView serviceListItemImage,
      @NonNull RelativeLayout subcolunmDivideLineTop, @NonNull RelativeLayout subtopicLoadmore,
      @NonNull TextView subtopicMore, @NonNull RelativeLayout subtopicNameLayout,
      @NonNull TextView subtopicNameTitle, @NonNull ImageView verticalLine,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divideLine = divideLine;
    this.serviceItemLayout = serviceItemLayout;
    this.serviceListItemImage = serviceListItemImage;
    this.subcolunmDivideLineTop = subcolunmDivideLineTop;
    this.subtopicLoadmore = subtopicLoadmore;
    this.subtopicMore = subtopicMore;
    this.subtopicNameLayout = subtopicNameLayout;
    this.subtopicNameTitle = subtopicNameTitle;
    this.verticalLine = verticalLine;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating detached with no parent, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static NewsExpressSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsExpressSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns this layout's own root rather than
    // the parent. Attaching happens below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.news_express_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view, inflated here or elsewhere, provided every required id is present among its
   * descendants.
   */
  @NonNull
  public static NewsExpressSwitcherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and lands on the name lookup after the block, with
    // id left at the view that was not found. With all eleven views present, the block returns and
    // the throw is never reached.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divide_line;
      RelativeLayout divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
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

      id = R.id.subcolunm_divide_line_top;
      RelativeLayout subcolunmDivideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (subcolunmDivideLineTop == null) {
        break missingId;
      }

      id = R.id.subtopic_loadmore;
      RelativeLayout subtopicLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (subtopicLoadmore == null) {
        break missingId;
      }

      id = R.id.subtopic_more;
      TextView subtopicMore = ViewBindings.findChildViewById(rootView, id);
      if (subtopicMore == null) {
        break missingId;
      }

      id = R.id.subtopic_name_layout;
      RelativeLayout subtopicNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtopicNameLayout == null) {
        break missingId;
      }

      id = R.id.subtopic_name_title;
      TextView subtopicNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtopicNameTitle == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root element is some
      // other type.
      return new NewsExpressSwitcherBinding((LinearLayout) rootView, contentLayout, divideLine,
          serviceItemLayout, serviceListItemImage, subcolunmDivideLineTop, subtopicLoadmore,
          subtopicMore, subtopicNameLayout, subtopicNameTitle, verticalLine, viewFlipper);
    }
    // For the flipper this gives "hk.zalnora.news:id/viewFlipper", added after the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
