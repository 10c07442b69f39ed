/*
 * Wraps the service_list_item6 layout: six image views and six text views whose ids pair top and
 * bottom with left, center and right, plus two divider rows and an inner LinearLayout. Either
 * inflate overload builds the tree and hands it to bind. bind looks up each child by id and only
 * then calls the private constructor, so a binding is never created with a missing view. The first
 * absent id ends bind with a NullPointerException carrying its resource name.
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

/**
 * bind requires the top view to be a LinearLayout; it is stored both as the private root and as
 * serviceListItem6Layout.
 */
public final class ServiceListItem6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newsBottomCenter;

  @NonNull
  public final ImageView newsBottomLeft;

  @NonNull
  public final ImageView newsBottomRight;

  @NonNull
  public final ImageView newsTopCenter;

  @NonNull
  public final ImageView newsTopLeft;

  @NonNull
  public final ImageView newsTopRight;

  /**
   * The root view itself, assigned in bind without a lookup; distinct from
   * serviceListItem6Layout2, which is a child found by id.
   */
  @NonNull
  public final LinearLayout serviceListItem6Layout;

  @NonNull
  public final LinearLayout serviceListItem6Layout2;

  @NonNull
  public final RelativeLayout subcolunmDivideLineBottom;

  @NonNull
  public final RelativeLayout subcolunmDivideLineTop;

  @NonNull
  public final TextView txtBottomCenter;

  @NonNull
  public final TextView txtBottomLeft;

  @NonNull
  public final TextView txtBottomRight;

  @NonNull
  public final TextView txtTopCenter;

  @NonNull
  public final TextView txtTopLeft;

  @NonNull
  public final TextView txtTopRight;

  /**
   * Reached only from bind after every lookup has succeeded; the arguments are assigned unchanged.
   */
  private ServiceListItem6Binding(@NonNull LinearLayout rootView, @NonNull ImageView newsBottomCenter,
      @NonNull ImageView newsBottomLeft, @NonNull ImageView newsBottomRight,
      @NonNull ImageView newsTopCenter, @NonNull ImageView newsTopLeft,
      @NonNull ImageView newsTopRight, @NonNull LinearLayout serviceListItem6Layout,
      @NonNull LinearLayout serviceListItem6Layout2,
      @NonNull RelativeLayout subcolunmDivideLineBottom,
      @NonNull RelativeLayout subcolunmDivideLineTop, @NonNull TextView txtBottomCenter,
      @NonNull TextView txtBottomLeft, @NonNull TextView txtBottomRight,
      @NonNull TextView txtTopCenter, @NonNull TextView txtTopLeft, @NonNull TextView txtTopRight) {
    this.rootView = rootView;
    this.newsBottomCenter = newsBottomCenter;
    this.newsBottomLeft = newsBottomLeft;
    this.newsBottomRight = newsBottomRight;
    this.newsTopCenter = newsTopCenter;
    this.newsTopLeft = newsTopLeft;
    this.newsTopRight = newsTopRight;
    this.serviceListItem6Layout = serviceListItem6Layout;
    this.serviceListItem6Layout2 = serviceListItem6Layout2;
    this.subcolunmDivideLineBottom = subcolunmDivideLineBottom;
    this.subcolunmDivideLineTop = subcolunmDivideLineTop;
    this.txtBottomCenter = txtBottomCenter;
    this.txtBottomLeft = txtBottomLeft;
    this.txtBottomRight = txtBottomRight;
    this.txtTopCenter = txtTopCenter;
    this.txtTopLeft = txtTopLeft;
    this.txtTopRight = txtTopRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the layout attributes on the XML root are dropped
   * during inflation.
   */
  @NonNull
  public static ServiceListItem6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned view is the layout root that bind expects,
   * then adds it to parent only if asked. attachToParent true with a null parent fails at addView
   * with a NullPointerException.
   */
  @NonNull
  public static ServiceListItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_list_item6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first null, so only one missing id is ever
   * reported. If both news_top_left and txt_top_right were absent, the message would name
   * news_top_left. A view of the wrong class under a looked-up id fails with a ClassCastException
   * at its assignment instead.
   */
  @NonNull
  public static ServiceListItem6Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // Every exit from this block other than the final return is a break on a missing view, which
    // falls through to the throw.
    missingId: {
      id = R.id.news_bottom_center;
      ImageView newsBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (newsBottomCenter == null) {
        break missingId;
      }

      id = R.id.news_bottom_left;
      ImageView newsBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (newsBottomLeft == null) {
        break missingId;
      }

      id = R.id.news_bottom_right;
      ImageView newsBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (newsBottomRight == null) {
        break missingId;
      }

      id = R.id.news_top_center;
      ImageView newsTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (newsTopCenter == null) {
        break missingId;
      }

      id = R.id.news_top_left;
      ImageView newsTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (newsTopLeft == null) {
        break missingId;
      }

      id = R.id.news_top_right;
      ImageView newsTopRight = ViewBindings.findChildViewById(rootView, id);
      if (newsTopRight == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be absent, so id keeps its previous value; a root that
      // is not a LinearLayout fails this cast.
      LinearLayout serviceListItem6Layout = (LinearLayout) rootView;

      id = R.id.service_list_item6_layout2;
      LinearLayout serviceListItem6Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItem6Layout2 == null) {
        break missingId;
      }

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

      id = R.id.txt_bottom_center;
      TextView txtBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomCenter == null) {
        break missingId;
      }

      id = R.id.txt_bottom_left;
      TextView txtBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomLeft == null) {
        break missingId;
      }

      id = R.id.txt_bottom_right;
      TextView txtBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomRight == null) {
        break missingId;
      }

      id = R.id.txt_top_center;
      TextView txtTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtTopCenter == null) {
        break missingId;
      }

      id = R.id.txt_top_left;
      TextView txtTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtTopLeft == null) {
        break missingId;
      }

      id = R.id.txt_top_right;
      TextView txtTopRight = ViewBindings.findChildViewById(rootView, id);
      if (txtTopRight == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as serviceListItem6Layout.
      return new ServiceListItem6Binding((LinearLayout) rootView, newsBottomCenter, newsBottomLeft,
          newsBottomRight, newsTopCenter, newsTopLeft, newsTopRight, serviceListItem6Layout,
          serviceListItem6Layout2, subcolunmDivideLineBottom, subcolunmDivideLineTop,
          txtBottomCenter, txtBottomLeft, txtBottomRight, txtTopCenter, txtTopLeft, txtTopRight);
    }
    // Converts the last recorded id, the one whose lookup returned null, into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
