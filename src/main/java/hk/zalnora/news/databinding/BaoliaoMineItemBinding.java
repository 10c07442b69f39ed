/*
 * Binds the baoliao_mine_item layout: a RelativeLayout root with four Buttons, one ImageView, five
 * nested RelativeLayouts, one LinearLayout and five TextViews. inflate creates the tree and passes
 * it to bind, and bind can also be called directly on an existing root. bind resolves all sixteen
 * children by id in field order and runs the private constructor only once every one is found.
 * Otherwise it throws, naming the first absent id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class BaoliaoMineItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout; bind casts the given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCamera1;

  @NonNull
  public final Button btCamera2;

  @NonNull
  public final Button btChange;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final ImageView ivItemImage;

  /**
   * A child RelativeLayout whose id is relativeLayout. It is separate from rootView, which is the
   * root passed to bind rather than the result of a lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlBtContent;

  @NonNull
  public final RelativeLayout rlCamera1;

  @NonNull
  public final RelativeLayout rlCamera2;

  @NonNull
  public final RelativeLayout rlImg;

  /**
   * Despite the name, this field is a LinearLayout, and the lookup in bind assigns into a
   * LinearLayout too. The layout's view must match that type, or the assignment from
   * findChildViewById throws ClassCastException.
   */
  @NonNull
  public final LinearLayout serviceListItemCommentCountRelativeLayout;

  @NonNull
  public final TextView tvCamera1;

  @NonNull
  public final TextView tvCamera2;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and called only from bind with sixteen looked-up views, which is what backs the
   * NonNull annotations on every public field.
   */
  private BaoliaoMineItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btCamera1,
      @NonNull Button btCamera2, @NonNull Button btChange, @NonNull Button btDelete,
      @NonNull ImageView ivItemImage, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlBtContent, @NonNull RelativeLayout rlCamera1,
      @NonNull RelativeLayout rlCamera2, @NonNull RelativeLayout rlImg,
      @NonNull LinearLayout serviceListItemCommentCountRelativeLayout, @NonNull TextView tvCamera1,
      @NonNull TextView tvCamera2, @NonNull TextView tvItemTitle, @NonNull TextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btCamera1 = btCamera1;
    this.btCamera2 = btCamera2;
    this.btChange = btChange;
    this.btDelete = btDelete;
    this.ivItemImage = ivItemImage;
    this.relativeLayout = relativeLayout;
    this.rlBtContent = rlBtContent;
    this.rlCamera1 = rlCamera1;
    this.rlCamera2 = rlCamera2;
    this.rlImg = rlImg;
    this.serviceListItemCommentCountRelativeLayout = serviceListItemCommentCountRelativeLayout;
    this.tvCamera1 = tvCamera1;
    this.tvCamera2 = tvCamera2;
    this.tvItemTitle = tvItemTitle;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaoliaoMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaoliaoMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view instead of parent; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.baoliao_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaoliaoMineItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that a break leaves it on the view that was not found.
    // A root missing both tv_state and tv_time reports tv_state, the earlier lookup.
    missingId: {
      id = R.id.bt_camera1;
      Button btCamera1 = ViewBindings.findChildViewById(rootView, id);
      if (btCamera1 == null) {
        break missingId;
      }

      id = R.id.bt_camera2;
      Button btCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (btCamera2 == null) {
        break missingId;
      }

      id = R.id.bt_change;
      Button btChange = ViewBindings.findChildViewById(rootView, id);
      if (btChange == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_bt_content;
      RelativeLayout rlBtContent = ViewBindings.findChildViewById(rootView, id);
      if (rlBtContent == null) {
        break missingId;
      }

      id = R.id.rl_camera1;
      RelativeLayout rlCamera1 = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera1 == null) {
        break missingId;
      }

      id = R.id.rl_camera2;
      RelativeLayout rlCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera2 == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.service_list_item_comment_count_relativeLayout;
      LinearLayout serviceListItemCommentCountRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCommentCountRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_camera1;
      TextView tvCamera1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera1 == null) {
        break missingId;
      }

      id = R.id.tv_camera2;
      TextView tvCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera2 == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups returned views; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new BaoliaoMineItemBinding((RelativeLayout) rootView, btCamera1, btCamera2, btChange,
          btDelete, ivItemImage, relativeLayout, rlBtContent, rlCamera1, rlCamera2, rlImg,
          serviceListItemCommentCountRelativeLayout, tvCamera1, tvCamera2, tvItemTitle, tvState,
          tvTime);
    }
    // getResourceName converts the int id into a readable resource name so the message identifies
    // the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException, and no instance is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
