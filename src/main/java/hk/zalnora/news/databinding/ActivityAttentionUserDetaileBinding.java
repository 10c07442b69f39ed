/*
 * Wraps the activity_attention_user_detaile layout so that callers reach its views through typed
 * fields instead of looking each one up. The inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up each of the twenty-two required child views by
 * id and constructs the object only when every one is found. The first missing view ends the
 * search and raises an exception naming that view's resource. All fields are final and set once by
 * the private constructor, so a binding stays tied to the one tree it was built from.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class ActivityAttentionUserDetaileBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed only through getRoot; its
   * CoordinatorLayout type comes from the cast at the end of bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivHead1;

  @NonNull
  public final ProgressBar pbAttention;

  @NonNull
  public final ProgressBar pbAttention2;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final RelativeLayout rlAttention2;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttentCount;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttention2;

  @NonNull
  public final TextView tvInfluence;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAttentionUserDetaileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout banner,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivBack2, @NonNull CircleImageView ivHead,
      @NonNull CircleImageView ivHead1, @NonNull ProgressBar pbAttention,
      @NonNull ProgressBar pbAttention2, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rlAttention, @NonNull RelativeLayout rlAttention2,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView tvAttentCount,
      @NonNull TextView tvAttention, @NonNull TextView tvAttention2, @NonNull TextView tvInfluence,
      @NonNull TextView tvUnit, @NonNull TextView tvUnit2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivHead = ivHead;
    this.ivHead1 = ivHead1;
    this.pbAttention = pbAttention;
    this.pbAttention2 = pbAttention2;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlAttention = rlAttention;
    this.rlAttention2 = rlAttention2;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvAttentCount = tvAttentCount;
    this.tvAttention = tvAttention;
    this.tvAttention2 = tvAttention2;
    this.tvInfluence = tvInfluence;
    this.tvUnit = tvUnit;
    this.tvUnit2 = tvUnit2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the exact root view that bind received, so every field below hangs from this one
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityAttentionUserDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters for the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionUserDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; a non-null parent still lets the inflater build layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_attention_user_detaile, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so the binding still wraps the layout root; this
      // call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionUserDetaileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with a single break.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no view carries the id; a view found under the id but of another class fails the
      // assignment with a ClassCastException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss: if iv_head is absent, the five
      // earlier lookups succeed, id is left at R.id.iv_head, and that view is reported even when
      // later views are also missing.
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head1;
      CircleImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.pb_attention;
      ProgressBar pbAttention = ViewBindings.findChildViewById(rootView, id);
      if (pbAttention == null) {
        break missingId;
      }

      id = R.id.pb_attention2;
      ProgressBar pbAttention2 = ViewBindings.findChildViewById(rootView, id);
      if (pbAttention2 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_attention;
      RelativeLayout rlAttention = ViewBindings.findChildViewById(rootView, id);
      if (rlAttention == null) {
        break missingId;
      }

      id = R.id.rl_attention2;
      RelativeLayout rlAttention2 = ViewBindings.findChildViewById(rootView, id);
      if (rlAttention2 == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attent_count;
      TextView tvAttentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentCount == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_attention2;
      TextView tvAttention2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention2 == null) {
        break missingId;
      }

      id = R.id.tv_influence;
      TextView tvInfluence = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluence == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; it is reached only once all
      // twenty-two lookups have succeeded.
      return new ActivityAttentionUserDetaileBinding((CoordinatorLayout) rootView, appBar, banner,
          collapsingToolbar, ivBack, ivBack2, ivHead, ivHead1, pbAttention, pbAttention2, rl1, rl2,
          rlAttention, rlAttention2, tabs, toolbar, tvAttentCount, tvAttention, tvAttention2,
          tvInfluence, tvUnit, tvUnit2, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
