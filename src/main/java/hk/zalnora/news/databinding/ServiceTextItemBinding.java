/*
 * Holds typed references to the left-line image and title text inside the service_text_item
 * layout, whose root is a RelativeLayout. Both inflate methods build the tree and end in bind.
 * bind checks that each child exists, then stores it in a public final field. After that, code
 * reads the fields directly instead of calling findViewById again.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ServiceTextItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftLineIv;

  @NonNull
  public final TextView titleTv;

  private ServiceTextItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftLineIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.leftLineIv = leftLineIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a non-null parent can still supply layout parameters, then
    // adds the view explicitly; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.service_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceTextItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent the error names left_line_iv,
      // because the block exits before title_tv is tried.
      id = R.id.left_line_iv;
      ImageView leftLineIv = ViewBindings.findChildViewById(rootView, id);
      if (leftLineIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ServiceTextItemBinding((RelativeLayout) rootView, leftLineIv, titleTv);
    }
    // getResourceName turns the numeric id left in id into its full resource name, so the
    // exception names the view that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
