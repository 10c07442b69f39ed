/*
 * Binds the sport home screen layout, rooted at a ConstraintLayout, to sixteen typed child views.
 * These are six ImageViews, a CardView, a plain View, six TextViews in label and value pairs, and
 * two nested ConstraintLayouts. inflate inflates the layout and passes its root to bind, which
 * fetches each child by id in declaration order. It reaches the private constructor only after all
 * sixteen lookups succeed, so every field of an instance is non-null. getRoot returns the same
 * view bind was given, and no state is kept beyond these final references.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActivitySportHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView card;

  /**
   * Typed only as View, so callers get no widget-specific methods from it; the lookup accepts
   * whatever view carries R.id.center.
   */
  @NonNull
  public final View center;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final ImageView edit;

  /**
   * Found by id under the root like the other children, unlike rootView, which is the view handed
   * to bind.
   */
  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView nickNameLabel;

  @NonNull
  public final ImageView ranking;

  @NonNull
  public final TextView realName;

  @NonNull
  public final TextView realNameLabel;

  @NonNull
  public final ConstraintLayout realNameLayout;

  @NonNull
  public final ImageView sport;

  @NonNull
  public final ImageView topView;

  @NonNull
  public final ImageView trajectory;

  /**
   * Private: instances come only through bind or the inflate methods, so each argument has already
   * passed its null check.
   */
  private ActivitySportHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CardView card, @NonNull View center, @NonNull TextView company,
      @NonNull TextView companyLabel, @NonNull ImageView edit,
      @NonNull ConstraintLayout nameLayout, @NonNull TextView nickName,
      @NonNull TextView nickNameLabel, @NonNull ImageView ranking, @NonNull TextView realName,
      @NonNull TextView realNameLabel, @NonNull ConstraintLayout realNameLayout,
      @NonNull ImageView sport, @NonNull ImageView topView, @NonNull ImageView trajectory) {
    this.rootView = rootView;
    this.back = back;
    this.card = card;
    this.center = center;
    this.company = company;
    this.companyLabel = companyLabel;
    this.edit = edit;
    this.nameLayout = nameLayout;
    this.nickName = nickName;
    this.nickNameLabel = nickNameLabel;
    this.ranking = ranking;
    this.realName = realName;
    this.realNameLabel = realNameLabel;
    this.realNameLayout = realNameLayout;
    this.sport = sport;
    this.topView = topView;
    this.trajectory = trajectory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and its layout attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is inflated detached and added by
    // hand afterwards, which is why attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sport_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportHomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The lookups run in field declaration order and stop at the first miss, with id holding the
    // failed lookup's id. Example: back, card, center, company, company_label, edit and
    // name_layout are found but nick_name is not. The eighth lookup then breaks out with id equal
    // to R.id.nick_name, and the last eight children are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.company_label;
      TextView companyLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyLabel == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name_layout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nick_name_label;
      TextView nickNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLabel == null) {
        break missingId;
      }

      id = R.id.ranking;
      ImageView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.real_name;
      TextView realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.real_name_label;
      TextView realNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (realNameLabel == null) {
        break missingId;
      }

      id = R.id.real_name_layout;
      ConstraintLayout realNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (realNameLayout == null) {
        break missingId;
      }

      id = R.id.sport;
      ImageView sport = ViewBindings.findChildViewById(rootView, id);
      if (sport == null) {
        break missingId;
      }

      id = R.id.top_view;
      ImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.trajectory;
      ImageView trajectory = ViewBindings.findChildViewById(rootView, id);
      if (trajectory == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast to ConstraintLayout
      // throws ClassCastException if the root has another type.
      return new ActivitySportHomeBinding((ConstraintLayout) rootView, back, card, center, company,
          companyLabel, edit, nameLayout, nickName, nickNameLabel, ranking, realName, realNameLabel,
          realNameLayout, sport, topView, trajectory);
    }
    // getResourceName renders the id in package:type/entry form, so for the example above the
    // message ends in id/nick_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
