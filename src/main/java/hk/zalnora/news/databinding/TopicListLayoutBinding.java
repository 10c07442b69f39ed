/*
 * Inflates the topic_list_layout resource, or wraps a tree that is already inflated, and holds
 * typed references to its six views with IDs plus the LinearLayout root. Both inflate overloads
 * end in bind, which looks up each view by ID and then builds the instance through the private
 * constructor. An instance therefore exists only when every view was found. Each field is final
 * and set once, and instances share no state.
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

public final class TopicListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to LinearLayout, so a root of any other type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView layoutBtnShare;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView title;

  private TopicListLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnMore,
      @NonNull FrameLayout content, @NonNull ImageView imgBack, @NonNull ImageView layoutBtnShare,
      @NonNull ImageView searchIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.content = content;
    this.imgBack = imgBack;
    this.layoutBtnShare = layoutBtnShare;
    this.searchIcon = searchIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards. Passing
   * parent still lets the root's layout parameters be built for that container. With
   * attachToParent true, parent must not be null, or addView fails.
   */
  @NonNull
  public static TopicListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    // Lookups run in field order and stop at the first miss. Example: if btn_more and content are
    // found but img_back is not, id still holds R.id.img_back when the break is taken, so the
    // message names img_back.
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

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a missing child is
      // reported before a root of the wrong type.
      return new TopicListLayoutBinding((LinearLayout) rootView, btnMore, content, imgBack,
          layoutBtnShare, searchIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
