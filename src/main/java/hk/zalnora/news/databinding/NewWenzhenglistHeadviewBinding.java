/*
 * Binds the new_wenzhenglist_headview layout: a RelativeLayout root holding an ImageView, a
 * TextView, two LinearLayouts, a nested RelativeLayout and a ViewPagerRolling from this app's view
 * package. inflate creates the tree and delegates to bind. bind resolves all six children by id
 * and only then calls the private constructor. Any missing child aborts binding with a
 * NullPointerException carrying its resource name.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.ViewPagerRolling;

public final class NewWenzhenglistHeadviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hotNewsImage;

  @NonNull
  public final TextView hotNewsTittle;

  @NonNull
  public final LinearLayout llNewsQuestion;

  @NonNull
  public final ViewPagerRolling newsImageSwitcher;

  /**
   * Child RelativeLayout found by the rll id, separate from the root held in rootView.
   */
  @NonNull
  public final RelativeLayout rll;

  /**
   * A child LinearLayout with the view_group id; it is not the root.
   */
  @NonNull
  public final LinearLayout viewGroup;

  private NewWenzhenglistHeadviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hotNewsImage, @NonNull TextView hotNewsTittle,
      @NonNull LinearLayout llNewsQuestion, @NonNull ViewPagerRolling newsImageSwitcher,
      @NonNull RelativeLayout rll, @NonNull LinearLayout viewGroup) {
    this.rootView = rootView;
    this.hotNewsImage = hotNewsImage;
    this.hotNewsTittle = hotNewsTittle;
    this.llNewsQuestion = llNewsQuestion;
    this.newsImageSwitcher = newsImageSwitcher;
    this.rll = rll;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewWenzhenglistHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added by addView, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static NewWenzhenglistHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_wenzhenglist_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWenzhenglistHeadviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Six lookups run in declaration order, and id always holds the one just tried, so a break
    // leaves it set to the missing view.
    missingId: {
      id = R.id.hot_news_image;
      ImageView hotNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsImage == null) {
        break missingId;
      }

      id = R.id.hot_news_tittle;
      TextView hotNewsTittle = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsTittle == null) {
        break missingId;
      }

      id = R.id.ll_news_question;
      LinearLayout llNewsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llNewsQuestion == null) {
        break missingId;
      }

      id = R.id.news_image_switcher;
      // findChildViewById is generic and the result is cast to the variable's type. A view with
      // this id that is not a ViewPagerRolling therefore throws ClassCastException instead of
      // reaching the null check.
      ViewPagerRolling newsImageSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (newsImageSwitcher == null) {
        break missingId;
      }

      id = R.id.rll;
      RelativeLayout rll = ViewBindings.findChildViewById(rootView, id);
      if (rll == null) {
        break missingId;
      }

      id = R.id.view_group;
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout.
      return new NewWenzhenglistHeadviewBinding((RelativeLayout) rootView, hotNewsImage,
          hotNewsTittle, llNewsQuestion, newsImageSwitcher, rll, viewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
