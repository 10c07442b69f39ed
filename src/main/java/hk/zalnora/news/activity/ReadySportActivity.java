/*
 * Sport home screen that shows the user's total distance and today's step count, refreshed once a
 * minute, and links to a ranking web page, the trajectory list and a GPS prompt. setContent builds
 * a main-thread Handler and a daemon Timer whose task posts an empty message every 60 seconds. The
 * handler turns each message into a getData call, and its callback writes the values into the
 * views. onDestroy cancels the timer so no further refreshes are posted.
 */
package hk.zalnora.news.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dto.SportCountDto;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.GPSutils;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 运动首页
 */
public class ReadySportActivity extends AppBaseActivity {

    /**
     * Holds the formatted total distance that getData writes.
     */
    @BindView(id = R.id.count)
    private TextView count;//总公里
    @BindView(id = R.id.img_back,click = true)
    private ImageView img_back;
    @BindView(id = R.id.start,click = true)
    private CardView start;
    @BindView(id = R.id.trajectory,click = true)
    private RelativeLayout trajectory;
    @BindView(id = R.id.ranking,click = true)
    private TextView ranking;
    @BindView(id = R.id.steps_count,click = true)
    private TextView steps_count;
    private UserLogic userLogic=new UserLogic();
    private static final String CUSTOM_FILE_NAME_CX = "mapstyle.sty";
    /**
     * Read once in setContent; getData and the ranking link both use its uuid.
     */
    private User mUser;
    /**
     * A daemon timer, so its thread does not keep the process alive.
     */
    private Timer timer = new Timer(true);
    private TimerTask task;
    private Handler handler;

    @Override
    protected void changeFragment(BaseFragment fragment) {

    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_ready_sport);
        StatusBarUtil.setColorNoTranslucent(ReadySportActivity.this,getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
        mUser = UserLogic.getLoginUserInfo(this);
        // The no-argument Handler binds to the thread running setContent, so getData and its view
        // updates run there, not on the timer thread.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                getData();
            }
        };
        task = new TimerTask() {
            @Override
            public void run() {
                // 需要做的事:发送消息
                Message message = new Message();
                // The timer thread only posts a message, leaving the network call and view updates
                // to the handler.
                handler.sendMessage(message);
            }
        };
        // Starts immediately, then repeats every 60000 ms (one minute).
        timer.schedule(task, 0, 60000);
    }
    public void getData() {
        userLogic.getSportCount(mUser.getUuid(), new IListLaunch() {
            @Override
            public void launchData(Object obj, Object action, Object userInor) {
                SportCountDto sportCountDto = (SportCountDto) obj;
                // "#.00" keeps two decimals but drops a zero integer part: 3.456 becomes "3.46",
                // and 0.5 becomes ".50", which the next check turns into "0.50".
                DecimalFormat df = new DecimalFormat("#.00");
                String numberAsString = df.format(sportCountDto.getTotalDistance());
                if (numberAsString.startsWith(".")) {
                    numberAsString = "0" + numberAsString;
                }
                count.setText(numberAsString);
                // The step count is shown with the "步" suffix, for example "3200步".
                steps_count.setText(sportCountDto.getTodayStepCount() + "步");
                Log.e("getSportCount", "count=" + numberAsString + "/steps_count=" + sportCountDto.getTodayStepCount());

            }

            @Override
            public void launchDataError(ErrorInfo error) {
                // A failed refresh shows a short toast and keeps the previous values on screen.
                Toast.makeText(aty, "获取运动数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.img_back:
               finish();
                break;
            case R.id.ranking:
                Intent intent = new Intent(aty, NewWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "减排量排行榜");
                // The ranking page receives the user's uuid as its customerId query parameter.
                bundle.putString("storyUrl", "https://activity.news.example/aos/view/v1/emission-reductions/charts?customerId=" + mUser.getUuid());
                intent.putExtras(bundle);
                ActivityUtils.skipActivity(aty, intent);
                break;
            case R.id.trajectory:
                ActivityUtils.skipActivity(aty, TrajectoryListActivity.class);
                break;
            case R.id.start:
                // Prompts the user to enable location only when GPS is reported off.
                if (!GPSutils.isOPen(aty)) {
                    showDialog("请打开GPS定位");
                }
                break;
        }
    }
    public void showDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(aty,R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setCancelable(false);
        // The positive button is labelled cancel and only closes the dialog.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("去打开", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Opens the system location settings with request code 887.
                startActivityForResult(intent, 887);

            }
        });
        AlertDialog alerDialog = builder.create();
        alerDialog.show();
        // Gray mode is applied after show so it affects the displayed dialog.
        CommonUtil.setGrayMode(alerDialog);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the one-minute schedule so no messages reach the handler after the screen is gone.
        timer.cancel();
    }
}
