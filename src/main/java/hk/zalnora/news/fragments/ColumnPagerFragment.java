/*
 * Shows the categories of one subscription column as a grid and lets the user subscribe or
 * unsubscribe each one. initWidget reads the column from the fragment arguments and asks NewsLogic
 * for its category list. Results and failures come back through onLoadDataFinish and
 * onLoadDataError, which fill the shared list mSubscribeCategoryList that the inner adapter draws.
 * A receiver on the "refreshData" action lets other screens switch manage mode, reload for a newly
 * logged-in user, or change one item's subscribed flag. The host must be a ChannelActivity, whose
 * manage flag decides whether tapping a category opens it.
 */
package hk.zalnora.news.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.ChannelActivity;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.SubscribeActivity;
import hk.zalnora.news.entity.SubscribeCategoryEntity;
import hk.zalnora.news.entity.SubscribeColumnEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.view.SubColumnGridView;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class ColumnPagerFragment extends BaseFragment implements NewsLogic.NewsLogicHandler {

    private static String TAG = ColumnPagerFragment.class.getName();
    @BindView(id = R.id.grid_column)
    private SubColumnGridView grid_column;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.load_fail,click=true)
    private RelativeLayout loadFail;

    /**
     * Spinner view that showLoadingLayout moves into loadingLayout. It is null whenever no spinner
     * is attached, and hideLoadingLayout relies on that.
     */
    private ImageView mBusyIndicator = null;
    private boolean mHasLoadedOnce = false;
    private ChannelActivity aty;
    private boolean isVisibleToUser = false;
    private NewsLogic mLogic;
    /**
     * Backing list of the grid. The adapter reads it directly, so it is cleared and refilled in
     * place rather than replaced, and the receiver edits its items.
     */
    private List<SubscribeCategoryEntity> mSubscribeCategoryList = new ArrayList<SubscribeCategoryEntity>();
    private ColumnGridViewAdapter mAdapter;
    private RefreshDataReceiver mReceiver;
    private SubscribeColumnEntity mSubscribeColumnEntity;
    /**
     * Id sent with every request: the logged-in user's uuid, or the machine id when no one is
     * logged in.
     */
    private String mUid;
    /**
     * True while a subscribe or unsubscribe request is pending. Icon taps are ignored until a
     * finish or error callback clears it, so only one such request runs at a time.
     */
    private boolean isSubscribing = false;
    /**
     * Item whose subscribe or unsubscribe request is pending. The success callback flips this
     * item's flag because the callback does not say which item it was for.
     */
    private SubscribeCategoryEntity mSubscribeCategoryEntity;


    @Override
    protected View inflaterView(LayoutInflater arg0, ViewGroup arg1, Bundle arg2) {
        return arg0.inflate(R.layout.column_page_layout, null);
    }

    /**
     * Stores the column under the "column" key, which initWidget reads back with getArguments, so
     * initWidget expects the fragment to be built here.
     */
    public static ColumnPagerFragment newInstance(SubscribeColumnEntity column){
        ColumnPagerFragment fragment = new ColumnPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("column",column);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // The cast throws ClassCastException unless the host activity is a ChannelActivity.
        aty = (ChannelActivity) getActivity();
        mLogic = new NewsLogic(aty);
        mLogic.setmLogicHandler(this);
        if (UserLogic.isLogin(aty)){
            mUid = UserLogic.getLoginUserInfo(aty).getUuid();
        }else {
            mUid = CommonUtil.getMachineId(aty);
        }

        // A null column skips the request and leaves the grid empty.
        mSubscribeColumnEntity =
                (SubscribeColumnEntity) getArguments().getSerializable("column");
        if (mSubscribeColumnEntity!= null){
            mLogic.getSubscribeCategoryList(mSubscribeColumnEntity.getChannelId(),mSubscribeColumnEntity.getUuid(),mUid);
        }

        // Registered on the activity once per fragment instance. onDestroy unregisters it from the
        // same activity.
        if (mReceiver==null){
            mReceiver = new RefreshDataReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("refreshData");
            aty.registerReceiver(mReceiver,filter);
        }

    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus loadStatus, Object result, int offset, String result1, String UMMessage) {
        switch (loadStatus){

            case StatusSubscribeCategory:
                // Hides the spinner and the retry view left by a retry. This is skipped when the
                // loading layout is already gone.
                if(loadingLayout.getVisibility()!=View.GONE){
                    hideLoadingLayout();
                    loadFail.setVisibility(View.GONE);
                }
                // A null result empties the grid instead of keeping the old items.
                mSubscribeCategoryList.clear();
                if (result!=null){
                    mSubscribeCategoryList.addAll((List<SubscribeCategoryEntity>) result);
                }

                if (mAdapter==null){
                    mAdapter = new ColumnGridViewAdapter();
                }
                // The first result attaches the adapter. Later results only ask the grid to redraw
                // from the refilled list.
                if (grid_column.getAdapter()!=mAdapter){
                    grid_column.setAdapter(mAdapter);
                }else{
                    mAdapter.notifyDataSetChanged();
                }

                break;
            case StatusSubscribe:
                isSubscribing = false;
                // Only an offset of 0 flips the item's flag and raises the static refreshDataFlag
                // on MySubscribePagerFragment. Any other value only releases the request lock.
                if (offset==0){
                    MySubscribePagerFragment.refreshDataFlag = true;
                    mSubscribeCategoryEntity.setIsSubscribed(1);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case StatusUnsubscribe:
                isSubscribing = false;
                if (offset==0){
                    MySubscribePagerFragment.refreshDataFlag = true;
                    mSubscribeCategoryEntity.setIsSubscribed(0);
                    mAdapter.notifyDataSetChanged();
                }

                break;

        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus loadStatus, int offset, String result) {
        // Subscribe and unsubscribe errors release the lock and show the server message. A failed
        // category load hides the loading layout and shows the retry view.
        switch (loadStatus) {
            case StatusSubscribeCategory:
                hideLoadingLayout();
                loadFail.setVisibility(View.VISIBLE);
                break;
            case StatusSubscribe:
            case StatusUnsubscribe:
                isSubscribing = false;
                Toast.makeText(aty,result,Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()){
            // Retry shows the spinner, hides the retry view and repeats the same category request
            // that initWidget makes.
            case R.id.load_fail:
                showLoadingLayout();
                loadFail.setVisibility(View.GONE);
                if (mSubscribeColumnEntity!= null){
                    mLogic.getSubscribeCategoryList(mSubscribeColumnEntity.getChannelId(),mSubscribeColumnEntity.getUuid(),mUid);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the activity that registered the receiver. Clearing the field keeps a
        // second call from unregistering twice.
        if (mReceiver!=null){
            aty.unregisterReceiver(mReceiver);
           mReceiver=null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 显示加载中Layout
     */
    private void showLoadingLayout() {
        mBusyIndicator = null;
        // The spinner is inflated inside its own layout and detached before it is added to
        // loadingLayout, because Android rejects adding a view that already has a parent.
        RelativeLayout mLayout = (RelativeLayout) LayoutInflater.from(aty).inflate(
                R.layout.loading_progressbar, null);
        mBusyIndicator = (ImageView) mLayout
                .findViewById(R.id.load_progressBar);
        mLayout.removeView(mBusyIndicator);
        loadingLayout.addView(mBusyIndicator);
        loadingLayout.setVisibility(View.VISIBLE);
        // Glide plays the launcher drawable as an animated GIF in the spinner.
        Glide.with(aty).load(R.drawable.launcher)
                .asGif().into(mBusyIndicator);

    }

    /**
     * 隐藏加载中Layout
     */
    private void hideLoadingLayout() {
        // With no spinner attached, only the layout is hidden, so two calls in a row leave the
        // same state.
        if (mBusyIndicator != null) {
            loadingLayout.removeView(mBusyIndicator);
            mBusyIndicator = null;
        }
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Grid adapter over mSubscribeCategoryList. Each cell shows a category name and an add or
     * remove icon.
     */
    private class ColumnGridViewAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public ColumnGridViewAdapter() {
            this.mInflater = LayoutInflater.from(aty);
        }

        @Override
        public int getCount() {

            return mSubscribeCategoryList.size();
        }

        @Override
        public Object getItem(int position) {
            return mSubscribeCategoryList.get(position);
        }

        @Override
        public long getItemId(int arg0) {
            // The position doubles as the id, because the items carry no stable ids here.
            return arg0;
        }

        @Override
        public View getView(int position, View view, ViewGroup arg2) {
            ViewHolder holder;
            final SubscribeCategoryEntity entity = mSubscribeCategoryList.get(position);
            // Recycled cells reuse the ViewHolder kept in their tag. Only new cells inflate and
            // look up their child views.
            if (view == null) {
                view = mInflater.inflate(R.layout.column_concern_item, null);
                holder = new ViewHolder();
                holder.columnName = (TextView) view.findViewById(R.id.column_concern_textview);
                holder.subscribe_add_view = (ImageView) view.findViewById(R.id.subscribe_add_view);
                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();

            }
            holder.columnName.setText(entity.getCategory());
            // The icon shows only in manage mode, which the receiver turns on or off by setting
            // showSubscribed on every item.
            if (entity.isShowSubscribed()) {
                holder.subscribe_add_view.setVisibility(View.VISIBLE);
            }else{
                holder.subscribe_add_view.setVisibility(View.GONE);
            }
            // Subscribed items (isSubscribed 1) get the remove icon and the blue style. Any other
            // value gets the add icon and the gray style.
            if (entity.getIsSubscribed()==1){
                holder.subscribe_add_view.setImageResource(R.drawable.subscribe_del_icon);
                holder.columnName.setBackgroundResource(R.drawable.round_button_blue_transparent2);
                holder.columnName.setTextColor(aty.getResources().getColor(R.color.subscribe_item_blue_bg));
            }else{
                holder.subscribe_add_view.setImageResource(R.drawable.subscribe_add_icon);
                holder.columnName.setBackgroundResource(R.drawable.round_button_gray_transparent2);
                holder.columnName.setTextColor(aty.getResources().getColor(R.color.default_text));
            }

            // Listeners are set on every bind, so a recycled cell acts on the entity now at its
            // position rather than the one it first showed.
            holder.columnName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //如果是管理订阅状态则不进入
                    if (!aty.ismManageFlag()){
                        // Opens the category's subscribe screen with its channel id, column id and
                        // uuid, sliding in from the right.
                        Intent intent = new Intent(aty, SubscribeActivity.class);
                        intent.putExtra("channelId", entity.getChannelId());
                        intent.putExtra("columnId", entity.getColumnId());
                        intent.putExtra("uuid", entity.getUuid());
                        aty.startActivity(intent);
                        aty.overridePendingTransition(R.anim.in_from_right,
                                R.anim.out_to_left);
                    }
                }
            });

            holder.columnName.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // A logged-out user goes to login. Outside manage mode, a logged-in user
                    // triggers a type 0 broadcast with manageFlag true, so every registered
                    // receiver, this one included, shows the icons; then setManageDone is called
                    // on the activity.
                    if(!UserLogic.isLogin(aty)) {
                        //跳到登录
                        ActivityUtils.skipActivity(aty, MyLoginActivity.class);
                    }else{
                        if (!aty.ismManageFlag()){
                            Intent intent = new Intent("refreshData");
                            intent.putExtra("type",0);
                            intent.putExtra("manageFlag",true);
                            aty.sendBroadcast(intent);
                            aty.setManageDone();
                        }
                    }
                    // Returning false leaves the long press unconsumed, so Android may still
                    // deliver a click when the finger lifts.
                    return false;
                }
            });

            holder.subscribe_add_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps while another request is pending are dropped. For example, two quick
                    // taps on different items send one request, for the first item.
                    if (!isSubscribing){
                        isSubscribing = true;
                        mSubscribeCategoryEntity = entity;
                        if (entity.getIsSubscribed()==1){
                            mLogic.unSubscribe(mUid,entity.getUuid(),"2");
                        }else{
                            mLogic.subscribe(mUid,entity.getUuid(),"2");
                        }
                    }
                }
            });

            return view;
        }

        private class ViewHolder {
            /**
             * 栏目名
             */
            TextView columnName;

            ImageView subscribe_add_view;
        }
    }

    class RefreshDataReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Type 0 toggles the icons by manageFlag, type 1 reloads the list for the logged-in
            // user, and type 2 sets one item's subscribed flag by uuid. A missing type counts as
            // 0.
            if (intent.getAction().equals("refreshData")){
                if (intent.getIntExtra("type",0)==0){
                    // Sets showSubscribed on every item to the broadcast's manageFlag, which is
                    // false when absent.
                    for (SubscribeCategoryEntity entity: mSubscribeCategoryList){
                        if (intent.getBooleanExtra("manageFlag",false)){
                            entity.setShowSubscribed(true);
                        }else{
                            entity.setShowSubscribed(false);
                        }
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }else if (intent.getIntExtra("type",0)==1){
                    // After a login, the request id switches from the machine id to the user's
                    // uuid before the list is reloaded.
                    User user = UserLogic.getLoginUserInfo(aty);
                    mUid = user.getUuid();
                    if (mSubscribeColumnEntity!= null){
                        mLogic.getSubscribeCategoryList(mSubscribeColumnEntity.getChannelId(),mSubscribeColumnEntity.getUuid(),mUid);
                    }
                }else if (intent.getIntExtra("type",0)==2){
                    for (SubscribeCategoryEntity entity: mSubscribeCategoryList){
                        // A type 2 broadcast without "uuid" matches no item. Only the first
                        // matching item is updated, and a missing
                        // "isSubscribed" sets it to 0.
                        if (intent.getStringExtra("uuid")!=null && intent.getStringExtra("uuid").equals(entity.getUuid())){
                            entity.setIsSubscribed(intent.getIntExtra("isSubscribed",0));
                            break;
                        }
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }

            }

        }
    }
}
