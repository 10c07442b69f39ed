/*
 * Wraps the bottombar layout, a FrameLayout root with five FrameLayout tab containers and five
 * ImageViews, in final typed fields. Both inflate overloads end in bind. bind looks up all ten
 * children in a fixed order and builds the instance only when each one exists; the first absent id
 * aborts with a NullPointerException naming it. The image ids do not pair one to one with the
 * container ids: there is imageOriginal but no tab_layout_original, and tabLayoutFabu but no
 * image_fabu.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class BottombarBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBaoliao;

  @NonNull
  public final ImageView imageFuwu;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageOriginal;

  @NonNull
  public final ImageView imageXinwen;

  @NonNull
  public final FrameLayout tabLayoutBaoliao;

  @NonNull
  public final FrameLayout tabLayoutFabu;

  @NonNull
  public final FrameLayout tabLayoutFuwu;

  @NonNull
  public final FrameLayout tabLayoutMore;

  @NonNull
  public final FrameLayout tabLayoutXinwen;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private BottombarBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBaoliao,
      @NonNull ImageView imageFuwu, @NonNull ImageView imageMore, @NonNull ImageView imageOriginal,
      @NonNull ImageView imageXinwen, @NonNull FrameLayout tabLayoutBaoliao,
      @NonNull FrameLayout tabLayoutFabu, @NonNull FrameLayout tabLayoutFuwu,
      @NonNull FrameLayout tabLayoutMore, @NonNull FrameLayout tabLayoutXinwen) {
    this.rootView = rootView;
    this.imageBaoliao = imageBaoliao;
    this.imageFuwu = imageFuwu;
    this.imageMore = imageMore;
    this.imageOriginal = imageOriginal;
    this.imageXinwen = imageXinwen;
    this.tabLayoutBaoliao = tabLayoutBaoliao;
    this.tabLayoutFabu = tabLayoutFabu;
    this.tabLayoutFuwu = tabLayoutFuwu;
    this.tabLayoutMore = tabLayoutMore;
    this.tabLayoutXinwen = tabLayoutXinwen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static BottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView, so callers passing true must
   * supply a parent.
   */
  @NonNull
  public static BottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root; the parent
    // only supplies layout params, and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.bottombar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout whose descendants carry all ten ids; the cast at the end
   * enforces the type.
   */
  @NonNull
  public static BottombarBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // With all five images present but tab_layout_fabu absent, the block exits with id equal to
    // R.id.tab_layout_fabu, and the three lookups after it never run.
    missingId: {
      id = R.id.image_baoliao;
      ImageView imageBaoliao = ViewBindings.findChildViewById(rootView, id);
      if (imageBaoliao == null) {
        break missingId;
      }

      id = R.id.image_fuwu;
      ImageView imageFuwu = ViewBindings.findChildViewById(rootView, id);
      if (imageFuwu == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.image_original;
      ImageView imageOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imageOriginal == null) {
        break missingId;
      }

      id = R.id.image_xinwen;
      ImageView imageXinwen = ViewBindings.findChildViewById(rootView, id);
      if (imageXinwen == null) {
        break missingId;
      }

      id = R.id.tab_layout_baoliao;
      FrameLayout tabLayoutBaoliao = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBaoliao == null) {
        break missingId;
      }

      id = R.id.tab_layout_fabu;
      FrameLayout tabLayoutFabu = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFabu == null) {
        break missingId;
      }

      id = R.id.tab_layout_fuwu;
      FrameLayout tabLayoutFuwu = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFuwu == null) {
        break missingId;
      }

      id = R.id.tab_layout_more;
      FrameLayout tabLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMore == null) {
        break missingId;
      }

      id = R.id.tab_layout_xinwen;
      FrameLayout tabLayoutXinwen = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutXinwen == null) {
        break missingId;
      }

      // Casting only after every lookup means a missing child is reported ahead of a wrong root
      // type.
      return new BottombarBinding((FrameLayout) rootView, imageBaoliao, imageFuwu, imageMore,
          imageOriginal, imageXinwen, tabLayoutBaoliao, tabLayoutFabu, tabLayoutFuwu, tabLayoutMore,
          tabLayoutXinwen);
    }
    // Only reached by a break; the message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
