/*
 * Binds the questionitem layout to typed fields so callers can reach its eleven child views
 * without repeated lookups. Both inflate overloads inflate the layout and hand the result to bind.
 * A caller can also call bind on a view it has already inflated. bind resolves each child id in a
 * fixed order and constructs an instance only once every lookup has succeeded. The instance keeps
 * the root LinearLayout and final references to the children, so its fields stay tied to that one
 * view tree for as long as the binding is kept.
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

public final class QuestionitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgImagedefaul;

  @NonNull
  public final ImageView imgPraise;

  @NonNull
  public final ImageView imgReview;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvIsanswer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, which has already checked that every child
   * reference is non-null before calling this.
   */
  private QuestionitemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgImagedefaul,
      @NonNull ImageView imgPraise, @NonNull ImageView imgReview, @NonNull RelativeLayout rl1,
      @NonNull TextView tvIsanswer, @NonNull TextView tvName, @NonNull TextView tvPraise,
      @NonNull TextView tvReview, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgImagedefaul = imgImagedefaul;
    this.imgPraise = imgPraise;
    this.imgReview = imgReview;
    this.rl1 = rl1;
    this.tvIsanswer = tvIsanswer;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvReview = tvReview;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a container and is not
    // attached anywhere; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attaching happens through addView below, so both paths return the same
    // root. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.questionitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionitemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id, so
    // the code after the block reports the first missing view in this order. For example, if both
    // tv_name and tv_unit are absent, the message names tv_name.
    missingId: {
      id = R.id.img_imagedefaul;
      ImageView imgImagedefaul = ViewBindings.findChildViewById(rootView, id);
      if (imgImagedefaul == null) {
        break missingId;
      }

      id = R.id.img_praise;
      ImageView imgPraise = ViewBindings.findChildViewById(rootView, id);
      if (imgPraise == null) {
        break missingId;
      }

      id = R.id.img_review;
      ImageView imgReview = ViewBindings.findChildViewById(rootView, id);
      if (imgReview == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_isanswer;
      TextView tvIsanswer = ViewBindings.findChildViewById(rootView, id);
      if (tvIsanswer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new QuestionitemBinding((LinearLayout) rootView, imgImagedefaul, imgPraise, imgReview,
          rl1, tvIsanswer, tvName, tvPraise, tvReview, tvTime, tvTitle, tvUnit);
    }
    // getResourceName turns the int id into its full resource name (package:id/entry) for the
    // exception message; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
