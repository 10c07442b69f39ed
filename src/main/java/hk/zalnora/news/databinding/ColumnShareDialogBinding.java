/*
 * Gives typed access to the column_share_dialog layout: under a LinearLayout root, three
 * LinearLayouts named as buttons, plus an ImageView and a TextView named for the subscribe entry.
 * inflate builds the tree and passes its root to bind. bind resolves the five child IDs in order
 * and constructs the object only if all are found; otherwise it throws, naming the first missing
 * ID.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ColumnShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout columnDesktopBtn;

  @NonNull
  public final LinearLayout columnShareBtn;

  @NonNull
  public final LinearLayout columnSubscribeBtn;

  /**
   * The subscribe image and text are bound as separate fields from their LinearLayout, so each can
   * be updated on its own.
   */
  @NonNull
  public final ImageView columnSubscribeIv;

  @NonNull
  public final TextView columnSubscribeTv;

  private ColumnShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout columnDesktopBtn, @NonNull LinearLayout columnShareBtn,
      @NonNull LinearLayout columnSubscribeBtn, @NonNull ImageView columnSubscribeIv,
      @NonNull TextView columnSubscribeTv) {
    this.rootView = rootView;
    this.columnDesktopBtn = columnDesktopBtn;
    this.columnShareBtn = columnShareBtn;
    this.columnSubscribeBtn = columnSubscribeBtn;
    this.columnSubscribeIv = columnSubscribeIv;
    this.columnSubscribeTv = columnSubscribeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the attach step calls addView on it
   * directly.
   */
  @NonNull
  public static ColumnShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout root and not the parent,
    // which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.column_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all five lookups one failure exit. Leaving it early skips the
    // constructor entirely.
    missingId: {
      id = R.id.column_desktop_btn;
      LinearLayout columnDesktopBtn = ViewBindings.findChildViewById(rootView, id);
      if (columnDesktopBtn == null) {
        break missingId;
      }

      id = R.id.column_share_btn;
      LinearLayout columnShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (columnShareBtn == null) {
        break missingId;
      }

      id = R.id.column_subscribe_btn;
      LinearLayout columnSubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (columnSubscribeBtn == null) {
        break missingId;
      }

      id = R.id.column_subscribe_iv;
      ImageView columnSubscribeIv = ViewBindings.findChildViewById(rootView, id);
      if (columnSubscribeIv == null) {
        break missingId;
      }

      id = R.id.column_subscribe_tv;
      TextView columnSubscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (columnSubscribeTv == null) {
        break missingId;
      }

      // This point is reached only when all five views were found. The root must itself be a
      // LinearLayout or the cast throws.
      return new ColumnShareDialogBinding((LinearLayout) rootView, columnDesktopBtn, columnShareBtn,
          columnSubscribeBtn, columnSubscribeIv, columnSubscribeTv);
    }
    // The integer ID of the failed lookup is converted to its resource name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
