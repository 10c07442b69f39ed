/*
 * Binds the dialog_billboard_rule layout: a ConstraintLayout root holding three ImageViews and one
 * TextView. inflate creates the tree, and bind resolves the four children by id in the order the
 * fields are declared before the private constructor stores them. Any missing child ends in a
 * NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class DialogBillboardRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewKnow;

  @NonNull
  public final TextView textViewRule;

  /**
   * Assigns only; bind, the sole caller, has already checked every argument is non-null.
   */
  private DialogBillboardRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewKnow, @NonNull TextView textViewRule) {
    this.rootView = rootView;
    this.imageViewBackground = imageViewBackground;
    this.imageViewClose = imageViewClose;
    this.imageViewKnow = imageViewKnow;
    this.textViewRule = textViewRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillboardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillboardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching stays under this method's control; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_billboard_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillboardRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // First of four lookups; if image_view_background is missing, the three later ids are never
      // searched.
      id = R.id.image_view_background;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.image_view_know;
      ImageView imageViewKnow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKnow == null) {
        break missingId;
      }

      id = R.id.text_view_rule;
      TextView textViewRule = ViewBindings.findChildViewById(rootView, id);
      if (textViewRule == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogBillboardRuleBinding((ConstraintLayout) rootView, imageViewBackground,
          imageViewClose, imageViewKnow, textViewRule);
    }
    // Resolves the failing id to its resource name, so a missing text_view_rule is reported by
    // that name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
