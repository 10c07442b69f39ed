/*
 * Builds the settings screen: it shows the login-only buttons, stored push, font-size and language
 * choices, and cache size, and handles taps on each row. The font-size and language rows open
 * single-choice dialogs whose chosen index is stored straight into SettingsState under "wordSize"
 * or "wordType". The cache row deletes files from the internal and, when mounted, external cache
 * directories after a one-second delay behind a spinner. Logout runs unLogin, which clears the
 * local session and then sends the "unLogin" broadcast; the receiver registered in
 * registerBroadcast closes the screen when that broadcast arrives.
 */
package hk.zalnora.news.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.jaeger.library.StatusBarUtil;
import com.zhy.http.okhttp.utils.SharedPreferencesHelper;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BjhEventmsg;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.SplashLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SettingsState;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * @ClassName: SettingActivity
 * @Description: 设置页面
 */
public class SettingActivity extends AppBaseActivity {

    private String TAG = SettingActivity.class.getName();

    @BindView(click = true, id = R.id.push_switch)
    private ToggleButton push_switch;

    @BindView(click = true, id = R.id.user_word)
    private RelativeLayout user_word;

    @BindView(click = true, id = R.id.language_switch)
    private RelativeLayout language_switch;

    @BindView(click = true, id = R.id.user_clean)
    private RelativeLayout user_clean;

    @BindView(click = true, id = R.id.btn_logout)
    private Button btnLogout;

    @BindView(id = R.id.select_size)
    private TextView selectWordSize;

    @BindView(id = R.id.select_language)
    private TextView selectLanguage;

    @BindView(id = R.id.clean_size)
    private TextView cleanSize;

    @BindView(click = true, id = R.id.backBtn)
    private ImageView backBtn;

    @BindView(click = true, id = R.id.logoff)
    private TextView logoff;

    /**
     * Kept as a field so unRegisterBroadcast can remove the same instance; it stays null until
     * registerBroadcast runs.
     */
    private BroadcastReceiver unLoginReceiver;

