/*
 * Binds the topic order list screen layout, rooted at a LinearLayout, to seven children. These are
 * a RelativeLayout, a back ImageView, an IndexableLayout from the indexablerv library, three
 * TextViews and a RecyclerView. inflate loads the layout and passes its root to bind, which
 * resolves each child by id and only then calls the private constructor. Any missing child stops
 * the lookups and throws a NullPointerException with that child's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

import me.yokeyword.indexablerv.IndexableLayout;

public final class ActivityTopicOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout divideLine;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as the library's IndexableLayout. A view with this id but of another class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final TextView orderLetterTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind with every argument already checked for null.
   */
  private ActivityTopicOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout divideLine, @NonNull ImageView imgBack,
      @NonNull IndexableLayout indexableLayout, @NonNull TextView orderLetterTv,
      @NonNull TextView orderTimeTv, @NonNull RecyclerView recycleView, @NonNull TextView title) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.imgBack = imgBack;
    this.indexableLayout = indexableLayout;
    this.orderLetterTv = orderLetterTv;
    this.orderTimeTv = orderTimeTv;
    this.recycleView = recycleView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters. The root is added to parent
    // below when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_topic_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicOrderListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups follow field order. For example, with divide_line, img_back and indexableLayout
    // found but order_letter_tv missing, the fourth lookup breaks out with id equal to
    // R.id.order_letter_tv. The last three children are never searched.
    missingId: {
      id = R.id.divide_line;
      RelativeLayout divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.order_letter_tv;
      TextView orderLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (orderLetterTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups pass. So a root of the wrong type
      // shows up as ClassCastException only when every child exists.
      return new ActivityTopicOrderListBinding((LinearLayout) rootView, divideLine, imgBack,
          indexableLayout, orderLetterTv, orderTimeTv, recycleView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
