/*
 * Binds activity_reporter_subscribe: a LinearLayout top view and seven children, three of them
 * LinearLayouts, plus a KJListViewExt and two TextViews. Either inflate overload creates the view
 * tree and delegates to bind. bind looks up the ids in field order, throws on the first absent
 * one, and otherwise builds the instance through the private constructor, so every field is
 * non-null.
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

import hk.zalnora.news.R;
import hk.zalnora.news.view.KJListViewExt;

public final class ActivityReporterSubscribeBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout only after all seven lookups succeed, so a wrong root
   * type shows up as ClassCastException rather than as a missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout mySubscribeLayout;

  /**
   * The id news_listview must belong to a KJListViewExt or a subclass of it; a plain ListView
   * there fails the cast in bind.
   */
  @NonNull
  public final KJListViewExt newsListview;

  @NonNull
  public final LinearLayout reporterCenterLayout;

  @NonNull
  public final TextView subscribeBtn;

  @NonNull
  public final LinearLayout subscribeNoneLayout;

  @NonNull
  public final TextView title;

  private ActivityReporterSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout mySubscribeLayout,
      @NonNull KJListViewExt newsListview, @NonNull LinearLayout reporterCenterLayout,
      @NonNull TextView subscribeBtn, @NonNull LinearLayout subscribeNoneLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.mySubscribeLayout = mySubscribeLayout;
    this.newsListview = newsListview;
    this.reporterCenterLayout = reporterCenterLayout;
    this.subscribeBtn = subscribeBtn;
    this.subscribeNoneLayout = subscribeNoneLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReporterSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReporterSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated view itself requires attachToRoot false. Attachment is then done by
    // addView only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reporter_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReporterSubscribeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups stop at the first null. If img_back through news_listview exist but
    // reporter_center_layout does not, id holds R.id.reporter_center_layout at the throw, and
    // subscribe_btn and the ids after it are never checked.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.my_subscribe_layout;
      LinearLayout mySubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySubscribeLayout == null) {
        break missingId;
      }

      id = R.id.news_listview;
      KJListViewExt newsListview = ViewBindings.findChildViewById(rootView, id);
      if (newsListview == null) {
        break missingId;
      }

      id = R.id.reporter_center_layout;
      LinearLayout reporterCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (reporterCenterLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_btn;
      TextView subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.subscribe_none_layout;
      LinearLayout subscribeNoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNoneLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityReporterSubscribeBinding((LinearLayout) rootView, imgBack, mySubscribeLayout,
          newsListview, reporterCenterLayout, subscribeBtn, subscribeNoneLayout, title);
    }
    // Resolves the numeric id to its resource name, so the error text reads as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
