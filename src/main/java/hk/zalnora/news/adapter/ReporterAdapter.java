/*
 * Shows reporters in an indexed RecyclerView list: letter headers, and content rows with avatar,
 * name, published and follower counts, and a follow toggle. The adapter registers itself as the
 * handler of its own ReporterLogic. A tap on the toggle sends an add or delete subscribe request,
 * and the reply comes back through onReporterObjectFinish. On success that method finds the
 * matching entity in the list given to the constructor, flips its subscribed flag, broadcasts it,
 * updates the login user's focus list and redraws. Load errors are shown as a toast.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.ReporterEntity;
import hk.zalnora.news.logic.ReporterLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ReporterAdapter extends IndexableAdapter<ReporterEntity> implements ReporterLogic.ReporterLogicHandler {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ReporterEntity> mReporterList;
    private ReporterLogic reporterLogic;
    /**
     * Uuid of the logged-in user, or empty when nobody is logged in; read once at construction, so
     * a later login is not seen by this adapter.
     */
    private String mUid;

    public ReporterAdapter(Context context, List<ReporterEntity> reporterList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mReporterList = reporterList;
        reporterLogic = new ReporterLogic(context);
        // Without this registration the results of follow and unfollow requests would not reach
        // onReporterObjectFinish, and the list would never change after a tap.
        reporterLogic.setReporterLogicHandler(this);
        if (UserLogic.isLogin(context)) {
            mUid = UserLogic.getLoginUserInfo(context).getUuid();
        } else {
            mUid = "";
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_reporter, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_reporter, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH vh = (IndexVH) holder;
        vh.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final ReporterEntity reporter) {
        ContentVH vh = (ContentVH) holder;
        // The placeholder drawable shows until the avatar loads; dontAnimate drops the fade-in.
        Glide.with(mContext).load(reporter.getAvatar()).placeholder(R.drawable.reporter_avatar_icon).dontAnimate().into(vh.reporter_icon);
        vh.reporter_name.setText(reporter.getName());
        vh.story_num.setText("发布" + reporter.getPublishedStoryAmount());
        vh.funs_num.setText("粉丝" + reporter.getSubscribedAmount());
        // The button look follows the entity's subscribed flag, which only onReporterObjectFinish
        // changes before calling notifyDataSetChanged.
        if (reporter.isSubscribed()) {
            vh.pay_attention.setBackgroundResource(R.drawable.round_button_gray2);
            vh.pay_attention.setText("已关注");
        } else {
            vh.pay_attention.setBackgroundResource(R.drawable.round_button_red5);
            vh.pay_attention.setText("+关注");
        }

        vh.pay_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time from the bound entity; the tap itself leaves it
                // alone, so the button keeps its old look until a successful reply arrives.
                if (reporter.isSubscribed()) {
                    reporterLogic.delReporterSubscribe(reporter.getUuid());
                } else {
                    reporterLogic.addReporterSubscribe(reporter.getUuid());
                    // This extra call with the reporter's name and uuid is made only when
                    // following, never when unfollowing.
                    ByteDanceUtil.setByteDance_Journalist(reporter.getName(),reporter.getUuid());
                }
            }
        });
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    private class ContentVH extends RecyclerView.ViewHolder {
        ImageView reporter_icon;
        TextView reporter_name;
        TextView story_num;
        TextView funs_num;
        TextView pay_attention;

        ContentVH(View itemView) {
            super(itemView);
            reporter_icon = (ImageView) itemView.findViewById(R.id.reporter_icon);
            reporter_name = (TextView) itemView.findViewById(R.id.reporter_name);
            story_num = (TextView) itemView.findViewById(R.id.story_num);
            funs_num = (TextView) itemView.findViewById(R.id.funs_num);
            pay_attention = (TextView) itemView.findViewById(R.id.pay_attention);
        }
    }

    @Override
    public <T> void onReporterLoadDataFinish(ReporterLogic.LoadStatus status, List<T> dataList, int total_count, String next_url, String total_query_time) {

    }

    @Override
    public void onReporterLoadDataError(ReporterLogic.LoadStatus status, int error_code, String msg) {
        // The server message is shown unchanged.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReporterObjectFinish(ReporterLogic.LoadStatus status, Object obj, int error_code, String msg, String query_time) {
        ReporterEntity reporter;
        switch (status) {
            case StatusReporterSubscribeAdd:
                // Success means error_code 0 with a non-null object; any other reply leaves the
                // list and the button as they were, with no message.
                if (error_code == 0 && obj != null) {
                    reporter = (ReporterEntity) obj;
                    for (ReporterEntity entity : mReporterList) {
                        // The reply's person id is matched against each list entity's uuid, so the
                        // entity that gets updated is the one in this adapter's list, not the
                        // reply object.
                        if (reporter.getPersonId().equals(entity.getUuid())) {
                            entity.setSubscribed(true);
                            // Any receiver registered for the action "reporterSubscribeStatus"
                            // gets the updated entity in the "reporter" extra.
                            Intent intent = new Intent("reporterSubscribeStatus");
                            intent.putExtra("reporter", entity);
                            mContext.sendBroadcast(intent);
                            // The last argument, true here and false in the delete branch, mirrors
                            // the new subscribed state.
                            CommonUtil.changeMyFocusList(mContext, mUid, entity.getUuid(), 1, entity.getName(), entity.getAvatarUrl(), true);
                            notifyDataSetChanged();
                            // Stops at the first match, so one reply updates at most one entity.
                            break;
                        }
                    }
                }
                break;
            case StatusReporterSubscribeDel:
                if (error_code == 0 && obj != null) {
                    reporter = (ReporterEntity) obj;
                    for (ReporterEntity entity : mReporterList) {
                        if (reporter.getPersonId().equals(entity.getUuid())) {
                            entity.setSubscribed(false);
                            Intent intent = new Intent("reporterSubscribeStatus");
                            intent.putExtra("reporter", entity);
                            mContext.sendBroadcast(intent);
                            CommonUtil.changeMyFocusList(mContext, mUid, entity.getUuid(), 1, entity.getName(), entity.getAvatarUrl(), false);
                            notifyDataSetChanged();
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
