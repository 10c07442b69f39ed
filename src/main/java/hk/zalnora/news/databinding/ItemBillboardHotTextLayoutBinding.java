/*
 * Exposes the views of one hot-text billboard row through typed fields. inflate creates the tree
 * from R.layout.item_billboard_hot_text_layout and delegates to bind. bind checks eight child ids
 * in a fixed order and throws with the first absent id's resource name. The root ConstraintLayout
 * is reachable twice, through getRoot and through constraintLayoutHotTextItem, and imageViewHead
 * must be a CircleImageView because its lookup is typed that way.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

/**
 * A view Binding object class for the layout file item_billboard_hot_text_layout.xml.
 */
public final class ItemBillboardHotTextLayoutBinding implements ViewBinding {
  /** The root view of this ViewBinding object. */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutHotTextItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewCover;

  /**
   * Typed as CircleImageView, so the view under image_view_head must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imageViewHead;

  @NonNull
  public final ImageView imageViewNumber;

  @NonNull
  public final TextView textViewHotNumber;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Typed as plain View, so any view class carrying the id view_line_bottom satisfies the lookup.
   */
  @NonNull
  public final View viewLineBottom;

  private ItemBillboardHotTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutHotTextItem, @NonNull ImageView imageView,
      @NonNull ImageView imageViewCover, @NonNull CircleImageView imageViewHead,
      @NonNull ImageView imageViewNumber, @NonNull TextView textViewHotNumber,
      @NonNull TextView textViewName, @NonNull TextView textViewTitle,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.constraintLayoutHotTextItem = constraintLayoutHotTextItem;
    this.imageView = imageView;
    this.imageViewCover = imageViewCover;
    this.imageViewHead = imageViewHead;
    this.imageViewNumber = imageViewNumber;
    this.textViewHotNumber = textViewHotNumber;
    this.textViewName = textViewName;
    this.textViewTitle = textViewTitle;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillboardHotTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillboardHotTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params for the root, while the addView below does the
    // attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_billboard_hot_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillboardHotTextLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the missing view for the
    // message below.
    int id;
    missingId: {
      // Taken from the root by a cast, so this entry can never take the missing-id path; a root of
      // another type throws ClassCastException here instead.
      ConstraintLayout constraintLayoutHotTextItem = (ConstraintLayout) rootView;

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_cover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.image_view_head;
      CircleImageView imageViewHead = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHead == null) {
        break missingId;
      }

      id = R.id.image_view_number;
      ImageView imageViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNumber == null) {
        break missingId;
      }

      id = R.id.text_view_hot_number;
      TextView textViewHotNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewHotNumber == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      return new ItemBillboardHotTextLayoutBinding((ConstraintLayout) rootView,
          constraintLayoutHotTextItem, imageView, imageViewCover, imageViewHead, imageViewNumber,
          textViewHotNumber, textViewName, textViewTitle, viewLineBottom);
    }
    // The resource name in the message identifies which of the eight ids was absent, for example
    // package:id/text_view_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
