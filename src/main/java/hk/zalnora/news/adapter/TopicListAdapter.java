/*
 * An indexed topic list: title rows show a section label, and content rows show a topic name and a
 * subscribe button. The button's look comes from the local NewsDao record. A tap calls NewsLogic
 * to subscribe or unsubscribe. The adapter is that logic's handler, so onLoadDataFinish saves the
 * new state locally, broadcasts "topicSubscribeStatus" and updates the focus list. A failed
 * request only shows a toast.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.SubscribedTopicEntity;
import hk.zalnora.news.entity.TopicTempEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.HashMap;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

public class TopicListAdapter extends IndexableAdapter<TopicTempEntity> implements NewsLogic.NewsLogicHandler {

	private Context mContext;
	private LayoutInflater mInflater;
	private List<TopicTempEntity> mTopicList;
	private NewsLogic mLogic;
	private NewsDao mNewsDao;
	/**
	 * Read once at construction, so this adapter keeps using the user who was logged in when it
	 * was built.
	 */
	private String mUid;
	/**
	 * Topic uuid to name, filled when the button is tapped. The completion callback receives only
	 * the topic id and needs the name to save and report.
	 */
	private HashMap<String, String> mMap;

	public TopicListAdapter(Context context, List<TopicTempEntity> topicList) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mTopicList = topicList;
		mLogic = new NewsLogic(mContext);
		// Makes this adapter receive the results of the subscribe and unsubscribe requests made
		// below.
		mLogic.setmLogicHandler(this);
		mNewsDao = new NewsDao(mContext);
		mUid = UserLogic.getLoginUserInfo(mContext).getUuid();
		mMap = new HashMap<String, String>();
	}

	@Override
	public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
		View view = mInflater.inflate(R.layout.item_index_topic, parent, false);
		return new IndexVH(view);
	}

	@Override
	public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
		View view = mInflater.inflate(R.layout.item_topic, parent, false);
		return new ContentVH(view);
	}

	@Override
	public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
		IndexVH vh = (IndexVH) holder;
		vh.tv.setText(indexTitle);
	}

	@Override
	public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final TopicTempEntity data) {
		ContentVH vh = (ContentVH) holder;
		vh.topic_name_tv.setText(data.getName());
		// Queries the DAO on every bind, so the button reflects whatever was last saved locally.
		if (isSubscribed(data.getUuid())) {
			vh.subscribe_tv.setText("已订阅");
			vh.subscribe_tv.setBackgroundResource(R.drawable.round_button_red11);
			vh.subscribe_tv.setTextColor(mContext.getResources().getColor(R.color.white));
		} else {
			vh.subscribe_tv.setText("订阅");
			vh.subscribe_tv.setBackgroundResource(R.drawable.round_button_red10);
			vh.subscribe_tv.setTextColor(mContext.getResources().getColor(R.color.column_background_red));
		}
		vh.subscribe_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Recorded before the request so onLoadDataFinish can look the name up by id.
				mMap.put(data.getUuid(), data.getName());
				// Whether to subscribe or unsubscribe is decided from the DAO at tap time, not
				// from the state shown when the row was bound.
				if (isSubscribed(data.getUuid())) {
					mLogic.unSubscribe(mUid, data.getUuid(), "3");
				} else {
					mLogic.subscribe(mUid, data.getUuid(), "3");
				}
			}
		});
	}

	private class IndexVH extends RecyclerView.ViewHolder {
		TextView tv;

		public IndexVH(View itemView) {
			super(itemView);
			tv = (TextView) itemView.findViewById(R.id.tv_index);
		}
	}

	private class ContentVH extends RecyclerView.ViewHolder {
		TextView topic_name_tv;
		TextView subscribe_tv;

		public ContentVH(View itemView) {
			super(itemView);
			topic_name_tv = (TextView) itemView.findViewById(R.id.topic_name_tv);
			subscribe_tv = (TextView) itemView.findViewById(R.id.subscribe_tv);
		}
	}

	/**
	 * True only when the DAO returns a non-empty list for the uuid; null or empty means not
	 * subscribed.
	 */
	private boolean isSubscribed(String uuid) {
		List<SubscribedTopicEntity> topic = mNewsDao.getSubscribedTopic(uuid);
		if (topic != null && topic.size() > 0)
			return true;
		else
			return false;
	}

	@Override
	public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int totalCount, String beforeId, String nextId) {
		// The result data is cast to the topic id string.
		String topicId = (String) data;
		// Any status other than StatusTopicSubscribe is stored as unsubscribed (0).
		int isSubscribed = status == NewsLogic.NewsLoadStatus.StatusTopicSubscribe ? 1 : 0;
		SubscribedTopicEntity subscribedTopic = new SubscribedTopicEntity();
		subscribedTopic.setUuid(topicId);
		// Null if no tap for this id was recorded in mMap.
		subscribedTopic.setName(mMap.get(topicId));
		subscribedTopic.setFollowed(isSubscribed);
		mNewsDao.saveSubscribedTopic(subscribedTopic);
		// Other screens listening for "topicSubscribeStatus" can update using specialId and
		// isSubscribed.
		Intent intent = new Intent("topicSubscribeStatus");
		intent.putExtra("specialId", topicId);
		intent.putExtra("isSubscribed", isSubscribed == 1 ? true : false);
		mContext.sendBroadcast(intent);
		CommonUtil.changeMyFocusList(mContext, mUid, subscribedTopic.getUuid(), 2, subscribedTopic.getName(), "", isSubscribed == 1 ? true : false);
	}

	@Override
	public void onLoadDataError(NewsLogic.NewsLoadStatus status, int what, String failReason) {
		// On failure nothing is saved or broadcast; the server's reason is only shown as a toast.
		Toast.makeText(mContext, failReason, Toast.LENGTH_SHORT).show();
	}
}
