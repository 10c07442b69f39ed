/*
 * Gives typed access to the views of the study practice item layout. It has a LinearLayout root
 * with a CardView, a circular image from the CircleImageView library, a second image, two "more"
 * TextViews, a title TextView, two RelativeLayouts and a nested ListViewNesting list. inflate
 * builds R.layout.study_practice_item_recycler unattached, optionally adds it to the parent, and
 * calls bind. bind fetches all nine children by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find. The root is reachable only through
 * getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.view.ListViewNesting;

public final class StudyPracticeItemRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewLayout;

  @NonNull
  public final CircleImageView imgIv;

  @NonNull
  public final ImageView imgIv2;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView moreTv2;

  @NonNull
  public final ListViewNesting newsListview;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView titleTv;

  private StudyPracticeItemRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewLayout, @NonNull CircleImageView imgIv, @NonNull ImageView imgIv2,
      @NonNull TextView moreTv, @NonNull TextView moreTv2, @NonNull ListViewNesting newsListview,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardviewLayout = cardviewLayout;
    this.imgIv = imgIv;
    this.imgIv2 = imgIv2;
    this.moreTv = moreTv;
    this.moreTv2 = moreTv2;
    this.newsListview = newsListview;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyPracticeItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyPracticeItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.study_practice_item_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyPracticeItemRecyclerBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // The order is cardview_layout, img_iv, img_iv2, more_tv, more_tv2, news_listview,
    // relative_layout, relative_layout2, title_tv. For example, if both more_tv2 and title_tv are
    // absent, the block exits at more_tv2 and only that id is reported.
    missingId: {
      id = R.id.cardview_layout;
      CardView cardviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLayout == null) {
        break missingId;
      }

      id = R.id.img_iv;
      // imgIv is typed as CircleImageView, while imgIv2 is a plain ImageView; a view with this id
      // of another class fails with ClassCastException on assignment.
      CircleImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.img_iv2;
      ImageView imgIv2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIv2 == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.more_tv2;
      TextView moreTv2 = ViewBindings.findChildViewById(rootView, id);
      if (moreTv2 == null) {
        break missingId;
      }

      id = R.id.news_listview;
      // ListViewNesting is the project's list type; the same ClassCastException rule applies if
      // the view under news_listview is another class.
      ListViewNesting newsListview = ViewBindings.findChildViewById(rootView, id);
      if (newsListview == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails with
      // ClassCastException after all nine lookups succeed.
      return new StudyPracticeItemRecyclerBinding((LinearLayout) rootView, cardviewLayout, imgIv,
          imgIv2, moreTv, moreTv2, newsListview, relativeLayout, relativeLayout2, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
