/*
 * Maps the views of the activity_huati layout onto typed final fields. These include the project
 * views AudioScrollView, ListViewNesting and NoScrollWebView, a HorizontalListView from the aframe
 * library, and a nested CommentlayoutBinding for an included layout. inflate builds the tree
 * detached, adds it to the parent only on request, and delegates to bind. bind resolves 19 ids in
 * a fixed order and wraps the included layout's root in its own binding partway through. It builds
 * the instance only when nothing is missing; otherwise it throws, naming the first absent id.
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
import hk.zalnora.news.view.AudioScrollView;
import hk.zalnora.news.view.ListViewNesting;
import hk.zalnora.news.view.NoScrollWebView;

import org.kymjs.aframe.ui.widget.HorizontalListView;

public final class ActivityHuatiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allTxt;

  @NonNull
  public final LinearLayout commentBottomLayout;

  /**
   * This field is a binding rather than a view: it wraps the included layout's root, found under
   * R.id.comment_layout, and that layout's views are reached through it.
   */
  @NonNull
  public final CommentlayoutBinding commentLayout;

  @NonNull
  public final ImageView huatiBg;

  @NonNull
  public final RelativeLayout huatiBgLayout;

  @NonNull
  public final TextView huatiDesc;

  @NonNull
  public final RelativeLayout huatiDescLayout;

  @NonNull
  public final TextView huatiTitle;

  @NonNull
  public final ImageView imageRect;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivHuatiIcon;

  /**
   * The lookups cast to these exact classes on assignment, so the layout must declare these
   * classes under these ids, or bind throws ClassCastException.
   */
  @NonNull
  public final ListViewNesting lvComment;

  @NonNull
  public final HorizontalListView newsHorizontalListview;

  @NonNull
  public final LinearLayout newsListLayout;

  @NonNull
  public final AudioScrollView storyScrollview;

  @NonNull
  public final TextView talkText;

  @NonNull
  public final RelativeLayout viewNeedOffset;

  @NonNull
  public final NoScrollWebView voteView;

  private ActivityHuatiBinding(@NonNull RelativeLayout rootView, @NonNull TextView allTxt,
      @NonNull LinearLayout commentBottomLayout, @NonNull CommentlayoutBinding commentLayout,
      @NonNull ImageView huatiBg, @NonNull RelativeLayout huatiBgLayout,
      @NonNull TextView huatiDesc, @NonNull RelativeLayout huatiDescLayout,
      @NonNull TextView huatiTitle, @NonNull ImageView imageRect, @NonNull ImageView imgBack,
      @NonNull ImageView imgMore, @NonNull ImageView ivHuatiIcon, @NonNull ListViewNesting lvComment,
      @NonNull HorizontalListView newsHorizontalListview, @NonNull LinearLayout newsListLayout,
      @NonNull AudioScrollView storyScrollview, @NonNull TextView talkText,
      @NonNull RelativeLayout viewNeedOffset, @NonNull NoScrollWebView voteView) {
    this.rootView = rootView;
    this.allTxt = allTxt;
    this.commentBottomLayout = commentBottomLayout;
    this.commentLayout = commentLayout;
    this.huatiBg = huatiBg;
    this.huatiBgLayout = huatiBgLayout;
    this.huatiDesc = huatiDesc;
    this.huatiDescLayout = huatiDescLayout;
    this.huatiTitle = huatiTitle;
    this.imageRect = imageRect;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.ivHuatiIcon = ivHuatiIcon;
    this.lvComment = lvComment;
    this.newsHorizontalListview = newsHorizontalListview;
    this.newsListLayout = newsListLayout;
    this.storyScrollview = storyScrollview;
    this.talkText = talkText;
    this.viewNeedOffset = viewNeedOffset;
    this.voteView = voteView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, which is the same view that inflate adds to the
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityHuatiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-based layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_huati, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuatiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The 19 lookups run in this order, so when several views are absent the error names the
      // earliest, for example all_txt before talk_text.
      id = R.id.all_txt;
      TextView allTxt = ViewBindings.findChildViewById(rootView, id);
      if (allTxt == null) {
        break missingId;
      }

      id = R.id.comment_bottom_layout;
      LinearLayout commentBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomLayout == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      // Fetched as a plain View because only the root of the included layout is checked here; the
      // views inside it are left to CommentlayoutBinding.bind.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind surfaces before
      // the later ids in the list are checked.
      CommentlayoutBinding binding_commentLayout = CommentlayoutBinding.bind(commentLayout);

      id = R.id.huati_bg;
      ImageView huatiBg = ViewBindings.findChildViewById(rootView, id);
      if (huatiBg == null) {
        break missingId;
      }

      id = R.id.huati_bg_layout;
      RelativeLayout huatiBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (huatiBgLayout == null) {
        break missingId;
      }

      id = R.id.huati_desc;
      TextView huatiDesc = ViewBindings.findChildViewById(rootView, id);
      if (huatiDesc == null) {
        break missingId;
      }

      id = R.id.huati_desc_layout;
      RelativeLayout huatiDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (huatiDescLayout == null) {
        break missingId;
      }

      id = R.id.huati_title;
      TextView huatiTitle = ViewBindings.findChildViewById(rootView, id);
      if (huatiTitle == null) {
        break missingId;
      }

      id = R.id.image_rect;
      ImageView imageRect = ViewBindings.findChildViewById(rootView, id);
      if (imageRect == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.iv_huati_icon;
      ImageView ivHuatiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHuatiIcon == null) {
        break missingId;
      }

      id = R.id.lv_comment;
      ListViewNesting lvComment = ViewBindings.findChildViewById(rootView, id);
      if (lvComment == null) {
        break missingId;
      }

      id = R.id.news_horizontal_listview;
      HorizontalListView newsHorizontalListview = ViewBindings.findChildViewById(rootView, id);
      if (newsHorizontalListview == null) {
        break missingId;
      }

      id = R.id.news_list_layout;
      LinearLayout newsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsListLayout == null) {
        break missingId;
      }

      id = R.id.story_scrollview;
      AudioScrollView storyScrollview = ViewBindings.findChildViewById(rootView, id);
      if (storyScrollview == null) {
        break missingId;
      }

      id = R.id.talk_text;
      TextView talkText = ViewBindings.findChildViewById(rootView, id);
      if (talkText == null) {
        break missingId;
      }

      id = R.id.view_need_offset;
      RelativeLayout viewNeedOffset = ViewBindings.findChildViewById(rootView, id);
      if (viewNeedOffset == null) {
        break missingId;
      }

      id = R.id.vote_view;
      NoScrollWebView voteView = ViewBindings.findChildViewById(rootView, id);
      if (voteView == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, into the comment layout slot.
      return new ActivityHuatiBinding((RelativeLayout) rootView, allTxt, commentBottomLayout,
          binding_commentLayout, huatiBg, huatiBgLayout, huatiDesc, huatiDescLayout, huatiTitle,
          imageRect, imgBack, imgMore, ivHuatiIcon, lvComment, newsHorizontalListview,
          newsListLayout, storyScrollview, talkText, viewNeedOffset, voteView);
    }
    // Example: if every id through huati_title resolves but image_rect does not, id still equals
    // R.id.image_rect, and the message reads Missing required view with ID: followed by
    // hk.zalnora.news:id/image_rect.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for a missing view, and callers of both inflate and
    // bind receive it directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
