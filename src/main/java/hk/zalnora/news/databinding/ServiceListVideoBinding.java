/*
 * Maps one inflated video list item, whose root is a LinearLayout, to typed references for
 * twenty-three required child views plus the root. Those views are labels, images, nested layouts
 * and a JCVideoPlayerStandard. Callers use inflate, or bind on an existing view, and get either a
 * fully populated object or an exception naming the first absent id. The checks in bind run in a
 * fixed order, and that order decides both which missing id is reported and whether a wrong root
 * class is noticed at all. getRoot returns the same root that every field was looked up under.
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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import hk.zalnora.news.R;

public final class ServiceListVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView duration;
    @NonNull
    public final RelativeLayout mediaLayout;
    @NonNull
    public final ImageView orderIv;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final LinearLayout serviceListItemCategory;
    @NonNull
    public final TextView serviceListItemCommentCount;
    @NonNull
    public final ImageView serviceListItemCommentImage;
    @NonNull
    public final ImageView serviceListItemDownImage;
    @NonNull
    public final ImageView serviceListItemImage;
    @NonNull
    public final ImageView serviceListItemShareImage;
    @NonNull
    public final TextView serviceListItemSummary;
    @NonNull
    public final RelativeLayout serviceListItemSummaryLayout;
    @NonNull
    public final TextView serviceListItemTime;
    @NonNull
    public final TextView serviceListItemTitle;
    @NonNull
    public final RelativeLayout serviceListItemToolLayout;
    /**
     * This is the root itself, not a child. bind assigns it from a cast of rootView, so it and
     * getRoot() always return the same object.
     */
    @NonNull
    public final LinearLayout serviceListVideoLayout;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final RelativeLayout videoBottomLayout;
    /**
     * The lookup for this field is checked against the library's JCVideoPlayerStandard class. A
     * plain view or another player class under the videoplayer id makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final JCVideoPlayerStandard videoplayer;
    @NonNull
    public final ImageView weiboImage;
    @NonNull
    public final ImageView weixinCircleImage;
    @NonNull
    public final ImageView weixinImage;
    @NonNull
    public final TextView yugaoTv;

    /**
     * The constructor is private, so bind is the only way to build an instance. Its parameters are
     * positional, and many share a type, such as ten ImageView and seven TextView arguments.
     * Reordering them here or in the call in bind still compiles but silently wires the wrong
     * views to fields.
     */
    private ServiceListVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView duration,
                                    @NonNull RelativeLayout mediaLayout, @NonNull ImageView orderIv, @NonNull ImageView playImage,
                                    @NonNull LinearLayout serviceListItemCategory,
                                    @NonNull TextView serviceListItemCommentCount,
                                    @NonNull ImageView serviceListItemCommentImage,
                                    @NonNull ImageView serviceListItemDownImage, @NonNull ImageView serviceListItemImage,
                                    @NonNull ImageView serviceListItemShareImage,
                                    @NonNull TextView serviceListItemSummary,
                                    @NonNull RelativeLayout serviceListItemSummaryLayout,
                                    @NonNull TextView serviceListItemTime, @NonNull TextView serviceListItemTitle,
                                    @NonNull RelativeLayout serviceListItemToolLayout,
                                    @NonNull LinearLayout serviceListVideoLayout, @NonNull TextView startTime,
                                    @NonNull ImageView statusImage,
                                    @NonNull RelativeLayout videoBottomLayout,
                                    @NonNull JCVideoPlayerStandard videoplayer, @NonNull ImageView weiboImage,
                                    @NonNull ImageView weixinCircleImage, @NonNull ImageView weixinImage,
                                    @NonNull TextView yugaoTv) {
        this.rootView = rootView;
        this.duration = duration;
        this.mediaLayout = mediaLayout;
        this.orderIv = orderIv;
        this.playImage = playImage;
        this.serviceListItemCategory = serviceListItemCategory;
        this.serviceListItemCommentCount = serviceListItemCommentCount;
        this.serviceListItemCommentImage = serviceListItemCommentImage;
        this.serviceListItemDownImage = serviceListItemDownImage;
        this.serviceListItemImage = serviceListItemImage;
        this.serviceListItemShareImage = serviceListItemShareImage;
        this.serviceListItemSummary = serviceListItemSummary;
        this.serviceListItemSummaryLayout = serviceListItemSummaryLayout;
        this.serviceListItemTime = serviceListItemTime;
        this.serviceListItemTitle = serviceListItemTitle;
        this.serviceListItemToolLayout = serviceListItemToolLayout;
        this.serviceListVideoLayout = serviceListVideoLayout;
        this.startTime = startTime;
        this.statusImage = statusImage;
        this.videoBottomLayout = videoBottomLayout;
        this.videoplayer = videoplayer;
        this.weiboImage = weiboImage;
        this.weixinCircleImage = weixinCircleImage;
        this.weixinImage = weixinImage;
        this.yugaoTv = yugaoTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceListVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment. The root gets no layout parameters from a
        // container, and the caller is responsible for adding getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceListVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflation is always detached, whatever attachToParent says. The parent, if any, only
        // supplies layout parameters, and attachment happens in the step below. Passing
        // attachToParent true with a null parent throws NullPointerException from parent.addView.
        View root = inflater.inflate(R.layout.service_list_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same checks as any externally supplied view,
        // so a layout resource missing a required id fails here at inflate time.
        return bind(root);
    }

    @NonNull
    public static ServiceListVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.duration;
            // findChildViewById returns a generic type, so the assignment casts. A child under
            // this id that is not a TextView throws ClassCastException, not the missing-view
            // NullPointerException.
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.media_layout;
            RelativeLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
            if (mediaLayout == null) {
                break missingId;
            }

            id = R.id.order_iv;
            ImageView orderIv = ViewBindings.findChildViewById(rootView, id);
            if (orderIv == null) {
                break missingId;
            }

            id = R.id.play_image;
            ImageView playImage = ViewBindings.findChildViewById(rootView, id);
            if (playImage == null) {
                break missingId;
            }

            id = R.id.service_list_item_category;
            // This child is also a LinearLayout, but it is found by id below the root, unlike
            // serviceListVideoLayout further down.
            LinearLayout serviceListItemCategory = ViewBindings.findChildViewById(rootView, id);
            if (serviceListItemCategory == null) {
                break missingId;
            }

            id = R.id.service_list_item_comment_count;
            TextView serviceListItemCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (serviceListItemCommentCount == null) {
                break missingId;
            }

            id = R.id.service_list_item_comment_image;
            ImageView serviceListItemCommentImage = ViewBindings.findChildViewById(rootView, id);
            if (serviceListItemCommentImage == null) {
                break missingId;
            }

            id = R.id.service_list_item_down_image;
            ImageView serviceListItemDownImage = ViewBindings.findChildViewById(rootView, id);
            if (serviceListItemDownImage == null) {
                break missingId;
            }

            id = R.id.service_list_item_image;
            ImageView serviceListItemImage = ViewBindings.findChildViewById(rootView, id);
            if (serviceListItemImage == null) {
                break missingId;
            }

            id = R.id.service_list_item_share_image;
            ImageView serviceListItemShareImage = ViewBindings.findChildViewById(rootView, id);
            if (serviceListItemShareImage == null) {
                break missingId;
            }

            id = R.id.service_list_item_summary;
            TextView serviceListItemSummary = ViewBindings.findChildViewById(rootView, id);
            if (serviceListItemSummary == null) {
                break missingId;
            }

            id = R.id.service_list_item_summary_layout;
            RelativeLayout serviceListItemSummaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (serviceListItemSummaryLayout == null) {
                break missingId;
            }

            id = R.id.service_list_item_time;
            TextView serviceListItemTime = ViewBindings.findChildViewById(rootView, id);
            if (serviceListItemTime == null) {
                break missingId;
            }

            id = R.id.service_list_item_title;
            TextView serviceListItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (serviceListItemTitle == null) {
                break missingId;
            }

            id = R.id.service_list_item_tool_layout;
            RelativeLayout serviceListItemToolLayout = ViewBindings.findChildViewById(rootView, id);
            if (serviceListItemToolLayout == null) {
                break missingId;
            }

            // The root cast sits after fifteen lookups. If the root is a FrameLayout that lacks
            // the duration child, the result is a NullPointerException about duration, not a
            // ClassCastException. The wrong class surfaces only once every earlier child is found.
            LinearLayout serviceListVideoLayout = (LinearLayout) rootView;

            id = R.id.start_time;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.status_image;
            ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.video_bottom_layout;
            RelativeLayout videoBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoBottomLayout == null) {
                break missingId;
            }

            id = R.id.videoplayer;
            // This line carries the same implied cast as the other lookups, so the id must belong
            // to a JCVideoPlayerStandard or a subclass of it.
            JCVideoPlayerStandard videoplayer = ViewBindings.findChildViewById(rootView, id);
            if (videoplayer == null) {
                break missingId;
            }

            id = R.id.weibo_image;
            ImageView weiboImage = ViewBindings.findChildViewById(rootView, id);
            if (weiboImage == null) {
                break missingId;
            }

            id = R.id.weixin_circle_image;
            ImageView weixinCircleImage = ViewBindings.findChildViewById(rootView, id);
            if (weixinCircleImage == null) {
                break missingId;
            }

            id = R.id.weixin_image;
            ImageView weixinImage = ViewBindings.findChildViewById(rootView, id);
            if (weixinImage == null) {
                break missingId;
            }

            id = R.id.yugao_tv;
            TextView yugaoTv = ViewBindings.findChildViewById(rootView, id);
            if (yugaoTv == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly. Because types
            // repeat, the compiler cannot catch two ImageView arguments that have been swapped.
            return new ServiceListVideoBinding((LinearLayout) rootView, duration, mediaLayout,
                    orderIv, playImage, serviceListItemCategory, serviceListItemCommentCount,
                    serviceListItemCommentImage, serviceListItemDownImage, serviceListItemImage,
                    serviceListItemShareImage, serviceListItemSummary, serviceListItemSummaryLayout,
                    serviceListItemTime, serviceListItemTitle, serviceListItemToolLayout,
                    serviceListVideoLayout, startTime, statusImage, videoBottomLayout, videoplayer,
                    weiboImage, weixinCircleImage, weixinImage, yugaoTv);
        }
        // getResourceName turns the stored numeric id back into its resource name, so the message
        // reads as the layout id rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as NullPointerException, not a checked exception, so callers are
        // not forced to handle it and it propagates out of inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
