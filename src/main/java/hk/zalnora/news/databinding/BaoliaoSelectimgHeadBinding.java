/*
 * Gives typed access to the baoliao_selectimg_head layout, whose top view must be a LinearLayout
 * containing an ImageView with id iv_defaul. Both inflate overloads build the tree and pass it to
 * bind, which finds that child and only then calls the private constructor, so no instance holds a
 * null view.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class BaoliaoSelectimgHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDefaul;

  private BaoliaoSelectimgHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDefaul) {
    this.rootView = rootView;
    this.ivDefaul = ivDefaul;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaoliaoSelectimgHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaoliaoSelectimgHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root stays the layout's own top view, which bind needs, while a
    // given parent still supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.baoliao_selectimg_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaoliaoSelectimgHeadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_defaul;
      ImageView ivDefaul = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaul == null) {
        break missingId;
      }

      return new BaoliaoSelectimgHeadBinding((LinearLayout) rootView, ivDefaul);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
