/*
 * Binds the splash screen layout, a RelativeLayout root holding one logo image. inflate builds the
 * tree from splash_main and hands it to bind, which checks for logo_vector and either returns the
 * binding or throws with that ID's resource name.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class SplashMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The logo image found under the root; a caller may animate or replace its drawable after
   * binding.
   */
  @NonNull
  public final ImageView logoVector;

  private SplashMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoVector) {
    this.rootView = rootView;
    this.logoVector = logoVector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller sets the root as content or adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred until after inflation, so bind gets the layout root. A null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.splash_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.logo_vector;
      ImageView logoVector = ViewBindings.findChildViewById(rootView, id);
      if (logoVector == null) {
        break missingId;
      }

      // The splash root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SplashMainBinding((RelativeLayout) rootView, logoVector);
    }
    // Reached only through the break above, with id still equal to R.id.logo_vector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
