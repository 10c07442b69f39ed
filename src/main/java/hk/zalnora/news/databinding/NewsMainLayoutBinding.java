/*
 * Gives typed access to the views of a screen layout whose root is a LinearLayout: twenty child
 * views, among them the third-party MagicIndicator and HorizontalListView widgets and the
 * project's CustomViewPager. Callers either inflate the layout resource through an inflate
 * overload or hand an existing view to bind. bind performs one lookup per view in a fixed order,
 * stops at the first failure and throws; otherwise it passes every reference to the private
 * constructor. Because the fields are final and set only there, a binding either holds every view
 * or is never created.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.kymjs.aframe.ui.widget.HorizontalListView;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every instance
 * has passed all of bind's lookups.
 */
public final class NewsMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arScan;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final ImageView channelGlideBtn;

  @NonNull
  public final RelativeLayout channelGlideRelativeLayout;

  @NonNull
  public final ImageView channelMore;

  @NonNull
  public final ImageView digitalBtn;

  @NonNull
  public final ImageView jianyinView;

  @NonNull
  public final ImageView logoVector;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView myIcon;

  @NonNull
  public final HorizontalListView newsColumnListview;

  @NonNull
  public final CustomViewPager newsPager;

  @NonNull
  public final RelativeLayout ownerRelativeLayout;

  @NonNull
  public final RelativeLayout ownerRelativeLayout2;

  @NonNull
  public final ImageView search3;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final LinearLayout topBgLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final RelativeLayout viewNeedOffset;

  /**
   * Stores its arguments without checking them; non-null is guaranteed only because bind rejects
   * any missing view before calling this.
   */
  private NewsMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView arScan,
      @NonNull RelativeLayout bgLayout, @NonNull ImageView channelGlideBtn,
      @NonNull RelativeLayout channelGlideRelativeLayout, @NonNull ImageView channelMore,
      @NonNull ImageView digitalBtn, @NonNull ImageView jianyinView, @NonNull ImageView logoVector,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView myIcon,
      @NonNull HorizontalListView newsColumnListview, @NonNull CustomViewPager newsPager,
      @NonNull RelativeLayout ownerRelativeLayout,
      @NonNull RelativeLayout ownerRelativeLayout2, @NonNull ImageView search3,
      @NonNull RelativeLayout searchLayout, @NonNull LinearLayout topBgLayout,
      @NonNull RelativeLayout topLayout, @NonNull ViewFlipper viewFlipper,
      @NonNull RelativeLayout viewNeedOffset) {
    this.rootView = rootView;
    this.arScan = arScan;
    this.bgLayout = bgLayout;
    this.channelGlideBtn = channelGlideBtn;
    this.channelGlideRelativeLayout = channelGlideRelativeLayout;
    this.channelMore = channelMore;
    this.digitalBtn = digitalBtn;
    this.jianyinView = jianyinView;
    this.logoVector = logoVector;
    this.magicIndicator = magicIndicator;
    this.myIcon = myIcon;
    this.newsColumnListview = newsColumnListview;
    this.newsPager = newsPager;
    this.ownerRelativeLayout = ownerRelativeLayout;
    this.ownerRelativeLayout2 = ownerRelativeLayout2;
    this.search3 = search3;
    this.searchLayout = searchLayout;
    this.topBgLayout = topBgLayout;
    this.topLayout = topLayout;
    this.viewFlipper = viewFlipper;
    this.viewNeedOffset = viewNeedOffset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent while passing false lets the inflater build matching layout
    // parameters for the root but defers attaching to the branch below.
    View root = inflater.inflate(R.layout.news_main_layout, parent, false);
    // attachToParent true with a null parent fails at this call, so callers must pair true with a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsMainLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the constructor call and
    // falls through to the throw.
    missingId: {
      id = R.id.ar_scan;
      // The generic return is assigned to the declared widget type; a view of a different class
      // under this id fails with ClassCastException at this assignment rather than reaching the
      // null check.
      ImageView arScan = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order, so if several views are missing, only the earliest one is
      // reported; for example, with both ar_scan and search3 absent the message names ar_scan.
      if (arScan == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.channel_glide_btn;
      ImageView channelGlideBtn = ViewBindings.findChildViewById(rootView, id);
      if (channelGlideBtn == null) {
        break missingId;
      }

      id = R.id.channel_glide_relativeLayout;
      RelativeLayout channelGlideRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelGlideRelativeLayout == null) {
        break missingId;
      }

      id = R.id.channel_more;
      ImageView channelMore = ViewBindings.findChildViewById(rootView, id);
      if (channelMore == null) {
        break missingId;
      }

      id = R.id.digital_btn;
      ImageView digitalBtn = ViewBindings.findChildViewById(rootView, id);
      if (digitalBtn == null) {
        break missingId;
      }

      id = R.id.jianyin_view;
      ImageView jianyinView = ViewBindings.findChildViewById(rootView, id);
      if (jianyinView == null) {
        break missingId;
      }

      id = R.id.logo_vector;
      ImageView logoVector = ViewBindings.findChildViewById(rootView, id);
      if (logoVector == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.my_icon;
      ImageView myIcon = ViewBindings.findChildViewById(rootView, id);
      if (myIcon == null) {
        break missingId;
      }

      id = R.id.news_column_listview;
      HorizontalListView newsColumnListview = ViewBindings.findChildViewById(rootView, id);
      if (newsColumnListview == null) {
        break missingId;
      }

      id = R.id.news_pager;
      // Must resolve to the project's CustomViewPager, not a plain pager, for the assignment to
      // succeed.
      CustomViewPager newsPager = ViewBindings.findChildViewById(rootView, id);
      if (newsPager == null) {
        break missingId;
      }

      id = R.id.owner_relativeLayout;
      RelativeLayout ownerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.owner_relativeLayout2;
      RelativeLayout ownerRelativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ownerRelativeLayout2 == null) {
        break missingId;
      }

      id = R.id.search3;
      ImageView search3 = ViewBindings.findChildViewById(rootView, id);
      if (search3 == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.top_bg_layout;
      LinearLayout topBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBgLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.view_need_offset;
      RelativeLayout viewNeedOffset = ViewBindings.findChildViewById(rootView, id);
      if (viewNeedOffset == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded, so a root of the wrong
      // class throws ClassCastException and not the missing-view exception.
      return new NewsMainLayoutBinding((LinearLayout) rootView, arScan, bgLayout, channelGlideBtn,
          channelGlideRelativeLayout, channelMore, digitalBtn, jianyinView, logoVector,
          magicIndicator, myIcon, newsColumnListview, newsPager, ownerRelativeLayout,
          ownerRelativeLayout2, search3, searchLayout, topBgLayout, topLayout, viewFlipper,
          viewNeedOffset);
    }
    // getResourceName yields the full package:type/entry name of the id that failed; an id with no
    // matching resource would throw here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
