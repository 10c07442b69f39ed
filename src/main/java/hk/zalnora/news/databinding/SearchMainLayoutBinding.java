/*
 * Binds the views of the search_main_layout resource to typed final fields so callers reach each
 * child without a lookup of their own. A binding comes from inflate, which inflates the layout and
 * passes the root to bind, or from bind called directly on a tree that is already inflated. bind
 * looks up each of the 36 child ids in a fixed order and builds the object only when every one is
 * found. The first missing id ends the search and is reported by name in a NullPointerException.
 * All fields are set once in the private constructor and never reassigned.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;

import hk.zalnora.news.R;
import hk.zalnora.news.view.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding, whose only member used here is getRoot; every instance is made through
 * bind, because the constructor is private and only bind calls it.
 */
public final class SearchMainLayoutBinding implements ViewBinding {
  /**
   * Holds the root exactly as cast in bind; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null after construction, because bind throws before calling the
   * constructor if any lookup returns null, so callers can use these fields without null checks.
   */
  @NonNull
  public final TextView accelerateSearchTv;

  @NonNull
  public final LinearLayout accurateSearchResultLayout;

  @NonNull
  public final TextView allChannelTv;

  @NonNull
  public final TextView allTypeTv;

  @NonNull
  public final TextView andTv;

  @NonNull
  public final TextView appChannelTv;

  @NonNull
  public final TextView ascOrderTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout channelLy;

  @NonNull
  public final TextView contentTypeTv;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView descOrderTv;

  @NonNull
  public final LinearLayout historyHotLayout;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final TagFlowLayout historyTitleLayout;

  @NonNull
  public final RelativeLayout hotLayout;

  @NonNull
  public final GridView hotTitleGridView;

  @NonNull
  public final RecyclerView hotTitleRecyclerView;

  @NonNull
  public final ImageView ivHistoryDelete;

  @NonNull
  public final ImageView ivSearchHistory;

  @NonNull
  public final ImageView ivSearchHot;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout newsListLayout;

  @NonNull
  public final CustomViewPager newsPager;

  @NonNull
  public final TextView orTv;

  @NonNull
  public final LinearLayout orderLy;

  @NonNull
  public final TextView relationOrderTv;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchKeyword;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView selectTitleTv;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TextView titleTypeTv;

  @NonNull
  public final LinearLayout typeLy;

  @NonNull
  public final TextView zthChannelTv;

