/*
 * Binds the four TextViews of the sex_menu layout under a LinearLayout root. The inflate overloads
 * inflate that layout and pass its root to bind, which looks up cancel, sex_female, sex_male and
 * sex_secret in that order. It builds the instance only when all four exist, and otherwise throws
 * with the name of the first missing id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class SexMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView sexFemale;

  @NonNull
  public final TextView sexMale;

  @NonNull
  public final TextView sexSecret;

  private SexMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView sexFemale, @NonNull TextView sexMale, @NonNull TextView sexSecret) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.sexFemale = sexFemale;
    this.sexMale = sexMale;
    this.sexSecret = sexSecret;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SexMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SexMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; addView then attaches only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sex_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SexMenuBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If sex_female and sex_secret were both absent, the message would name sex_female, because
      // lookups stop at the first null.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.sex_female;
      TextView sexFemale = ViewBindings.findChildViewById(rootView, id);
      if (sexFemale == null) {
        break missingId;
      }

      id = R.id.sex_male;
      TextView sexMale = ViewBindings.findChildViewById(rootView, id);
      if (sexMale == null) {
        break missingId;
      }

      id = R.id.sex_secret;
      TextView sexSecret = ViewBindings.findChildViewById(rootView, id);
      if (sexSecret == null) {
        break missingId;
      }

      return new SexMenuBinding((LinearLayout) rootView, cancel, sexFemale, sexMale, sexSecret);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
