/*
 * Binds the billboard_activity_new view tree, a ConstraintLayout root, to an included billboard
 * title bar and a ViewPager. inflate inflates the layout without attaching it, adds it to the
 * parent on request, and passes the root to bind. bind wraps the title bar in
 * IncludeBillboardTitleBarBinding and then finds the pager, throwing for the first missing id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import hk.zalnora.news.R;

public final class BillboardActivityNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses IncludeBillboardTitleBarBinding, a different title bar binding from the one in the older
   * billboard layout, though both sit under the same id.
   */
  @NonNull
  public final IncludeBillboardTitleBarBinding constraintLayoutTitleBar;

  @NonNull
  public final ViewPager viewPager;

  private BillboardActivityNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeBillboardTitleBarBinding constraintLayoutTitleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.constraintLayoutTitleBar = constraintLayoutTitleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillboardActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillboardActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root and parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.billboard_activity_new, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillboardActivityNewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // On a null lookup the block is left early and id names the view that was not found.
    missingId: {
      View constraintLayoutTitleBar;
      id = R.id.constraint_layout_title_bar;
      constraintLayoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTitleBar == null) {
        break missingId;
      }
      // The included title bar is bound before the pager lookup.
      IncludeBillboardTitleBarBinding binding_constraintLayoutTitleBar = IncludeBillboardTitleBarBinding.bind(constraintLayoutTitleBar);

      // If the title bar exists but view_pager does not, id is R.id.view_pager at the break and
      // the exception names it.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new BillboardActivityNewBinding((ConstraintLayout) rootView,
          binding_constraintLayoutTitleBar, viewPager);
    }
    // Builds the error text from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
