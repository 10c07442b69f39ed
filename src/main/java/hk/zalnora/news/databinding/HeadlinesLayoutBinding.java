/*
 * Binds the headlines_layout resource. bind finds three TextViews below the root and exposes the
 * LinearLayout root itself as hotTitleLayout. A missing child makes bind throw a
 * NullPointerException that names its id.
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

public final class HeadlinesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotPrimersTitleTv;

  @NonNull
  public final TextView hotSubTitleTv;

  @NonNull
  public final LinearLayout hotTitleLayout;

  @NonNull
  public final TextView hotTitleTv;

  /**
   * Assigns without checks; bind has already rejected nulls.
   */
  private HeadlinesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hotPrimersTitleTv, @NonNull TextView hotSubTitleTv,
      @NonNull LinearLayout hotTitleLayout, @NonNull TextView hotTitleTv) {
    this.rootView = rootView;
    this.hotPrimersTitleTv = hotPrimersTitleTv;
    this.hotSubTitleTv = hotSubTitleTv;
    this.hotTitleLayout = hotTitleLayout;
    this.hotTitleTv = hotTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadlinesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadlinesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, then attaches it only on request;
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.headlines_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadlinesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw, with id still set to that lookup's id.
    missingId: {
      id = R.id.hot_primers_title_tv;
      TextView hotPrimersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hotPrimersTitleTv == null) {
        break missingId;
      }

      id = R.id.hot_sub_title_tv;
      TextView hotSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hotSubTitleTv == null) {
        break missingId;
      }

      // The root itself, cast with no lookup, because findChildViewById skips the root. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout hotTitleLayout = (LinearLayout) rootView;

      id = R.id.hot_title_tv;
      TextView hotTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTitleTv == null) {
        break missingId;
      }

      return new HeadlinesLayoutBinding((LinearLayout) rootView, hotPrimersTitleTv, hotSubTitleTv,
          hotTitleLayout, hotTitleTv);
    }
    // The message names the first missing id, e.g. "<package>:id/hot_title_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
