/*
 * Binds the user_like_list layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up four required children by id and passes them,
 * with the root, to the private constructor. Either path fails fast with a NullPointerException
 * naming the first missing id, so a returned binding never holds a null view.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

import org.kymjs.aframe.ui.widget.KJListView;

public final class UserLikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView imgNostore;

  @NonNull
  public final KJListView likeListview;

  @NonNull
  public final RelativeLayout rvNull;

  private UserLikeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView imgNostore, @NonNull KJListView likeListview,
      @NonNull RelativeLayout rvNull) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.imgNostore = imgNostore;
    this.likeListview = likeListview;
    this.rvNull = rvNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so parent only supplies layout
    // params and root stays the inflated view rather than the parent; the addView below does the
    // attaching. Passing true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.user_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLikeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.img_nostore;
      ImageView imgNostore = ViewBindings.findChildViewById(rootView, id);
      if (imgNostore == null) {
        break missingId;
      }

      id = R.id.like_listview;
      KJListView likeListview = ViewBindings.findChildViewById(rootView, id);
      if (likeListview == null) {
        break missingId;
      }

      id = R.id.rv_null;
      RelativeLayout rvNull = ViewBindings.findChildViewById(rootView, id);
      if (rvNull == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException here even
      // when all four children exist.
      return new UserLikeListBinding((LinearLayout) rootView, backBtn, imgNostore, likeListview,
          rvNull);
    }
    // Turns the int id into its full resource name; for example, a missing img_nostore gives a
    // message ending in package:id/img_nostore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
