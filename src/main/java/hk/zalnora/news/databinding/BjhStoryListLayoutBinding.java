/*
 * Binds the bjh_story_list_layout resource to typed fields. inflate builds the view tree and
 * passes it to bind. bind looks up each required child by id and hands them all to the private
 * constructor. The LinearLayout root is stored twice: as the private rootView_ returned by
 * getRoot, and as the public rootView field. bind throws rather than building a partial object, so
 * every public field of an existing instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class BjhStoryListLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * holds the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView bjhAll;

  @NonNull
  public final ImageView bjhAllBg;

  @NonNull
  public final RelativeLayout bjhAllLayout;

  @NonNull
  public final TextView bjhApply;

  @NonNull
  public final LinearLayout bjhApplyLayout;

  @NonNull
  public final RecyclerView bjhList;

  @NonNull
  public final ImageView horizontalTopImage;

  @NonNull
  public final RelativeLayout horizontalTopLayout;

  @NonNull
  public final LinearLayout horizontalTopTextLayout;

  /**
   * Same object as rootView_. bind casts the root into it instead of searching for a child, so it
   * has no missing-id check.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout subcolunmDivideLineTop;

  @NonNull
  public final RelativeLayout subtopicLoadmore;

  @NonNull
  public final TextView subtopicMore;

  @NonNull
  public final RelativeLayout subtopicNameLayout;

  @NonNull
  public final TextView subtopicNameTitle;

  @NonNull
  public final LinearLayout titleListLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topicMore;

  @NonNull
  public final ImageView verticalLine;

  /**
   * Private, so instances come only from bind, after every child has been found. The parameter
   * order matches the argument list at the end of bind.
   */
  private BjhStoryListLayoutBinding(@NonNull LinearLayout rootView_, @NonNull TextView bjhAll,
      @NonNull ImageView bjhAllBg, @NonNull RelativeLayout bjhAllLayout,
      @NonNull TextView bjhApply, @NonNull LinearLayout bjhApplyLayout,
      @NonNull RecyclerView bjhList, @NonNull ImageView horizontalTopImage,
      @NonNull RelativeLayout horizontalTopLayout, @NonNull LinearLayout horizontalTopTextLayout,
      @NonNull LinearLayout rootView, @NonNull RelativeLayout subcolunmDivideLineTop,
      @NonNull RelativeLayout subtopicLoadmore, @NonNull TextView subtopicMore,
      @NonNull RelativeLayout subtopicNameLayout, @NonNull TextView subtopicNameTitle,
      @NonNull LinearLayout titleListLayout, @NonNull TextView titleTv,
      @NonNull TextView topicMore, @NonNull ImageView verticalLine) {
    this.rootView_ = rootView_;
    this.bjhAll = bjhAll;
    this.bjhAllBg = bjhAllBg;
    this.bjhAllLayout = bjhAllLayout;
    this.bjhApply = bjhApply;
    this.bjhApplyLayout = bjhApplyLayout;
    this.bjhList = bjhList;
    this.horizontalTopImage = horizontalTopImage;
    this.horizontalTopLayout = horizontalTopLayout;
    this.horizontalTopTextLayout = horizontalTopTextLayout;
    this.rootView = rootView;
    this.subcolunmDivideLineTop = subcolunmDivideLineTop;
    this.subtopicLoadmore = subtopicLoadmore;
    this.subtopicMore = subtopicMore;
    this.subtopicNameLayout = subtopicNameLayout;
    this.subtopicNameTitle = subtopicNameTitle;
    this.titleListLayout = titleListLayout;
    this.titleTv = titleTv;
    this.topicMore = topicMore;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static BjhStoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root gets layout params made by that container.
   * Attaching always happens afterwards through addView, and only when attachToParent is true. In
   * that case parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static BjhStoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjh_story_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eighteen lookups in a fixed order, and the first absent child stops the search. Example:
   * if bjh_all through horizontal_top_text_layout are found but subcolunm_divide_line_top is not,
   * id still holds R.id.subcolunm_divide_line_top when the block exits, and that name goes into
   * the exception.
   */
  @NonNull
  public static BjhStoryListLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.bjh_all;
      // findChildViewById returns null instead of throwing when no child has this id. A child of
      // another class under this id would fail with ClassCastException at the assignment.
      TextView bjhAll = ViewBindings.findChildViewById(rootView, id);
      if (bjhAll == null) {
        break missingId;
      }

      id = R.id.bjh_all_bg;
      ImageView bjhAllBg = ViewBindings.findChildViewById(rootView, id);
      if (bjhAllBg == null) {
        break missingId;
      }

      id = R.id.bjh_all_layout;
      RelativeLayout bjhAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjhAllLayout == null) {
        break missingId;
      }

      id = R.id.bjh_apply;
      TextView bjhApply = ViewBindings.findChildViewById(rootView, id);
      if (bjhApply == null) {
        break missingId;
      }

      id = R.id.bjh_apply_layout;
      LinearLayout bjhApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjhApplyLayout == null) {
        break missingId;
      }

      id = R.id.bjh_list;
      RecyclerView bjhList = ViewBindings.findChildViewById(rootView, id);
      if (bjhList == null) {
        break missingId;
      }

      id = R.id.horizontal_top_image;
      ImageView horizontalTopImage = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTopImage == null) {
        break missingId;
      }

      id = R.id.horizontal_top_layout;
      RelativeLayout horizontalTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTopLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_top_text_layout;
      LinearLayout horizontalTopTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTopTextLayout == null) {
        break missingId;
      }

      // The root is the rootView field itself, so it is cast rather than searched for. A root that
      // is not a LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.subcolunm_divide_line_top;
      RelativeLayout subcolunmDivideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (subcolunmDivideLineTop == null) {
        break missingId;
      }

      id = R.id.subtopic_loadmore;
      RelativeLayout subtopicLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (subtopicLoadmore == null) {
        break missingId;
      }

      id = R.id.subtopic_more;
      TextView subtopicMore = ViewBindings.findChildViewById(rootView, id);
      if (subtopicMore == null) {
        break missingId;
      }

      id = R.id.subtopic_name_layout;
      RelativeLayout subtopicNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtopicNameLayout == null) {
        break missingId;
      }

      id = R.id.subtopic_name_title;
      TextView subtopicNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtopicNameTitle == null) {
        break missingId;
      }

      id = R.id.title_list_layout;
      LinearLayout titleListLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleListLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topic_more;
      TextView topicMore = ViewBindings.findChildViewById(rootView, id);
      if (topicMore == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root is cast again for rootView_, so
      // both root fields hold the same object.
      return new BjhStoryListLayoutBinding((LinearLayout) rootView, bjhAll, bjhAllBg, bjhAllLayout,
          bjhApply, bjhApplyLayout, bjhList, horizontalTopImage, horizontalTopLayout,
          horizontalTopTextLayout, rootView1, subcolunmDivideLineTop, subtopicLoadmore,
          subtopicMore, subtopicNameLayout, subtopicNameTitle, titleListLayout, titleTv, topicMore,
          verticalLine);
    }
    // Reached only through a break, so id names the first absent view. getResourceName turns the
    // numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
