/*
 * Binds the column_main layout, whose RelativeLayout root holds images, text views, a
 * MagicIndicator, a ViewPager and several grouping layouts, to one object with a typed field per
 * child. inflate creates the view tree and hands its root to bind, and bind can also wrap a root
 * inflated elsewhere. bind resolves fifteen IDs one after another and constructs the object only
 * when all are present, so no field is ever null. A missing ID stops the lookups at that point and
 * raises a NullPointerException naming it.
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

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ColumnMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RelativeLayout descLayout;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RelativeLayout divideLine;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as CircleImageView from a third-party library, so the view carrying img_iv must be that
   * class or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView imgIv;

  @NonNull
  public final ImageView imgManageSubscribe;

  @NonNull
  public final ImageView imgMore;

  /**
   * The indicator and the pager are only held side by side. Nothing in this class connects them.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager newsPager;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final RelativeLayout viewNeedOffset;

  /**
   * The constructor is private, so instances come only from bind, directly or through inflate,
   * after every argument has been found.
   */
  private ColumnMainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView countTv,
      @NonNull RelativeLayout descLayout, @NonNull TextView descTv,
      @NonNull RelativeLayout divideLine, @NonNull ImageView imgBack, @NonNull CircleImageView imgIv,
      @NonNull ImageView imgManageSubscribe, @NonNull ImageView imgMore,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager newsPager,
      @NonNull ImageView searchIcon, @NonNull TextView subscribeTv, @NonNull TextView titleTv,
      @NonNull ImageView topBg, @NonNull RelativeLayout viewNeedOffset) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.descLayout = descLayout;
    this.descTv = descTv;
    this.divideLine = divideLine;
    this.imgBack = imgBack;
    this.imgIv = imgIv;
    this.imgManageSubscribe = imgManageSubscribe;
    this.imgMore = imgMore;
    this.magicIndicator = magicIndicator;
    this.newsPager = newsPager;
    this.searchIcon = searchIcon;
    this.subscribeTv = subscribeTv;
    this.titleTv = titleTv;
    this.topBg = topBg;
    this.viewNeedOffset = viewNeedOffset;
  }

  /**
   * The method narrows the ViewBinding return type to RelativeLayout, so callers can use it as
   * that class without a cast. It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Forwarding it would make inflate return
    // the parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.column_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the single error path after it,
    // skipping the constructor call.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      RelativeLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.divide_line;
      RelativeLayout divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_iv;
      // The result is assigned to a CircleImageView local, so a plain ImageView with this ID would
      // fail here with a ClassCastException.
      CircleImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.img_manage_subscribe;
      ImageView imgManageSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (imgManageSubscribe == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.news_pager;
      ViewPager newsPager = ViewBindings.findChildViewById(rootView, id);
      if (newsPager == null) {
        break missingId;
      }

      // The column_list layout also uses search_icon. The search is confined to this root's
      // subtree, so the same ID in another inflated layout does not interfere.
      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.view_need_offset;
      RelativeLayout viewNeedOffset = ViewBindings.findChildViewById(rootView, id);
      if (viewNeedOffset == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups succeed. The root must be a RelativeLayout
      // for the cast to pass.
      return new ColumnMainLayoutBinding((RelativeLayout) rootView, countTv, descLayout, descTv,
          divideLine, imgBack, imgIv, imgManageSubscribe, imgMore, magicIndicator, newsPager,
          searchIcon, subscribeTv, titleTv, topBg, viewNeedOffset);
    }
    // id still holds the ID of the lookup that failed, and it is turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
