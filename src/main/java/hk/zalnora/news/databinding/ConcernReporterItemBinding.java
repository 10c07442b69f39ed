/*
 * Binds a concern_reporter_item row: a RelativeLayout root with two TextViews and a
 * CircleImageView from the de.hdodenhof library. inflate produces the tree, and bind resolves the
 * three children in order, throwing a NullPointerException that names the first absent id.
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

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class ConcernReporterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView payAttention;

  /**
   * Typed as CircleImageView, so the view with the user_icon id must be that class; a plain
   * ImageView under that id fails the generic lookup's cast.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userName;

  private ConcernReporterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView payAttention, @NonNull CircleImageView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.payAttention = payAttention;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcernReporterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcernReporterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the root takes the parent's layout params without being
    // added; the conditional addView below is the only attach step.
    View root = inflater.inflate(R.layout.concern_reporter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcernReporterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pay_attention;
      TextView payAttention = ViewBindings.findChildViewById(rootView, id);
      if (payAttention == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; the three children are passed in field order.
      return new ConcernReporterItemBinding((RelativeLayout) rootView, payAttention, userIcon,
          userName);
    }
    // Reached only via break; if user_name is the only missing child, id holds R.id.user_name and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
