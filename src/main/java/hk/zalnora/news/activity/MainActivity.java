/*
 * Splash launcher that lets the app in only after privacy consent, stored under the "privacy" key.
 * With consent already given, it waits 2000 ms and forwards to TabActivity, carrying over the
 * launching intent's extras. Without consent, a non-cancelable dialog shows the privacy text, with
 * two tappable ranges that open the privacy and user agreements in WebActivity. Accepting saves
 * consent, initialises the SDKs and forwards; declining saves false and exits the app.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SettingsState;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.KJActivityManager;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 应用程序启动Activity
 *
 */
public class MainActivity extends AppBaseActivity {

    /**
     * Holds the delayed forward so onDestroy can cancel it; it stays null when the privacy dialog
     * is shown instead.
     */
    private Handler splashHandler;

    @Override
    protected void setContent() {
        setContentView(R.layout.splash_main);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initData() {
        super.initData();
        // The default is false, so both a first launch and a stored refusal lead to the dialog.
        if (SettingsState.getStateByKeyDefault(this, "privacy", false)) {
            splashHandler = new Handler();
            splashHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startNextActivity();
                }
            }, 2000);
        } else {
            showPrivacy();
        }
    }


    private void startNextActivity() {
        Intent intent = new Intent(this, TabActivity.class);
        // A push tapped while the app was in the background starts this launcher with the message's
        // data (storyId, channelId) as extras; TabActivity opens that story.
        intent.putExtras(getIntent());
        ActivityUtils.skipActivity(this, intent);
        // Finishing the splash keeps it out of the back stack behind TabActivity.
        finish();
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {}

    @Override
    protected void onDestroy() {
        if (splashHandler != null) {
            // Removing every callback stops the pending 2000 ms Runnable from starting TabActivity
            // after the splash has already been destroyed.
            splashHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void showPrivacy(){
        final Dialog cmDialog = new Dialog(this,R.style.CommentDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.privacy_dialog, null);
        cmDialog.setContentView(view);// 设置布局
        cmDialog.setCancelable(false);
        // The layout params are read only after setContentView has attached the view to the
        // dialog; the height is then fixed at 400 dp, converted to pixels for this screen.
        ViewGroup.LayoutParams ll = view.getLayoutParams();
        ll.height = CommonUtil.Dp2Px(this,400);
        view.setLayoutParams(ll);
        Window window = cmDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        TextView yes_btn = (TextView)cmDialog.findViewById(R.id.yes_btn);
        TextView no_btn = cmDialog.findViewById(R.id.no_btn);
        TextView privacy_content = cmDialog.findViewById(R.id.privacy_content);
        // The layout's text is copied into a builder so that click and color spans can be laid
        // over parts of it.
        SpannableStringBuilder style=new SpannableStringBuilder();
        //设置文字
        style.append(privacy_content.getText().toString());
        //设置部分文字点击事件
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link ranges are marked by color alone, without the default underline.
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(MainActivity.this, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.user_privacy));
                // Same URL template as the other agreement pages, with the version name filled in,
                // so the agreement matches the installed version.
                bundle.putString("storyUrl", "https://static.news.example/nams-res/resource/text/html/{channelId}/privacyAgreement/{version}.html"
                        .replace("{channelId}", "6a06cd19e4b05731cf1d1b70")
                        .replace("{version}", CommonUtil.getVerName(aty)));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        };
        ClickableSpan userPolicy = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(MainActivity.this, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.user_policy));
                bundle.putString("storyUrl", "https://static.news.example/nams-res/resource/text/html/{channelId}/userAgreement/{version}.html"
                        .replace("{channelId}", "6a06cd19e4b05731cf1d1b70")
                        .replace("{version}", CommonUtil.getVerName(aty)));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        };
        // [74, 80) covers six characters and [81, 89) covers eight; these offsets must line up
        // with the link words in privacy_content's text, and setSpan throws if an end runs past
        // the text length, so editing that string means updating them.
        style.setSpan(privacy, 74, 80, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置指定位置文字的点击事件
        style.setSpan(userPolicy, 81, 89, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置指定位置文字的点击事件

        // privacy_content gets the builder twice: here with only the click spans, and again below
        // after the color spans and movement method are set.
        privacy_content.setText(style);
        //设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.app_color));
        //setSpan的第二、三个参数：起始下标和结束下标。
        style.setSpan(foregroundColorSpan, 74, 80, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colors exactly the same two ranges as the click spans, so the tappable words are the
        // highlighted ones.
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.app_color));
        //setSpan的第二、三个参数：起始下标和结束下标。
        style.setSpan(foregroundColorSpan1, 81, 89, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置TextView可点击
        privacy_content.setMovementMethod(LinkMovementMethod.getInstance());
        //配置给TextView
        privacy_content.setText(style);
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing false makes the dialog come back on the next launch before the app
                // exits.
                SettingsState.setStateByKey(MainActivity.this, "privacy", false);
                KJActivityManager.create().AppExit(MainActivity.this);
            }
        });
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is stored before SDK setup, so the next launch takes the timed forward
                // instead of this dialog.
                SettingsState.setStateByKey(MainActivity.this, "privacy", true);
                CrashApplication.getInstance().initSDK();
                // The forward starts before the dialog is dismissed, and the splash finishes
                // inside startNextActivity.
                startNextActivity();
                cmDialog.dismiss();
            }
        });
        cmDialog.show();
        CommonUtil.setGrayMode(cmDialog);//设为灰色
    }
}
