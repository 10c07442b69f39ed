/*
 * Shows the logged-in user's comments in a pull-to-refresh list, loading them ten at a time
 * through UserLogic, which reports back to launchData or launchDataError because this activity is
 * its delegate. initData links the list's refresh and load-more callbacks to refrensh and
 * loadMore, then startLoad begins a pull refresh. currentRecord is set to 0 by refrensh, sent as
 * the start offset by both requests, and replaced in launchData by the server's totalItem. A touch
 * listener turns a tap on a row into opening the news or image detail page, and a rightward fling
 * caught by GestureListener goes back. A "setStatusBar" broadcast switches the status bar between
 * dark and light styles.
 */
package hk.zalnora.news.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.devspark.appmsg.AppMsg;
import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.UserCommentAdapter;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.entity.Comment;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;

/**
 * 用户评论
 */
public class UserCommentActivity extends AppBaseActivity implements IListLaunch {
    /**
     * Tag used for the warning logs written in launchData and showMsg.
     */
    private String          TAG         = UserCommentActivity.class.getName();
    /**
     * Set in initWidget and used by the anonymous listeners to call back into this activity.
     */
    private UserCommentActivity self;

    @BindView(click = true, id = R.id.backBtn)
    private ImageView       backBtn;
    private UserLogic       userLogic    = null;
    @BindView(id = R.id.comment_listview)
    private KJListView      listview; // 数据展示

    /**
     * The same list instance is handed to the adapter, so every change is followed by
     * notifyDataSetChanged, and the touch listener reads rows from it by position.
     */
    private List<Comment> dataList;
    private UserCommentAdapter adapter;

    /**
     * Start offset for the next request; a value of 0 tells launchData to replace the rows instead
     * of appending.
     */
    private int currentRecord = 0;

