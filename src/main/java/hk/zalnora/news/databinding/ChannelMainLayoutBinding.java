/*
 * Gives typed access to the views of the channel_main_layout screen: image, text, list, pager and
 * grid views, including a HorizontalListView, a ViewPagerForScrollView, a DragGridView and an
 * OtherGridView. bind looks up each required child in a fixed order and stops at the first one
 * missing, reporting its resource name in a NullPointerException. The category_layout child is
 * bound through ChannelItemBinding, so it is exposed as a nested binding rather than a plain view.
 * The RelativeLayout root is held twice: as rootView_ behind getRoot and as the public rootView
 * field.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.DragGridView;
import hk.zalnora.news.view.OtherGridView;
import hk.zalnora.news.view.ViewPagerForScrollView;

import org.kymjs.aframe.ui.widget.HorizontalListView;

public final class ChannelMainLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView btnReturn;

  /**
   * Nested binding for the category_layout subtree, so its icon_add_del and text_item views are
   * reached through this field.
   */
  @NonNull
  public final ChannelItemBinding categoryLayout;

  @NonNull
  public final ScrollView channelLayout;

  @NonNull
  public final HorizontalListView columnListview;

  @NonNull
  public final LinearLayout columnMainLayout;

  @NonNull
  public final ViewPagerForScrollView columnPager;

  @NonNull
  public final TextView manageText;

  @NonNull
  public final ImageView manageView;

  @NonNull
  public final TextView moreCategoryText;

  @NonNull
  public final TextView myCategoryText;

  @NonNull
  public final TextView myCategoryTipText;

  @NonNull
  public final TextView myColumnText;

  @NonNull
  public final OtherGridView otherGridView;

  /**
   * Same RelativeLayout that getRoot returns, taken from the root by cast in bind rather than
   * found as a child.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout subscribeMainLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final DragGridView userGridView;

  /**
   * Arguments follow the field order; the first and fifteenth are both the root passed to bind.
   */
  private ChannelMainLayoutBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView btnReturn,
      @NonNull ChannelItemBinding categoryLayout, @NonNull ScrollView channelLayout,
      @NonNull HorizontalListView columnListview, @NonNull LinearLayout columnMainLayout,
      @NonNull ViewPagerForScrollView columnPager, @NonNull TextView manageText,
      @NonNull ImageView manageView, @NonNull TextView moreCategoryText,
      @NonNull TextView myCategoryText, @NonNull TextView myCategoryTipText,
      @NonNull TextView myColumnText, @NonNull OtherGridView otherGridView,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout subscribeMainLayout,
      @NonNull LinearLayout titleBar, @NonNull DragGridView userGridView) {
    this.rootView_ = rootView_;
    this.btnReturn = btnReturn;
    this.categoryLayout = categoryLayout;
    this.channelLayout = channelLayout;
    this.columnListview = columnListview;
    this.columnMainLayout = columnMainLayout;
    this.columnPager = columnPager;
    this.manageText = manageText;
    this.manageView = manageView;
    this.moreCategoryText = moreCategoryText;
    this.myCategoryText = myCategoryText;
    this.myCategoryTipText = myCategoryTipText;
    this.myColumnText = myColumnText;
    this.otherGridView = otherGridView;
    this.rootView = rootView;
    this.subscribeMainLayout = subscribeMainLayout;
    this.titleBar = titleBar;
    this.userGridView = userGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ChannelMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but no attach gives the root the parent's layout params and
    // returns the root itself. Attaching is then done by addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.channel_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelMainLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so leaving the block by break carries the ID of the
    // first missing view. With btn_return and category_layout present but channel_layout absent,
    // the message names channel_layout.
    missingId: {
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.category_layout;
      View categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }
      // Binding the included subtree can itself throw. If it lacks icon_add_del or text_item, the
      // exception names that inner ID, not category_layout, and the remaining lookups here never
      // run.
      ChannelItemBinding binding_categoryLayout = ChannelItemBinding.bind(categoryLayout);

      id = R.id.channel_layout;
      ScrollView channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.column_listview;
      HorizontalListView columnListview = ViewBindings.findChildViewById(rootView, id);
      if (columnListview == null) {
        break missingId;
      }

      id = R.id.column_main_layout;
      LinearLayout columnMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (columnMainLayout == null) {
        break missingId;
      }

      id = R.id.column_pager;
      ViewPagerForScrollView columnPager = ViewBindings.findChildViewById(rootView, id);
      if (columnPager == null) {
        break missingId;
      }

      id = R.id.manage_text;
      TextView manageText = ViewBindings.findChildViewById(rootView, id);
      if (manageText == null) {
        break missingId;
      }

      id = R.id.manage_view;
      ImageView manageView = ViewBindings.findChildViewById(rootView, id);
      if (manageView == null) {
        break missingId;
      }

      id = R.id.more_category_text;
      TextView moreCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (moreCategoryText == null) {
        break missingId;
      }

      id = R.id.my_category_text;
      TextView myCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (myCategoryText == null) {
        break missingId;
      }

      id = R.id.my_category_tip_text;
      TextView myCategoryTipText = ViewBindings.findChildViewById(rootView, id);
      if (myCategoryTipText == null) {
        break missingId;
      }

      id = R.id.my_column_text;
      TextView myColumnText = ViewBindings.findChildViewById(rootView, id);
      if (myColumnText == null) {
        break missingId;
      }

      id = R.id.otherGridView;
      OtherGridView otherGridView = ViewBindings.findChildViewById(rootView, id);
      if (otherGridView == null) {
        break missingId;
      }

      // The root is reused by cast rather than searched for among its children. A root that is not
      // a RelativeLayout throws ClassCastException here, before subscribe_main_layout is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.subscribe_main_layout;
      LinearLayout subscribeMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeMainLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userGridView;
      DragGridView userGridView = ViewBindings.findChildViewById(rootView, id);
      if (userGridView == null) {
        break missingId;
      }

      // The root is passed twice: cast as the getRoot value, and again as the local rootView_,
      // which becomes the public rootView field.
      return new ChannelMainLayoutBinding((RelativeLayout) rootView, btnReturn,
          binding_categoryLayout, channelLayout, columnListview, columnMainLayout, columnPager,
          manageText, manageView, moreCategoryText, myCategoryText, myCategoryTipText, myColumnText,
          otherGridView, rootView_, subscribeMainLayout, titleBar, userGridView);
    }
    // Only reached via break; getResourceName turns the numeric id into its package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
