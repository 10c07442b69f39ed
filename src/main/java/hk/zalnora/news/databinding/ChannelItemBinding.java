/*
 * Gives typed access to the views of the channel_item layout: a RelativeLayout root, the
 * icon_add_del ImageView and the text_item TextView. The inflate overloads create the view tree
 * and pass it to bind. bind looks each view up in a fixed order and fails on the first one that is
 * absent. ChannelMainLayoutBinding also binds a nested copy of this layout through bind.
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

public final class ChannelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconAddDel;

  /**
   * Refers to the same RelativeLayout object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlSubscribe;

  @NonNull
  public final TextView textItem;

  private ChannelItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconAddDel,
      @NonNull RelativeLayout rlSubscribe, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.iconAddDel = iconAddDel;
    this.rlSubscribe = rlSubscribe;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so only the first missing view is reported. With icon_add_del
    // present and text_item absent, id holds text_item's value when the block is left.
    missingId: {
      id = R.id.icon_add_del;
      ImageView iconAddDel = ViewBindings.findChildViewById(rootView, id);
      if (iconAddDel == null) {
        break missingId;
      }

      // The root is reused as rlSubscribe by a cast instead of a search among its children.
      RelativeLayout rlSubscribe = (RelativeLayout) rootView;

      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new ChannelItemBinding((RelativeLayout) rootView, iconAddDel, rlSubscribe, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
