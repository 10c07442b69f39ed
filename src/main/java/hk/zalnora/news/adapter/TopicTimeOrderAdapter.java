/*
 * A flat RecyclerView list of topics in the given order, each row showing a name and a subscribe
 * button. The button state comes from the local NewsDao record. Tapping the button sends a
 * subscribe or unsubscribe request through NewsLogic. The adapter handles that request's result:
 * it saves the new state, broadcasts "topicSubscribeStatus" and updates the focus list. Row taps
 * go to the listener set with setListener.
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
import hk.zalnora.news.callback.OnItemClickListener;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.SubscribedTopicEntity;
import hk.zalnora.news.entity.TopicTempEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.HashMap;
import java.util.List;

public class TopicTimeOrderAdapter extends RecyclerView.Adapter<TopicTimeOrderAdapter.ViewHolder> implements NewsLogic.NewsLogicHandler {
    private List<TopicTempEntity> mListEntity;
    private Context mContext;
    /**
     * The row click below calls this without a null check, so setListener must be called before
     * any row can be tapped.
     */
    private OnItemClickListener mListener = null;
    private NewsLogic mLogic;
    private NewsDao mNewsDao;
    /**
     * Taken from the logged-in user once, in the constructor.
     */
    private String mUid;
    /**
     * Maps topic uuid to name. It is filled on tap because the completion callback carries only
     * the id.
     */
    private HashMap<String, String> mMap;

    public TopicTimeOrderAdapter(Context context, List<TopicTempEntity> entityList) {
        mContext = context;
        mListEntity = entityList;
        mLogic = new NewsLogic(mContext);
        // Registers this adapter to receive results for the requests made from its buttons.
        mLogic.setmLogicHandler(this);
        mNewsDao = new NewsDao(mContext);
        mUid = UserLogic.getLoginUserInfo(mContext).getUuid();
        mMap = new HashMap<String, String>();
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TopicTempEntity data = mListEntity.get(position);
        holder.topic_name_tv.setText(data.getName());
        // The DAO is queried on each bind to choose the subscribed or unsubscribed label,
        // background and text color.
        if (isSubscribed(data.getUuid())) {
            holder.subscribe_tv.setText("已订阅");
            holder.subscribe_tv.setBackgroundResource(R.drawable.round_button_red11);
            holder.subscribe_tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.subscribe_tv.setText("订阅");
            holder.subscribe_tv.setBackgroundResource(R.drawable.round_button_red10);
            holder.subscribe_tv.setTextColor(mContext.getResources().getColor(R.color.column_background_red));
        }
        holder.subscribe_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is stored before the request goes out, so onLoadDataFinish can save it
                // with the id.
                mMap.put(data.getUuid(), data.getName());
                // Checks the DAO again at tap time, so a state saved after binding decides the
                // direction.
                if (isSubscribed(data.getUuid())) {
                    mLogic.unSubscribe(mUid, data.getUuid(), "3");
                } else {
                    mLogic.subscribe(mUid, data.getUuid(), "3");
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time; the row listener is set again on
                // every bind.
                mListener.onItemClick(position);
            }
        });
    }

    /**
     * Returns true only when the DAO gives back at least one record for the uuid.
     */
    private boolean isSubscribed(String uuid) {
        List<SubscribedTopicEntity> topic = mNewsDao.getSubscribedTopic(uuid);
        if (topic != null && topic.size() > 0)
            return true;
        else
            return false;
    }

    @Override
    public int getItemCount() {
        return mListEntity.size();
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int totalCount, String beforeId, String nextId) {
        // The completion data is the topic id; it also keys the name lookup in mMap.
        String topicId = (String) data;
        // Only StatusTopicSubscribe counts as subscribed; every other status is saved as 0.
        int isSubscribed = status == NewsLogic.NewsLoadStatus.StatusTopicSubscribe ? 1 : 0;
        SubscribedTopicEntity subscribedTopic = new SubscribedTopicEntity();
        subscribedTopic.setUuid(topicId);
        subscribedTopic.setName(mMap.get(topicId));
        subscribedTopic.setFollowed(isSubscribed);
        // The saved record is what isSubscribed reads on the next bind, so rows change only when
        // they are rebound.
        mNewsDao.saveSubscribedTopic(subscribedTopic);
        Intent intent = new Intent("topicSubscribeStatus");
        intent.putExtra("specialId", topicId);
        intent.putExtra("isSubscribed", isSubscribed == 1 ? true : false);
        // Lets other screens sync with this change via the specialId and isSubscribed extras.
        mContext.sendBroadcast(intent);
        CommonUtil.changeMyFocusList(mContext, mUid, subscribedTopic.getUuid(), 2, subscribedTopic.getName(), "", isSubscribed == 1 ? true : false);
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int what, String failReason) {
        // A failed request leaves the DAO, broadcasts and focus list untouched and only shows the
        // reason.
        Toast.makeText(mContext, failReason, Toast.LENGTH_SHORT).show();
    }

    /**
     * Holds the name view and the subscribe button of the item_topic row, looked up once per
     * inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView topic_name_tv;
        public TextView subscribe_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            topic_name_tv = (TextView) itemView.findViewById(R.id.topic_name_tv);
            subscribe_tv = (TextView) itemView.findViewById(R.id.subscribe_tv);
        }
    }
}
