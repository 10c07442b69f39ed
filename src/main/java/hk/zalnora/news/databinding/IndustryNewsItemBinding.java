/*
 * Holds typed references to one row rooted in a LinearLayout: an image view, two RelativeLayout
 * containers and two text views. Both inflate overloads create the row and pass its root to bind,
 * which checks the five children in declaration order and only then calls the private constructor.
 * The first null lookup ends bind with an exception naming that id, so later children are never
 * searched. The fields are final and public, set once per row.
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

public final class IndustryNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemImage;

  @NonNull
  public final RelativeLayout serviceItemLayout;

  @NonNull
  public final RelativeLayout serviceListItemCommentCountRelativeLayout;

  @NonNull
  public final TextView tvIndustryNewsItemTitle;

  @NonNull
  public final TextView tvTime;

  private IndustryNewsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemImage,
      @NonNull RelativeLayout serviceItemLayout,
      @NonNull RelativeLayout serviceListItemCommentCountRelativeLayout,
      @NonNull TextView tvIndustryNewsItemTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgItemImage = imgItemImage;
    this.serviceItemLayout = serviceItemLayout;
    this.serviceListItemCommentCountRelativeLayout = serviceListItemCommentCountRelativeLayout;
    this.tvIndustryNewsItemTitle = tvIndustryNewsItemTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, which contains the view behind every other field.
    return rootView;
  }

  @NonNull
  public static IndustryNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated view instead of parent is what lets bind treat root as this row's
    // LinearLayout; attaching, when asked, happens afterwards with addView.
    View root = inflater.inflate(R.layout.industry_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryNewsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.img_item_image;
      ImageView imgItemImage = ViewBindings.findChildViewById(rootView, id);
      if (imgItemImage == null) {
        break missingId;
      }

      id = R.id.service_item_layout;
      RelativeLayout serviceItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemLayout == null) {
        break missingId;
      }

      id = R.id.service_list_item_comment_count_relativeLayout;
      // Example: a row that has img_item_image and service_item_layout but lacks this container
      // breaks here, so id holds R.id.service_list_item_comment_count_relativeLayout and
      // tv_industry_news_item_title and tv_time stay unchecked.
      RelativeLayout serviceListItemCommentCountRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCommentCountRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_industry_news_item_title;
      TextView tvIndustryNewsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryNewsItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All five lookups succeeded; the LinearLayout cast is the last check and fails with
      // ClassCastException for any other root type.
      return new IndustryNewsItemBinding((LinearLayout) rootView, imgItemImage, serviceItemLayout,
          serviceListItemCommentCountRelativeLayout, tvIndustryNewsItemTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
