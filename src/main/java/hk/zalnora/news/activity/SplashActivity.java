/*
 * Launch screen that forwards straight to TabActivity and then finishes. It reuses the incoming
 * intent so its extras and data carry over. When that intent has a data URI, a story id is parsed
 * from it and passed to DataAnalyseUtil.OpenAppWithShare before TabActivity starts.
 */
package hk.zalnora.news.activity;

import android.content.Intent;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.DateAnalyse.DataAnalyseUtil;

import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

/**
 * 描述：welcome
 */
public class SplashActivity extends AppBaseActivity {
    private DataAnalyseUtil dataAnalyseUtil = new DataAnalyseUtil();

    @Override
    protected void setContent() {
        setContentView(R.layout.splash_main);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initData() {
        super.initData();
        startNextActivity();
    }

    /**
     * 描述：跳到下一界面
     */
    private void startNextActivity() {
        // Reusing the launch intent keeps any link data and extras, and setClass only retargets
        // it. The else branch covers a null intent.
        Intent intent = getIntent();
        if (intent != null) {
            intent.setClass(this, TabActivity.class);
        } else {
            intent = new Intent(this, TabActivity.class);
        }
        // Only a non-empty data URI triggers the share handling; a plain launch goes straight to
        // TabActivity.
        if (intent != null && intent.getData() != null) {
            String jumpData = intent.getData().toString();
            if (!StringUtils.isEmpty(jumpData)) {
                String storyID = dataAnalyseUtil.getstoryId(jumpData);
                dataAnalyseUtil.OpenAppWithShare(SplashActivity.this, storyID);
            }
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing back in TabActivity does
        // not return here.
        finish();
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {
    }
}
