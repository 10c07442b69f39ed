/*
 * Wraps an inflated list-item layout whose root is a RelativeLayout and exposes two text views
 * plus that root as final typed fields. Both inflate overloads inflate the layout resource and
 * pass the resulting view to bind. bind resolves every child once and builds the holder. A caller
 * that already has an inflated view can call bind directly, and the same lookups and failure rules
 * apply.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class NewsListTextItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataAndSourceTv;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView titleTv;

  private NewsListTextItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dataAndSourceTv, @NonNull RelativeLayout itemLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dataAndSourceTv = dataAndSourceTv;
    this.itemLayout = itemLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; attaching happens only in the
    // branch below, and there attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.news_list_text_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListTextItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.data_and_source_tv;
      TextView dataAndSourceTv = ViewBindings.findChildViewById(rootView, id);
      if (dataAndSourceTv == null) {
        break missingId;
      }

      // This field is not looked up among the children; it is the root cast, so itemLayout and
      // getRoot() are the same object, and a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new NewsListTextItemLayoutBinding((RelativeLayout) rootView, dataAndSourceTv,
          itemLayout, titleTv);
    }
    // Only reached by a break, so id still holds the identifier whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
