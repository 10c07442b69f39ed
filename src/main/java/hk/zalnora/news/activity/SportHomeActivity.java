/*
 * Home screen for the sport feature: shows the logged-in user's account, name and company, and
 * opens the sport, trajectory, profile-editing and ranking screens. On start it requests fine
 * location, coarse location and activity recognition if any of them is missing. It broadcasts
 * stepSensor once activity recognition is granted. The user is reloaded from UserLogic at start
 * and after every returned activity result, so profile edits show at once.
 */
package hk.zalnora.news.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.NewWebActivity;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class SportHomeActivity extends AppBaseActivity {

    private ImageView sport, ranking, edit, back, trajectory, top_view;
    private TextView nick_name, real_name, company;
    private static final String CUSTOM_FILE_NAME_CX = "mapstyle.sty";

    private User mUser;

    @Override
    protected void setContent() {
        setContentView(hk.zalnora.news.R.layout.activity_sport_home);
        top_view = (ImageView) findViewById(hk.zalnora.news.R.id.top_view);
        // Makes the status bar transparent over the top image, so the image extends beneath it.
        StatusBarUtil.setTransparentForImageView(this, top_view);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        sport = (ImageView) findViewById(hk.zalnora.news.R.id.sport);
        ranking = (ImageView) findViewById(hk.zalnora.news.R.id.ranking);
        top_view = (ImageView) findViewById(hk.zalnora.news.R.id.top_view);
        nick_name = (TextView) findViewById(hk.zalnora.news.R.id.nick_name);
        real_name = (TextView) findViewById(hk.zalnora.news.R.id.real_name);
        company = (TextView) findViewById(hk.zalnora.news.R.id.company);
        edit = (ImageView) findViewById(hk.zalnora.news.R.id.edit);
        trajectory = (ImageView) findViewById(hk.zalnora.news.R.id.trajectory);
        back = (ImageView) findViewById(hk.zalnora.news.R.id.back);
        // The activity itself is the listener; widgetClick below switches on the view id.
        edit.setOnClickListener(this);
        sport.setOnClickListener(this);
        ranking.setOnClickListener(this);
        trajectory.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // All three permissions are requested together when any one is missing, under request code
        // 1, which onRequestPermissionsResult checks; the array order puts activity recognition at
        // index 2.
        if (ActivityCompat.checkSelfPermission(aty, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(aty, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(aty, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(aty, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION}, 1);
        }
        setUsetInfo();
    }

    /**
     * Loads the stored login user into mUser, which the ranking click needs, and shows each field,
     * or an empty string when that field is null or empty.
     */
    private void setUsetInfo() {
        mUser = UserLogic.getLoginUserInfo(this);
        if (!TextUtils.isEmpty(mUser.getAccount())) {
            nick_name.setText(mUser.getAccount());
        } else {
            nick_name.setText("");
        }

        if (!TextUtils.isEmpty(mUser.getName())) {
            real_name.setText(mUser.getName());
        } else {
            real_name.setText("");
        }

        if (!TextUtils.isEmpty(mUser.getCompany())) {
            company.setText(mUser.getCompany());
        } else {
            company.setText("");
        }
    }


    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case hk.zalnora.news.R.id.edit:
                // IS_GONE 0 goes to the profile screen, which is started for a result with request
                // code 0 so that onActivityResult refreshes this screen.
                Bundle bundle = new Bundle();
                bundle.putInt("IS_GONE", 0);
                ActivityUtils.skipActivityForResult(aty, MyDetailActivity.class, 0, bundle);
                break;
            case hk.zalnora.news.R.id.sport:
                ActivityUtils.skipActivity(aty, ReadySportActivity.class);
                break;
            case hk.zalnora.news.R.id.ranking:
                Intent intentRanking = new Intent(aty, NewWebActivity.class);
                Bundle bundleRanking = new Bundle();
                bundleRanking.putString("title", "减排量排行榜");
                // The user's uuid is the customerId query value, so mUser must already be loaded,
                // which initData does.
                bundleRanking.putString("storyUrl", "https://activity.news.example/aos/view/v1/emission-reductions/charts?customerId=" + mUser.getUuid());
                intentRanking.putExtras(bundleRanking);
                ActivityUtils.skipActivity(aty, intentRanking);
                break;
            case hk.zalnora.news.R.id.trajectory:
                ActivityUtils.skipActivity(aty, TrajectoryListActivity.class);
                break;
            case hk.zalnora.news.R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Index 2 is the activity recognition permission needed by the step sensor
        if (requestCode == 1 && grantResults.length > 2 && grantResults[2] == 0) {
            sendBroadcast(new Intent("stepSensor"));
        }
    }

    @Override
    protected void changeFragment(BaseFragment baseFragment) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the user whatever the request or result code, picking up changes saved by the
        // profile screen.
        setUsetInfo();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
