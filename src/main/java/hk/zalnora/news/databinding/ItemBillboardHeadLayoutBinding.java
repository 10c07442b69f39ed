/*
 * Wraps the inflated billboard head layout so callers reach its twenty-four required child views
 * through typed final fields instead of repeated lookups. Either inflate overload builds the tree
 * from R.layout.item_billboard_head_layout and passes the root to bind. bind finds each child by
 * id and binds the three included rank layouts into their own binding objects. Only when every
 * lookup succeeds does it call the private constructor, so each field of a returned object is
 * non-null. The root must be a ConstraintLayout, since bind casts it before storing it.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

/**
 * A view Binding object class for the layout file item_billboard_head_layout.xml.
 */
public final class ItemBillboardHeadLayoutBinding implements ViewBinding {
  /** The root view of this ViewBinding object. */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven Guideline fields come from the ids guide_line_horizontal_1 to _3 and
   * guide_line_vertical_1 to _4; ConstraintLayout guidelines are not drawn and only serve as
   * anchors for constraints.
   */
  @NonNull
  public final Guideline guideLineHorizontal1;

  @NonNull
  public final Guideline guideLineHorizontal2;

  @NonNull
  public final Guideline guideLineHorizontal3;

  @NonNull
  public final Guideline guideLineVertical1;

  @NonNull
  public final Guideline guideLineVertical2;

  @NonNull
  public final Guideline guideLineVertical3;

  @NonNull
  public final Guideline guideLineVertical4;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewLineLeft;

  @NonNull
  public final ImageView imageViewLineRight;

  @NonNull
  public final ImageView imageViewRule;

  @NonNull
  public final ImageView imageViewTiao;

  @NonNull
  public final ImageView imageViewTimeBackground;

  /**
   * Holds the binding object for the layout included under R.id.rank_1 rather than the raw
   * included view, so its inner views are reached through rank1's own fields; rank2 and rank3
   * follow the same pattern with the silver and bronze binding classes.
   */
  @NonNull
  public final IncludeMedalGoldLayoutBinding rank1;

  @NonNull
  public final IncludeMedalSilverLayoutBinding rank2;

  @NonNull
  public final IncludeMedalBronzeLayoutBinding rank3;

  @NonNull
  public final TextView textViewPopularity;

  @NonNull
  public final TextView textViewRankHot1;

  @NonNull
  public final TextView textViewRankHot2;

  @NonNull
  public final TextView textViewRankHot3;

  @NonNull
  public final TextView textViewRankName1;

  @NonNull
  public final TextView textViewRankName2;

  @NonNull
  public final TextView textViewRankName3;

  @NonNull
  public final TextView textViewTimeSelect;

