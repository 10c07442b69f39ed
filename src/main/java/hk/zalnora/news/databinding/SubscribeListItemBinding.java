/*
 * Holds typed references to the views of the subscribe_list_item resource, whose root is a
 * CardView holding a RelativeLayout, a CircleImageView and three TextViews. The inflate overloads
 * create the tree and delegate to bind, which resolves every required child by ID and throws on
 * the first one it cannot find. The root CardView is exposed twice: once as the private root and
 * once as the public cardviewLayout field.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class SubscribeListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child, so changes through either field affect the same view.
   */
  @NonNull
  public final CardView cardviewLayout;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final CircleImageView imgIv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView titleTv;

  private SubscribeListItemBinding(@NonNull CardView rootView, @NonNull CardView cardviewLayout,
      @NonNull TextView descTv, @NonNull CircleImageView imgIv,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView subscribeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardviewLayout = cardviewLayout;
    this.descTv = descTv;
    this.imgIv = imgIv;
    this.relativeLayout = relativeLayout;
    this.subscribeTv = subscribeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root rather than the parent; the
    // parent is still used for layout params. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.subscribe_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeListItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException instead of the missing-view message.
    CardView cardviewLayout = (CardView) rootView;

    // id tracks the lookup in progress; the lookup order (desc, image, relative layout, subscribe,
    // title) decides which ID is reported when several are missing.
    int id;
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.img_iv;
      CircleImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast again here; it is the same instance already held in cardviewLayout.
      return new SubscribeListItemBinding((CardView) rootView, cardviewLayout, descTv, imgIv,
          relativeLayout, subscribeTv, titleTv);
    }
    // Reached only through a break; the exception message carries the full resource name of the
    // first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
