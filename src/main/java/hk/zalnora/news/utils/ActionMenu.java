/*
 * Builds and shows a bottom-anchored action-sheet dialog whose layout is chosen by an integer
 * type: 0 gives the photo/album menu, 1 the three-option sex menu, and 2 to 4 the bind-third-party
 * menu. Each option, including the cancel item all layouts share, reports its view id to the
 * OnActionMenuSelected callback and then dismisses the dialog. After showing the dialog, the code
 * passes it to CommonUtil.setGrayMode and returns it so the caller can keep a handle.
 */
package hk.zalnora.news.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.zalnora.news.R;

public class ActionMenu {

    /**
     * The private constructor keeps this a static helper that is never instantiated.
     */
    private ActionMenu() {
    }

    /**
     * type must be 0 through 4, because only those values inflate a layout. actionMenuSelected
     * must be non-null, because every item click calls it.
     */
    public static Dialog showMenu(Context context,
                                  final OnActionMenuSelected actionMenuSelected,
                                  final DialogInterface.OnCancelListener cancelListener, int type) {
        final Dialog dlg = new Dialog(context, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout layout = null;
        if(type == 0) {//拍照;从相册
            layout = (LinearLayout) inflater.inflate(R.layout.picture_menu, null);
        } else if(type == 1) {//性别
            layout = (LinearLayout) inflater.inflate(R.layout.sex_menu, null);
        } else if(type == 2 || type == 3 || type == 4) {//绑定第三方
            layout = (LinearLayout)inflater.inflate(R.layout.bind_third_menu, null);
        }
        // Asks for a width larger than any screen so the sheet stretches across the whole dialog
        // width.
        layout.setMinimumWidth(10000);

        //点击事件
        if(type == 0) {//拍照;从相册
            TextView txtTakePhoto = (TextView) layout.findViewById(R.id.takephoto);
            TextView txtAlbum = (TextView) layout.findViewById(R.id.album);
            txtTakePhoto.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    actionMenuSelected.onActionClick(R.id.takephoto);
                    dlg.dismiss();
                }
            });
            txtAlbum.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    actionMenuSelected.onActionClick(R.id.album);
                    dlg.dismiss();
                }
            });
        } else if(type == 1) {//性别
            TextView txtSecret = (TextView)layout.findViewById(R.id.sex_secret);
            TextView txtMale = (TextView)layout.findViewById(R.id.sex_male);
            TextView txtFemale = (TextView)layout.findViewById(R.id.sex_female);
            txtSecret.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    actionMenuSelected.onActionClick(R.id.sex_secret);
                    dlg.dismiss();
                }
            });
            txtMale.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    actionMenuSelected.onActionClick(R.id.sex_male);
                    dlg.dismiss();
                }
            });
            txtFemale.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    actionMenuSelected.onActionClick(R.id.sex_female);
                    dlg.dismiss();
                }
            });
        } else if(type == 2 || type == 3 || type == 4) {//绑定第三方
            TextView txstChangeBind = (TextView)layout.findViewById(R.id.change_bind);
            TextView txtCancelBind = (TextView)layout.findViewById(R.id.cancel_bind);
            txstChangeBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    actionMenuSelected.onActionClick(R.id.change_bind);
                    dlg.dismiss();
                }
            });
            txtCancelBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    actionMenuSelected.onActionClick(R.id.cancel_bind);
                    dlg.dismiss();
                }
            });
        }
        //取消
        TextView txtCancel = (TextView)layout.findViewById(R.id.cancel);
        // Cancel reports R.id.cancel through the selection callback and then calls dismiss().
        // dismiss() does not fire the OnCancelListener, so cancelListener does not hear about this
        // tap.
        txtCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                actionMenuSelected.onActionClick(R.id.cancel);
                dlg.dismiss();
            }
        });
        txtCancel.getPaint().setFakeBoldText(true);

        //盒子显示
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = -1000; // 新位置Y坐标
        // Bottom gravity anchors the sheet to the lower edge of the screen.
        lp.gravity = Gravity.BOTTOM;
        // Pushes the edited attributes back so the window takes the new position and gravity.
        dlg.onWindowAttributesChanged(lp);
        // Tapping outside does not close the sheet, so only an item or the back key can close it.
        dlg.setCanceledOnTouchOutside(false);

        // cancelListener is optional. It runs only when the dialog is cancelled, as with the back
        // key, and not after item taps.
        if (cancelListener != null) {
            dlg.setOnCancelListener(cancelListener);
        }
        // The content must be set before show() so the sheet appears with its layout already in
        // place.
        dlg.setContentView(layout);
        dlg.show();

        //设置灰度
        CommonUtil.setGrayMode(dlg);

        return dlg;
    }

    /**
     * Receives the view id of the tapped item, such as R.id.album or R.id.cancel.
     */
    public interface OnActionMenuSelected {
        void onActionClick(int menu_id);
    }
}
