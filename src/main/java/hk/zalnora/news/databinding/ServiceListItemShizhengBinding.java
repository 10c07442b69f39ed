/*
 * Binds the service_list_item_shizheng layout to eight typed view fields so callers reach them
 * without repeated lookups. inflate creates the tree, optionally attaches it and hands the root to
 * bind. bind looks each id up below the root and throws at the first one missing, so a binding
 * either holds every view or is never built.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.ListViewNesting;

/**
 * Unlike the other item bindings, no public field aliases the root; getRoot is the only way to
 * reach it.
 */
public final class ServiceListItemShizhengBinding implements ViewBinding {
  /**
   * Top of the bound tree, cast from the view passed to bind; it is never looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout newsListLayout;

  @NonNull
  public final ListViewNesting newsListview;

  @NonNull
  public final TextView newsMore;

  @NonNull
  public final RelativeLayout newsMoreLayout;

  @NonNull
  public final TextView personDetail;

  @NonNull
  public final ImageView personImage;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView personPosition;

  /**
   * Private, so instances come only from bind after all eight lookups succeed.
   */
  private ServiceListItemShizhengBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout newsListLayout, @NonNull ListViewNesting newsListview,
      @NonNull TextView newsMore, @NonNull RelativeLayout newsMoreLayout,
      @NonNull TextView personDetail, @NonNull ImageView personImage, @NonNull TextView personName,
      @NonNull TextView personPosition) {
    this.rootView = rootView;
    this.newsListLayout = newsListLayout;
    this.newsListview = newsListview;
    this.newsMore = newsMore;
    this.newsMoreLayout = newsMoreLayout;
    this.personDetail = personDetail;
    this.personImage = personImage;
    this.personName = personName;
    this.personPosition = personPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItemShizhengBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItemShizhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it.
    // A true attachToParent with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.service_list_item_shizheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItemShizhengBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one not found leaves the block with its id.
    int id;
    // Labeled block: a break skips the return, with id still holding the failed lookup, and
    // control reaches the throw.
    missingId: {
      id = R.id.news_list_layout;
      // findChildViewById searches only the children of rootView and their descendants and returns
      // null when the id is absent.
      RelativeLayout newsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsListLayout == null) {
        break missingId;
      }

      id = R.id.news_listview;
      ListViewNesting newsListview = ViewBindings.findChildViewById(rootView, id);
      if (newsListview == null) {
        break missingId;
      }

      id = R.id.news_more;
      TextView newsMore = ViewBindings.findChildViewById(rootView, id);
      if (newsMore == null) {
        break missingId;
      }

      id = R.id.news_more_layout;
      RelativeLayout newsMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsMoreLayout == null) {
        break missingId;
      }

      id = R.id.person_detail;
      TextView personDetail = ViewBindings.findChildViewById(rootView, id);
      if (personDetail == null) {
        break missingId;
      }

      id = R.id.person_image;
      ImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_position;
      TextView personPosition = ViewBindings.findChildViewById(rootView, id);
      if (personPosition == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups, so a root of another
      // type fails with ClassCastException only when no view is missing.
      return new ServiceListItemShizhengBinding((LinearLayout) rootView, newsListLayout,
          newsListview, newsMore, newsMoreLayout, personDetail, personImage, personName,
          personPosition);
    }
    // Gives the full resource name for the message; with news_list_layout found and news_listview
    // missing, the name ends in id/news_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
