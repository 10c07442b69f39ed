/*
 * Builds a share dialog for one story and wires up its buttons. The public entry points differ
 * only in layout and gravity, and the BjhNewsBean overload first converts the bean to a
 * BJHNewsEntity. show inflates the layout into a dialog and places it, creates one share listener
 * for the four platform buttons, binds the poster and copy-link buttons, and then shows the
 * dialog. Each bound button runs its action and then dismisses the dialog.
 */
package hk.zalnora.news.bjh.Wiget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.BjhNewsEntityChangeUtil;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;

/**
 * The share panel of self-media stories: WeChat, moments, Weibo, QQ, a poster (BjhHaiBaoActivity)
 * and copying the link. btnShareClick shows it at the bottom of the screen, btnShareClickCenter
 * in the middle.
 */
public class BjhShareUtils {

    public void btnShareClick(Activity activity, BJHNewsEntity entity) {
        show(activity, entity, R.layout.bjh_share_item, Gravity.BOTTOM);
    }

    public void btnShareClickCenter(Activity activity, BJHNewsEntity entity) {
        show(activity, entity, R.layout.bjh_share_item_center, Gravity.CENTER);
    }

    public void btnShareClickCenter(Activity activity, BjhNewsBean bean) {
        // If the conversion yields null, show returns early and no dialog appears.
        show(activity, BjhNewsEntityChangeUtil.getNewsEntity(bean), R.layout.bjh_share_item_center, Gravity.CENTER);
    }

    private void show(final Activity activity, final BJHNewsEntity entity, int layout, int gravity) {
        if (entity == null) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.BottomDialog);
        View content = LayoutInflater.from(activity).inflate(layout, null);
        dialog.setContentView(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        // Only the bottom variant is stretched to the full screen width; when the content has no
        // layout params, its width is left as it is.
        if (params != null && gravity == Gravity.BOTTOM) {
            params.width = activity.getResources().getDisplayMetrics().widthPixels;
            content.setLayoutParams(params);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
        // Only failures reach the user; start, result and cancel are ignored.
        final UMShareListener listener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable throwable) {
                // A null throwable or an empty message falls back to the share_fail string.
                String msg = throwable == null || TextUtils.isEmpty(throwable.getMessage())
                        ? activity.getString(R.string.share_fail) : throwable.getMessage();
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
            }
        };
        // The four platform buttons differ only in their SHARE_MEDIA value; each passes an empty
        // string as the third argument and shares the same listener.
        bind(dialog, R.id.weixin_LinearLayout, () -> CommonUtil.sharebjhSingle(activity, entity, "", listener, SHARE_MEDIA.WEIXIN));
        bind(dialog, R.id.weixin_circle_LinearLayout, () -> CommonUtil.sharebjhSingle(activity, entity, "", listener, SHARE_MEDIA.WEIXIN_CIRCLE));
        bind(dialog, R.id.weibo_LinearLayout, () -> CommonUtil.sharebjhSingle(activity, entity, "", listener, SHARE_MEDIA.SINA));
        bind(dialog, R.id.qq_LinearLayout, () -> CommonUtil.sharebjhSingle(activity, entity, "", listener, SHARE_MEDIA.QQ));
        bind(dialog, R.id.qrcode_LinearLayout, () -> {
            // The poster screen is started by its class name and receives the entity under
            // "ServiceEntity".
            Intent intent = new Intent().setClassName(activity, "hk.zalnora.news.bjh.Activity.BjhHaiBaoActivity");
            Bundle bundle = new Bundle();
            bundle.putSerializable("ServiceEntity", entity);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        });
        bind(dialog, R.id.Linearlayout_copylink, () -> {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Without a clipboard service nothing is copied and no toast shows, but the dialog
            // still closes.
            if (cm != null) {
                // Uses the share URL, or the story URL when the share URL is null or empty.
                String url = !TextUtils.isEmpty(entity.getShareUrl()) ? entity.getShareUrl() : entity.getStoryUrl();
                cm.setPrimaryClip(ClipData.newPlainText("link", url));
                Toast.makeText(activity, R.string.share_copy_link_success, Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
        CommonUtil.setGrayMode(dialog);
    }

    /**
     * An id missing from the inflated layout is skipped, so a layout may lack some buttons.
     * Otherwise a click runs the action and then closes the dialog, even when the action did
     * nothing.
     */
    private static void bind(final Dialog dialog, int id, final Runnable action) {
        View view = dialog.findViewById(id);
        if (view != null) {
            view.setOnClickListener(v -> {
                action.run();
                dialog.dismiss();
            });
        }
    }
}
