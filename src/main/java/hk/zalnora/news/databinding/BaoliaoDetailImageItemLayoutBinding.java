/*
 * Binds the baoliao_detail_image_item_layout layout, a RelativeLayout root with two ImageView
 * children, ivDefaul and ivPlay. inflate builds the tree and hands it to bind, which finds both by
 * id and fails on the first one absent.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class BaoliaoDetailImageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDefaul;

  @NonNull
  public final ImageView ivPlay;

  private BaoliaoDetailImageItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDefaul, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivDefaul = ivDefaul;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaoliaoDetailImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaoliaoDetailImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than parent because attachToRoot is false. Attaching
    // happens by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.baoliao_detail_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaoliaoDetailImageItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_defaul;
      ImageView ivDefaul = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaul == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException on this cast.
      return new BaoliaoDetailImageItemLayoutBinding((RelativeLayout) rootView, ivDefaul, ivPlay);
    }
    // When only iv_play is absent, id has already been advanced to it, so the message names
    // iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
