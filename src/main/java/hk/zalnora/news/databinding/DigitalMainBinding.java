/*
 * Maps the digital_main layout onto typed fields: a RelativeLayout root with a return ImageView, a
 * FrameLayout, a TextView and a LinearLayout. inflate hands the new tree to bind, which checks the
 * four child IDs in field order. bind returns the binding only if all four are found, and
 * otherwise throws naming the first one missing.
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

public final class DigitalMainBinding implements ViewBinding {
  /**
   * A RelativeLayout here, unlike most bindings in this package, so getRoot() is declared to
   * return that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView paperName;

  @NonNull
  public final LinearLayout titleBar;

  private DigitalMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnReturn,
      @NonNull FrameLayout content, @NonNull TextView paperName, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.content = content;
    this.paperName = paperName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so that the parent's layout params apply, then added by hand
   * only when attachToParent is true. That path needs a non-null parent.
   */
  @NonNull
  public static DigitalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digital_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Checked in the order btn_return, content, paper_name, title_bar. If paper_name and title_bar
    // are both absent, only paper_name is reported.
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

      id = R.id.paper_name;
      TextView paperName = ViewBindings.findChildViewById(rootView, id);
      if (paperName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root of another type, even after
      // all children were found.
      return new DigitalMainBinding((RelativeLayout) rootView, btnReturn, content, paperName,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
