/*
 * Wraps the drag_item_bjh_recycler layout: a LinearLayout root holding a RecyclerView, a CardView,
 * a CircleImageView, two TextViews and a RelativeLayout. inflate creates the view tree detached
 * and optionally adds it to a parent, then passes the root to bind. bind resolves all six children
 * in a fixed order and fails fast on the first id that is absent. The binding object itself only
 * stores what bind found and exposes the root through getRoot.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class DragItemBjhRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bjhRecyclerview;

  @NonNull
  public final CardView cardviewLayout;

  @NonNull
  public final CircleImageView imgIv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView titleTv;

  private DragItemBjhRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bjhRecyclerview, @NonNull CardView cardviewLayout,
      @NonNull CircleImageView imgIv, @NonNull TextView moreTv,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bjhRecyclerview = bjhRecyclerview;
    this.cardviewLayout = cardviewLayout;
    this.imgIv = imgIv;
    this.moreTv = moreTv;
    this.relativeLayout = relativeLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragItemBjhRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragItemBjhRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent. The manual addView below means a null parent with attachToParent set to true
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.drag_item_bjh_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragItemBjhRecyclerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both bjh_recyclerview and title_tv are absent the
      // error names bjh_recyclerview, the first one checked.
      id = R.id.bjh_recyclerview;
      // The generic result type is taken from the variable, so a view found under this id but of
      // another class fails with ClassCastException at this assignment instead of yielding null.
      RecyclerView bjhRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bjhRecyclerview == null) {
        break missingId;
      }

      id = R.id.cardview_layout;
      CardView cardviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLayout == null) {
        break missingId;
      }

      id = R.id.img_iv;
      CircleImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DragItemBjhRecyclerBinding((LinearLayout) rootView, bjhRecyclerview, cardviewLayout,
          imgIv, moreTv, relativeLayout, titleTv);
    }
    // Reached only through a break, so id still holds the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
