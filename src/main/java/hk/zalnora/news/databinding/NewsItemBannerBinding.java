/*
 * Binds the banner list item layout, a LinearLayout root holding title, description and time texts
 * plus a voice image. inflate produces the view and hands it to bind. bind finds the four children
 * by id and builds the binding, or throws a NullPointerException naming the first id not found.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class NewsItemBannerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which is also the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView voiceIv;

  /**
   * Private and called only by bind, so none of the four child fields can be null.
   */
  private NewsItemBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull ImageView voiceIv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.voiceIv = voiceIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and the caller adds getRoot later. With true,
   * parent must be non-null for addView.
   */
  @NonNull
  public static NewsItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order desc_tv, time_tv, title_tv, voice_iv decides which id is reported when more than
    // one is absent.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.voice_iv;
      ImageView voiceIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceIv == null) {
        break missingId;
      }

      // The root cast is unchecked, so a different root element type fails here with
      // ClassCastException.
      return new NewsItemBannerBinding((LinearLayout) rootView, descTv, timeTv, titleTv, voiceIv);
    }
    // Reports the full name, e.g. "hk.zalnora.news:id/voice_iv", as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
