/*
 * Binds activity_search_service_column: a LinearLayout top view and six children, with a
 * RelativeLayout at search_btn and a TextView at title_tv. inflate builds the tree and forwards
 * its top view to bind. bind checks each id in field order, throws naming the first absent one,
 * and otherwise calls the private constructor, so the instance holds only non-null final
 * references.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySearchServiceColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * Typed RelativeLayout, so the view at search_btn must be that class or a subclass for the cast
   * in bind to pass.
   */
  @NonNull
  public final RelativeLayout searchBtn;

  @NonNull
  public final EditText searchKeyword;

  @NonNull
  public final TextView titleTv;

  private ActivitySearchServiceColumnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnReturn, @NonNull FrameLayout content, @NonNull ImageView deleteIcon,
      @NonNull RelativeLayout searchBtn, @NonNull EditText searchKeyword,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.content = content;
    this.deleteIcon = deleteIcon;
    this.searchBtn = searchBtn;
    this.searchKeyword = searchKeyword;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchServiceColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchServiceColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent while still
    // returning the inflated view that bind needs.
    View root = inflater.inflate(R.layout.activity_search_service_column, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchServiceColumnBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Missing views are reported one at a time. If both delete_icon and title_tv are absent, only
    // delete_icon is named, because the break happens at the first null.
    missingId: {
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.search_btn;
      RelativeLayout searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_keyword;
      EditText searchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyword == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast happens last, after all six children have been found.
      return new ActivitySearchServiceColumnBinding((LinearLayout) rootView, btnReturn, content,
          deleteIcon, searchBtn, searchKeyword, titleTv);
    }
    // getResourceName expands the id to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
