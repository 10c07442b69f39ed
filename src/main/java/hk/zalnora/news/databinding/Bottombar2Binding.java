/*
 * Binds the bottombar2 layout, a FrameLayout root holding a LinearLayout called tabLayout, six
 * FrameLayout tab containers and six ImageViews, into final typed fields so callers need no
 * repeated id lookups. Both inflate overloads funnel into bind. bind resolves the thirteen
 * children by id in a fixed order and only then calls the private constructor, so an instance
 * exists only when every child was found. A missing child stops the lookups at that point and
 * throws a NullPointerException naming the resource instead of leaving a null field.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class Bottombar2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the view handed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageLive;

  @NonNull
  public final ImageView imageNews;

  @NonNull
  public final ImageView imagePersonal;

  @NonNull
  public final ImageView imageTopic;

  @NonNull
  public final ImageView imageWenzheng;

  @NonNull
  public final ImageView imageXinwen;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutLive;

  @NonNull
  public final FrameLayout tabLayoutNews;

  @NonNull
  public final FrameLayout tabLayoutPersonal;

  @NonNull
  public final FrameLayout tabLayoutTopic;

  @NonNull
  public final FrameLayout tabLayoutWenzheng;

  @NonNull
  public final FrameLayout tabLayoutXinwen;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private Bottombar2Binding(@NonNull FrameLayout rootView, @NonNull ImageView imageLive,
      @NonNull ImageView imageNews, @NonNull ImageView imagePersonal, @NonNull ImageView imageTopic,
      @NonNull ImageView imageWenzheng, @NonNull ImageView imageXinwen,
      @NonNull LinearLayout tabLayout, @NonNull FrameLayout tabLayoutLive,
      @NonNull FrameLayout tabLayoutNews, @NonNull FrameLayout tabLayoutPersonal,
      @NonNull FrameLayout tabLayoutTopic, @NonNull FrameLayout tabLayoutWenzheng,
      @NonNull FrameLayout tabLayoutXinwen) {
    this.rootView = rootView;
    this.imageLive = imageLive;
    this.imageNews = imageNews;
    this.imagePersonal = imagePersonal;
    this.imageTopic = imageTopic;
    this.imageWenzheng = imageWenzheng;
    this.imageXinwen = imageXinwen;
    this.tabLayout = tabLayout;
    this.tabLayoutLive = tabLayoutLive;
    this.tabLayoutNews = tabLayoutNews;
    this.tabLayoutPersonal = tabLayoutPersonal;
    this.tabLayoutTopic = tabLayoutTopic;
    this.tabLayoutWenzheng = tabLayoutWenzheng;
    this.tabLayoutXinwen = tabLayoutXinwen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static Bottombar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static Bottombar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false and attaching is done by hand, so the value returned is always the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.bottombar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere; rootView must be a FrameLayout or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static Bottombar2Binding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // If image_live is found but image_news is not, id still holds R.id.image_news when the break
    // leaves the block, so the error names image_news and the eleven lookups after it are skipped.
    missingId: {
      id = R.id.image_live;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      ImageView imageLive = ViewBindings.findChildViewById(rootView, id);
      if (imageLive == null) {
        break missingId;
      }

      id = R.id.image_news;
      ImageView imageNews = ViewBindings.findChildViewById(rootView, id);
      if (imageNews == null) {
        break missingId;
      }

      id = R.id.image_personal;
      ImageView imagePersonal = ViewBindings.findChildViewById(rootView, id);
      if (imagePersonal == null) {
        break missingId;
      }

      id = R.id.image_topic;
      ImageView imageTopic = ViewBindings.findChildViewById(rootView, id);
      if (imageTopic == null) {
        break missingId;
      }

      id = R.id.image_wenzheng;
      ImageView imageWenzheng = ViewBindings.findChildViewById(rootView, id);
      if (imageWenzheng == null) {
        break missingId;
      }

      id = R.id.image_xinwen;
      ImageView imageXinwen = ViewBindings.findChildViewById(rootView, id);
      if (imageXinwen == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_live;
      FrameLayout tabLayoutLive = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLive == null) {
        break missingId;
      }

      id = R.id.tab_layout_news;
      FrameLayout tabLayoutNews = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutNews == null) {
        break missingId;
      }

      id = R.id.tab_layout_personal;
      FrameLayout tabLayoutPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPersonal == null) {
        break missingId;
      }

      id = R.id.tab_layout_topic;
      FrameLayout tabLayoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTopic == null) {
        break missingId;
      }

      id = R.id.tab_layout_wenzheng;
      FrameLayout tabLayoutWenzheng = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWenzheng == null) {
        break missingId;
      }

      id = R.id.tab_layout_xinwen;
      FrameLayout tabLayoutXinwen = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutXinwen == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeeded, so a missing child is reported before a
      // wrong root type.
      return new Bottombar2Binding((FrameLayout) rootView, imageLive, imageNews, imagePersonal,
          imageTopic, imageWenzheng, imageXinwen, tabLayout, tabLayoutLive, tabLayoutNews,
          tabLayoutPersonal, tabLayoutTopic, tabLayoutWenzheng, tabLayoutXinwen);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
