/*
 * Binds the activity_bjh_web_view layout to an object that holds a FrameLayout root, twenty typed
 * child views, and one nested BjhCommentlayoutBinding. inflate inflates the layout and hands its
 * root to bind. bind looks up each id in a fixed order and turns the comment_layout view into its
 * own binding on the way. Any missing id stops the lookups and raises a NullPointerException that
 * names that id. The constructor is private and reached only from bind, so an instance always has
 * every field filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.wenzheng.View.NoTouchLinearLayout;

public final class ActivityBjhWebViewBinding implements ViewBinding {
    /**
     * The root is stored as a FrameLayout, which is unlike the other bindings. bind casts to this
     * type, so the layout's root must be a FrameLayout.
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

    @NonNull
    public final RelativeLayout cl;

    /**
     * Holds a binding object rather than a view. bind builds it from the view found under
     * R.id.comment_layout, and its views are reached through this field.
     */
    @NonNull
    public final BjhCommentlayoutBinding commentLayout;

    @NonNull
    public final EditText editComment;

    /**
     * Typed as the app's NoTouchLinearLayout, so the element under R.id.edit_vg_lyt must be that
     * class for the typed lookup to succeed.
     */
    @NonNull
    public final NoTouchLinearLayout editVgLyt;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final LinearLayout llCommentTest;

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
    public final TextView tvTitle;

    @NonNull
    public final ImageView voiceBtn;

    @NonNull
    public final ImageView voiceBtn2;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ScrollView webViewScrollView;

    /**
     * Receives the nested binding already built, so bind has finished binding the comment layout
     * before any instance exists.
     */
    private ActivityBjhWebViewBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancle,
            @NonNull ImageView btnReturn, @NonNull Button btnSent, @NonNull CircleImageView civHead,
            @NonNull RelativeLayout cl, @NonNull BjhCommentlayoutBinding commentLayout,
            @NonNull EditText editComment, @NonNull NoTouchLinearLayout editVgLyt,
            @NonNull ImageView imgMore, @NonNull LinearLayout llCommentTest,
            @NonNull ProgressBar pbAttention, @NonNull RelativeLayout rlAttention,
            @NonNull RelativeLayout rlNouser, @NonNull RelativeLayout rlWithuser,
            @NonNull TextView tvAttention, @NonNull TextView tvName, @NonNull TextView tvTitle,
            @NonNull ImageView voiceBtn, @NonNull ImageView voiceBtn2, @NonNull WebView webView,
            @NonNull ScrollView webViewScrollView) {
        this.rootView = rootView;
        this.btnCancle = btnCancle;
        this.btnReturn = btnReturn;
        this.btnSent = btnSent;
        this.civHead = civHead;
        this.cl = cl;
        this.commentLayout = commentLayout;
        this.editComment = editComment;
        this.editVgLyt = editVgLyt;
        this.imgMore = imgMore;
        this.llCommentTest = llCommentTest;
        this.pbAttention = pbAttention;
        this.rlAttention = rlAttention;
        this.rlNouser = rlNouser;
        this.rlWithuser = rlWithuser;
        this.tvAttention = tvAttention;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.voiceBtn = voiceBtn;
        this.voiceBtn2 = voiceBtn2;
        this.webView = webView;
        this.webViewScrollView = webViewScrollView;
    }

    /**
     * Returns the FrameLayout root that was given to bind. That is either the view inflate
     * produced or the one a caller passed in.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBjhWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBjhWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the inflater returns the layout's own root and
        // not the parent. parent still supplies layout params during inflation.
        View root = inflater.inflate(R.layout.activity_bjh_web_view, parent, false);
        // Attaches by hand afterwards. When attachToParent is true, parent must be non-null,
        // because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout that lacks any expected id fails inside bind, before the caller receives the
        // binding.
        return bind(root);
    }

    /**
     * Looks up twenty views and one nested root in the order below and stops at the first one it
     * cannot find. rootView must be a FrameLayout for the final cast.
     */
    @NonNull
    public static ActivityBjhWebViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it at the failed id. For example, if
            // btn_cancle and btn_return are found but btn_sent is not, id ends at R.id.btn_sent,
            // and nothing after it is checked.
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

            id = R.id.cl;
            RelativeLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.comment_layout;
            // Fetched as a plain View, because the field keeps the nested binding rather than this
            // view. The binding's bind receives the view as found.
            View commentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
                break missingId;
            }
            // Runs as soon as comment_layout is found. The nested binding is therefore built
            // before edit_comment and the later ids are checked.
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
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

            // The id name is webView in camel case, so the field name matches it directly with no
            // conversion.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The underscore in webView_scrollView is dropped and the next letter is capitalised,
            // giving the field name webViewScrollView.
            id = R.id.webView_scrollView;
            ScrollView webViewScrollView = ViewBindings.findChildViewById(rootView, id);
            if (webViewScrollView == null) {
                break missingId;
            }

            // binding_commentLayout is passed where the constructor takes commentLayout, so the
            // field holds the nested binding and not the raw view.
            return new ActivityBjhWebViewBinding((FrameLayout) rootView, btnCancle, btnReturn, btnSent, civHead,
                    cl, binding_commentLayout, editComment, editVgLyt, imgMore, llCommentTest, pbAttention,
                    rlAttention, rlNouser, rlWithuser, tvAttention, tvName, tvTitle, voiceBtn, voiceBtn2,
                    webView, webViewScrollView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException. A caller that wants to recover from a mismatched
        // layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
