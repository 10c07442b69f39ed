/*
 * Shows the user's point-earning tasks, their point total and consecutive-signin progress, and
 * signs in for the day automatically when the server allows it. initData fires a task-list request
 * and a point request through UserLogic, and every answer comes back to launchData keyed by its
 * action. The point answer starts a chain: checkSignin, then dailySignin if allowed, then
 * getSigninList, whose data is finally handed to the adapter. mTotalPoint is shared between the
 * point and signin branches, and it is correct only because the signin step can start only after
 * the point answer has been stored. Failures reach launchDataError, and only a failed task list
 * swaps in the retry panel.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devspark.appmsg.AppMsg;
import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.PointTaskListAdapter;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dto.PointTaskListDto;
import hk.zalnora.news.dto.SigninListDto;
import hk.zalnora.news.dto.UserPointDto;
import hk.zalnora.news.entity.PointEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * Implements IListLaunch so UserLogic can deliver both results and errors to this screen, either
 * through the delegate set in initWidget or through the listener passed to getPointTaskList.
 */
public class PointTaskActivity extends AppBaseActivity implements IListLaunch {
    private String TAG = PointTaskActivity.class.getName();

    private PointTaskActivity self;
    private UserLogic userLogic = null;

    private Dialog progressDialog = null;

    private List<PointEntity> mPointTaskList;
    private PointTaskListAdapter adapter;

    /* 用户id */
    private String mUid;

    /**
     * Overwritten by the point answer and then raised by the daily signin reward, so it must be
     * set before any DAILY_SIGNIN answer arrives.
     */
    private int mTotalPoint = 0;
    /**
     * Reward of the latest successful signin; the success dialog reads it to build its text.
     */
    private int mDailySigninPoint = 0;

    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout loadFail;
    @BindView(click = true, id = R.id.backBtn)
    private ImageView backBtn;

    @BindView(id = R.id.task_list)
    private RecyclerView task_list;

    private BroadcastReceiver setStatusBarReceiver;

    @Override
    protected void changeFragment(BaseFragment fragment) {
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_point_task);
        // The default look is a white status bar with the light-mode setting; the setStatusBar
        // broadcast can switch it later.
        StatusBarUtil.setColorNoTranslucent(PointTaskActivity.this,getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        self = this;
        userLogic = new UserLogic();
        // Requests made without an explicit listener (getPoint, checkSignin, dailySignin,
        // getSigninList) report back to launchData through this delegate.
        userLogic.setDelegate(self);
        progressDialog = new Dialog(self, R.style.LodingDialog);
        progressDialog.setContentView(R.layout.loading_dialog);
        progressDialog.setCancelable(false);
    }

