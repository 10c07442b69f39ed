/*
 * Binds the activity_ready_sport layout: its ConstraintLayout top view and ten children, among
 * them a CardView under id start and a plain View under center_view. The inflate overloads create
 * the tree and delegate to bind. bind resolves each child in field order and either builds the
 * instance through the private constructor or throws, naming the first absent id. The object
 * stores only references, every one of them non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActivityReadySportBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so calling bind on a
   * view whose top element is another type fails here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Typed as plain View, so a widget of any class with id center_view satisfies the lookup.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView ranking;

  /**
   * Typed as the AndroidX CardView; a view with id start that is not a CardView makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final CardView start;

  @NonNull
  public final TextView stepsCount;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView trajectory;

  /**
   * Private, and bind is its only caller, so the null checks in bind are what make the NonNull
   * annotations hold.
   */
  private ActivityReadySportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull View centerView, @NonNull TextView count,
      @NonNull ImageView image, @NonNull ImageView imgBack, @NonNull TextView ranking,
      @NonNull CardView start, @NonNull TextView stepsCount, @NonNull RelativeLayout titleBar,
      @NonNull ImageView trajectory) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.centerView = centerView;
    this.count = count;
    this.image = image;
    this.imgBack = imgBack;
    this.ranking = ranking;
    this.start = start;
    this.stepsCount = stepsCount;
    this.titleBar = titleBar;
    this.trajectory = trajectory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadySportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the top view gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own top view rather than
    // parent; attachment, if requested, happens on the next lines by hand.
    View root = inflater.inflate(R.layout.activity_ready_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadySportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run in field order. If bottom_layout and center_view exist but count does not, the
    // break leaves id at R.id.count, the exception names it, and the later ids are never checked.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.start;
      CardView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.steps_count;
      TextView stepsCount = ViewBindings.findChildViewById(rootView, id);
      if (stepsCount == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.trajectory;
      ImageView trajectory = ViewBindings.findChildViewById(rootView, id);
      if (trajectory == null) {
        break missingId;
      }

      return new ActivityReadySportBinding((ConstraintLayout) rootView, bottomLayout, centerView,
          count, image, imgBack, ranking, start, stepsCount, titleBar, trajectory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying one resource name; it does not list every missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
