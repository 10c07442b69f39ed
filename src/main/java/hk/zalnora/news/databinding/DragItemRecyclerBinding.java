/*
 * Binds the drag_item_recycler layout, whose LinearLayout root holds nine required children: a
 * CardView, a CircleImageView, an ImageView, two TextViews, a ListViewNesting, two RelativeLayouts
 * and a title TextView. A caller either inflates the layout through one of the two inflate methods
 * or hands an existing root to bind. Both paths end in the same sequence of id lookups, which
 * produces either a fully populated binding or an exception naming the first missing id. Every
 * field is final and assigned once in the private constructor, so a binding never holds a partial
 * set of views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.view.ListViewNesting;

public final class DragItemRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewLayout;

  @NonNull
  public final CircleImageView imgIv;

  @NonNull
  public final ImageView imgIv2;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView moreTv2;

  @NonNull
  public final ListViewNesting newsListview;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView titleTv;

  private DragItemRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewLayout, @NonNull CircleImageView imgIv, @NonNull ImageView imgIv2,
      @NonNull TextView moreTv, @NonNull TextView moreTv2, @NonNull ListViewNesting newsListview,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardviewLayout = cardviewLayout;
    this.imgIv = imgIv;
    this.imgIv2 = imgIv2;
    this.moreTv = moreTv;
    this.moreTv2 = moreTv2;
    this.newsListview = newsListview;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is neither given a parent nor attached to one, leaving the
    // caller to place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout's root, which bind
    // then searches. When attachToParent is true the root is added to parent afterwards, so parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.drag_item_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragItemRecyclerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Nine lookups run in declaration order. For example, with cardview_layout present but
      // img_iv2 absent, the block breaks at the third lookup, and the error names img_iv2 even if
      // later ids are also missing.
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

      id = R.id.img_iv2;
      ImageView imgIv2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIv2 == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.more_tv2;
      TextView moreTv2 = ViewBindings.findChildViewById(rootView, id);
      if (moreTv2 == null) {
        break missingId;
      }

      id = R.id.news_listview;
      // The type of newsListview decides the checked cast, so the view under news_listview must be
      // a ListViewNesting or a subclass of it, or this assignment throws ClassCastException.
      ListViewNesting newsListview = ViewBindings.findChildViewById(rootView, id);
      if (newsListview == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The constructor is reached only
      // after all nine lookups returned non-null values.
      return new DragItemRecyclerBinding((LinearLayout) rootView, cardviewLayout, imgIv, imgIv2,
          moreTv, moreTv2, newsListview, relativeLayout, relativeLayout2, titleTv);
    }
    // Only the break statements lead here. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
