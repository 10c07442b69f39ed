/*
 * Binds the loading_progressbar layout: one ImageView and two ProgressBars found by id under a
 * RelativeLayout root, which is also exposed as loadingLayout. inflate creates the tree from the
 * layout resource and hands it to bind. bind checks the three ids in a fixed order. It either
 * returns a binding with all five fields set or throws, naming the first id it could not find.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class LoadingProgressbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView despite its name, matching the type bind assigns the load_progressBar
   * lookup to.
   */
  @NonNull
  public final ImageView loadProgressBar;

  @NonNull
  public final ProgressBar loadProgressBarBjxc;

  @NonNull
  public final ProgressBar loadProgressBarBjyq;

  /**
   * Refers to the same object as rootView, obtained by casting rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout loadingLayout;

  private LoadingProgressbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loadProgressBar, @NonNull ProgressBar loadProgressBarBjxc,
      @NonNull ProgressBar loadProgressBarBjyq, @NonNull RelativeLayout loadingLayout) {
    this.rootView = rootView;
    this.loadProgressBar = loadProgressBar;
    this.loadProgressBarBjxc = loadProgressBarBjxc;
    this.loadProgressBarBjyq = loadProgressBarBjyq;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. Attaching happens below, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingProgressbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The lookups run in the order load_progressBar, load_progressBar_bjxc, load_progressBar_bjyq.
    // If both progress bars were absent, only load_progressBar_bjxc would be named, since id keeps
    // the value set just before the break.
    missingId: {
      id = R.id.load_progressBar;
      // The lookup result is cast by assignment. A view with this id but of a type other than
      // ImageView throws ClassCastException here instead of counting as missing.
      ImageView loadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressBar == null) {
        break missingId;
      }

      id = R.id.load_progressBar_bjxc;
      ProgressBar loadProgressBarBjxc = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressBarBjxc == null) {
        break missingId;
      }

      id = R.id.load_progressBar_bjyq;
      ProgressBar loadProgressBarBjyq = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressBarBjyq == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast, even after all three children were
      // found.
      RelativeLayout loadingLayout = (RelativeLayout) rootView;

      return new LoadingProgressbarBinding((RelativeLayout) rootView, loadProgressBar,
          loadProgressBarBjxc, loadProgressBarBjyq, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
