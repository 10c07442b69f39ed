/*
 * Binds the list_item_user_like layout, a LinearLayout root with two TextView children found by
 * id. inflate builds the tree and passes it to bind, which returns the binding or throws, naming
 * the first child that is absent.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ListItemUserLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCommentCount;

  @NonNull
  public final TextView itemNewsTitle;

  private ListItemUserLikeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCommentCount, @NonNull TextView itemNewsTitle) {
    this.rootView = rootView;
    this.itemCommentCount = itemCommentCount;
    this.itemNewsTitle = itemNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_user_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserLikeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the exception below.
    int id;
    // item_comment_count is searched first, so if both children are missing, only that id is
    // named.
    missingId: {
      id = R.id.item_comment_count;
      TextView itemCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentCount == null) {
        break missingId;
      }

      // This is the same id the comment row binding uses. Each bind searches only under its own
      // root, so the two layouts do not interfere.
      id = R.id.item_news_title;
      TextView itemNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type would
      // surface as ClassCastException.
      return new ListItemUserLikeBinding((LinearLayout) rootView, itemCommentCount, itemNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
