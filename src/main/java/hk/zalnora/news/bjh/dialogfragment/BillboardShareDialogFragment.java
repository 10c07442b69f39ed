/*
 * Bottom sheet that shares one of three rankings. newInstance stores an int type, and initData
 * turns it into a URL and a title through getShareUrl and getShareTitle. The URL and title sit in
 * fields along with a fixed description and a null image URL. Each of the four share rows posts a
 * HandleBillboardShareEvent with those four values and its own SHARE_MEDIA target, so the sharing
 * itself is done by whoever subscribes to that event. The copy-link row puts the URL on the
 * clipboard and closes the sheet, several rows of the shared layout are hidden, and onStart pins
 * the window full-width to the bottom.
 */
package hk.zalnora.news.bjh.dialogfragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.common.BJHEventBus;
import hk.zalnora.news.bjh.common.dialogfragment.BJHBaseDialogFragment;
import hk.zalnora.news.bjh.common.utils.BJHOnClickListener;
import hk.zalnora.news.bjh.event.HandleBillboardShareEvent;
import hk.zalnora.news.utils.SHARE_MEDIA;

public class BillboardShareDialogFragment extends BJHBaseDialogFragment {
    private static final String ARG_TYPE = "type";
    /**
     * These four fields are set once in initData and read by every click listener in initView, so
     * they must be filled before any row can be clicked.
     */
    private String shareUrl;
    private String imgUrl;
    private String title;
    private String desc;
    private int type;

    /**
     * Only this view is kept in a field, and clearView releases it; all the other views are
     * locals.
     */
    private LinearLayout linearlayoutTextsize;

    public static BillboardShareDialogFragment newInstance(int type) {
        BillboardShareDialogFragment dialogFragment = new BillboardShareDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_TYPE, type);
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    @Override
    protected void initData(@Nullable Bundle bundle) {
        super.initData(bundle);

        // A missing argument reads as 0 and so selects the first ranking.
        type = getArguments().getInt(ARG_TYPE);

        shareUrl = getShareUrl();
        title = getShareTitle();
        desc = " ";
        imgUrl = null;
    }

    /**
     * 0 maps to the rank link, 1 to prank, and any other value, such as 2 or -1, falls through to
     * hotarticles. getShareTitle uses the same branches, so the two must change together or the
     * title will not match the link.
     */
    private String getShareUrl() {
        if (type == 0) {
            return "https://share.example/rank";
        }
        if (type == 1) {
            return "https://share.example/prank";
        }

        return "https://share.example/hotarticles";

    }

    private String getShareTitle() {
        if (type == 0) {
            return "北京号机构号每周人气榜";
        }
        if (type == 1) {
            return "北京号个人号每周人气榜";
        }

        return "北京号每日热文榜";

    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied here because the dialog and its window exist by onStart.
        // MATCH_PARENT width with bottom gravity makes the sheet span the screen edge.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.pop_bottom);
    }

    @Override
    protected void initView(@Nullable Bundle bundle) {
        // The QR code option is hidden for rankings.
        LinearLayout QRCodeLinearLayout = (LinearLayout) findViewById(R.id.qrcode_LinearLayout);
        QRCodeLinearLayout.setVisibility(View.GONE);

        LinearLayout qqLinearLayout = (LinearLayout) findViewById(R.id.qq_LinearLayout);
        qqLinearLayout.setOnClickListener(new BJHOnClickListener() {
            @Override
            protected void onClick(int viewId, View v) {
                // Posting the event does not dismiss the sheet, so it stays open after a share
                // target is chosen.
                BJHEventBus.post(new HandleBillboardShareEvent(shareUrl, imgUrl,title,desc, SHARE_MEDIA.QQ));
            }
        });

        LinearLayout weixinLinearLayout = (LinearLayout) findViewById(R.id.weixin_LinearLayout);
        weixinLinearLayout.setOnClickListener(new BJHOnClickListener() {
            @Override
            public void onClick(int viewId, View v) {
                BJHEventBus.post(new HandleBillboardShareEvent(shareUrl, imgUrl,title,desc, SHARE_MEDIA.WEIXIN));
            }
        });

        LinearLayout weixinCircleLinearLayout = (LinearLayout) findViewById(R.id.weixin_circle_LinearLayout);
        weixinCircleLinearLayout.setOnClickListener(new BJHOnClickListener() {
            @Override
            public void onClick(int viewId, View v) {
                BJHEventBus.post(new HandleBillboardShareEvent(shareUrl, imgUrl,title,desc, SHARE_MEDIA.WEIXIN_CIRCLE));
            }
        });

        LinearLayout weiboLinearLayout = (LinearLayout) findViewById(R.id.weibo_LinearLayout);
        weiboLinearLayout.setOnClickListener(new BJHOnClickListener() {
            @Override
            public void onClick(int viewId, View v) {
                BJHEventBus.post(new HandleBillboardShareEvent(shareUrl, imgUrl,title,desc, SHARE_MEDIA.SINA));
            }
        });

        // The store row and its button are both hidden.
        LinearLayout storeLinearlayout = (LinearLayout) findViewById(R.id.Linearlayout_store);
        storeLinearlayout.setVisibility(View.GONE);

        ImageView btnStore = (ImageView) findViewById(R.id.btn_store);
        btnStore.setVisibility(View.GONE);

        LinearLayout copyLinkLinearlayout = (LinearLayout) findViewById(R.id.Linearlayout_copylink);
        copyLinkLinearlayout.setOnClickListener(new BJHOnClickListener() {
            @Override
            public void onClick(int viewId, View v) {
                ClipboardManager myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip carries only the share URL, labelled "text". The sheet is dismissed and
                // then a toast confirms the copy.
                ClipData myClip = ClipData.newPlainText("text", shareUrl);
                myClipboard.setPrimaryClip(myClip);
                dismissAllowingStateLoss();
                showShortToast("已复制链接到剪贴板");
            }
        });

        linearlayoutTextsize = (LinearLayout) findViewById(R.id.Linearlayout_textsize);
        // The text-size and like rows are hidden as well.
        linearlayoutTextsize.setVisibility(View.GONE);

        LinearLayout linearlayoutLike = (LinearLayout) findViewById(R.id.linearLayout_like);
        linearlayoutLike.setVisibility(View.GONE);
    }

    @Override
    protected void clearView() {
        super.clearView();
        linearlayoutTextsize = null;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.bjh_share_item_bottem_2;
    }
}
