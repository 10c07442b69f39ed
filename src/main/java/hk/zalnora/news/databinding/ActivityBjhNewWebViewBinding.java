/*
 * Binds the views of one screen layout to typed final fields: a WebView inside a ScrollView, a
 * RecyclerView, an EditText, several Button, ImageView, TextView and RelativeLayout views, and a
 * nested comment layout. inflate builds the tree from R.layout.activity_bjh_new_web_view and
 * passes its root to bind. bind looks up every child by id and calls the private constructor only
 * after all of them are found, so every field of an instance is non-null. Callers pass getRoot()
 * to setContentView or to a container and then use the public fields instead of calling
 * findViewById.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.wenzheng.View.NoTouchLinearLayout;

public final class ActivityBjhNewWebViewBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; bind casts the bound root to FrameLayout, so the
   * layout's outer element must be a FrameLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final Button btnSent;

  @NonNull
  public final CircleImageView civHead;

  /**
   * Child binding over the view with id comment_layout, built during bind by
   * BjhCommentlayoutBinding.bind, so that layout's own views are reached through this object and
   * not through fields here.
   */
  @NonNull
  public final BjhCommentlayoutBinding commentLayout;

  @NonNull
  public final EditText editComment;

  /**
   * Typed as the app's NoTouchLinearLayout, so the layout must declare that class for edit_vg_lyt,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final NoTouchLinearLayout editVgLyt;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llCommentTest;

  @NonNull
  public final RecyclerView lvNews;

  @NonNull
  public final ProgressBar pbAttention;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final RelativeLayout rlNouser;

  @NonNull
  public final RelativeLayout rlWithuser;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelative;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView voiceBtn;

  @NonNull
  public final ImageView voiceBtn2;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ScrollView webViewScrollView;

  private ActivityBjhNewWebViewBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancle,
      @NonNull ImageView btnReturn, @NonNull Button btnSent, @NonNull CircleImageView civHead,
      @NonNull BjhCommentlayoutBinding commentLayout, @NonNull EditText editComment,
      @NonNull NoTouchLinearLayout editVgLyt, @NonNull ImageView imgMore,
      @NonNull LinearLayout llCommentTest, @NonNull RecyclerView lvNews,
      @NonNull ProgressBar pbAttention, @NonNull RelativeLayout rlAttention,
      @NonNull RelativeLayout rlNouser, @NonNull RelativeLayout rlWithuser,
      @NonNull TextView tvAttention, @NonNull TextView tvName, @NonNull TextView tvRelative,
      @NonNull TextView tvTitle, @NonNull View view, @NonNull ImageView voiceBtn,
      @NonNull ImageView voiceBtn2, @NonNull WebView webView,
      @NonNull ScrollView webViewScrollView) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnReturn = btnReturn;
    this.btnSent = btnSent;
    this.civHead = civHead;
    this.commentLayout = commentLayout;
    this.editComment = editComment;
    this.editVgLyt = editVgLyt;
    this.imgMore = imgMore;
    this.llCommentTest = llCommentTest;
    this.lvNews = lvNews;
    this.pbAttention = pbAttention;
    this.rlAttention = rlAttention;
    this.rlNouser = rlNouser;
    this.rlWithuser = rlWithuser;
    this.tvAttention = tvAttention;
    this.tvName = tvName;
    this.tvRelative = tvRelative;
    this.tvTitle = tvTitle;
    this.view = view;
    this.voiceBtn = voiceBtn;
    this.voiceBtn2 = voiceBtn2;
    this.webView = webView;
    this.webViewScrollView = webViewScrollView;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, ready to hand to setContentView or to
   * add to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the returned root gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityBjhNewWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater, so parent is used only to build layout params, and then adds the
   * root itself when attachToParent is set. If attachToParent is true, parent must be non-null,
   * otherwise parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityBjhNewWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bjh_new_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 23 required views under rootView in a fixed order and stores each id in id before
   * its lookup, so the first null leaves id naming exactly the missing view and later views are
   * not searched. The binding is built only when every lookup succeeds.
   */
  @NonNull
  public static ActivityBjhNewWebViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The labeled block sends every failed lookup to the one error path after it; the block cannot
    // end normally because its last statement is a return.
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_sent;
      Button btnSent = ViewBindings.findChildViewById(rootView, id);
      if (btnSent == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      // Found as a plain View because it is the root of the nested layout; the typed child binding
      // is made from it just below.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // Runs only after commentLayout is known to be non-null; any exception it throws leaves bind
      // before the later lookups run.
      BjhCommentlayoutBinding binding_commentLayout = BjhCommentlayoutBinding.bind(commentLayout);

      id = R.id.edit_comment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.edit_vg_lyt;
      NoTouchLinearLayout editVgLyt = ViewBindings.findChildViewById(rootView, id);
      if (editVgLyt == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.ll_comment_test;
      LinearLayout llCommentTest = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTest == null) {
        break missingId;
      }

      id = R.id.lv_news;
      RecyclerView lvNews = ViewBindings.findChildViewById(rootView, id);
      if (lvNews == null) {
        break missingId;
      }

      id = R.id.pb_attention;
      ProgressBar pbAttention = ViewBindings.findChildViewById(rootView, id);
      if (pbAttention == null) {
        break missingId;
      }

      id = R.id.rl_attention;
      RelativeLayout rlAttention = ViewBindings.findChildViewById(rootView, id);
      if (rlAttention == null) {
        break missingId;
      }

      id = R.id.rl_nouser;
      RelativeLayout rlNouser = ViewBindings.findChildViewById(rootView, id);
      if (rlNouser == null) {
        break missingId;
      }

      id = R.id.rl_withuser;
      RelativeLayout rlWithuser = ViewBindings.findChildViewById(rootView, id);
      if (rlWithuser == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relative;
      TextView tvRelative = ViewBindings.findChildViewById(rootView, id);
      if (tvRelative == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // The id is named view, so this field stays a plain View with no narrower type.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.voice_btn;
      ImageView voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      id = R.id.voice_btn2;
      ImageView voiceBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn2 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webView_scrollView;
      ScrollView webViewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (webViewScrollView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, such as the four TextViews, so a swap would still compile but bind the wrong
      // widget.
      return new ActivityBjhNewWebViewBinding((FrameLayout) rootView, btnCancle, btnReturn, btnSent,
          civHead, binding_commentLayout, editComment, editVgLyt, imgMore, llCommentTest, lvNews,
          pbAttention, rlAttention, rlNouser, rlWithuser, tvAttention, tvName, tvRelative, tvTitle,
          view, voiceBtn, voiceBtn2, webView, webViewScrollView);
    }
    // id still holds the id of the lookup that failed; getResourceName turns it into its resource
    // name, so the message shows a name and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
