/*
 * Holds typed references to the views of the scroll view screenshot layout, so callers read fields
 * instead of looking views up by id. Either inflate variant builds the layout and hands its root
 * to bind. bind looks up each required child by id and returns a binding only when every one is
 * present. The root must be a ScrollView, and that same object also serves as commentShotLy.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

/**
 * Fields are set once in the private constructor and are final, so a binding stays tied to one
 * view tree.
 */
public final class ScrollviewShotBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView authorAddress;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ScrollView commentShotLy;

  @NonNull
  public final TextView contentShot;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final ListView lvCommentShot;

  @NonNull
  public final TextView titleShot;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private ScrollviewShotBinding(@NonNull ScrollView rootView, @NonNull TextView authorAddress,
      @NonNull TextView authorName, @NonNull ScrollView commentShotLy,
      @NonNull TextView contentShot, @NonNull ImageView imgLogo, @NonNull ImageView imgQrcode,
      @NonNull ListView lvCommentShot, @NonNull TextView titleShot) {
    this.rootView = rootView;
    this.authorAddress = authorAddress;
    this.authorName = authorName;
    this.commentShotLy = commentShotLy;
    this.contentShot = contentShot;
    this.imgLogo = imgLogo;
    this.imgQrcode = imgQrcode;
    this.lvCommentShot = lvCommentShot;
    this.titleShot = titleShot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ScrollviewShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollviewShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still using false lets the inflater build layout params suited to that
    // parent, and the view is then added by hand below. That addView call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.scrollview_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollviewShotBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.author_address;
      TextView authorAddress = ViewBindings.findChildViewById(rootView, id);
      if (authorAddress == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      // No lookup here: commentShotLy is the root itself, cast to ScrollView, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      ScrollView commentShotLy = (ScrollView) rootView;

      id = R.id.content_shot;
      TextView contentShot = ViewBindings.findChildViewById(rootView, id);
      if (contentShot == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.lv_comment_shot;
      ListView lvCommentShot = ViewBindings.findChildViewById(rootView, id);
      if (lvCommentShot == null) {
        break missingId;
      }

      id = R.id.title_shot;
      TextView titleShot = ViewBindings.findChildViewById(rootView, id);
      if (titleShot == null) {
        break missingId;
      }

      return new ScrollviewShotBinding((ScrollView) rootView, authorAddress, authorName,
          commentShotLy, contentShot, imgLogo, imgQrcode, lvCommentShot, titleShot);
    }
    // Reached only through a break, so id still holds the last id tried. With both img_logo and
    // img_qrcode absent, the message names img_logo, the first in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
