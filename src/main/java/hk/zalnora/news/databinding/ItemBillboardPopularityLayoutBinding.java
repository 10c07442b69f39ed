/*
 * Binds one popularity billboard row. inflate builds R.layout.item_billboard_popularity_layout and
 * passes the root to bind. bind checks five child ids in a fixed order and throws on the first
 * absent one. A returned binding therefore has all five views non-null and its root cast to
 * ConstraintLayout.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

/**
 * A view Binding object class for the layout file item_billboard_popularity_layout.xml.
 */
public final class ItemBillboardPopularityLayoutBinding implements ViewBinding {
  /** The root view of this ViewBinding object. */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a CircleImageView, so the view under iv_head must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView textViewPopularityNumber;

  @NonNull
  public final View viewLineBottom;

  private ItemBillboardPopularityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull TextView textViewName,
      @NonNull TextView textViewNumber, @NonNull TextView textViewPopularityNumber,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.textViewName = textViewName;
    this.textViewNumber = textViewNumber;
    this.textViewPopularityNumber = textViewPopularityNumber;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillboardPopularityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillboardPopularityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without adding it; addView below adds it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_billboard_popularity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillboardPopularityLayoutBinding bind(@NonNull View rootView) {
    // id records the current lookup. For example, if both text_view_number and view_line_bottom
    // are missing, the break happens at text_view_number and only that name is reported.
    int id;
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_number;
      TextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }

      id = R.id.text_view_popularity_number;
      TextView textViewPopularityNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopularityNumber == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      return new ItemBillboardPopularityLayoutBinding((ConstraintLayout) rootView, ivHead,
          textViewName, textViewNumber, textViewPopularityNumber, viewLineBottom);
    }
    // Converts the recorded id to its package:id/entry name so the exception shows which of the
    // five views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
