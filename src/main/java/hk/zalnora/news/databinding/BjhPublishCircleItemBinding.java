/*
 * Binds the bjh_publish_circle_item layout, rooted at a LinearLayout, to its four required
 * children: a CircleImageView from the circleimageview library, a RelativeLayout and two
 * TextViews. inflate produces the root and defers to bind. bind checks the children in declaration
 * order and constructs the binding only once all four are found. A missing child ends the search
 * at once with a NullPointerException naming its resource id, and a root that is not a
 * LinearLayout fails at the cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class BjhPublishCircleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadview;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  private BjhPublishCircleItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeadview, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvIntroduce, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civHeadview = civHeadview;
    this.rlHead = rlHead;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjhPublishCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjhPublishCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does any attaching, so the view handed to bind is
    // always the layout root, not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bjh_publish_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjhPublishCircleItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // If both civ_headview and tv_name are missing, the break happens here and the error names
      // civ_headview.
      id = R.id.civ_headview;
      CircleImageView civHeadview = ViewBindings.findChildViewById(rootView, id);
      if (civHeadview == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new BjhPublishCircleItemBinding((LinearLayout) rootView, civHeadview, rlHead,
          tvIntroduce, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
