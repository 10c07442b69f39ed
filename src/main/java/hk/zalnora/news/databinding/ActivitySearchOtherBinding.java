/*
 * Binds activity_search_other: a LinearLayout top view plus five children, including an EditText
 * and a FrameLayout at id content. inflate creates the tree and passes the top view to bind. bind
 * resolves each child by id, throws on the first miss, and only then constructs the instance.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActivitySearchOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  /**
   * Resolved from the app's R.id.content rather than android.R.id.content, so it refers to the
   * child declared in this layout.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchKeyword;

  /**
   * Private. bind passes in views it has already checked, and every field is final, so each field
   * stays non-null for the object's lifetime.
   */
  private ActivitySearchOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnReturn, @NonNull FrameLayout content, @NonNull ImageView deleteIcon,
      @NonNull ImageView searchIcon, @NonNull EditText searchKeyword) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.content = content;
    this.deleteIcon = deleteIcon;
    this.searchIcon = searchIcon;
    this.searchKeyword = searchKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the top view's layout_ attributes get no LayoutParams from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent; bind needs the new top view so it can cast
    // it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_search_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOtherBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A missing child ends the block. With btn_return and content present but delete_icon absent,
    // id is R.id.delete_icon when the exception is built.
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

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_keyword;
      EditText searchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyword == null) {
        break missingId;
      }

      return new ActivitySearchOtherBinding((LinearLayout) rootView, btnReturn, content, deleteIcon,
          searchIcon, searchKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
