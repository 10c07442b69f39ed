/*
 * Binds the bjh_user_circle_item resource, a LinearLayout root holding a CircleImageView, an
 * ImageView, a RelativeLayout and two TextViews, to typed fields. inflate builds the tree and
 * passes it to bind. bind finds each child by id in a fixed order and returns a binding only when
 * all five exist; otherwise it throws with the first missing id's resource name.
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

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class BjhUserCircleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadview;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  private BjhUserCircleItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeadview, @NonNull ImageView ivFlag,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvIntroduce, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civHeadview = civHeadview;
    this.ivFlag = ivFlag;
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
  public static BjhUserCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The root joins it through addView when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static BjhUserCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjh_user_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjhUserCircleItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.civ_headview;
      CircleImageView civHeadview = ViewBindings.findChildViewById(rootView, id);
      if (civHeadview == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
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

      // tv_name is also looked up in BjhUserAttentionLayoutBinding. Lookups are scoped to the
      // subtree under this root, so the two layouts do not clash.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of a different class
      // therefore fails only once every child has been found.
      return new BjhUserCircleItemBinding((LinearLayout) rootView, civHeadview, ivFlag, rlHead,
          tvIntroduce, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
