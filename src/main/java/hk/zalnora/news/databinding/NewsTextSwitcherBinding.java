/*
 * Wraps the news_text_switcher layout, a RelativeLayout root holding a content area, a divider, a
 * ViewFlipper and three yugao views. Both inflate overloads pass the inflated root to bind. bind
 * looks up all six children by id and builds the binding only if every one is found.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class NewsTextSwitcherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other public fields, set once in the constructor from a successful lookup, so it is
   * never null on a built instance.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout divideLine;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final RelativeLayout yugaoLayout;

  @NonNull
  public final TextView yugaoNum;

  @NonNull
  public final TextView yugaoText;

  /**
   * Private, so instances come only from bind, after all six lookups have passed.
   */
  private NewsTextSwitcherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout divideLine,
      @NonNull ViewFlipper viewFlipper, @NonNull RelativeLayout yugaoLayout,
      @NonNull TextView yugaoNum, @NonNull TextView yugaoText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divideLine = divideLine;
    this.viewFlipper = viewFlipper;
    this.yugaoLayout = yugaoLayout;
    this.yugaoNum = yugaoNum;
    this.yugaoText = yugaoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsTextSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsTextSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // parent still provides layout params, and attaching is done just below.
    View root = inflater.inflate(R.layout.news_text_switcher, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTextSwitcherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks run in this order: content_layout, divide_line, viewFlipper, yugao_layout, yugao_num,
    // yugao_text. If yugao_layout is the first absent view, the error names it even when yugao_num
    // and yugao_text are also missing.
    missingId: {
      id = R.id.content_layout;
      // The lookup's result is cast to the declared type on assignment, so a view found under this
      // id but of another class throws ClassCastException rather than breaking out.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divide_line;
      RelativeLayout divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.yugao_layout;
      RelativeLayout yugaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (yugaoLayout == null) {
        break missingId;
      }

      id = R.id.yugao_num;
      TextView yugaoNum = ViewBindings.findChildViewById(rootView, id);
      if (yugaoNum == null) {
        break missingId;
      }

      id = R.id.yugao_text;
      TextView yugaoText = ViewBindings.findChildViewById(rootView, id);
      if (yugaoText == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new NewsTextSwitcherBinding((RelativeLayout) rootView, contentLayout, divideLine,
          viewFlipper, yugaoLayout, yugaoNum, yugaoText);
    }
    // id holds the first missing id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