    /**
     * Replaced on every showProcessBar call, so dismissProcessBar always closes the most recently
     * created spinner.
     */
    private ProgressDialog mypDialog;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_settings);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);

    }

    @Override
    protected void initData() {
        super.initData();
        //判断按钮显示
        if (UserLogic.isLogin(aty)) {
            // Logout and account-removal entries follow the same login check, so a guest sees
            // neither.
            btnLogout.setVisibility(View.VISIBLE);
            logoff.setVisibility(View.VISIBLE);
        } else {
            btnLogout.setVisibility(View.GONE);
            logoff.setVisibility(View.GONE);
        }
        // 初始化缓存文件大小
        getMemorySize();
        //推送开关
        boolean pushState = SettingsState.getStateByKeyDefault(aty, "newsPush", true);
        // Defaults to true when "newsPush" was never stored, so a first run shows the switch on.
        push_switch.setChecked(pushState);
        push_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
            }
        });
        //字体大小显示
        int wordSize = SettingsState.getIntValueByKeyDefault(aty, "wordSize", 1);
        // Stored index maps 0 to big, 1 to middle and 2 to small, the same order as dialogNames in
        // widgetClick; the default 1 reads as middle, and any other stored value leaves the label
        // empty.
        String size = "";
        if (wordSize == 0) {
            size = aty.getResources().getString(R.string.user_word_size_big);
        } else if (wordSize == 1) {
            size = aty.getResources().getString(R.string.user_word_size_middle);
        } else if (wordSize == 2) {
            size = aty.getResources().getString(R.string.user_word_size_small);
        }
        selectWordSize.setText(size);
        // Index 0 is simplified and 1 is traditional Chinese, matching dialogNamesLanguage; the
        // default 1 shows traditional, and any other value shows a blank label.
        int wordType = SettingsState.getIntValueByKeyDefault(aty, "wordType", 1);
        String type = "";
        if (wordType == 0) {
            type = aty.getResources().getString(R.string.simplified_chinese);
        } else if (wordType == 1) {
            type = aty.getResources().getString(R.string.traditional_chinese);
        }
        selectLanguage.setText(type);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // Receives taps only from views bound with click = true.
        switch (v.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.user_word://字号选择
                // Array position is the stored value, so picking the second row saves wordSize 1.
                final String[] dialogNames = {getString(R.string.user_word_size_big), getString(R.string.user_word_size_middle),
                        getString(R.string.user_word_size_small)};
                // Preselects the row for the stored size, falling back to 1 when nothing is saved.
                int cuurentSize = SettingsState.getIntValueByKeyDefault(aty, "wordSize", 1);
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(aty, R.style.AppTheme));
                builder.setTitle(getString(R.string.font_size));
                builder.setSingleChoiceItems(dialogNames,
                        cuurentSize,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The tapped index is saved as is, then the label is rebuilt with
                                // the same mapping as initData, and the dialog closes after a
                                // single tap.
                                SettingsState.setValueByKey(aty, "wordSize", which);
                                String size = "";
                                if (which == 0) {
                                    size = aty.getResources().getString(R.string.user_word_size_big);
                                } else if (which == 1) {
                                    size = aty.getResources().getString(R.string.user_word_size_middle);
                                } else if (which == 2) {
                                    size = aty.getResources().getString(R.string.user_word_size_small);
                                }
                                selectWordSize.setText(size);
                                dialog.dismiss();
                            }
                        });
                // A null listener only closes the dialog; nothing is stored on cancel.
                builder.setNegativeButton(getString(R.string.cancel), null);
                // show() returns the created dialog, which is then handed to setGrayMode.
                CommonUtil.setGrayMode(builder.show());
                break;
            case R.id.language_switch://语言选择
                final String[] dialogNamesLanguage = {getString(R.string.simplified_chinese), getString(R.string.traditional_chinese)};
                int wordType = SettingsState.getIntValueByKeyDefault(aty, "wordType", 1);
                AlertDialog.Builder language_builder = new AlertDialog.Builder(new ContextThemeWrapper(aty, R.style.AppTheme));
                language_builder.setTitle(getString(R.string.language_settings));
                language_builder.setSingleChoiceItems(dialogNamesLanguage,
                        wordType,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The new value is stored before restartTabActivity is called, so
                                // it is already in SettingsState at that point.
                                SettingsState.setValueByKey(aty, "wordType", which);
                                String type = "";
                                if (which == 0) {
                                    type = aty.getResources().getString(R.string.simplified_chinese);
                                } else if (which == 1) {
                                    type = aty.getResources().getString(R.string.traditional_chinese);
                                }
                                selectLanguage.setText(type);
                                CommonUtil.restartTabActivity(aty, 0);
                                dialog.dismiss();
                            }
                        });
                language_builder.setNegativeButton(getString(R.string.cancel), null);
                CommonUtil.setGrayMode(language_builder.show());
                break;
            case R.id.btn_logout://退出登录
                // unLogin clears the session first; onBackPressed then leaves the screen.
                unLogin();//退出登录调用的方法
                onBackPressed();
                break;
            case R.id.user_clean://清除缓存
                AlertDialog.Builder cleanBuilder = new AlertDialog.Builder(new ContextThemeWrapper(aty, R.style.AppTheme));
                cleanBuilder.setTitle(getString(R.string.clean_cache_title));
                cleanBuilder.setMessage(getString(R.string.clean_cache_message));
                cleanBuilder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The spinner appears before the delay; the Handler is created inside the
                        // click callback, so the delayed deletion and the label and toast updates
                        // run on this thread's looper after 1000 ms.
                        showProcessBar();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The internal cache is always emptied; the external one only when
                                // the storage state equals MEDIA_MOUNTED.
                                deleteFilesByDirectory(aty.getCacheDir());//内部缓存
                                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//外部缓存
                                    deleteFilesByDirectory(new File(aty.getExternalCacheDir() + ""));
                                }
                                // The label is set to a fixed "0KB" instead of being measured
                                // again.
                                cleanSize.setText("0KB");
                                dismissProcessBar();
                                Toast.makeText(aty, getString(R.string.clean_complete), Toast.LENGTH_SHORT).show();
                            }
                        }, 1000);
                    }
                });
                cleanBuilder.setNegativeButton(getString(R.string.cancel), null);
                CommonUtil.setGrayMode(cleanBuilder.show());
                break;
            case R.id.logoff:
                // Opens LogoutNoticeActivity directly, with no confirmation dialog on this screen.
                ActivityUtils.skipActivity(aty, LogoutNoticeActivity.class);
                break;
        }
    }

    /**
     * Left empty because this screen hosts no fragments.
     */
    @Override
    protected void changeFragment(BaseFragment targetFragment) {
    }

    /**
     * 注册广播
     */
    public void registerBroadcast() {
        // The base class registers its own receivers first; this adds the "unLogin" one.
        super.registerBroadcast();
        //未登录广播
        IntentFilter unLoginIntentFilter = new IntentFilter("unLogin");
        unLoginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any "unLogin" broadcast closes this screen, including the one sent by unLogin
                // here.
                onBackPressed();
            }

        };
        registerReceiver(unLoginReceiver, unLoginIntentFilter);
    }

    /**
     * 取消注册广播
     */
    public void unRegisterBroadcast() {
        super.unRegisterBroadcast();

        // The receiver is only set once registerBroadcast has run, so without it there is nothing
        // to unregister.
        if (unLoginReceiver != null) {
            unregisterReceiver(unLoginReceiver);
        }
    }

    /**
     * Order: the token is blanked and stored User rows are deleted, then the device id is updated
     * with "del", the followed list is reloaded, and listeners are told through EventBus and two
     * broadcasts.
     */
    public void unLogin() {
        // The token is overwritten with an empty string rather than removed.
        SharedPreferencesHelper.getInstance().put("token", "");
        CommonUtil.getLocalDb(aty).deleteAll(User.class);

        SplashLogic logic = new SplashLogic();
        logic.updateDeviceId(this, "del", "");

        NewsLogic logicNews = new NewsLogic(this);
        logicNews.getBjhList();

        //通知更新已关注的
        EventBus.getDefault().post(new BjhEventmsg());

        //广播更新首页关注
        Intent intent = new Intent("refreshData");
        // "refreshData" carries type 1 for its receivers.
        intent.putExtra("type", 1);
        sendBroadcast(intent);

        // Reaches every receiver registered for "unLogin", including this activity's own.
        Intent intent2 = new Intent("unLogin");
        sendBroadcast(intent2);
    }

    /**
     * 读取文件缓存
     */
    public void getMemorySize() {
        // Measured after a 1000 ms delay on the calling thread's looper, so the label keeps its
        // layout text until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Measurement, internal cache included, happens only when external storage is
                // mounted; otherwise, or if an exception is thrown, the label is left unchanged.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    try {
                        // 文件缓存
                        long fileSize = 0L;
                        fileSize += CommonUtil.getFileSizes(new File(aty.getCacheDir() + ""));
                        // 外部文件缓存
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            fileSize += CommonUtil.getFileSizes(new File(aty.getExternalCacheDir() + ""));
                        }
                        // The byte total of both caches is formatted by CommonUtil.FormatFileSize
                        // before display.
                        cleanSize.setText(CommonUtil.FormatFileSize(fileSize));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 1000);
    }

    /**
     * 删除方法
     */
    private static void deleteFilesByDirectory(File directory) {
        // Recurses into subdirectories and deletes only files, so the folder tree stays in place;
        // a null, missing or non-directory argument does nothing, and delete() results are
        // ignored.
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                if (item.isDirectory()) {
                    deleteFilesByDirectory(item);
                } else {
                    item.delete();
                }
            }
        }
    }

    /**
     * 显示时等待框
     */
    private void showProcessBar() {
        mypDialog = new ProgressDialog(aty);
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mypDialog.setMessage(getString(R.string.cleaning_cache));
        mypDialog.setIndeterminate(false);
        // Cancelable, so the user can close the spinner with back while the delayed cleanup still
        // runs.
        mypDialog.setCancelable(true);

        mypDialog.show();
    }

    private void dismissProcessBar() {
        // Needs showProcessBar to have run first, since mypDialog is null until then.
        mypDialog.dismiss();
    }

}
