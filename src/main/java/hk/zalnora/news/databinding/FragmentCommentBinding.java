/*
 * Binds fragment_comment to a Button and a MyListView under a FrameLayout root. inflate builds the
 * tree and bind resolves both children by id, failing with a NullPointerException that names
 * whichever id is missing first. Callers work with the returned binding's fields.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.wenzheng.View.MyListView;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btLookmore;

  @NonNull
  public final MyListView lvListview;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private FragmentCommentBinding(@NonNull FrameLayout rootView, @NonNull Button btLookmore,
      @NonNull MyListView lvListview) {
    this.rootView = rootView;
    this.btLookmore = btLookmore;
    this.lvListview = lvListview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs the root's layout params; the attach happens below only when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // bt_lookmore is checked before lv_listview, so with both missing the message names
    // bt_lookmore.
    missingId: {
      id = R.id.bt_lookmore;
      Button btLookmore = ViewBindings.findChildViewById(rootView, id);
      if (btLookmore == null) {
        break missingId;
      }

      id = R.id.lv_listview;
      MyListView lvListview = ViewBindings.findChildViewById(rootView, id);
      if (lvListview == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new FragmentCommentBinding((FrameLayout) rootView, btLookmore, lvListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
