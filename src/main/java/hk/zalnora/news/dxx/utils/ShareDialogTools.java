/*
 * Builds and shows a sharing dialog anchored to the bottom of the screen, with a row for each
 * share target. The dialog's content view is stretched to the full display width. Its window is
 * pinned to the bottom edge and made partly transparent. The gray-mode styling from CommonUtil is
 * applied once the dialog is on screen.
 */
package hk.zalnora.news.dxx.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.dxx.model.ShareModel;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;

public class ShareDialogTools {
    /**
     * The one shared instance; callers reach it through getITEM.
     */
    private static final ShareDialogTools ITEM=new ShareDialogTools();
    private ShareDialogTools(){}

    public static ShareDialogTools getITEM() {
        return ITEM;
    }

    public void showShareDialog(Activity activity, ShareModel shareModel) {
        Dialog dialog = new Dialog(activity, R.style.BottomDialog);
        // The view is inflated with no parent, so it has no layout params until setContentView
        // attaches it to the dialog's window.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.share_list_item2, null);
        dialog.setContentView(contentView);
        // This cast depends on setContentView having already given the view margin-capable layout
        // params. Moving this line above setContentView would leave the params null.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // The width is set to the full display width in pixels, so the sheet spans the screen edge
        // to edge.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // With bottom gravity, y lifts the window 5 pixels up from the bottom edge.
        lp.y = 5;
        // Window alpha of 0.8 makes the whole dialog, content included, 80% opaque.
        lp.alpha = 0.8f;
        window.setAttributes(lp);

        LinearLayout qq_LinearLayout = (LinearLayout) dialog.findViewById(R.id.qq_LinearLayout);
        // Each share row closes the dialog when tapped.
        qq_LinearLayout.setOnClickListener(v -> {
            dialog.dismiss();
        });

        LinearLayout weixin_LinearLayout = (LinearLayout) dialog.findViewById(R.id.weixin_LinearLayout);
        weixin_LinearLayout.setOnClickListener(v -> {
            dialog.dismiss();
        });

        LinearLayout weixin_circle_LinearLayout = (LinearLayout) dialog.findViewById(R.id.weixin_circle_LinearLayout);
        weixin_circle_LinearLayout.setOnClickListener(v -> {
            dialog.dismiss();
        });

        LinearLayout weibo_LinearLayout = (LinearLayout) dialog.findViewById(R.id.weibo_LinearLayout);
        weibo_LinearLayout.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
        // The three gray-mode calls run after show(), on the dialog that is now displayed.
        CommonUtil.setGrayMode(dialog);
        CommonUtil.setGrayMode_News(dialog);
        CommonUtil.setGrayMode_AllTab(dialog);
    }

    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(CrashApplication.getInstance(),"分享成功",Toast.LENGTH_SHORT).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(CrashApplication.getInstance(),"分享失败",Toast.LENGTH_SHORT).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
}
