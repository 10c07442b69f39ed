/*
 * Turns the fragment_wen_zheng layout into an object holding its LinearLayout root and one
 * KJListView. inflate creates the tree and bind looks the list up by id, throwing if it is absent.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

import org.kymjs.aframe.ui.widget.KJListView;

public final class FragmentWenZhengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KJListView lvQuestionlist;

  private FragmentWenZhengBinding(@NonNull LinearLayout rootView,
      @NonNull KJListView lvQuestionlist) {
    this.rootView = rootView;
    this.lvQuestionlist = lvQuestionlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWenZhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWenZhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; attaching is done by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wen_zheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWenZhengBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lv_questionlist;
      KJListView lvQuestionlist = ViewBindings.findChildViewById(rootView, id);
      if (lvQuestionlist == null) {
        break missingId;
      }

      // Reached only when lv_questionlist was found; the root is cast to LinearLayout only at this
      // point.
      return new FragmentWenZhengBinding((LinearLayout) rootView, lvQuestionlist);
    }
    // Only one lookup exists, so id here is always R.id.lv_questionlist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
