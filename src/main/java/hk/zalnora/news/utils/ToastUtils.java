/*
 * Shows short custom toasts built from inflated layouts, placed bottom-center 150 pixels above the
 * edge, and passes each inflated view to CommonUtil.setGrayMode after showing it.
 */
package hk.zalnora.news.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import hk.zalnora.news.R;

public class ToastUtils {
    //显示两行文字的图片吐司
    public static void showImageToast(Context context, String message, String message2){
        // Inflated without a parent; both TextViews must exist in toast_image_layout or the
        // setText calls below fail.
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_image_layout, null);
        TextView text = layout.findViewById(R.id.toast_message);
        TextView text2 = layout.findViewById(R.id.toast_message2);
        text.setText(message);
        text2.setText(message2);
        Toast toast = new Toast(context);
        // The 150 offset is in raw pixels, so the on-screen gap depends on screen density.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 150);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
        CommonUtil.setGrayMode(layout);
    }


    public static void showTextToast(Context context, String message) {
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_text_layout, null);
        TextView text = layout.findViewById(R.id.toast_message);
        text.setText(message);

        // message must be non-null. Under 10 characters it gets a 100dp width and the short
        // background; a 12-character message takes the 200dp long branch.
        if(message.length()  < 10){
            text.getLayoutParams().width = CommonUtil.Dp2Px(context, 100);
            text.setBackgroundResource(R.drawable.subscribe_toast_bg);
        }else{
            text.getLayoutParams().width = CommonUtil.Dp2Px(context, 200);
            text.setBackgroundResource(R.drawable.subscribe_toast_bg_long);
        }

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 150);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
        CommonUtil.setGrayMode(layout);
    }
}