  /**
   * Arguments come in the same order as the lookups in bind and the field declarations, so adding
   * a view means changing all three places in step.
   */
  private SearchMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accelerateSearchTv, @NonNull LinearLayout accurateSearchResultLayout,
      @NonNull TextView allChannelTv, @NonNull TextView allTypeTv, @NonNull TextView andTv,
      @NonNull TextView appChannelTv, @NonNull TextView ascOrderTv, @NonNull TextView cancelTv,
      @NonNull LinearLayout channelLy, @NonNull TextView contentTypeTv,
      @NonNull ImageView deleteIcon, @NonNull TextView descOrderTv,
      @NonNull LinearLayout historyHotLayout, @NonNull RelativeLayout historyLayout,
      @NonNull TagFlowLayout historyTitleLayout, @NonNull RelativeLayout hotLayout,
      @NonNull GridView hotTitleGridView, @NonNull RecyclerView hotTitleRecyclerView,
      @NonNull ImageView ivHistoryDelete, @NonNull ImageView ivSearchHistory,
      @NonNull ImageView ivSearchHot, @NonNull MagicIndicator magicIndicator,
      @NonNull FrameLayout newsListLayout, @NonNull CustomViewPager newsPager,
      @NonNull TextView orTv, @NonNull LinearLayout orderLy, @NonNull TextView relationOrderTv,
      @NonNull ImageView searchIcon, @NonNull EditText searchKeyword,
      @NonNull LinearLayout searchResultLayout, @NonNull ImageView selectIv,
      @NonNull TextView selectTitleTv, @NonNull TextView selectTv, @NonNull TextView titleTypeTv,
      @NonNull LinearLayout typeLy, @NonNull TextView zthChannelTv) {
    // Plain reference assignments: the binding holds the same view objects that sit in the tree,
    // so changing a view through a field changes what is on screen.
    this.rootView = rootView;
    this.accelerateSearchTv = accelerateSearchTv;
    this.accurateSearchResultLayout = accurateSearchResultLayout;
    this.allChannelTv = allChannelTv;
    this.allTypeTv = allTypeTv;
    this.andTv = andTv;
    this.appChannelTv = appChannelTv;
    this.ascOrderTv = ascOrderTv;
    this.cancelTv = cancelTv;
    this.channelLy = channelLy;
    this.contentTypeTv = contentTypeTv;
    this.deleteIcon = deleteIcon;
    this.descOrderTv = descOrderTv;
    this.historyHotLayout = historyHotLayout;
    this.historyLayout = historyLayout;
    this.historyTitleLayout = historyTitleLayout;
    this.hotLayout = hotLayout;
    this.hotTitleGridView = hotTitleGridView;
    this.hotTitleRecyclerView = hotTitleRecyclerView;
    this.ivHistoryDelete = ivHistoryDelete;
    this.ivSearchHistory = ivSearchHistory;
    this.ivSearchHot = ivSearchHot;
    this.magicIndicator = magicIndicator;
    this.newsListLayout = newsListLayout;
    this.newsPager = newsPager;
    this.orTv = orTv;
    this.orderLy = orderLy;
    this.relationOrderTv = relationOrderTv;
    this.searchIcon = searchIcon;
    this.searchKeyword = searchKeyword;
    this.searchResultLayout = searchResultLayout;
    this.selectIv = selectIv;
    this.selectTitleTv = selectTitleTv;
    this.selectTv = selectTv;
    this.titleTypeTv = titleTypeTv;
    this.typeLy = typeLy;
    this.zthChannelTv = zthChannelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a new container.
    return rootView;
  }

  @NonNull
  public static SearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent is used to build layout params for the root and the root is
    // left detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not the parent,
    // which bind needs; parent is still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.search_main_layout, parent, false);
    // Attaching by hand keeps bind working on the layout root; when attachToParent is true, parent
    // must not be null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out of it to the throw below, while success returns
    // from inside, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so later ids are not checked
      // and only one missing view is reported per call. Example: if accelerate_search_tv is found
      // but accurate_search_result_layout is not, id still holds
      // R.id.accurate_search_result_layout when the block is left, and that name goes into the
      // exception.
      id = R.id.accelerate_search_tv;
      // findChildViewById is generic and its type comes from the variable, so a view with this id
      // but of an unrelated class throws ClassCastException at this assignment instead of giving
      // null.
      TextView accelerateSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (accelerateSearchTv == null) {
        break missingId;
      }

      id = R.id.accurate_search_result_layout;
      LinearLayout accurateSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (accurateSearchResultLayout == null) {
        break missingId;
      }

      id = R.id.all_channel_tv;
      TextView allChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (allChannelTv == null) {
        break missingId;
      }

      id = R.id.all_type_tv;
      TextView allTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (allTypeTv == null) {
        break missingId;
      }

      id = R.id.and_tv;
      TextView andTv = ViewBindings.findChildViewById(rootView, id);
      if (andTv == null) {
        break missingId;
      }

      id = R.id.app_channel_tv;
      TextView appChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (appChannelTv == null) {
        break missingId;
      }

      id = R.id.asc_order_tv;
      TextView ascOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (ascOrderTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.channel_ly;
      LinearLayout channelLy = ViewBindings.findChildViewById(rootView, id);
      if (channelLy == null) {
        break missingId;
      }

      id = R.id.content_type_tv;
      TextView contentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTypeTv == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.desc_order_tv;
      TextView descOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (descOrderTv == null) {
        break missingId;
      }

      id = R.id.history_hot_layout;
      LinearLayout historyHotLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyHotLayout == null) {
        break missingId;
      }

      id = R.id.history_layout;
      RelativeLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_title_layout;
      TagFlowLayout historyTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleLayout == null) {
        break missingId;
      }

      id = R.id.hot_layout;
      RelativeLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.hot_title_gridView;
      GridView hotTitleGridView = ViewBindings.findChildViewById(rootView, id);
      if (hotTitleGridView == null) {
        break missingId;
      }

      id = R.id.hot_title_recyclerView;
      RecyclerView hotTitleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotTitleRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_history_delete;
      ImageView ivHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDelete == null) {
        break missingId;
      }

      id = R.id.iv_search_history;
      ImageView ivSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHistory == null) {
        break missingId;
      }

      id = R.id.iv_search_hot;
      ImageView ivSearchHot = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHot == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // The indicator and the custom pager below are checked the same way: the layout must declare
      // these classes, or subclasses of them, under these ids, or the assignment throws.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.news_list_layout;
      FrameLayout newsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsListLayout == null) {
        break missingId;
      }

      id = R.id.news_pager;
      CustomViewPager newsPager = ViewBindings.findChildViewById(rootView, id);
      if (newsPager == null) {
        break missingId;
      }

      id = R.id.or_tv;
      TextView orTv = ViewBindings.findChildViewById(rootView, id);
      if (orTv == null) {
        break missingId;
      }

      id = R.id.order_ly;
      LinearLayout orderLy = ViewBindings.findChildViewById(rootView, id);
      if (orderLy == null) {
        break missingId;
      }

      id = R.id.relation_order_tv;
      TextView relationOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (relationOrderTv == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_keyword;
      EditText searchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyword == null) {
        break missingId;
      }

      id = R.id.search_result_layout;
      LinearLayout searchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.select_title_tv;
      TextView selectTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTitleTv == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.title_type_tv;
      TextView titleTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTypeTv == null) {
        break missingId;
      }

      id = R.id.type_ly;
      LinearLayout typeLy = ViewBindings.findChildViewById(rootView, id);
      if (typeLy == null) {
        break missingId;
      }

      id = R.id.zth_channel_tv;
      // Last of the 36 lookups; getting past this check means every id was found.
      TextView zthChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (zthChannelTv == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a LinearLayout; any other root class throws
      // ClassCastException here, after all children were found.
      return new SearchMainLayoutBinding((LinearLayout) rootView, accelerateSearchTv,
          accurateSearchResultLayout, allChannelTv, allTypeTv, andTv, appChannelTv, ascOrderTv,
          cancelTv, channelLy, contentTypeTv, deleteIcon, descOrderTv, historyHotLayout,
          historyLayout, historyTitleLayout, hotLayout, hotTitleGridView, hotTitleRecyclerView,
          ivHistoryDelete, ivSearchHistory, ivSearchHot, magicIndicator, newsListLayout, newsPager,
          orTv, orderLy, relationOrderTv, searchIcon, searchKeyword, searchResultLayout, selectIv,
          selectTitleTv, selectTv, titleTypeTv, typeLy, zthChannelTv);
    }
    // Reached only through a break, so id is the last value assigned, the one whose lookup
    // returned null. getResourceName turns it into the full package:type/entry name and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, not returning null, keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
