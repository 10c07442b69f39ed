/*
 * Binds the item_reporter layout, a RelativeLayout root with four TextViews and one
 * CircleImageView. inflate builds the tree and then calls bind. bind resolves every child by ID in
 * a fixed order and stops at the first one it cannot find. The resulting object keeps all five
 * children, plus the root, as fields.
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

public final class ItemReporterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView funsNum;

  @NonNull
  public final TextView payAttention;

  @NonNull
  public final CircleImageView reporterIcon;

  @NonNull
  public final TextView reporterName;

  @NonNull
  public final TextView storyNum;

  private ItemReporterBinding(@NonNull RelativeLayout rootView, @NonNull TextView funsNum,
      @NonNull TextView payAttention, @NonNull CircleImageView reporterIcon,
      @NonNull TextView reporterName, @NonNull TextView storyNum) {
    this.rootView = rootView;
    this.funsNum = funsNum;
    this.payAttention = payAttention;
    this.reporterIcon = reporterIcon;
    this.reporterName = reporterName;
    this.storyNum = storyNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReporterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root.
    // The root is then added by hand only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_reporter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReporterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order funs_num, pay_attention, reporter_icon, reporter_name, story_num,
    // and the first miss ends the search. Example: if pay_attention and story_num are both absent,
    // id still holds pay_attention when the loop breaks. The message then names only
    // "hk.zalnora.news:id/pay_attention", and story_num is never checked.
    missingId: {
      id = R.id.funs_num;
      TextView funsNum = ViewBindings.findChildViewById(rootView, id);
      if (funsNum == null) {
        break missingId;
      }

      id = R.id.pay_attention;
      TextView payAttention = ViewBindings.findChildViewById(rootView, id);
      if (payAttention == null) {
        break missingId;
      }

      id = R.id.reporter_icon;
      CircleImageView reporterIcon = ViewBindings.findChildViewById(rootView, id);
      if (reporterIcon == null) {
        break missingId;
      }

      id = R.id.reporter_name;
      TextView reporterName = ViewBindings.findChildViewById(rootView, id);
      if (reporterName == null) {
        break missingId;
      }

      id = R.id.story_num;
      TextView storyNum = ViewBindings.findChildViewById(rootView, id);
      if (storyNum == null) {
        break missingId;
      }

      // Only reached when all five lookups returned a view. The root must be a RelativeLayout or
      // the cast throws a ClassCastException.
      return new ItemReporterBinding((RelativeLayout) rootView, funsNum, payAttention, reporterIcon,
          reporterName, storyNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
