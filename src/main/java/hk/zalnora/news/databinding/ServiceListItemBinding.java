/*
 * Binds the larger row layout, giving thirty-two public final fields: thirty-one views and one
 * nested binding, plus the root. inflate builds the tree without letting the inflater attach it
 * and then calls bind. bind walks the required IDs in a fixed order and hands the column header
 * child to its own nested binding. It takes the root itself for serviceListItemLayout and throws
 * on the first ID it cannot find. The private constructor runs only when every lookup has
 * succeeded, so each view field it fills was actually found.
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

import org.kymjs.aframe.ui.widget.HorizontalListView2;

public final class ServiceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioImage;

  /**
   * A nested binding over the subtree found under column_header_layout, not a plain view; that
   * subtree's children are reached through this binding's own fields.
   */
  @NonNull
  public final ColumnHeaderItemBinding columnHeaderLayout;

  @NonNull
  public final HorizontalListView2 concernReporterListview;

  @NonNull
  public final RelativeLayout divideLineBottom;

  @NonNull
  public final TextView historyReadtime;

  @NonNull
  public final ImageView newsImageCollectionIcon;

  @NonNull
  public final TextView newsImageCollectionText;

  @NonNull
  public final ImageView newsStyleImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout serviceItemLayout;

  @NonNull
  public final LinearLayout serviceListItemCategory;

  @NonNull
  public final TextView serviceListItemCommentCount;

  @NonNull
  public final RelativeLayout serviceListItemCommentCountRelativeLayout;

  @NonNull
  public final ImageView serviceListItemCommentImage;

  @NonNull
  public final RelativeLayout serviceListItemCommentLayout;

  @NonNull
  public final ImageView serviceListItemHuatiImage;

  @NonNull
  public final TextView serviceListItemHuatiTxt;

  @NonNull
  public final ImageView serviceListItemImage;

  @NonNull
  public final LinearLayout serviceListItemLayout;

  @NonNull
  public final ImageView serviceListItemSelect;

  @NonNull
  public final TextView serviceListItemTime;

  @NonNull
  public final TextView serviceListItemTitle;

  @NonNull
  public final RelativeLayout subcolunmDivideLineBottom;

  @NonNull
  public final RelativeLayout subcolunmDivideLineTop;

  @NonNull
  public final RelativeLayout subtopicLoadmore;

  @NonNull
  public final TextView subtopicMore;

  @NonNull
  public final RelativeLayout subtopicNameLayout;

  @NonNull
  public final TextView subtopicNameTitle;

  @NonNull
  public final TextView time24;

  @NonNull
  public final ImageView time24Image;

  @NonNull
  public final RelativeLayout time24LineLayout;

  @NonNull
  public final ImageView verticalLine;

  private ServiceListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView audioImage,
      @NonNull ColumnHeaderItemBinding columnHeaderLayout,
      @NonNull HorizontalListView2 concernReporterListview,
      @NonNull RelativeLayout divideLineBottom, @NonNull TextView historyReadtime,
      @NonNull ImageView newsImageCollectionIcon, @NonNull TextView newsImageCollectionText,
      @NonNull ImageView newsStyleImage, @NonNull ImageView playImage,
      @NonNull RelativeLayout serviceItemLayout, @NonNull LinearLayout serviceListItemCategory,
      @NonNull TextView serviceListItemCommentCount,
      @NonNull RelativeLayout serviceListItemCommentCountRelativeLayout,
      @NonNull ImageView serviceListItemCommentImage,
      @NonNull RelativeLayout serviceListItemCommentLayout,
      @NonNull ImageView serviceListItemHuatiImage, @NonNull TextView serviceListItemHuatiTxt,
      @NonNull ImageView serviceListItemImage, @NonNull LinearLayout serviceListItemLayout,
      @NonNull ImageView serviceListItemSelect, @NonNull TextView serviceListItemTime,
      @NonNull TextView serviceListItemTitle, @NonNull RelativeLayout subcolunmDivideLineBottom,
      @NonNull RelativeLayout subcolunmDivideLineTop, @NonNull RelativeLayout subtopicLoadmore,
      @NonNull TextView subtopicMore, @NonNull RelativeLayout subtopicNameLayout,
      @NonNull TextView subtopicNameTitle, @NonNull TextView time24,
      @NonNull ImageView time24Image, @NonNull RelativeLayout time24LineLayout,
      @NonNull ImageView verticalLine) {
    // Only stores references; bind has already null-checked every view it looked up, so the
    // constructor does no checks of its own.
    this.rootView = rootView;
    this.audioImage = audioImage;
    this.columnHeaderLayout = columnHeaderLayout;
    this.concernReporterListview = concernReporterListview;
    this.divideLineBottom = divideLineBottom;
    this.historyReadtime = historyReadtime;
    this.newsImageCollectionIcon = newsImageCollectionIcon;
    this.newsImageCollectionText = newsImageCollectionText;
    this.newsStyleImage = newsStyleImage;
    this.playImage = playImage;
    this.serviceItemLayout = serviceItemLayout;
    this.serviceListItemCategory = serviceListItemCategory;
    this.serviceListItemCommentCount = serviceListItemCommentCount;
    this.serviceListItemCommentCountRelativeLayout = serviceListItemCommentCountRelativeLayout;
    this.serviceListItemCommentImage = serviceListItemCommentImage;
    this.serviceListItemCommentLayout = serviceListItemCommentLayout;
    this.serviceListItemHuatiImage = serviceListItemHuatiImage;
    this.serviceListItemHuatiTxt = serviceListItemHuatiTxt;
    this.serviceListItemImage = serviceListItemImage;
    this.serviceListItemLayout = serviceListItemLayout;
    this.serviceListItemSelect = serviceListItemSelect;
    this.serviceListItemTime = serviceListItemTime;
    this.serviceListItemTitle = serviceListItemTitle;
    this.subcolunmDivideLineBottom = subcolunmDivideLineBottom;
    this.subcolunmDivideLineTop = subcolunmDivideLineTop;
    this.subtopicLoadmore = subtopicLoadmore;
    this.subtopicMore = subtopicMore;
    this.subtopicNameLayout = subtopicNameLayout;
    this.subtopicNameTitle = subtopicNameTitle;
    this.time24 = time24;
    this.time24Image = time24Image;
    this.time24LineLayout = time24LineLayout;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below instead of by the inflater, so parent serves only for
    // layout params here; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.service_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves its ID in id.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent: only the
      // first missing one reaches the exception.
      id = R.id.audio_image;
      ImageView audioImage = ViewBindings.findChildViewById(rootView, id);
      if (audioImage == null) {
        break missingId;
      }

      id = R.id.column_header_layout;
      // Fetched as a plain View because it is not stored directly; it is checked for null before
      // being handed to the nested binding.
      View columnHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws surfaces ahead of a
      // missing ID further down the list.
      ColumnHeaderItemBinding binding_columnHeaderLayout = ColumnHeaderItemBinding.bind(columnHeaderLayout);

      id = R.id.concern_reporter_listview;
      // The generic lookup casts its result to the declared type, so a view with this ID that is
      // not a HorizontalListView2 gives a ClassCastException instead of the missing-ID error.
      HorizontalListView2 concernReporterListview = ViewBindings.findChildViewById(rootView, id);
      if (concernReporterListview == null) {
        break missingId;
      }

      id = R.id.divide_line_bottom;
      RelativeLayout divideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (divideLineBottom == null) {
        break missingId;
      }

      id = R.id.history_readtime;
      TextView historyReadtime = ViewBindings.findChildViewById(rootView, id);
      if (historyReadtime == null) {
        break missingId;
      }

      id = R.id.news_image_collection_icon;
      ImageView newsImageCollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsImageCollectionIcon == null) {
        break missingId;
      }

      id = R.id.news_image_collection_text;
      TextView newsImageCollectionText = ViewBindings.findChildViewById(rootView, id);
      if (newsImageCollectionText == null) {
        break missingId;
      }

      id = R.id.news_style_image;
      ImageView newsStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (newsStyleImage == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.service_item_layout;
      // A different view from serviceListItemLayout: this one comes from an ID lookup under the
      // root, while the other is the root itself.
      RelativeLayout serviceItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemLayout == null) {
        break missingId;
      }

      id = R.id.service_list_item_category;
      LinearLayout serviceListItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCategory == null) {
        break missingId;
      }

      id = R.id.service_list_item_comment_count;
      TextView serviceListItemCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCommentCount == null) {
        break missingId;
      }

      id = R.id.service_list_item_comment_count_relativeLayout;
      RelativeLayout serviceListItemCommentCountRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCommentCountRelativeLayout == null) {
        break missingId;
      }

      id = R.id.service_list_item_comment_image;
      ImageView serviceListItemCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCommentImage == null) {
        break missingId;
      }

      id = R.id.service_list_item_comment_layout;
      RelativeLayout serviceListItemCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCommentLayout == null) {
        break missingId;
      }

      id = R.id.service_list_item_huati_image;
      ImageView serviceListItemHuatiImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemHuatiImage == null) {
        break missingId;
      }

      // Every lookup here walks the tree under rootView again, so calling bind repeatedly on the
      // same row repeats all thirty-one searches; keeping the returned binding avoids that.
      id = R.id.service_list_item_huati_txt;
      TextView serviceListItemHuatiTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemHuatiTxt == null) {
        break missingId;
      }

      id = R.id.service_list_item_image;
      ImageView serviceListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemImage == null) {
        break missingId;
      }

      // No lookup happens here and id keeps its previous value, which does no harm because no
      // break follows before id is reassigned.
      LinearLayout serviceListItemLayout = (LinearLayout) rootView;

      id = R.id.service_list_item_select;
      ImageView serviceListItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemSelect == null) {
        break missingId;
      }

      // These two IDs have the same names as the title and time IDs in ServiceListItem9Binding;
      // each lookup only searches under its own rootView, so the two layouts do not clash.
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

      // Several neighbouring lookups fetch layouts of the same RelativeLayout type, so only the ID
      // tells them apart; two swapped IDs in the layout would bind without error but to the wrong
      // views.
      id = R.id.subcolunm_divide_line_bottom;
      RelativeLayout subcolunmDivideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (subcolunmDivideLineBottom == null) {
        break missingId;
      }

      id = R.id.subcolunm_divide_line_top;
      RelativeLayout subcolunmDivideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (subcolunmDivideLineTop == null) {
        break missingId;
      }

      id = R.id.subtopic_loadmore;
      RelativeLayout subtopicLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (subtopicLoadmore == null) {
        break missingId;
      }

      id = R.id.subtopic_more;
      TextView subtopicMore = ViewBindings.findChildViewById(rootView, id);
      if (subtopicMore == null) {
        break missingId;
      }

      id = R.id.subtopic_name_layout;
      RelativeLayout subtopicNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtopicNameLayout == null) {
        break missingId;
      }

      id = R.id.subtopic_name_title;
      TextView subtopicNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtopicNameTitle == null) {
        break missingId;
      }

      // time_24, time_24_image and time_24_line_layout are looked up one after another; if
      // time_24_image alone is absent, id holds R.id.time_24_image when the break fires and the
      // message names that resource.
      id = R.id.time_24;
      TextView time24 = ViewBindings.findChildViewById(rootView, id);
      if (time24 == null) {
        break missingId;
      }

      id = R.id.time_24_image;
      ImageView time24Image = ViewBindings.findChildViewById(rootView, id);
      if (time24Image == null) {
        break missingId;
      }

      id = R.id.time_24_line_layout;
      RelativeLayout time24LineLayout = ViewBindings.findChildViewById(rootView, id);
      if (time24LineLayout == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed; the argument order must match the
      // constructor's parameter order, since many neighbouring parameters share a type and a swap
      // would still compile.
      return new ServiceListItemBinding((LinearLayout) rootView, audioImage,
          binding_columnHeaderLayout, concernReporterListview, divideLineBottom, historyReadtime,
          newsImageCollectionIcon, newsImageCollectionText, newsStyleImage, playImage,
          serviceItemLayout, serviceListItemCategory, serviceListItemCommentCount,
          serviceListItemCommentCountRelativeLayout, serviceListItemCommentImage,
          serviceListItemCommentLayout, serviceListItemHuatiImage, serviceListItemHuatiTxt,
          serviceListItemImage, serviceListItemLayout, serviceListItemSelect, serviceListItemTime,
          serviceListItemTitle, subcolunmDivideLineBottom, subcolunmDivideLineTop, subtopicLoadmore,
          subtopicMore, subtopicNameLayout, subtopicNameTitle, time24, time24Image, time24LineLayout,
          verticalLine);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; this line
    // is reached only via a break, and every break follows an assignment to id, so id holds the ID
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
