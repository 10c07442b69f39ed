/*
 * Binds the hot-text title item and exposes three ImageViews found under image_view_head,
 * image_view_rule and image_view_tiao. inflate builds R.layout.item_hot_text_title_layout and
 * passes the root to bind. bind checks the three ids in that order and throws at the first one
 * absent. The ids image_view_rule and image_view_tiao are also used in the billboard head layout,
 * but each lookup is confined to this root's tree, so the two layouts do not interfere.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

/**
 * A view Binding object class for the layout file item_hot_text_title_layout.xml.
 */
public final class ItemHotTextTitleLayoutBinding implements ViewBinding {
  /** The root view of this ViewBinding object. */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a plain ImageView, so unlike the hot-text row binding, the view under
   * image_view_head in this layout need not be a CircleImageView.
   */
  @NonNull
  public final ImageView imageViewHead;

  @NonNull
  public final ImageView imageViewRule;

  @NonNull
  public final ImageView imageViewTiao;

  private ItemHotTextTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewHead, @NonNull ImageView imageViewRule,
      @NonNull ImageView imageViewTiao) {
    this.rootView = rootView;
    this.imageViewHead = imageViewHead;
    this.imageViewRule = imageViewRule;
    this.imageViewTiao = imageViewTiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTextTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTextTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_text_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTextTitleLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each of the three lookups, so a break leaves it on the first missing
    // one; if only image_view_tiao is absent, that is the id reported.
    int id;
    missingId: {
      id = R.id.image_view_head;
      ImageView imageViewHead = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHead == null) {
        break missingId;
      }

      id = R.id.image_view_rule;
      ImageView imageViewRule = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRule == null) {
        break missingId;
      }

      id = R.id.image_view_tiao;
      ImageView imageViewTiao = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTiao == null) {
        break missingId;
      }

      return new ItemHotTextTitleLayoutBinding((ConstraintLayout) rootView, imageViewHead,
          imageViewRule, imageViewTiao);
    }
    // Resolves the recorded id to its package:id/entry name so the exception points at the exact
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
