/*
 * Binds the top row of a service list: a LinearLayout root with three TextViews, two ImageViews
 * and three RelativeLayouts, all required. inflate loads R.layout.service_list_item_top and hands
 * the root to bind. bind searches for the eight children in a fixed order and returns a binding
 * only when it finds all of them. Callers read the views through the public final fields and the
 * root through getRoot.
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

public final class ServiceListItemTopBinding implements ViewBinding {
  /**
   * Holds the view given to bind, after the cast in its final return, and getRoot returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceListItemTitle;

  @NonNull
  public final ImageView serviceListItemTop;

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

  private ServiceListItemTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceListItemTitle, @NonNull ImageView serviceListItemTop,
      @NonNull RelativeLayout subcolunmDivideLineTop, @NonNull RelativeLayout subtopicLoadmore,
      @NonNull TextView subtopicMore, @NonNull RelativeLayout subtopicNameLayout,
      @NonNull TextView subtopicNameTitle, @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.serviceListItemTitle = serviceListItemTitle;
    this.serviceListItemTop = serviceListItemTop;
    this.subcolunmDivideLineTop = subcolunmDivideLineTop;
    this.subtopicLoadmore = subtopicLoadmore;
    this.subtopicMore = subtopicMore;
    this.subtopicNameLayout = subtopicNameLayout;
    this.subtopicNameTitle = subtopicNameTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent is used only for layout params. Attaching, if asked for, happens by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.service_list_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItemTopBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order from service_list_item_title to vertical_line, each setting id
    // first, and the first null ends the block. For example, with subtopic_more missing, four
    // checks pass and the block exits at the fifth with id set to R.id.subtopic_more. Later views
    // are not searched.
    missingId: {
      id = R.id.service_list_item_title;
      TextView serviceListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTitle == null) {
        break missingId;
      }

      id = R.id.service_list_item_top;
      ImageView serviceListItemTop = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTop == null) {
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

      // The cast comes only after all eight lookups, so a wrong root type shows up as
      // ClassCastException only when no child is missing.
      return new ServiceListItemTopBinding((LinearLayout) rootView, serviceListItemTitle,
          serviceListItemTop, subcolunmDivideLineTop, subtopicLoadmore, subtopicMore,
          subtopicNameLayout, subtopicNameTitle, verticalLine);
    }
    // Converts the remembered id to its resource name and throws NullPointerException with that
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
