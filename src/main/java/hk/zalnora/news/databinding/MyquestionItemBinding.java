/*
 * Binds the myquestion_item layout, a LinearLayout root with a CircleImageView, an ImageView and
 * three TextViews. Callers either inflate the tree or pass an existing root to bind. bind resolves
 * each child by id in declaration order and throws, naming the first child that is absent. A
 * binding exists only when all five children were found, so its public fields are non-null.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class MyquestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cimHead;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStreetdetail;

  /**
   * Only stores references; every check happens in bind before this is called.
   */
  private MyquestionItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView cimHead,
      @NonNull ImageView imgState, @NonNull TextView tvContent, @NonNull TextView tvStatus,
      @NonNull TextView tvStreetdetail) {
    this.rootView = rootView;
    this.cimHead = cimHead;
    this.imgState = imgState;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvStreetdetail = tvStreetdetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static MyquestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added with addView
   * after inflating unattached.
   */
  @NonNull
  public static MyquestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.myquestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyquestionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Order is cim_head, img_state, tv_content, tv_status, tv_streetdetail. For a root missing
    // both tv_status and tv_streetdetail, id stops at tv_status and that name is reported.
    missingId: {
      id = R.id.cim_head;
      CircleImageView cimHead = ViewBindings.findChildViewById(rootView, id);
      if (cimHead == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_streetdetail;
      TextView tvStreetdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetdetail == null) {
        break missingId;
      }

      return new MyquestionItemBinding((LinearLayout) rootView, cimHead, imgState, tvContent,
          tvStatus, tvStreetdetail);
    }
    // Reads the id left by the last lookup, which is the missing one, since every break follows
    // its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
