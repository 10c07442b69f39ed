/*
 * Shows a two-column grid of audio entries for one column passed in the fragment arguments,
 * requesting pages of 10 from NewsLogic and keeping only entries whose content type is 1. The
 * first load starts once the fragment both has its views and is visible, from initWidget or
 * setUserVisibleHint, with mHasLoadedOnce preventing a second start. Pull-to-refresh, load-more
 * and the retry view reuse the same request, and mIsRefresh tells the callback whether to replace
 * or append. Tapping an item asks ServiceLogic for the topic's entries, puts them into
 * AudioDetailActivity's static state and opens it. Two broadcast receivers, registered in
 * initWidget and unregistered in onDestroy, keep the grid's playing marker and refresh state in
 * step with playback.
 */
package hk.zalnora.news.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AudioBestListActivity;
import hk.zalnora.news.activity.AudioDetailActivity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.adapter.AudioListAdapter;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.dto.NewsDtoCollection;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.TopicEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.service.AudioService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 播音 列表界面
 */
public class AudioListFragment extends BaseFragment implements ViewSwitcher.ViewFactory, NewsLogic.NewsLogicHandler,
        OnRefreshListener, ServiceLogic.ServiceLogicHandler, OnLoadMoreListener {
    /**
     * Listens for "refreshLiveNotice" and "refreshStyle"; it is kept in a field so onDestroy can
     * unregister it.
     */
    private RefreshDataReceiver mReceiver;
    private static String TAG = "hk.zalnora.news.fragments.AudioListFragment";
    private NewsLogic mLogic;
    private ColumnEntity2 mCurrentColumn;
    /**
     * Passed as the record argument of list and topic requests; refresh, load-more and retry reset
     * it to empty before requesting.
     */
    private String mCurrentRecord = "";
    private TabActivity aty;
    private List<NewsEntity> mNewsList = null;
    private AudioListAdapter listAdapter;
    @BindView(id = R.id.swipeRefresh)
    private RefreshLayout swipeRefresh;
    /**
     * Set after the first load is started, so later visibility changes do not start it again.
     */
    private boolean mHasLoadedOnce = false;
    /**
     * Copy of the last visibility hint, because the hint can arrive before initWidget runs;
     * initWidget reads it to decide whether to load at once.
     */
    private boolean isVisibleToUser = false;

    @BindView(id = R.id.news_recyclerView)
    private RecyclerView mNewsListView;
    private final String excludeStoryIds = "";
    private ServiceLogic mServiceLogic;
    /**
     * Time of the last accepted item tap, used by the 1000 ms guard in the click listener.
     */
    private long mDoubleClickTime = 0;
    /**
     * Set in onPause and cleared in onResume and by "refreshLiveNotice"; onResume uses it to check
     * for new entries only when returning from a pause.
     */
    private boolean mIsPause = false;
    /**
     * The animated image currently inside loadingLayout, or null when none is shown;
     * hideLoadingLayout removes exactly this view.
     */
    private ImageView mBusyIndicator = null;
    /**
     * Tells onLoadDataFinish and onLoadDataError whether the pending list request was a refresh
     * (replace the list) or a load-more (append).
     */
    private boolean mIsRefresh = true;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;
    private Runnable mRunnable;
    private AudioReceiver mAudioReceiver;
    /**
     * Counts raw entries received, including those dropped by the content-type filter, so offsets
     * follow the server's list rather than the grid; a page of 10 with 7 type-1 entries shows 7
     * items but moves the next offset to 10.
     */
    private int mLoadedCount = 0;
    /**
     * Topic built for a tap whose entries are still loading; the service callback assigns it to
     * AudioService only if the entries arrive.
     */
    private TopicEntity mPendingTopic;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup group,
                                Bundle bundle) {
        return inflater.inflate(R.layout.audio_list_layout, null);
    }

    /**
     * The column travels as a Serializable argument, read back under the key "column" by
     * initWidget and setUserVisibleHint.
     */
    public static AudioListFragment newInstance(ColumnEntity2 column) {
        AudioListFragment newFragment = new AudioListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("column", column);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads from offset 0; with mIsRefresh true the callback clears the list and the loaded
        // count before adding the new page.
        if (mCurrentColumn != null) {
            mCurrentRecord = "";
            mIsRefresh = true;
            mLogic.getNewsList2(mCurrentColumn, "", 0, 10, "");
        }
    }

    //上拉加载
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mCurrentColumn != null) {
            mCurrentRecord = "";
            mIsRefresh = false;
            // The next page starts at the number of entries already received, with a page size of
            // 10; for example, 10 received entries request items from offset 10.
            mLogic.getNewsList2(mCurrentColumn, "", mLoadedCount, 10, "");
        }
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        aty = (TabActivity) getActivity();
        mLogic = new NewsLogic(aty);
        mLogic.setmLogicHandler(this);

        mServiceLogic = new ServiceLogic(aty);
        mServiceLogic.setmLogicHandler(this);

        mNewsList = new ArrayList<>();
        listAdapter = new AudioListAdapter(mNewsList);
        View headerView = getLayoutInflater().inflate(R.layout.audio_list_header, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listAdapter.addHeaderView(headerView);
        // Two entries per row; the header added above sits before the first row.
        GridLayoutManager layoutManager = new GridLayoutManager(aty, 2);
        mNewsListView.setLayoutManager(layoutManager);
        mNewsListView.setAdapter(listAdapter);
        // Only these three child views report taps; the listener tells them apart by view id.
        listAdapter.addChildClickViewIds(R.id.img_audio,R.id.img_state,R.id.txt_audioTitle);
        listAdapter.setOnItemChildClickListener(new DetailListItemClickListener());
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setOnLoadMoreListener(this);

        mReceiver = new RefreshDataReceiver();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("refreshLiveNotice");
        mFilter.addAction("refreshStyle");
        aty.registerReceiver(mReceiver, mFilter);

        mAudioReceiver = new AudioReceiver();
        IntentFilter mAudioFilter = new IntentFilter("setAudioStatus");
        aty.registerReceiver(mAudioReceiver, mAudioFilter);

        // The hint arrived before the views existed, so the first load starts here instead of in
        // setUserVisibleHint.
        if (isVisibleToUser) {
            ColumnEntity2 column = (ColumnEntity2) getArguments().getSerializable("column");
            if (column != null) {
                // For these channel ids the column's uuid is stored in a shared Constant field;
                // other channels leave those fields unchanged.
                if ("6a06cd19e4b05731cf1d1b70".equals(column.getChannelId())) {
                    Constant.CURRENT_NEWS_COLUMN_ID = column.getUuid();
                }
                if ("6a07d9dbe4b0b84cc6b78c22".equals(column.getChannelId())) {
                    Constant.CURRENT_BJH_COLUMN_ID = column.getUuid();
                }
                if("5b165687a010550e5ddc0e6b".equals(column.getChannelId())){
                    Constant.CURRENT_LIVE_COLUMN_ID = column.getUuid();
                }
                showLoadingLayout();
                mCurrentColumn = column;
                mLogic.getNewsList2(column, mCurrentRecord, 0, 10, "");
            }
            mHasLoadedOnce = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // A null activity means initWidget has not run yet; it will start the load itself
            // using the stored hint.
            if (aty != null) {
                //首次可见时加载数据
                if (isVisibleToUser && !mHasLoadedOnce) {
                    ColumnEntity2 column = (ColumnEntity2) getArguments().getSerializable("column");
                    if (column != null) {
                        showLoadingLayout();
                        mCurrentColumn = column;
                        mLogic.getNewsList2(column, mCurrentRecord, 0, 10, "");
                    }
                    mHasLoadedOnce = true;
                }
                // Runs every time the fragment becomes visible, so the shared Constant column ids
                // follow the column shown last.
                ColumnEntity2 col = (ColumnEntity2) getArguments().getSerializable("column");
                if (col != null) {
                    if ("6a06cd19e4b05731cf1d1b70".equals(col.getChannelId())) {
                        Constant.CURRENT_NEWS_COLUMN_ID = col.getUuid();
                    }
                    if ("6a07d9dbe4b0b84cc6b78c22".equals(col.getChannelId())) {
                        Constant.CURRENT_BJH_COLUMN_ID = col.getUuid();
                    }
                    if("5b165687a010550e5ddc0e6b".equals(col.getChannelId())){
                        Constant.CURRENT_LIVE_COLUMN_ID = col.getUuid();
                    }
                }
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 获取数据回调
     */
    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus loadStatus, Object result,
                                     int rspCode, String msgInfo, String msgDesp) {
        // Only list results are handled; other statuses are ignored.
        switch (loadStatus) {
            case StatusLoadList:
                if (loadingLayout.getVisibility() != View.GONE) {
                    hideLoadingLayout();
                    loadFail.setVisibility(View.GONE);
                }
                // On a refresh the old entries and offset are dropped, and the request time is
                // saved as the column's last update time, which onResume later sends to
                // getNewNewsNum.
                if (mIsRefresh){
                    mNewsList.clear();
                    mLoadedCount = 0;
                    mCurrentColumn.setLastUpdateTime(String.valueOf(((NewsDtoCollection) result)
                            .getLastReuestTime()));
                }
                List<NewsEntity> newsList = ((NewsDtoCollection) result).getList();
                if (newsList == null) {
                    newsList = new ArrayList<>();
                }
                mLoadedCount += newsList.size();
                // Entries of any other content type are counted in mLoadedCount but never shown.
                for(NewsEntity entity:newsList){
                    if(entity.getContentType()==1){
                        mNewsList.add(entity);
                    }
                }
                listAdapter.notifyDataSetChanged();
                swipeRefresh.finishRefresh(true);
                swipeRefresh.finishLoadMore(true);
                // The end of the list is detected from the raw page size, so a page full of
                // filtered-out entries still leaves load-more enabled.
                if(newsList.size()==0){
                    swipeRefresh.setEnableLoadMore(false);
                }else{
                    swipeRefresh.setEnableLoadMore(true);
                }
                // A nonzero response code still shows the received data, with the message added as
                // a toast.
                if(rspCode!=0){
                    Toast.makeText(aty, msgInfo, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 获取数据失败回调
     */
    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus loadStatus, int errCode,
                                String msgInfo) {
        switch (loadStatus) {
            case StatusLoadList:
                // Only a failed refresh replaces the grid with the retry view; a failed load-more
                // keeps the entries already shown.
                if (mIsRefresh){
                    hideLoadingLayout();
                    loadFail.setVisibility(View.VISIBLE);
                }
                swipeRefresh.finishRefresh(false);
                swipeRefresh.finishLoadMore(false);
                Toast.makeText(aty, msgInfo, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

	@Override
	public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus loadStatus,
			Object result, int rspCode, String msgInfo, Map<String, Object> map) {
		 	// Only topic results are handled here; they answer the requests sent from the item
		 	// click listener.
		 	if (loadStatus == ServiceLogic.ServiceLogicStatus.StatusTopic) {
	            List<NewsEntity> news = (List<NewsEntity>) result;
	            // The pending topic is taken and cleared before the result is checked, so an empty
	            // result also discards it.
	            TopicEntity pending = mPendingTopic;
	            mPendingTopic = null;
	            
	            if(news!=null && news.size()>0){
	            	for (NewsEntity entity:news) {
	    	            // Every entry is given thumbnail style 18 before being handed to the
	    	            // detail screen.
	    	            entity.setThumbnailStyle(18);
	    	        }
		            if (pending != null) {
		                AudioService.TopicEntity = pending;
		            }
		            // The order matters: the previous audio type is copied from the current one
		            // before the current one is set to 1, and the detail screen opens at position
		            // 0.
		            AudioDetailActivity.setNewsList(news);
		            AudioDetailActivity.setCurrentPos(0);
		            AudioDetailActivity.setPreAudioType(AudioDetailActivity.getAudioType());
		            AudioDetailActivity.setAudioType(1);
		            Intent intent = new Intent(aty, AudioDetailActivity.class);
					intent.putExtra("pos",0);
					startActivity(intent);
		            
		            if(rspCode!=0){
		                Toast.makeText(aty, msgInfo, Toast.LENGTH_SHORT).show();
		            }
	            }else{
	            	// A null or empty result opens nothing and shows a fixed message instead.
	            	Toast.makeText(aty, "\u8be5\u680f\u76ee\u4e0b\u6682\u65e0\u97f3\u9891", Toast.LENGTH_SHORT).show();
	            }
	            
	        }
	}
	

	@Override
	public void onLoadDataError(ServiceLogic.ServiceLogicStatus loadStatus, int errCode,
			String msgInfo) {
		
		if (loadStatus == ServiceLogic.ServiceLogicStatus.StatusTopic) {
			// A failed topic request drops the pending topic, so AudioService keeps its previous
			// topic.
			mPendingTopic = null;
			Toast.makeText(aty, msgInfo, Toast.LENGTH_SHORT).show();
		}
	}

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            // Retry hides the retry view, shows the loading animation and reloads from offset 0;
            // mIsRefresh keeps whatever value the last request left.
            case R.id.load_fail:
                showLoadingLayout();
                loadFail.setVisibility(View.GONE);
                if (mCurrentColumn != null) {
                    mCurrentRecord = "";
                    mLogic.getNewsList2(mCurrentColumn, "", 0, 10, "");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View makeView() {
        ImageView i = new ImageView(aty);
        i.setBackgroundColor(0xff000000);
        i.setScaleType(ImageView.ScaleType.CENTER_CROP);
        i.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return i;
    }


    class RefreshDataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "refreshLiveNotice" only acts when the current column belongs to the channel whose
            // uuid goes into CURRENT_LIVE_COLUMN_ID; it ends any running refresh or load-more
            // animation.
            if (intent.getAction().equals("refreshLiveNotice")
                    && mCurrentColumn != null && "5b165687a010550e5ddc0e6b".equals(mCurrentColumn.getChannelId())) {
                mIsPause = false;
                swipeRefresh.finishRefresh(true);
                swipeRefresh.finishLoadMore(true);
            }else if (intent.getAction().equals("refreshStyle") && listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops every player of the video library, not only those started from this screen.
        JCVideoPlayer.releaseAllVideos();
        // Both receivers were registered on the activity in initWidget; each is nulled after
        // unregistering so it is unregistered once.
        if (mReceiver != null) {
            aty.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        if(mAudioReceiver!=null){
            aty.unregisterReceiver(mAudioReceiver);
            mAudioReceiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the count of newer entries only when the fragment is visible, is coming back
        // from a pause, shows the current channel and already has a last update time from a
        // refresh.
        if (getUserVisibleHint() && mIsPause && mCurrentColumn != null && Constant.CURRENT_CHANNEL_ID.equals(mCurrentColumn.getChannelId()) && !TextUtils.isEmpty(mCurrentColumn.getLastUpdateTime())) {
            mLogic.getNewNewsNum(mCurrentColumn.getChannelId(),mCurrentColumn.getUuid(),mCurrentColumn.getLastUpdateTime());
        }
        mIsPause = false;

    }
    @Override
    public void onPause() {
        super.onPause();
        mIsPause = true;
        // 移除
        if (mRunnable != null) {
            mRunnable = null;
        }
    }

	//音频列表界面item单击事件监听
	private class DetailListItemClickListener implements OnItemChildClickListener {
		@Override
		public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
			// 防止重复点击
			if((System.currentTimeMillis()-mDoubleClickTime)<1000 ){
				return;
			}else{
				mDoubleClickTime = System.currentTimeMillis();
				// The position is used directly as an index into mNewsList.
				NewsEntity mNews = mNewsList.get(position);
				switch (view.getId()) {
					case R.id.img_state:
					case R.id.txt_audioTitle:
						// A non-empty detail list means something was played before; only then can
						// the tap reuse the running topic.
						if(!AudioDetailActivity.getNewsList().isEmpty()){
							if(AudioService.TopicEntity!=null){
								// Same topic as the one playing and the floating player shown:
								// reopens the detail screen at the current position without a new
								// request.
								if(AudioService.TopicEntity.getTopicId().equals(mNews.getSpecialId()) && aty.isFloatViewShow()){
									Intent intent = new Intent(aty, AudioDetailActivity.class);
									intent.putExtra("pos",AudioDetailActivity.getCurrentPos());
									startActivity(intent);
								}else{
									// Otherwise a new topic is built from the item, with the
									// picture taken from the first thumbnail of type 2, and its
									// first 10 entries are requested; it is set on AudioService once they load.
									TopicEntity serviceEntity = new TopicEntity();
									serviceEntity.setTopicId(mNews.getSpecialId());
									serviceEntity.setTopicUrl(mNews.getShareUrl());
									serviceEntity.setChannelId(mNews.getChannelId());
									for (ThumbnailEntity tu : mNews.getThumbnails()) {
										if (tu.getType() == 2) {
											serviceEntity.setTopicPicUrl(tu.getThumbnailUrl());
											break;
										}
									}
									mPendingTopic = serviceEntity;
									mServiceLogic.getTopicInfo(serviceEntity, mCurrentRecord,0,10);
								}
							}else{
								// No topic is set on the service yet, so the new one is assigned
								// at once, before its entries arrive, instead of through
								// mPendingTopic.
								TopicEntity serviceEntity = new TopicEntity();
	
								serviceEntity.setTopicId(mNews.getSpecialId());
								serviceEntity.setTopicUrl(mNews.getShareUrl());
								serviceEntity.setChannelId(mNews.getChannelId());
	
								for (ThumbnailEntity tu : mNews.getThumbnails()) {
									if (tu.getType() == 2) {
										serviceEntity.setTopicPicUrl(tu.getThumbnailUrl());
										break;
									}
								}
								AudioService.TopicEntity = serviceEntity;
								mServiceLogic.getTopicInfo(serviceEntity, mCurrentRecord,0,10);
							}
						}else{
							// Nothing was played before; the topic is built the same way and
							// assigned to AudioService immediately.
							TopicEntity serviceEntity = new TopicEntity();
	
							serviceEntity.setTopicId(mNews.getSpecialId());
							serviceEntity.setTopicUrl(mNews.getShareUrl());
							serviceEntity.setChannelId(mNews.getChannelId());
	
							for (ThumbnailEntity tu : mNews.getThumbnails()) {
								if (tu.getType() == 2) {
									serviceEntity.setTopicPicUrl(tu.getThumbnailUrl());
									break;
								}
							}
							AudioService.TopicEntity = serviceEntity;
							mServiceLogic.getTopicInfo(serviceEntity, mCurrentRecord,0,10);
						}
						break;
					// The cover image opens AudioBestListActivity, passing the whole entry under
					// the key "ServiceEntity".
					case R.id.img_audio:
						Intent intent = new Intent(aty, AudioBestListActivity.class);
			            Bundle bundle = new Bundle();
			            bundle.putSerializable("ServiceEntity", mNews);
			            intent.putExtras(bundle);
			            startActivity(intent);
						break;
	
					default:
	
						break;
				}}}
	}
	
	//显示加载动画
    private void showLoadingLayout() {
        // The ImageView is removed from its freshly inflated parent because a view can have only
        // one parent; it is then added to loadingLayout and Glide plays the launcher drawable in
        // it as a GIF.
        mBusyIndicator = null;
        RelativeLayout v = (RelativeLayout) LayoutInflater.from(aty).inflate(R.layout.loading_progressbar, null);
        v.removeView(mBusyIndicator = (ImageView) v.findViewById(R.id.load_progressBar));
        loadingLayout.addView(mBusyIndicator);
        loadingLayout.setVisibility(View.VISIBLE);
        Glide.with(aty)
                .load(Integer.valueOf(R.drawable.launcher))
                .asGif()
                .into(mBusyIndicator);
    }

    //隐藏加载动画
    private void hideLoadingLayout() {
        // Removes only the indicator that showLoadingLayout added, then hides the container.
        if (mBusyIndicator != null) {
            loadingLayout.removeView(mBusyIndicator);
            mBusyIndicator = null;
        }
        loadingLayout.setVisibility(View.GONE);
    }
    
    class AudioReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Types 0 and 2 mark the first item whose special id matches the service's topic when
			// the audio type is 1, otherwise they clear the mark; types 1 and 3 always clear it; a
			// missing extra counts as 0 and any other type changes nothing.
			if (intent.getAction().equals("setAudioStatus")) {
				if(listAdapter!=null){
					if(intent.getIntExtra("type",0)==0){
						if(AudioDetailActivity.getAudioType()==1){
							listAdapter.setIsPlayingAudio(false,-1);
							// The mark is cleared first, so at most one item is shown as playing;
							// the loop stops at the first match.
							for (int i=0 ; i<mNewsList.size();i++) {
				        		if (AudioService.TopicEntity!=null 
				        				&& AudioService.TopicEntity.getTopicId().equals(mNewsList.get(i).getSpecialId())) {
				        			listAdapter.setIsPlayingAudio(true,i);
									break;
								} 
							}
						}else{
							listAdapter.setIsPlayingAudio(false,-1);
						}
						listAdapter.notifyDataSetChanged();
					}else if(intent.getIntExtra("type",0)==1){
						listAdapter.setIsPlayingAudio(false,-1);
						listAdapter.notifyDataSetChanged();
					}else if(intent.getIntExtra("type",0)==2){
						if(AudioDetailActivity.getAudioType()==1){
							listAdapter.setIsPlayingAudio(false,-1);
							for (int i=0 ; i<mNewsList.size();i++) {
				        		if (AudioService.TopicEntity!=null 
				        				&& AudioService.TopicEntity.getTopicId().equals(mNewsList.get(i).getSpecialId())) {
				        			listAdapter.setIsPlayingAudio(true,i);
									break;
								} 
							}
						}else{
							listAdapter.setIsPlayingAudio(false,-1);
						}
						listAdapter.notifyDataSetChanged();
					}
					else if(intent.getIntExtra("type",0)==3){
						listAdapter.setIsPlayingAudio(false,-1);
						listAdapter.notifyDataSetChanged();
					}
				}
			}
		}
    }
}
