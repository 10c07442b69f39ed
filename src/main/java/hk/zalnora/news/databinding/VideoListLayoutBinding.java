/*
 * Gives typed access to the seven child views of the video_list_layout resource, whose root is a
 * LinearLayout: a ViewPager, two TextViews and four RelativeLayouts. inflate builds the tree and
 * passes its root to bind. bind looks each child up by ID. It either hands all of them with the
 * root to the private constructor or throws NullPointerException naming the first ID it could not
 * find. Every field is final and set once, so a binding always refers to the views it was built
 * from.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import hk.zalnora.news.R;

public final class VideoListLayoutBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the given root to that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout divideLine;

  @NonNull
  public final RelativeLayout divideLine2;

  /**
   * Pager found under R.id.news_pager; the binding stores it but sets no adapter or listener on
   * it.
   */
  @NonNull
  public final ViewPager newsPager;

  @NonNull
  public final RelativeLayout smallvideoLayout;

  @NonNull
  public final TextView smallvideoTxt;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final TextView videoTxt;

  private VideoListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout divideLine, @NonNull RelativeLayout divideLine2,
      @NonNull ViewPager newsPager, @NonNull RelativeLayout smallvideoLayout,
      @NonNull TextView smallvideoTxt, @NonNull RelativeLayout videoLayout,
      @NonNull TextView videoTxt) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.divideLine2 = divideLine2;
    this.newsPager = newsPager;
    this.smallvideoLayout = smallvideoLayout;
    this.smallvideoTxt = smallvideoTxt;
    this.videoLayout = videoLayout;
    this.videoTxt = videoTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation without attaching; attaching happens only when
   * asked, and then parent must be non-null.
   */
  @NonNull
  public static VideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the constructor call throws ClassCastException
   * once every lookup has passed.
   */
  @NonNull
  public static VideoListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.divide_line;
      RelativeLayout divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.divide_line2;
      RelativeLayout divideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine2 == null) {
        break missingId;
      }

      id = R.id.news_pager;
      // Returns null when no descendant of the root has this ID, which sends control past the
      // return to the exception.
      ViewPager newsPager = ViewBindings.findChildViewById(rootView, id);
      if (newsPager == null) {
        break missingId;
      }

      id = R.id.smallvideo_layout;
      RelativeLayout smallvideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallvideoLayout == null) {
        break missingId;
      }

      id = R.id.smallvideo_txt;
      TextView smallvideoTxt = ViewBindings.findChildViewById(rootView, id);
      if (smallvideoTxt == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_txt;
      TextView videoTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoTxt == null) {
        break missingId;
      }

      return new VideoListLayoutBinding((LinearLayout) rootView, divideLine, divideLine2, newsPager,
          smallvideoLayout, smallvideoTxt, videoLayout, videoTxt);
    }
    // Example: if only news_pager is absent, both divide_line lookups succeed, id is left at
    // R.id.news_pager, and the message ends in id/news_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