  private ItemBillboardHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineHorizontal1, @NonNull Guideline guideLineHorizontal2,
      @NonNull Guideline guideLineHorizontal3, @NonNull Guideline guideLineVertical1,
      @NonNull Guideline guideLineVertical2, @NonNull Guideline guideLineVertical3,
      @NonNull Guideline guideLineVertical4, @NonNull ImageView imageViewBackground,
      @NonNull ImageView imageViewLineLeft, @NonNull ImageView imageViewLineRight,
      @NonNull ImageView imageViewRule, @NonNull ImageView imageViewTiao,
      @NonNull ImageView imageViewTimeBackground, @NonNull IncludeMedalGoldLayoutBinding rank1,
      @NonNull IncludeMedalSilverLayoutBinding rank2,
      @NonNull IncludeMedalBronzeLayoutBinding rank3, @NonNull TextView textViewPopularity,
      @NonNull TextView textViewRankHot1, @NonNull TextView textViewRankHot2,
      @NonNull TextView textViewRankHot3, @NonNull TextView textViewRankName1,
      @NonNull TextView textViewRankName2, @NonNull TextView textViewRankName3,
      @NonNull TextView textViewTimeSelect) {
    this.rootView = rootView;
    this.guideLineHorizontal1 = guideLineHorizontal1;
    this.guideLineHorizontal2 = guideLineHorizontal2;
    this.guideLineHorizontal3 = guideLineHorizontal3;
    this.guideLineVertical1 = guideLineVertical1;
    this.guideLineVertical2 = guideLineVertical2;
    this.guideLineVertical3 = guideLineVertical3;
    this.guideLineVertical4 = guideLineVertical4;
    this.imageViewBackground = imageViewBackground;
    this.imageViewLineLeft = imageViewLineLeft;
    this.imageViewLineRight = imageViewLineRight;
    this.imageViewRule = imageViewRule;
    this.imageViewTiao = imageViewTiao;
    this.imageViewTimeBackground = imageViewTimeBackground;
    this.rank1 = rank1;
    this.rank2 = rank2;
    this.rank3 = rank3;
    this.textViewPopularity = textViewPopularity;
    this.textViewRankHot1 = textViewRankHot1;
    this.textViewRankHot2 = textViewRankHot2;
    this.textViewRankHot3 = textViewRankHot3;
    this.textViewRankName1 = textViewRankName1;
    this.textViewRankName2 = textViewRankName2;
    this.textViewRankName3 = textViewRankName3;
    this.textViewTimeSelect = textViewTimeSelect;
  }

  /**
   * Returns the same ConstraintLayout object that bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root's layout_* attributes have no container to build
   * layout params from, so callers that attach the view later supply their own.
   */
  @NonNull
  public static ItemBillboardHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillboardHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive the root's layout params from it, and
    // attaching is left to the explicit addView below; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_billboard_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even when attached, the binding is built from the inflated root rather than from parent, so
    // getRoot returns this layout's ConstraintLayout and not the container.
    return bind(root);
  }

  @NonNull
  public static ItemBillboardHeadLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of the labeled block it still holds
    // the id of the view that was not found.
    int id;
    // All required lookups sit inside this labeled block, and a null result breaks straight to the
    // error path after it; reaching the return statement means all twenty-four views were found.
    missingId: {
      id = R.id.guide_line_horizontal_1;
      Guideline guideLineHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHorizontal1 == null) {
        break missingId;
      }

      id = R.id.guide_line_horizontal_2;
      Guideline guideLineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.guide_line_horizontal_3;
      Guideline guideLineHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHorizontal3 == null) {
        break missingId;
      }

      id = R.id.guide_line_vertical_1;
      Guideline guideLineVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical1 == null) {
        break missingId;
      }

      id = R.id.guide_line_vertical_2;
      Guideline guideLineVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical2 == null) {
        break missingId;
      }

      id = R.id.guide_line_vertical_3;
      Guideline guideLineVertical3 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical3 == null) {
        break missingId;
      }

      id = R.id.guide_line_vertical_4;
      Guideline guideLineVertical4 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical4 == null) {
        break missingId;
      }

      id = R.id.image_view_background;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.image_view_line_left;
      ImageView imageViewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLineLeft == null) {
        break missingId;
      }

      id = R.id.image_view_line_right;
      ImageView imageViewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLineRight == null) {
        break missingId;
      }

      id = R.id.image_view_rule;
      ImageView imageViewRule = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRule == null) {
        break missingId;
      }

      id = R.id.image_view_tiao;
      ImageView imageViewTiao = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTiao == null) {
        break missingId;
      }

      id = R.id.image_view_time_background;
      ImageView imageViewTimeBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTimeBackground == null) {
        break missingId;
      }

      // Lookups run top to bottom and the first null wins. For example, if both rank_2 and
      // text_view_popularity are absent, id stops at R.id.rank_2 and only rank_2 is named in the
      // exception.
      id = R.id.rank_1;
      View rank1 = ViewBindings.findChildViewById(rootView, id);
      if (rank1 == null) {
        break missingId;
      }
      // The view found under the include id is passed straight to the matching binding's bind,
      // before any later id is checked; the resulting binding, not the view, is kept for the
      // constructor.
      IncludeMedalGoldLayoutBinding binding_rank1 = IncludeMedalGoldLayoutBinding.bind(rank1);

      id = R.id.rank_2;
      View rank2 = ViewBindings.findChildViewById(rootView, id);
      if (rank2 == null) {
        break missingId;
      }
      IncludeMedalSilverLayoutBinding binding_rank2 = IncludeMedalSilverLayoutBinding.bind(rank2);

      id = R.id.rank_3;
      View rank3 = ViewBindings.findChildViewById(rootView, id);
      if (rank3 == null) {
        break missingId;
      }
      IncludeMedalBronzeLayoutBinding binding_rank3 = IncludeMedalBronzeLayoutBinding.bind(rank3);

      id = R.id.text_view_popularity;
      TextView textViewPopularity = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopularity == null) {
        break missingId;
      }

      id = R.id.text_view_rank_hot_1;
      TextView textViewRankHot1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRankHot1 == null) {
        break missingId;
      }

      id = R.id.text_view_rank_hot_2;
      TextView textViewRankHot2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRankHot2 == null) {
        break missingId;
      }

      id = R.id.text_view_rank_hot_3;
      TextView textViewRankHot3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRankHot3 == null) {
        break missingId;
      }

      id = R.id.text_view_rank_name_1;
      TextView textViewRankName1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRankName1 == null) {
        break missingId;
      }

      id = R.id.text_view_rank_name_2;
      TextView textViewRankName2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRankName2 == null) {
        break missingId;
      }

      id = R.id.text_view_rank_name_3;
      TextView textViewRankName3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRankName3 == null) {
        break missingId;
      }

      id = R.id.text_view_time_select;
      TextView textViewTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; the
      // cast object becomes the rootView that getRoot returns.
      return new ItemBillboardHeadLayoutBinding((ConstraintLayout) rootView, guideLineHorizontal1,
          guideLineHorizontal2, guideLineHorizontal3, guideLineVertical1, guideLineVertical2,
          guideLineVertical3, guideLineVertical4, imageViewBackground, imageViewLineLeft,
          imageViewLineRight, imageViewRule, imageViewTiao, imageViewTimeBackground,
          binding_rank1, binding_rank2, binding_rank3, textViewPopularity, textViewRankHot1,
          textViewRankHot2, textViewRankHot3, textViewRankName1, textViewRankName2,
          textViewRankName3, textViewTimeSelect);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. If
    // text_view_time_select were the absent view, the message would end with
    // package:id/text_view_time_select instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null or a partly filled binding, means callers never
    // hold a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
