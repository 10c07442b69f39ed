/*
 * Shows the user's followed subscriptions as one draggable list, each entry holding a few recent
 * stories. The entry list comes from a local cache or, if that is empty, from the server.
 * setDataList then filters and caps the entries, fills in missing titles and icons, and fires one
 * story request per kept entry. The NewsLogic and ServiceLogic callbacks attach the returned
 * stories to the matching entry by subscribe id and redraw. mNewsList is the one list shared by
 * the adapter, the drag helper and every callback, and a "refreshMyFocusList" broadcast rebuilds
 * it from scratch.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.DragNewsAdapter;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.dao.ReporterDao;
import hk.zalnora.news.dto.NewsTempDtoCollection;
import hk.zalnora.news.dto.RecommendDto;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.entity.BjhEntity;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.MyFoucsNewsEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ReporterEntity;
import hk.zalnora.news.entity.SubscribedTopicEntity;
import hk.zalnora.news.entity.TopicEntity;
import hk.zalnora.news.helper.MyItemTouchHelper;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SettingsState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class MyFoucsFragment extends BaseFragment implements NewsLogic.NewsLogicHandler,ServiceLogic.ServiceLogicHandler  {
	private static String TAG = MyFoucsFragment.class.getName();
	@BindView(id = R.id.loading_Layout)
	private RelativeLayout loadingLayout;
	@BindView(id = R.id.my_foucs_recyclerview)
	private RecyclerView my_foucs_recyclerview;
	@BindView(id = R.id.load_fail,click = true)
	private RelativeLayout loadFail;
	private Activity aty;
	private NewsLogic mLogic;
	private ServiceLogic mServiceLogic;
	private NewsDao mNewsDao;
	private ReporterDao mReporterDao;
	private DragNewsAdapter mDragNewsAdapter;
	private ItemTouchHelper mItemTouchHelper;
	private List<MyFoucsNewsEntity> mNewsList = new ArrayList<>();
	/**
	 * Topic id to its child sub-topics, filled by the StatusTopicDetail callback and read when
	 * each sub-topic's stories arrive.
	 */
	private Map<String,List<NewsTempDtoCollection>> mSubSpecials = new HashMap<>();
	/**
	 * Topic id to the stories merged so far from all its sub-topics, kept sorted newest first and
	 * cut to two.
	 */
	private Map<String,List<NewsEntity>> mSubSpecialsStories = new HashMap<>();


	private String mUid;
	// mBusyIndicator为RelativeLayout显示圈圈的View
	private ImageView mBusyIndicator = null;
	//首页我的关注最多显示多少条新闻-beijinghao 最多显示10条，其余的分类，专题，话题各个显示5条
	private int mMaxShowNum = 5;
	/**
	 * Puts the column in the arguments bundle under the key "column".
	 */
	public static MyFoucsFragment newInstance(ColumnEntity2 column) {
		MyFoucsFragment f = new MyFoucsFragment();
		Bundle b = new Bundle();
		b.putSerializable("column", column);
		f.setArguments(b);
		return f;
	}

	/**
	 * Registered on the hosting activity in initWidget and unregistered in onDestroy.
	 */
	private RefreshDataReceiver mReceiver;
	// 接收刷新我的关注列表的广播
	class RefreshDataReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Any matching broadcast clears and rebuilds the whole list through getDataList.
			if (intent.getAction().equals("refreshMyFocusList")) {
				getDataList();
			}
		}
	}

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.my_foucs_list_layout, null);
	}
	private List<BjhEntity> mBjhList ;
	private List<ReporterEntity> mReporterList;
	@Override
	protected void initWidget(View parentView) {
		super.initWidget(parentView);
		aty = getActivity();
		// The per-type cap can be overridden by the "myFocusShowNum" setting; 5 is used only when
		// that setting is absent.
		mMaxShowNum = SettingsState.getIntValueByKeyDefault(aty, "myFocusShowNum",mMaxShowNum);
		mLogic = new NewsLogic(aty);
		mLogic.setmLogicHandler(this);

		mServiceLogic = new ServiceLogic(aty);
		mServiceLogic.setmLogicHandler(this);

		mNewsDao = new NewsDao(aty);
		mReporterDao = new ReporterDao(aty);
		mBjhList = new ArrayList<>();
		mReporterList = new ArrayList<>();
		hideLoadingLayout();

		loadFail.setVisibility(View.GONE);
		// The adapter and the drag helper get the same mNewsList instance, so drag reordering and
		// the callbacks below all change what the adapter shows.
		mDragNewsAdapter = new DragNewsAdapter(aty,mNewsList);

		LinearLayoutManager mLayoutManager = new LinearLayoutManager(aty, LinearLayoutManager.VERTICAL, false);
		my_foucs_recyclerview.setLayoutManager(mLayoutManager);
		my_foucs_recyclerview.setAdapter(mDragNewsAdapter);
		mItemTouchHelper = new ItemTouchHelper(new MyItemTouchHelper(aty,mNewsList,mDragNewsAdapter));
		mItemTouchHelper.attachToRecyclerView(my_foucs_recyclerview);
		// mUid must be set before getDataList, because an empty cache makes it request the list
		// for this id; it is the account uuid when logged in, otherwise the device's machine id.
		if(UserLogic.isLogin(aty)){
			mUid = UserLogic.getLoginUserInfo(aty).getUuid();
		}else{
			mUid = CommonUtil.getMachineId(aty);
		}
		mReceiver = new RefreshDataReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("refreshMyFocusList");
		aty.registerReceiver(mReceiver, intentFilter);
		getDataList();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// 注销广播
		if (mReceiver != null) {
			// Nulled after unregistering so a second onDestroy does not unregister again.
			aty.unregisterReceiver(mReceiver);
			mReceiver = null;
		}
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.load_fail:
				break;
		}
	}

	
	@Override
	public  <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus what, Object obj, int arg1,
			String arg2, String arg3) {
		switch (what) {
		case StatusRecommendList:
			RecommendDto.DataDTO mDto = (RecommendDto.DataDTO) obj;
			// A null DTO is ignored, so nothing is redrawn.
			if (mDto != null) {
				refreshRecommendList(mDto);
			}
			break;

			case StatusMyFocusGetList:
				List<MyFoucsNewsEntity> list = (List<MyFoucsNewsEntity>) obj;
				// A null or empty server list becomes an empty list, so setDataList still adds the
				// header row and the default type-100 entry.
				if(list == null || list.size() == 0){
					list = new ArrayList<>();
				}
				setDataList(list);
				mDragNewsAdapter.notifyDataSetChanged();
			break;
			case StatusSearchNews:
				List<NewsEntity> mList2 = (List<NewsEntity>) obj;
				if(mList2 != null && mList2.size() > 0){
					for (NewsEntity newsEntity: mList2){
						// For content types 3, 9, 10 and 11, thumbnail style 1 becomes 9 and
						// styles 2 and 3 become 0; all other styles are left as they are. The
						// topic callbacks apply the same mapping.
						if (newsEntity.getContentType() == 3
								|| newsEntity.getContentType() == 10
								|| newsEntity.getContentType() == 9
								|| newsEntity.getContentType() == 11) {
							if(newsEntity.getThumbnailStyle()==1){
								newsEntity.setThumbnailStyle(9);
							}else if(newsEntity.getThumbnailStyle()==2 || newsEntity.getThumbnailStyle()==3){
								newsEntity.setThumbnailStyle(0);
							}
						}
					}
					for (MyFoucsNewsEntity entity:mNewsList){
						// arg3 carries the subscribe id the stories were requested for. Only the
						// first matching entry gets the list, and it gets the whole list, not a
						// cut one.
						if(arg3.equals(entity.getSubscribeId())){
							entity.setNewsList(mList2);
							break;
						}
					}
				}
				mDragNewsAdapter.notifyDataSetChanged();
				break;
			default:
				break;
			
		}

	}

	@Override
	public void onLoadDataError(NewsLogic.NewsLoadStatus what, int code, String error) {
		// Every NewsLogic failure is shown as a short toast with the error text.
		Toast.makeText(aty,error, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Tops up the recommendation lists that makeBjhList and makeReporterList start. Type "3" adds
	 * unsubscribed reporters until there are 5. Type "4" adds Bjh entries until there are 10,
	 * skipping uuids already in the list.
	 */
	private void refreshRecommendList(RecommendDto.DataDTO pageDto) {

		if (pageDto.getContent() != null &&
				pageDto.getContent().size() > 0) {
			if("3".equals(pageDto.getType())) {
				//获取记者列表
				List<RecommendDto.DataDTO.ContentDTO> list = pageDto.getContent();
				for (RecommendDto.DataDTO.ContentDTO pp:list) {
					// Only the first row the DAO returns for a uuid is used; reporters already
					// subscribed are skipped.
					List<ReporterEntity> list2 = mReporterDao.getReporter(pp.getUuid());
					if(list2 != null && list2.size() > 0 && !list2.get(0).isSubscribed()){
						// Reporters are not checked for duplicates, so the same uuid sent twice
						// can be added twice.
						if(mReporterList.size() < 5){
							mReporterList.add(list2.get(0));
						}
					}
				}
				mDragNewsAdapter.notifyDataSetChanged();
			}else if("4".equals(pageDto.getType())) {
				//获取北京号列表
				List<RecommendDto.DataDTO.ContentDTO> list = pageDto.getContent();
				List<BjhEntity> list2;
				for (RecommendDto.DataDTO.ContentDTO pp:list) {
					boolean go = false;
					for (BjhEntity be:mBjhList){
						if(pp.getUuid().equals(be.getUuid())){
							go = true;
							break;
						}
					}
					// The cap is checked before the DAO lookup, so once 10 entries are held the
					// remaining uuids cause no database reads.
					if(!go && mBjhList.size() < 10){
						list2 = mNewsDao.getBjh(pp.getUuid());
						if(list2 != null && list2.size() > 0){
							mBjhList.add(list2.get(0));
						}
					}
				}
				mDragNewsAdapter.notifyDataSetChanged();
			}

		}
	}
	private void showLoadingLayout() {
		mBusyIndicator = null;
		RelativeLayout mView2 = (RelativeLayout) LayoutInflater
				.from(aty).inflate(
						R.layout.loading_progressbar, null);
		mBusyIndicator = (ImageView) mView2
				.findViewById(R.id.load_progressBar);
		// An Android view can have only one parent, so the indicator is detached from its inflated
		// template before being added to loadingLayout.
		mView2.removeView(mBusyIndicator);
		loadingLayout.addView(mBusyIndicator);
		loadingLayout.setVisibility(View.VISIBLE);
		Glide.with(aty).load(R.drawable.launcher).asGif().into(mBusyIndicator);
	}

	private void hideLoadingLayout() {
		// Does nothing to the layout children when no indicator is shown, but always hides the
		// layout.
		if (mBusyIndicator != null) {
			loadingLayout.removeView(mBusyIndicator);
			mBusyIndicator = null;
		}
		loadingLayout.setVisibility(View.GONE);
	}

	private void getDataList(){
		// All three collections are cleared together so that stories from an earlier load cannot
		// be attached to the rebuilt list.
		mNewsList.clear();
		mSubSpecials.clear();
		mSubSpecialsStories.clear();
		List<MyFoucsNewsEntity> mNewsList1 = mNewsDao.getMyFocusList();
		if(mNewsList1 == null || mNewsList1.size() == 0){
			// The result comes back later as StatusMyFocusGetList and then goes through
			// setDataList as well.
			mLogic.getMyFocusGetList(mUid);
		}else{
			setDataList(mNewsList1);
		}
	}
	/**
	 * Rebuilds mNewsList from the given entries and caches the result. Index 0 is always a type -1
	 * header, and index 1 holds the default type-100 entry when the input has none.
	 */
	private void setDataList(List<MyFoucsNewsEntity> mNewsList1){
		List<AllCategoryEntity> list;
		List<ReporterEntity> list2;
		List<SubscribedTopicEntity> list3;
		boolean hasBjhList = false;
		int type0 = 0;
		int type1 = 0;
		int type2 = 0;
		int type3 = 0;
		MyFoucsNewsEntity entity4bjh;
		MyFoucsNewsEntity entity;
		MyFoucsNewsEntity entity0 = new MyFoucsNewsEntity();
		entity0.setType(-1);
		mNewsList.add(entity0);
		// Types 0 to 3 are capped separately at mMaxShowNum. For example, with a cap of 5 and
		// seven type-1 entries, type1 reaches 6 and 7 on the last two, so they are skipped.
		for (MyFoucsNewsEntity c:mNewsList1) {
			entity = c;
			// A type-100 entry is kept even without a title and requests no stories; it only gets
			// its Bjh list.
			if(c.getType() == 100){
				makeBjhList(entity);
				if(TextUtils.isEmpty(entity.getTitle())){
					entity.setTitle("北京号");
				}
				mNewsList.add(entity);
				hasBjhList = true;
				continue;
			}else if(c.getType() == 101){
				continue;
			}else if(c.getType() == 0){//北京号
				type0++;
				if(type0 > mMaxShowNum){
					continue;
				}
			}else if(c.getType() == 1){//记者
				type1++;
				if(type1 > mMaxShowNum){
					continue;
				}
			}else if(c.getType() == 2){//话题
				type2++;
				if(type2 > mMaxShowNum){
					continue;
				}
			}else if(c.getType() == 3){//分类
				// A category marked disabled ("1") under the fixed channel id is skipped before
				// type3 is increased, so it does not use up one of the capped slots.
				list = mNewsDao.getCategory("6a06cd19e4b05731cf1d1b70", c.getSubscribeId());
				if(list !=null && list.size() > 0 && "1".equals(list.get(0).getIsDisabled())){
					continue;
				}
				type3++;
				if(type3 > mMaxShowNum){
					continue;
				}
			}
			// Counters were already increased above, so an entry dropped for lacking a title still
			// uses up a slot. Type 0 gets no title lookup here.
			if(TextUtils.isEmpty(c.getTitle()) && c.getType() != 0){
				if(c.getType() == 1){
					list2 = mReporterDao.getReporter(c.getSubscribeId());
					if(list2 != null && list2.size() > 0){
						c.setTitle(list2.get(0).getName());
						c.setIconUrl(list2.get(0).getAvatarUrl());
					}
				}else if(c.getType() == 2){
					list3 = mNewsDao.getSubscribedTopic(c.getSubscribeId());
					if(list3 != null && list3.size() > 0){
						c.setTitle(list3.get(0).getName());
					}
				}else if(c.getType() == 3){
					list = mNewsDao.getSubscribedCategory("6a06cd19e4b05731cf1d1b70", c.getSubscribeId());
					if(list !=null && list.size() > 0){
						c.setTitle(list.get(0).getCategory());
						c.setIconUrl(list.get(0).getCategoryThumbnail1());

					}
				}
			}
			// Only entries that have a title are shown and get a story request. Each response
			// reaches the callbacks keyed by this entry's subscribe id.
			if(!TextUtils.isEmpty(c.getTitle())){
				mNewsList.add(c);
				if(entity.getType() == 0){
					mLogic.getBjhNewsList(entity.getSubscribeId());
				}else if(entity.getType() == 2){
					// Only the topic id is used from this object. The detail response later sets
					// the title and icon, and decides between loading the whole topic or its
					// sub-topics.
					TopicEntity entity3 = new TopicEntity();
					entity3.setTopicId(entity.getSubscribeId());
					entity3.setChannelId("6a06cd19e4b05731cf1d1b70");

					mServiceLogic.getTopicDetail(entity3.getTopicId());
				}else {
					// Types 1 and 3, and any type not handled above, take this generic
					// subscription request.
					mLogic.postMySubscribeNewsList(entity.getType(),entity.getSubscribeId());
				}

			}
		}
		if(!hasBjhList){
			//没有北京号列表时插入一个固定的北京号
			entity4bjh = new MyFoucsNewsEntity();
			entity4bjh.setSubscribeId("beijinghao_matrix");
			entity4bjh.setTitle("北京号");
			entity4bjh.setType(100);
			makeBjhList(entity4bjh);
			// Index 1 places the default entry right after the header row.
			mNewsList.add(1,entity4bjh);
		}
		// The saved list includes the header row and any default entry inserted above.
		mNewsDao.saveMyFocusList(mNewsList);
	}

	/**
	 * Cuts the list to its first search items by removing from the tail. For example, size 12 with
	 * search 10 removes indices 11 and 10. Null input, a non-positive search, or a list no longer
	 * than search is left unchanged.
	 */
	private <T> void subList(List<T> list,int search){
		if(list != null && search > 0 && search < list.size()){
			for(int i = list.size() -1; i >= search; i--){
				list.remove(i);
			}
		}
	}
	/**
	 * Attaches the shared mBjhList, loaded from the subscribed Bjh entries. With 10 or more it is
	 * cut to 10; with fewer, recommendations are requested and refreshRecommendList fills it up to
	 * 10.
	 */
	private void makeBjhList(MyFoucsNewsEntity mryforyou){
		mBjhList.clear();
		mBjhList.addAll(mNewsDao.getAllSubscribedBjh());
		mryforyou.setBjhList(mBjhList);
		if(mBjhList != null && mBjhList.size() >= 10){
			subList(mBjhList,10);
		}else{
			mLogic.getRecommendList("4");//推荐北京号
		}
	}

	/**
	 * Same pattern for reporters with a limit of 5, using recommendation type "3".
	 */
	private void makeReporterList(MyFoucsNewsEntity mryforyou){
		mReporterList.clear();
		mReporterList.addAll(mReporterDao.getSubscribedReporterList());
		mryforyou.setReporterList(mReporterList);
		if(mReporterList != null && mReporterList.size() >= 5){
			subList(mReporterList,5);
		}else{
			mLogic.getRecommendList("3");//推荐记者
		}
	}

	
	@Override
	public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus what, Object obj,
									 int arg1, String arg2, Map<String, Object> args) {
		List<NewsEntity> mList;
		switch (what) {
			// Response for a topic without sub-topics. At most the first two stories are kept
			// before being attached to the entry whose subscribe id equals args "topicId".
			case StatusTopic:
				String aid = args.get("topicId").toString();
				mList = (List<NewsEntity>) obj;
				List<NewsEntity> mega = new ArrayList<>();
				if(mList != null && mList.size() > 0){
					for(int i = 0; i < 2 && i < mList.size(); i++){
						NewsEntity newsEntity = mList.get(i);
						if (newsEntity.getContentType() == 3
								|| newsEntity.getContentType() == 10
								|| newsEntity.getContentType() == 9
								|| newsEntity.getContentType() == 11) {
							if(newsEntity.getThumbnailStyle()==1){
								newsEntity.setThumbnailStyle(9);
							}else if(newsEntity.getThumbnailStyle()==2 || newsEntity.getThumbnailStyle()==3){
								newsEntity.setThumbnailStyle(0);
							}
						}
						mega.add(newsEntity);
					}
				}
				for (MyFoucsNewsEntity entity:mNewsList){
					if(aid.equals(entity.getSubscribeId())){
						entity.setNewsList(mega);
						break;
					}
				}
				mDragNewsAdapter.notifyDataSetChanged();
				break;
			// Response for one sub-topic. args "topicId" is the sub-topic id here, not the parent
			// topic's id.
			case StatusSubTopic:
				mList = (List<NewsEntity>) obj;
				List<NewsEntity> mega1 = new ArrayList<>();

				if(mList != null && mList.size() > 0){
					for(int i = 0; i < 2 && i < mList.size(); i++){
						//每个话题只显示两条
						NewsEntity newsEntity = mList.get(i);
						if (newsEntity.getContentType() == 3
							|| newsEntity.getContentType() == 10
							|| newsEntity.getContentType() == 9
							|| newsEntity.getContentType() == 11) {
							if(newsEntity.getThumbnailStyle()==1){
								newsEntity.setThumbnailStyle(9);
							}else if(newsEntity.getThumbnailStyle()==2 || newsEntity.getThumbnailStyle()==3){
								newsEntity.setThumbnailStyle(0);
							}
						}
						// Records the sub-topic id as the story's column id.
						newsEntity.setColumnId(args.get("topicId").toString());
						mega1.add(newsEntity);
					}
				}

				// Finds the parent topic whose children include this sub-topic. Stories from
				// sub-topics not found in mSubSpecials are dropped.
				for (String s:mSubSpecials.keySet()){//遍历专题
					List<NewsTempDtoCollection> list = mSubSpecials.get(s);
					boolean i = false;
					for (NewsTempDtoCollection collection:list){//遍历子专题，找到当前返回的子专题
						if(collection.getUuid().equals(args.get("topicId").toString())){
							i = true;
							break;
						}
					}
					// The first response is stored as its own list and later ones are added to it.
					// For example, two sub-topics returning two stories each give four merged
					// stories, which are sorted by publish time and cut to the two newest.
					if(i){
						if(mSubSpecialsStories.get(s) == null){
							mSubSpecialsStories.put(s,mega1);
						}else{
							mSubSpecialsStories.get(s).addAll(mega1);
						}
						// 按时间降序排列
						Collections.sort(mSubSpecialsStories.get(s), new Comparator<NewsEntity>() {
							@Override
							public int compare(NewsEntity arg0, NewsEntity arg1) {
								return Long.valueOf(arg1.getPublishTime())
										.compareTo(Long.valueOf(arg0.getPublishTime()));
							}
						});
						subList(mSubSpecialsStories.get(s), 2);
						for (MyFoucsNewsEntity entity:mNewsList){
							if(s.equals(entity.getSubscribeId())){
								entity.setNewsList(mSubSpecialsStories.get(s));
								break;
							}
						}
						break;
					}
				}
					mDragNewsAdapter.notifyDataSetChanged();
					break;
				// Sets the entry's icon and title from the detail args. With children, one
				// sub-topic request is sent per child and answered as StatusSubTopic; without
				// children, one getTopicInfo call is answered as StatusTopic.
				case StatusTopicDetail:
					NewsTempDtoCollection tempDtoCollection = (NewsTempDtoCollection)obj;
					if (tempDtoCollection != null) {
						String pic = args.get(Constant.KEY_TOPIC_PIC_URL).toString();
						String title = args.get(Constant.KEY_TOPIC_TITLE).toString();
						TopicEntity topicEntity = new TopicEntity();
						topicEntity.setTopicId(args.get("topicId").toString());

						for (MyFoucsNewsEntity entity:mNewsList) {
							if(topicEntity.getTopicId().equals(entity.getSubscribeId())){
								entity.setIconUrl(pic);
								entity.setTitle(title);
								break;
							}
						}
						// mSubSpecials is filled before the sub-topic requests go out, so each
						// StatusSubTopic response can find its parent.
						if(tempDtoCollection.getChildren() != null && tempDtoCollection.getChildren().size() > 0){
							mSubSpecials.put(topicEntity.getTopicId(),tempDtoCollection.getChildren());
							for (NewsTempDtoCollection newsTempDtoCollection :tempDtoCollection.getChildren()){
								mServiceLogic.getSubTopicInfo(newsTempDtoCollection.getUuid());
							}

						}else {
							// Asks for offset 0 with size 10 and an empty second argument, though
							// StatusTopic keeps at most two stories.
							mServiceLogic.getTopicInfo(topicEntity, "", 0, 10);
						}
					}
					break;
				default:
					break;
				
			}
	}

	@Override
	public void onLoadDataError(ServiceLogic.ServiceLogicStatus what, int code, String error) {
	}

}
