/*
 * Shows the followed publishers as rows with avatar, name, signature and a follow button, and
 * drives follow and unfollow requests through BjhServiceLogic. Each bind sets the item's followed
 * flag again from the uuids in the local publisher store, so that store, not the incoming bean,
 * decides the button's look. A click disables the button, resolves the current user, sends a
 * subscribe or unsubscribe request and posts a BjhEventmsg. The service answers through
 * onLoadDataFinish or onLoadDataError, which restyle the shared holder field and redraw every row.
 * onCreate must run before onBind because it builds the DAO helpers.
 */
package hk.zalnora.news.bjh.Adapter2;

import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Base.BjhBaseRecyclerAdapter;
import hk.zalnora.news.bjh.BjhLogic.BjhServiceLogic;
import hk.zalnora.news.bjh.BjhPublishersDaoUtil;
import hk.zalnora.news.bjh.Entity.BjhEventmsg;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.aframe.utils.StringUtils;

/**
 * 我的关注List
 */
public class BjhPublishersListAdapter extends BjhBaseRecyclerAdapter<BjhUserDateBean> implements BjhServiceLogic.ServiceLogicHandler {

	private Context aty;

	private PointDao     mPointDao;

	/**
	 * Set on each click, from the logged-in user or from the device when nobody is logged in.
	 */
	private String userid,username;
	private BjhServiceLogic         serviceLogic;

	private BjhPublishersDaoUtil publishersDaoUtil;
	/**
	 * Points at the most recently bound view holder; the service callbacks restyle this one holder
	 * rather than the row that was clicked.
	 */
	private MyViewHolder holder;

	public BjhPublishersListAdapter(List<BjhUserDateBean> mList) {
		super(mList);
	}

	public BjhPublishersListAdapter(List<BjhUserDateBean> mList, Context ctx) {
		super(mList);
		this.aty = ctx;
		// Registers this adapter as the handler, so service results come back to onLoadDataFinish
		// and onLoadDataError.
		serviceLogic = new BjhServiceLogic(ctx);
		serviceLogic.setmLogicHandler(this);
	}

	@Override
	public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(aty).inflate(R.layout.beijinghao_attention_item, parent, false);
		mPointDao = new PointDao(aty);
		publishersDaoUtil = new BjhPublishersDaoUtil(aty);
		return new MyViewHolder(view);
	}

	@Override
	public void onBind(RecyclerView.ViewHolder viewHolder, final int RealPosition, final BjhUserDateBean data) {
		holder = (MyViewHolder) viewHolder;

		// Assumes the avatar and profile objects are non-null; only the signature text is checked
		// for emptiness.
		Glide.with(aty).load(data.getAvatar().getUrl()).into(holder.iv_head);
		holder.tv_unit.setText(data.getName());

		if(!StringUtils.isEmpty(data.getProfile().getSignature()))
			holder.tv_intreduce.setText(data.getProfile().getSignature());
		else
			holder.tv_intreduce.setText("");

		// The uuid list is read from the store on every bind. Example: if the store holds "a" and
		// "b", an item with uuid "b" gets "1" (gray "followed"), and an item with uuid "c" gets
		// "0" (red "follow").
		List<String> uuid_list = new ArrayList<String>();
		//检查是否已经关注了该北京号
		uuid_list = publishersDaoUtil.selectBjhUserUuid();
		if (uuid_list.contains(data.getUuid())) {
			data.setFollowed("1");
		} else {
			data.setFollowed("0");
		}

		if ("0".equals(data.getFollowed())) {
			holder.rl_attention.setVisibility(View.VISIBLE);
			holder.tv_attention.setText(aty.getString(R.string.follow));
			holder.tv_attention.setTextColor(aty.getResources().getColor(R.color.app_color));
			holder.rl_attention.setBackgroundResource(R.drawable.attention_circle_line_red);
		} else {
			holder.tv_attention.setText(aty.getString(R.string.followed));
			holder.rl_attention.setVisibility(View.VISIBLE);
			holder.tv_attention.setTextColor(Color.parseColor("#bfbfbf"));
			holder.rl_attention.setBackgroundResource(R.drawable.attention_circle_line_gray);
		}

		holder.rl_attention.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Blocks repeat taps while a request is pending; a success callback sets it
				// clickable again, and a rebind does the same because setOnClickListener makes a
				// view clickable.
				view.setClickable(false);

				if (UserLogic.isLogin(aty)) {
					User user = UserLogic.getLoginUserInfo(aty);
					userid = user.getUuid();
					username = user.getAccount();
				} else {
					// Reads the ANDROID_ID key, so users who are not logged in are identified by
					// their device.
					userid = Settings.System
							.getString(aty.getContentResolver(), Settings.Secure.ANDROID_ID);
					username = aty.getString(R.string.anonymous_user);
				}

				// Uses the flag that onBind just set from the local store, so a followed item
				// sends an unsubscribe request.
				if ("0".equals(data.getFollowed())) {
					serviceLogic.subscribeBjh(data);
				} else {
					serviceLogic.unsubscribeBjh(data);
				}
				//发消息通知更新
				EventBus.getDefault().post(new BjhEventmsg());
			}
		});

	}

	@Override
	public int getItemCount() {
		return super.getItemCount();
	}

	@Override
	public <T> void onLoadDataFinish(final BjhServiceLogic.ServiceLogicStatus type, Object data, String add_view, String remove_view, String result) {
		// Status values other than these two are ignored.
		switch (type) {
			case StatusAttentionPublishers:
				holder.tv_attention.setText(aty.getString(R.string.followed));
				holder.rl_attention.setClickable(true);
				holder.tv_attention.setTextColor(Color.parseColor("#bfbfbf"));
				holder.rl_attention.setVisibility(View.VISIBLE);
				holder.rl_attention.setBackgroundResource(R.drawable.attention_circle_line_gray);
				// Redraws every row, so onBind reads the store again and fixes any row whose look
				// differs from the store.
				notifyDataSetChanged();
				break;
			case StatusUnAttentionPublishers:
				holder.tv_attention.setText(aty.getString(R.string.follow));
				holder.rl_attention.setClickable(true);
				holder.tv_attention.setTextColor(aty.getResources().getColor(R.color.app_color));
				holder.rl_attention.setBackgroundResource(R.drawable.attention_circle_line_red);
				notifyDataSetChanged();
				break;
		}
	}

	@Override
	public void onLoadDataError(BjhServiceLogic.ServiceLogicStatus type, int errorNo, String strMsg) {
		// An empty message skips the toast, but the list is still redrawn so buttons go back to
		// the state held in the store.
		if (!StringUtils.isEmpty(strMsg)) {
			Toast.makeText(aty, strMsg, Toast.LENGTH_SHORT).show();
		}
		notifyDataSetChanged();
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {
		private ImageView        iv_head;
		private TextView         tv_unit;
		private TextView         tv_intreduce;
		private RelativeLayout rl_attention;
		private TextView         tv_attention;
		private ProgressBar      pb_attention;

		public MyViewHolder(View view) {
			super(view);
			iv_head = (ImageView) view.findViewById(R.id.iv_head);
			tv_unit = (TextView) view.findViewById(R.id.tv_unit);
			tv_intreduce = (TextView) view.findViewById(R.id.tv_intreduce);
			rl_attention = (RelativeLayout) view.findViewById(R.id.rl_attention);
			tv_attention = (TextView) view.findViewById(R.id.tv_attention);
			pb_attention = (ProgressBar) view.findViewById(R.id.pb_attention);
		}
	}

}
