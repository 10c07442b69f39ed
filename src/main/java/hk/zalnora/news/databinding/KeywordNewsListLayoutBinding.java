/*
 * Gives typed access to the keyword_news_list_layout layout, whose LinearLayout root holds five
 * children of mixed types. inflate produces the tree and forwards the root to bind. bind looks up
 * btn_more, content, img_back, layout_btn_share and title in that order, stopping at the first
 * gap. A successful bind returns an object carrying all five children and the root.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class KeywordNewsListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a RelativeLayout, so the view under btn_more must be that class or an assignment
   * during bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnMore;

  /**
   * Held as a FrameLayout, so a view under content of an unrelated class fails in bind with a
   * ClassCastException instead of being stored.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView layoutBtnShare;

  @NonNull
  public final TextView title;

  private KeywordNewsListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMore, @NonNull FrameLayout content, @NonNull ImageView imgBack,
      @NonNull ImageView layoutBtnShare, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.content = content;
    this.imgBack = imgBack;
    this.layoutBtnShare = layoutBtnShare;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeywordNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeywordNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without letting the inflater attach gives the root correct layout params.
    // It also returns the root itself. A later addView happens only when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.keyword_news_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordNewsListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup ends the block with id still set to that lookup. Example: with
    // btn_more present and content absent, the message ends in "hk.zalnora.news:id/content", and
    // img_back, layout_btn_share and title are never searched.
    missingId: {
      id = R.id.btn_more;
      RelativeLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_btn_share;
      ImageView layoutBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnShare == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five children are non-null here. A root that is not a LinearLayout makes this cast
      // throw a ClassCastException.
      return new KeywordNewsListLayoutBinding((LinearLayout) rootView, btnMore, content, imgBack,
          layoutBtnShare, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
