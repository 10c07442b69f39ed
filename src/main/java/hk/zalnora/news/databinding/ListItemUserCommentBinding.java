/*
 * Binds the list_item_user_comment layout, a LinearLayout root holding four TextView children, so
 * a caller can fill one comment row through fields instead of id lookups. inflate creates the tree
 * and hands it to bind. bind finds the four children in a fixed order and either builds the
 * binding or throws, naming the first absent one.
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

public final class ListItemUserCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCommentDescription;

  @NonNull
  public final TextView itemCommentTime;

  @NonNull
  public final TextView itemNewsTitle;

  @NonNull
  public final TextView itemZanCount;

  private ListItemUserCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCommentDescription, @NonNull TextView itemCommentTime,
      @NonNull TextView itemNewsTitle, @NonNull TextView itemZanCount) {
    this.rootView = rootView;
    this.itemCommentDescription = itemCommentDescription;
    this.itemCommentTime = itemCommentTime;
    this.itemNewsTitle = itemNewsTitle;
    this.itemZanCount = itemZanCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have nothing to apply to; the three-argument form
   * with the target container as parent keeps them.
   */
  @NonNull
  public static ListItemUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserCommentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the exception below.
    int id;
    // Lookups run in the order description, time, news title, zan count. For example, if only
    // item_news_title is absent, the first two succeed, id is R.id.item_news_title at the break,
    // and item_zan_count is not searched for.
    missingId: {
      id = R.id.item_comment_description;
      TextView itemCommentDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentDescription == null) {
        break missingId;
      }

      id = R.id.item_comment_time;
      TextView itemCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTime == null) {
        break missingId;
      }

      id = R.id.item_news_title;
      TextView itemNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsTitle == null) {
        break missingId;
      }

      id = R.id.item_zan_count;
      TextView itemZanCount = ViewBindings.findChildViewById(rootView, id);
      if (itemZanCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; another root type
      // gives ClassCastException here.
      return new ListItemUserCommentBinding((LinearLayout) rootView, itemCommentDescription,
          itemCommentTime, itemNewsTitle, itemZanCount);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
