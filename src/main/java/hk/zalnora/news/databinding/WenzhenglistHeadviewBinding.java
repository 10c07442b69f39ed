/*
 * Binds R.layout.wenzhenglist_headview to its RelativeLayout root and four required child views.
 * inflate builds the tree, optionally adds it to a parent, then calls bind. bind checks each id in
 * turn and throws on the first missing view, so a binding exists only once all four were found.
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

public final class WenzhenglistHeadviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llNewsQuestion;

  /**
   * Looked up beneath the root by its own id, so this is a nested RelativeLayout distinct from
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTop;

  private WenzhenglistHeadviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTop,
      @NonNull LinearLayout llNewsQuestion, @NonNull RelativeLayout rlTop, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.llNewsQuestion = llNewsQuestion;
    this.rlTop = rlTop;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WenzhenglistHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WenzhenglistHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. attachToParent
    // set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.wenzhenglist_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WenzhenglistHeadviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label lets each failed lookup skip the constructor call and fall through to the error
    // path, with id naming that view.
    missingId: {
      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_news_question;
      LinearLayout llNewsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llNewsQuestion == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new WenzhenglistHeadviewBinding((RelativeLayout) rootView, imgTop, llNewsQuestion,
          rlTop, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resource name, in package:type/entry form, of
    // the first view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