    /**
     * set the layout.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.user_comment_list);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.common_top_background_color));
        CommonUtil.setLightMode(this);
    }

    /**
     * initialized the component.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        self = this;
        userLogic = new UserLogic();
        // Registering as delegate is what routes request results into launchData and
        // launchDataError.
        userLogic.setDelegate(self);

        // The touch listener passes every event to mGesture, so the detector must exist before the
        // list receives touches.
        mGesture = new GestureDetector(this, new GestureListener());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * data initialized.
     */
    @Override
    protected void initData() {
        super.initData();
        // Load-more starts enabled; launchData switches it off once a page comes back short.
        listview.setPullLoadEnable(true);

        listview.setKJListViewListener(new KJListView.KJListViewListener() {
            @Override
            public void onRefresh() {
                self.refrensh();
            }

            @Override
            public void onLoadMore() {
                self.loadMore();
            }


        });
        // The list and adapter are created before startLoad runs, because startLoad clears the
        // list and notifies the adapter.
        dataList = new ArrayList<>();
        adapter = new UserCommentAdapter(self, dataList);

        listview.setAdapter(adapter);

        startLoad();

        // 按下与抬起落在同一条目且水平位移很小时视为点击，打开详情；其余交给手势识别
        listview.setOnTouchListener(new View.OnTouchListener() {
            // These fields live on the listener, so the down coordinates are kept until the
            // matching up event.
            float startX,startY,moveX,moveY;
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if(ev.getAction() == MotionEvent.ACTION_DOWN){
                    startX = ev.getX();
                    startY = ev.getY();
                }
                if(ev.getAction()==MotionEvent.ACTION_UP){
                    moveX = ev.getX();
                    moveY = ev.getY();
                    // List positions are shifted by one from dataList indexes: position 0 is never
                    // opened, and position 3 opens dataList.get(2); pointToPosition gives -1 when
                    // no row is hit, which the check below also rejects.
                    int startPosition = listview.pointToPosition((int) startX, (int) startY);
                    int endPosition = listview.pointToPosition((int) moveX, (int) moveY);
                    // Only horizontal movement is limited, to under 10 pixels; vertical movement
                    // between down and up is not checked.
                    if(startPosition==endPosition && startPosition>0 && endPosition>0 && Math.abs(startX - moveX)<10) {
                        // Rejects positions past the data, such as a footer row, before indexing
                        // into dataList.
                        if(dataList.size()>0 && startPosition-1 < dataList.size()) {

                            // 用户评论类型为2时显示图片详情，其余为新闻详情

                            Intent intent;
                            if(2 == dataList.get(startPosition-1).getContentType()) { // 评论类型 2为图片
                                intent = new Intent(aty, ImagePagerActivity.class); // 图片详情页面
                            } else {
                                intent = new Intent(aty, NewsDetailActivity.class);
                            }

                            Bundle bdl = new Bundle();
                            Comment entity = dataList.get(startPosition-1);
                            if(entity != null) {
                                // The detail page receives a NewsEntity under the key
                                // "ServiceEntity", built from the comment's fields; its comment
                                // count is filled from the comment's like count, and commenting is
                                // always allowed.
                                NewsEntity newEntity = new NewsEntity();
                                newEntity.setStoryUrl(entity.getNewsUrl());
                                newEntity.setColumnId(entity.getColumnId());
                                newEntity.setStoryId(entity.getDetailId());
                                newEntity.setTitle(entity.getDetailTitle());
                                newEntity.setNewsType(String.valueOf(entity.getDetailType()));
                                newEntity.setCanComment(1); // 是否可以评论
                                newEntity.setContentType(entity.getContentType());
                                newEntity.setCommentNum(entity.getZanNum()); // 赞的次数
                                bdl.putSerializable("ServiceEntity", newEntity);
                                intent.putExtras(bdl);
                                startActivity(intent);
                                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            }
                        }
                    }
                }
                // Every event, including a tap that just opened a detail page, still goes to the
                // gesture detector, and its result is returned.
                return mGesture.onTouchEvent(ev);
            }
        });
    }

    /**
     * register broadcast receiver.
     */
    private BroadcastReceiver setStatusBarReceiver;
    @Override
    public void registerBroadcast() {
        super.registerBroadcast();

        IntentFilter filter = new IntentFilter("setStatusBar");
        setStatusBarReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals("setStatusBar")) {
                    // A missing "type" extra defaults to 0, so it gives the black status bar with
                    // dark mode; type 1 restores the top-bar colour with light mode; any other
                    // value changes nothing.
                    if(intent.getIntExtra("type", 0)==0) {
                        StatusBarUtil.setColorNoTranslucent(UserCommentActivity.this, getResources().getColor(R.color.black));
                        CommonUtil.setDarkMode(UserCommentActivity.this);
                    }else if(intent.getIntExtra("type", 0)==1) {
                        StatusBarUtil.setColorNoTranslucent(UserCommentActivity.this, getResources().getColor(R.color.common_top_background_color));
                        CommonUtil.setLightMode(UserCommentActivity.this);
                    }
                }
            }
        };
        // The receiver is kept in a field so unRegisterBroadcast can remove the same instance.
        registerReceiver(setStatusBarReceiver, filter);
    }

    /**
     * unregister broadcast receiver.
     */
    @Override
    public void unRegisterBroadcast() {
        // Skips unregistering when registerBroadcast never created the receiver.
        if(setStatusBarReceiver!=null)
            unregisterReceiver(setStatusBarReceiver);
        super.unRegisterBroadcast();
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {
    }

    /**
     * widget clicked.
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.backBtn:
                Log.d(getLocalClassName(), "backBtn click");
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Clears the visible rows first so old comments are not shown while the list view runs its
     * pull refresh.
     */
    private void startLoad() {
        dataList.clear();
        adapter.notifyDataSetChanged();
        listview.startPullRefresh();
    }

    private void refrensh() {
        // Setting the offset to 0 before the request makes launchData clear the old rows when the
        // first page arrives.
        currentRecord = 0;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(Constant.KEY_UDID, CommonUtil.getMachineId(self));
        User user = UserLogic.getLoginUserInfo(aty);
        if(user != null) {
            params.put(Constant.KEY_USER_ID, user.getAccount());
            // The stored account and password are sent under the user id and cookie keys; without
            // a logged-in user only the device id is sent.
            params.put(Constant.KEY_COOKIE, user.getPassword());
        }
        params.put(Constant.KEY_STARTRECORD, "" + currentRecord);
        // The page length of 10 must match the size check in launchData that decides whether more
        // pages exist.
        params.put(Constant.KEY_LEN, "10");
        params.put(Constant.KEY_TYEP, Constant.TYPE_NEWS);
        userLogic.getUserCommentList(params);
    }

    /**
     * Builds the same request as refrensh but keeps currentRecord, so it continues from the offset
     * the last response set.
     */
    private void loadMore() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(Constant.KEY_UDID, CommonUtil.getMachineId(self));
        User user = UserLogic.getLoginUserInfo(aty);
        if(user != null) {
            params.put(Constant.KEY_USER_ID, user.getAccount());
            params.put(Constant.KEY_COOKIE, user.getPassword());
        }
        params.put(Constant.KEY_STARTRECORD, "" + currentRecord);
        params.put(Constant.KEY_LEN, "10");
        params.put(Constant.KEY_TYEP, Constant.TYPE_NEWS);
        userLogic.getUserCommentList(params);
    }

    // 设置选择选卡
    private void setTabSelectStatus(FrameLayout frameLayout, boolean flag) {
        frameLayout.setSelected(flag);
        dataList.clear();
        adapter.notifyDataSetChanged();
        if(flag) {
            listview.startPullRefresh();
        }
    }

    /**
     * callback of loading after the http request is executed.
     */
    @Override
    public void launchData(Object result, Object action, Object totalItem) {
        // Responses for other actions are ignored and leave the list's loading indicators running.
        if(action == UserLogic.USER_COMMENT_ACTION.LOADDATA) {
            if(result == null) {
                Log.w(TAG, "result is empty.");
            } else {
                // An offset of 0 marks a first page, so old rows are dropped rather than
                // duplicated.
                if(currentRecord == 0) {
                    dataList.clear();
                }
                List<Comment> entitys = (List<Comment>) result;
                dataList.addAll(entitys);
                adapter.notifyDataSetChanged();
                // totalItem is read through its string form; for example "20" makes the next
                // loadMore start at record 20.
                currentRecord = Integer.parseInt(String.valueOf(totalItem));
                // A short page is taken as the last one: 7 items turn load-more off, while 10
                // items leave it on.
                if(entitys.size()<10) {
                    listview.setPullLoadEnable(false);
                } else {
                    listview.setPullLoadEnable(true);
                }
            }
            // Both indicators are stopped even when the result was null, so the list never stays
            // in a loading state.
            listview.stopPullRefresh();
            listview.stopLoadMore();
        }
    }
    /**
     * callback of error happening after the http request is executed.
     */
    @Override
    public void launchDataError(ErrorInfo error) {
        listview.stopPullRefresh();
        listview.stopLoadMore();
        // Error code -1 shows the local network-failure text; any other code shows the server's
        // message.
        showMsg((Integer.parseInt(String.valueOf(error.getErrorCode()))==-1) ?
                self.getResources().getString(R.string.common_msg_network_fail):String.valueOf(error.getErrorMsg()));
    }

    /**
     * show the hint of error that after the http request is executed.
     */
    private void showMsg(final String msg) {
        Log.w(TAG, msg);
        CommonUtil.showAppMsg(self, msg, AppMsg.STYLE_ALERT);
    }

    /**
     * Treats a quick rightward swipe as a back action.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /** Touch了滑动一点距离后，up时触发。 */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {// 参数说明：e1：第1个ACTION_DOWN
            // velocityX：X轴上的移动速度，像素/秒
            // velocityY：Y轴上的移动速度，像素/秒
            if(e2.getX() - e1.getX() > 60 && Math.abs(e1.getX() - e2.getX()) > Math.abs((e1.getY() - e2.getY())) && Math.abs(velocityX) > 200) {
                // 向右滑动返回
                onBackPressed();

                // Returning true marks the fling as handled.
                return true;
            }
            return false;
        }

    }
    /**
     * Created in initWidget and fed every touch by the list's touch listener.
     */
    private GestureDetector mGesture;
}
