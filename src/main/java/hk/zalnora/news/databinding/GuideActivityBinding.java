/*
 * Turns the guide_activity layout into an object holding its RelativeLayout root, a ViewPager, a
 * skip text view and four tip image views. The inflate overloads create the tree and hand it to
 * bind. bind looks up all six children by id in declaration order and either builds the instance
 * or throws, naming the first id it could not find.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import hk.zalnora.news.R;

public final class GuideActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager guideView;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final ImageView tipIv;

  @NonNull
  public final ImageView tipIv2;

  @NonNull
  public final ImageView tipIv3;

  @NonNull
  public final ImageView tipIv4;

  private GuideActivityBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager guideView,
      @NonNull TextView skipTv, @NonNull ImageView tipIv, @NonNull ImageView tipIv2,
      @NonNull ImageView tipIv3, @NonNull ImageView tipIv4) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.skipTv = skipTv;
    this.tipIv = tipIv;
    this.tipIv2 = tipIv2;
    this.tipIv3 = tipIv3;
    this.tipIv4 = tipIv4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the layout's root are not applied and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent. Attaching
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so when a lookup fails, id names that view when
      // the block is left.
      id = R.id.guide_view;
      ViewPager guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.tip_iv;
      ImageView tipIv = ViewBindings.findChildViewById(rootView, id);
      if (tipIv == null) {
        break missingId;
      }

      id = R.id.tip_iv2;
      ImageView tipIv2 = ViewBindings.findChildViewById(rootView, id);
      if (tipIv2 == null) {
        break missingId;
      }

      id = R.id.tip_iv3;
      ImageView tipIv3 = ViewBindings.findChildViewById(rootView, id);
      if (tipIv3 == null) {
        break missingId;
      }

      id = R.id.tip_iv4;
      ImageView tipIv4 = ViewBindings.findChildViewById(rootView, id);
      if (tipIv4 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six children are found, so a missing id
      // is reported ahead of a wrong root type.
      return new GuideActivityBinding((RelativeLayout) rootView, guideView, skipTv, tipIv, tipIv2,
          tipIv3, tipIv4);
    }
    // For example, if tip_iv3 and tip_iv4 are both missing, the loop stops at tip_iv3 and the
    // message names only tip_iv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