    @Override
    protected void initData() {
        super.initData();

        mPointTaskList = new ArrayList<>();

        adapter = new PointTaskListAdapter(this,mPointTaskList);
        task_list.setLayoutManager(new LinearLayoutManager(this));
        task_list.setAdapter(adapter);

        // Uses the logged-in user's uuid, or the device's machine id for guests.
        if(UserLogic.isLogin(aty)){
            User user = UserLogic.getLoginUserInfo(aty);
            mUid = user.getUuid();
        }else{
            mUid = CommonUtil.getMachineId(aty);
        }

        // Both requests start together, and their answers may arrive in either order.
        userLogic.getPointTaskList(this);
        userLogic.getPoint();
    }

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        IntentFilter filter = new IntentFilter("setStatusBar");
        setStatusBarReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing "type" extra reads as 0, so it selects the black status bar with dark
                // mode; 1 selects white with light mode, and any other value changes nothing.
                if(intent.getAction().equals("setStatusBar")){
                    if(intent.getIntExtra("type",0)==0){
                        StatusBarUtil.setColorNoTranslucent(PointTaskActivity.this,getResources().getColor(R.color.black));
                        CommonUtil.setDarkMode(PointTaskActivity.this);
                    }else if(intent.getIntExtra("type",0)==1){
                        StatusBarUtil.setColorNoTranslucent(PointTaskActivity.this,getResources().getColor(R.color.white));
                        CommonUtil.setLightMode(PointTaskActivity.this);
                    }
                }
            }
        };
        registerReceiver(setStatusBarReceiver,filter);
    }

    @Override
    public void unRegisterBroadcast() {
        // Guards against the case where registerBroadcast never created the receiver.
        if(setStatusBarReceiver!=null) {
            unregisterReceiver(setStatusBarReceiver);
        }
        super.unRegisterBroadcast();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()){
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.load_fail:
                // Retry shows the loading layout again and repeats both start-up requests.
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                userLogic.getPointTaskList(this);
                userLogic.getPoint();
                break;
            default:
                break;
        }
    }

    @Override
    public void launchData(Object result, Object action,Object extra) {
        // Actions are compared by identity against the UserLogic constants; an action matching no
        // branch is ignored.
        if(action == UserLogic.USER_POINT_TASK_ACTION.POINT_TASK_LIST){
            // The first task-list answer hides both the loading and failure layouts, even when the
            // list turns out to be empty.
            if(loadingLayout.getVisibility()!=View.GONE){
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.GONE);
            }

            if(result != null){
                PointTaskListDto pointTaskList = (PointTaskListDto)result;
                List<PointEntity> dataList =  pointTaskList.getData();

                // Reorders by status: for statuses [2, 0, 1, 0] the shown list becomes [0, 0, 2],
                // and status 1 and any other value are dropped.
                if(dataList!=null && dataList.size()>0){

                    // 任务状态 0 排在前面，状态 2 排在后面，其余不显示
                    List<PointEntity> backList = new ArrayList<>();
                    List<PointEntity> previousList = new ArrayList<>();
                    for(PointEntity pointEntity:dataList){
                        if(pointEntity.getEnableTask() == 0){
                            previousList.add(pointEntity);

                        }else if (pointEntity.getEnableTask() == 2){
                            backList.add(pointEntity);
                        }
                    }

                    // Appends to the same list instance the adapter holds, so notifyDataSetChanged
                    // is enough to refresh it.
                    mPointTaskList.addAll(previousList);
                    mPointTaskList.addAll(backList);
                    adapter.notifyDataSetChanged();
                }
            }

        }else if(action == UserLogic.USER_POINT_TASK_ACTION.POINT){
            if(result!=null){
                UserPointDto pointDto =(UserPointDto)result;

                UserPointDto.DataDTO pointData = pointDto.getData();
                if(null != pointData){
                    mTotalPoint = pointData.getPoint();

                    adapter.setPoint(mTotalPoint);
                    adapter.notifyDataSetChanged();
                }

            }

            // The signin check runs even when the point answer was null, so the signin chain
            // always starts once the point answer arrives.
            userLogic.checkSignin();

        }else if(action == UserLogic.USER_POINT_TASK_ACTION.DAILY_SIGNIN){

            // result carries the signin status code, 0 meaning success, and extra carries the
            // reward points.
            int code = (int)result;
            if(code == 0){

                //签到成功
                mDailySigninPoint =  (int)extra;
                //更新每日签到积分
                mTotalPoint += mDailySigninPoint;

                //更新我的积分显示
                adapter.setPoint(mTotalPoint);
                adapter.notifyDataSetChanged();

                showSigninSuccessDialog();
            }

            // The signin list is fetched whether or not the signin succeeded, so the streak view
            // refreshes in both cases.
            userLogic.getSigninList();

        }else if(action == UserLogic.USER_POINT_TASK_ACTION.CHECK_SIGNIN){

            int checkResult = (int)result;

            // 0 means today's signin is still open; any other value skips straight to showing the
            // list.
            if(checkResult==0){
                //可以签到
                userLogic.dailySignin();
            }else{
                userLogic.getSigninList();
            }

        }else if(action == UserLogic.USER_POINT_TASK_ACTION.CONTINUOUS_SIGNIN_LIST){
            if(result!=null){
                SigninListDto signinListDto = (SigninListDto) result;
                SigninListDto.DataDTO data = signinListDto.getData();

                if(data!=null){
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                }
            }


        }
    }

    @Override
    public void launchDataError(ErrorInfo error) {
        // The error's flag tells which request failed; only the task list swaps in the retry
        // panel, and the others only show a message.
        Object flag = error.getUserInfo().get(Constant.KEY_FLAG);
        if( UserLogic.USER_POINT_TASK_ACTION.POINT_TASK_LIST == flag ){

            loadingLayout.setVisibility(View.GONE);
            loadFail.setVisibility(View.VISIBLE);

        }
        // Error code -1 shows the localized network-failure text, and any other code shows the
        // server's message as given.
        int code = Integer.parseInt(String.valueOf(error.getErrorCode()));
        String message = "";
        // -1 表示网络异常
        if (code == -1) {
            message = self.getResources().getString(R.string.common_msg_network_fail);
        } else {
            message = String.valueOf(error.getErrorMsg());
        }
        this.showMsg(message);
    }

    //提示信息
    private void showMsg(String msg) {
        Log.w(TAG, msg);
        CommonUtil.showAppMsg(self, msg, AppMsg.STYLE_ALERT);
    }

    //启动提示栏
    private void startProgressDialog(){
        progressDialog.show();
    }

    //停止提示栏
    private void stopProgressDialog(){
        progressDialog.dismiss();
    }

    private void showSigninSuccessDialog(){
        final Dialog dialog = new Dialog(this, R.style.CommentDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.signin_success_dialog,null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        TextView signin_point = dialog.findViewById(R.id.signin_point);
        TextView ok = dialog.findViewById(R.id.ok);

        // With a reward of 5 the dialog reads "+5积分".
        signin_point.setText("+"+mDailySigninPoint+"积分");

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

        // Gray mode is applied after show, once the dialog window is on screen.
        CommonUtil.setGrayMode(dialog);
    }
}
