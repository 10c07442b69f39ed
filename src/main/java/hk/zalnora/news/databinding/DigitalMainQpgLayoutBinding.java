/*
 * Maps the digital_main_qpg_layout LinearLayout root onto fifteen typed children: five ImageView
 * and RelativeLayout pairs, two button ImageViews, a FrameLayout, a LinearLayout, a TextView and a
 * top RelativeLayout. inflate produces the tree and bind resolves every ID in field order. bind
 * builds the binding only if all fifteen are present, and otherwise throws naming the first ID
 * that was not found.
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

public final class DigitalMainQpgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ImageView field with the suffix Iv has a matching RelativeLayout field with the suffix
   * Line. The pairs appear in the same order in the fields, the constructor and bind.
   */
  @NonNull
  public final ImageView bjcsfzxbIv;

  @NonNull
  public final RelativeLayout bjcsfzxbLine;

  @NonNull
  public final ImageView bjqnbIv;

  @NonNull
  public final RelativeLayout bjqnbLine;

  @NonNull
  public final ImageView bjrbIv;

  @NonNull
  public final RelativeLayout bjrbLine;

  @NonNull
  public final ImageView bjsbIv;

  @NonNull
  public final RelativeLayout bjsbLine;

  @NonNull
  public final ImageView bjwbIv;

  @NonNull
  public final RelativeLayout bjwbLine;

  /**
   * btnMore and btnReturn are both ImageViews, located by the IDs btn_more and btn_return.
   */
  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnReturn;

  /**
   * A FrameLayout found by digital_content. It is a different ID from the content used by the
   * digital_main layout.
   */
  @NonNull
  public final FrameLayout digitalContent;

  @NonNull
  public final LinearLayout digitalNameLayout;

  @NonNull
  public final TextView title;

  /**
   * The last field looked up in bind, so it is reported missing only when all fourteen earlier IDs
   * were found.
   */
  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * returned non-null.
   */
  private DigitalMainQpgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bjcsfzxbIv, @NonNull RelativeLayout bjcsfzxbLine,
      @NonNull ImageView bjqnbIv, @NonNull RelativeLayout bjqnbLine, @NonNull ImageView bjrbIv,
      @NonNull RelativeLayout bjrbLine, @NonNull ImageView bjsbIv,
      @NonNull RelativeLayout bjsbLine, @NonNull ImageView bjwbIv,
      @NonNull RelativeLayout bjwbLine, @NonNull ImageView btnMore, @NonNull ImageView btnReturn,
      @NonNull FrameLayout digitalContent, @NonNull LinearLayout digitalNameLayout,
      @NonNull TextView title, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.bjcsfzxbIv = bjcsfzxbIv;
    this.bjcsfzxbLine = bjcsfzxbLine;
    this.bjqnbIv = bjqnbIv;
    this.bjqnbLine = bjqnbLine;
    this.bjrbIv = bjrbIv;
    this.bjrbLine = bjrbLine;
    this.bjsbIv = bjsbIv;
    this.bjsbLine = bjsbLine;
    this.bjwbIv = bjwbIv;
    this.bjwbLine = bjwbLine;
    this.btnMore = btnMore;
    this.btnReturn = btnReturn;
    this.digitalContent = digitalContent;
    this.digitalNameLayout = digitalNameLayout;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalMainQpgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. The explicit addView runs only for attachToParent true and
   * needs parent to be non-null.
   */
  @NonNull
  public static DigitalMainQpgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digital_main_qpg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalMainQpgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The fifteen lookups stop at the first null, so a layout missing several views reports only
    // the earliest in this order.
    missingId: {
      id = R.id.bjcsfzxb_iv;
      ImageView bjcsfzxbIv = ViewBindings.findChildViewById(rootView, id);
      if (bjcsfzxbIv == null) {
        break missingId;
      }

      id = R.id.bjcsfzxb_line;
      RelativeLayout bjcsfzxbLine = ViewBindings.findChildViewById(rootView, id);
      if (bjcsfzxbLine == null) {
        break missingId;
      }

      id = R.id.bjqnb_iv;
      ImageView bjqnbIv = ViewBindings.findChildViewById(rootView, id);
      if (bjqnbIv == null) {
        break missingId;
      }

      id = R.id.bjqnb_line;
      RelativeLayout bjqnbLine = ViewBindings.findChildViewById(rootView, id);
      if (bjqnbLine == null) {
        break missingId;
      }

      id = R.id.bjrb_iv;
      ImageView bjrbIv = ViewBindings.findChildViewById(rootView, id);
      if (bjrbIv == null) {
        break missingId;
      }

      id = R.id.bjrb_line;
      RelativeLayout bjrbLine = ViewBindings.findChildViewById(rootView, id);
      if (bjrbLine == null) {
        break missingId;
      }

      id = R.id.bjsb_iv;
      ImageView bjsbIv = ViewBindings.findChildViewById(rootView, id);
      if (bjsbIv == null) {
        break missingId;
      }

      id = R.id.bjsb_line;
      RelativeLayout bjsbLine = ViewBindings.findChildViewById(rootView, id);
      if (bjsbLine == null) {
        break missingId;
      }

      id = R.id.bjwb_iv;
      ImageView bjwbIv = ViewBindings.findChildViewById(rootView, id);
      if (bjwbIv == null) {
        break missingId;
      }

      id = R.id.bjwb_line;
      RelativeLayout bjwbLine = ViewBindings.findChildViewById(rootView, id);
      if (bjwbLine == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // R.id values are shared across layouts, but findChildViewById searches only below rootView,
      // so this btn_return is resolved within this layout alone.
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.digital_content;
      FrameLayout digitalContent = ViewBindings.findChildViewById(rootView, id);
      if (digitalContent == null) {
        break missingId;
      }

      id = R.id.digital_name_layout;
      LinearLayout digitalNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalNameLayout == null) {
        break missingId;
      }

      // A view found under the ID title must be a TextView, or the assignment throws
      // ClassCastException instead of reaching the missing-ID path.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Most arguments share the types ImageView and RelativeLayout, so swapping two of them here
      // would still compile. Their order must match the constructor parameters exactly.
      return new DigitalMainQpgLayoutBinding((LinearLayout) rootView, bjcsfzxbIv, bjcsfzxbLine,
          bjqnbIv, bjqnbLine, bjrbIv, bjrbLine, bjsbIv, bjsbLine, bjwbIv, bjwbLine, btnMore,
          btnReturn, digitalContent, digitalNameLayout, title, topLayout);
    }
    // id is read here only after a break, so it always names the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
