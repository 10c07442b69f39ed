/*
 * Binds server_fragment_layout, a LinearLayout root with a header ImageView, two nested
 * LinearLayouts and a RelativeLayout. The one-argument inflate delegates to the three-argument one
 * with no parent, which inflates the layout and calls bind. bind finds the four IDs in order and
 * constructs the binding only when all of them exist; otherwise it throws with the name of the
 * first one missing.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ServerFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewHead;

  @NonNull
  public final LinearLayout linearLayoutHeaderView;

  /**
   * linearLayoutHeaderView and llGridviewlist share the LinearLayout type, so their order in the
   * constructor call is checked only by position, not by the compiler.
   */
  @NonNull
  public final LinearLayout llGridviewlist;

  @NonNull
  public final RelativeLayout relativeLayoutTitle;

  private ServerFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewHead, @NonNull LinearLayout linearLayoutHeaderView,
      @NonNull LinearLayout llGridviewlist, @NonNull RelativeLayout relativeLayoutTitle) {
    this.rootView = rootView;
    this.imageviewHead = imageviewHead;
    this.linearLayoutHeaderView = linearLayoutHeaderView;
    this.llGridviewlist = llGridviewlist;
    this.relativeLayoutTitle = relativeLayoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML are not applied as LayoutParams, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.server_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerFragmentLayoutBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's ID.
    int id;
    // The order is imageview_head, linearLayout_header_view, ll_gridviewlist,
    // relativeLayout_title; with the last two missing, the exception names ll_gridviewlist.
    missingId: {
      id = R.id.imageview_head;
      ImageView imageviewHead = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHead == null) {
        break missingId;
      }

      id = R.id.linearLayout_header_view;
      LinearLayout linearLayoutHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHeaderView == null) {
        break missingId;
      }

      id = R.id.ll_gridviewlist;
      LinearLayout llGridviewlist = ViewBindings.findChildViewById(rootView, id);
      if (llGridviewlist == null) {
        break missingId;
      }

      id = R.id.relativeLayout_title;
      RelativeLayout relativeLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTitle == null) {
        break missingId;
      }

      return new ServerFragmentLayoutBinding((LinearLayout) rootView, imageviewHead,
          linearLayoutHeaderView, llGridviewlist, relativeLayoutTitle);
    }
    // For a missing relativeLayout_title the message ends in :id/relativeLayout_title after the
    // package prefix that getResourceName supplies.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
