/*
 * Lists every company fetched through UserLogic and lets the user pick one. When the launch extra
 * SportDeptActivity equals 1, the pick is only handed back as the result. Otherwise the pick is
 * sent as the user's workCorp in a modify request. This activity is registered as the UserLogic
 * delegate, and on a successful reply it stores the updated user and returns the name. The chosen
 * company waits in saveCompanyDto between the click and the reply.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.devspark.appmsg.AppMsg;
import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.adapter.SportDeptAdapter;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dto.CompanyDto;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class SportDeptActivity extends AppBaseActivity implements View.OnClickListener, IListLaunch {

    /**
     * click = true lets taps on this view reach widgetClick, which closes the screen.
     */
    @BindView(id = hk.zalnora.news.R.id.img_back, click = true)
    private ImageView back;
    @BindView(id = hk.zalnora.news.R.id.recycle)
    private RecyclerView recyclerView;

    private UserLogic userLogic = new UserLogic();
    private SportDeptAdapter sportDeptAdapter;
    private List<CompanyDto> dataList = new ArrayList<>();
    private Dialog progressDialog = null;
    /**
     * Mode read from the launch intent; it is -1 when the extra is absent, and like every value
     * but 1 it takes the save path.
     */
    private int type;

    private User user;
    /**
     * Company from the last tap; launchData reads it when the modify reply arrives, so it is set
     * before saveUserInfo runs.
     */
    private CompanyDto saveCompanyDto;

    @Override
    protected void setContent() {
        setContentView(hk.zalnora.news.R.layout.activity_sport_dept);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(hk.zalnora.news.R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initData() {
        super.initData();
        type = getIntent().getIntExtra("SportDeptActivity", -1);
        user = UserLogic.getLoginUserInfo(aty);
        userLogic.setDelegate(this);
        // Blocking loading dialog: it is not cancelable, so it stays up until stopProgressDialog
        // runs on success or error.
        progressDialog = new Dialog(aty, hk.zalnora.news.R.style.LodingDialog);
        progressDialog.setContentView(hk.zalnora.news.R.layout.loading_dialog);
        progressDialog.setCancelable(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(aty);
        recyclerView.setLayoutManager(layoutManager);
        sportDeptAdapter = new SportDeptAdapter(dataList, aty);
        recyclerView.setAdapter(sportDeptAdapter);
        sportDeptAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                saveCompanyDto = dataList.get(position);
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("nickname", saveCompanyDto.getName());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    saveUserInfo(dataList.get(position));
                }
            }
        });
        // The list reply uses a callback of its own, while its failures share the activity's error
        // display.
        userLogic.getCompanyAll(new IListLaunch() {
            @Override
            public void launchData(Object data, Object action, Object extra) {
                // The list given to the adapter is refilled in place, and then the adapter is told
                // to redraw.
                dataList.clear();
                dataList.addAll((List<CompanyDto>) data);
                sportDeptAdapter.notifyDataSetChanged();
            }

            @Override
            public void launchDataError(ErrorInfo errorInfo) {
                SportDeptActivity.this.launchDataError(errorInfo);
            }
        });

    }

    /**
     * 保存个人信息
     */
    private void saveUserInfo(CompanyDto companyDto) {
        // Sends the device id, the user's uuid and the picked company name as workCorp; launchData
        // below handles the reply tagged MODIFY_USERINFO.
        startProgressDialog();
        Map<String, String> data = new HashMap<String, String>();
        data.put(Constant.KEY_UDID, CommonUtil.getMachineId(aty));
        data.put("uuid", user.getUuid());
        data.put("workCorp", companyDto.getName());
        userLogic.doModifyUserInfo(data);
    }


    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case hk.zalnora.news.R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void changeFragment(BaseFragment baseFragment) {

    }

    @Override
    public void launchData(Object data, Object action, Object extra) {
        // Only the modify reply is handled. The local user copy gets the new company and is saved
        // as the login state. The name is then returned under nickname, the same extra the type 1
        // path uses.
        if (action == UserLogic.MODIFY_ACTION.MODIFY_USERINFO) {
            user.setWorkCorp(saveCompanyDto.getName());
            UserLogic.saveUserLoginStatus(aty, user);
            stopProgressDialog();
            Intent intent = new Intent();
            intent.putExtra("nickname", saveCompanyDto.getName());
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
    }

    @Override
    public void launchDataError(ErrorInfo errorInfo) {
        stopProgressDialog();
        String message = "";
        // The error code goes through its string form into an int. A code of -1 shows the stored
        // network-failure text, and any other code shows the message carried by the error.
        if (Integer.parseInt(String.valueOf(errorInfo.getErrorCode())) == -1) {
            message = getResources().getString(hk.zalnora.news.R.string.common_msg_network_fail);
        } else {
            message = String.valueOf(errorInfo.getErrorMsg());
        }
        showMsg(message);
    }

    private void showMsg(String msg) {
        CommonUtil.showAppMsg(aty, msg, AppMsg.STYLE_ALERT);
    }

    private void startProgressDialog() {
        progressDialog.show();
    }

    private void stopProgressDialog() {
        progressDialog.dismiss();
    }
}
