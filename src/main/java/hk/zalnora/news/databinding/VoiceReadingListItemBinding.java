/*
 * Binds one row of the voice_reading_list_item layout: a LinearLayout root containing a
 * RelativeLayout, two ImageViews and two TextViews. Each inflate call creates a fresh tree and a
 * fresh binding, so two bindings made this way never share views. bind can also wrap a row view
 * inflated elsewhere from the same layout. It checks the five IDs in order and throws
 * NullPointerException naming the first one it cannot find.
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

public final class VoiceReadingListItemBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout divideLineBottom;

  @NonNull
  public final ImageView playingVoiceIv;

  @NonNull
  public final ImageView serviceListItemImage;

  /**
   * TextView under R.id.service_list_item_time; the binding stores the view but sets no text on
   * it.
   */
  @NonNull
  public final TextView serviceListItemTime;

  @NonNull
  public final TextView serviceListItemTitle;

  private VoiceReadingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout divideLineBottom, @NonNull ImageView playingVoiceIv,
      @NonNull ImageView serviceListItemImage, @NonNull TextView serviceListItemTime,
      @NonNull TextView serviceListItemTitle) {
    this.rootView = rootView;
    this.divideLineBottom = divideLineBottom;
    this.playingVoiceIv = playingVoiceIv;
    this.serviceListItemImage = serviceListItemImage;
    this.serviceListItemTime = serviceListItemTime;
    this.serviceListItemTitle = serviceListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceReadingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false gives the root parent's layout params without adding
   * it; true adds it through addView, which needs a non-null parent.
   */
  @NonNull
  public static VoiceReadingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_reading_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static VoiceReadingListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.divide_line_bottom;
      // The lookup searches the root's descendants and yields null on no match, which the check
      // below turns into a break.
      RelativeLayout divideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (divideLineBottom == null) {
        break missingId;
      }

      id = R.id.playing_voice_iv;
      ImageView playingVoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (playingVoiceIv == null) {
        break missingId;
      }

      id = R.id.service_list_item_image;
      ImageView serviceListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemImage == null) {
        break missingId;
      }

      id = R.id.service_list_item_time;
      TextView serviceListItemTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTime == null) {
        break missingId;
      }

      id = R.id.service_list_item_title;
      TextView serviceListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTitle == null) {
        break missingId;
      }

      return new VoiceReadingListItemBinding((LinearLayout) rootView, divideLineBottom,
          playingVoiceIv, serviceListItemImage, serviceListItemTime, serviceListItemTitle);
    }
    // Example: with service_list_item_time absent, the first three lookups succeed, id is left at
    // R.id.service_list_item_time, and service_list_item_title is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
