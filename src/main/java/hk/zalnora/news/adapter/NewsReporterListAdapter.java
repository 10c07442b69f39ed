/*
 * Shows reporters as rows with an avatar, a name and a follow button, and turns a tap on that
 * button into a subscribe or unsubscribe request through ReporterLogic. The adapter registers
 * itself as that logic's handler, so each result comes back to onReporterObjectFinish. There it
 * sets the matching reporter's isSubscribed flag, broadcasts the updated reporter and updates the
 * user's focus list through CommonUtil. The static mClicked flag blocks new taps while a request
 * is pending, and is cleared 1000 ms after a result or an error arrives.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ReporterEntity;
import hk.zalnora.news.logic.ReporterLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;

import org.kymjs.aframe.ui.widget.HorizontalListView2;

/**
 * 新闻记者列表适配器
 *
 */
public class NewsReporterListAdapter extends BaseAdapter implements ReporterLogic.ReporterLogicHandler {
	private List<ReporterEntity> mReporterList;
	private int mReporterNewsType;//为1时隐藏关注按钮
	private NewsEntity mNewsEntity;//关联的新闻
	private Context mContext;
	private LayoutInflater mInflater;
	private ReporterLogic reporterLogic;
	/**
	 * Holds the logged-in user's uuid, read once in the constructor, or an empty string when
	 * nobody is logged in; it is later passed to CommonUtil.changeMyFocusList.
	 */
	private String mUid;
	/**
	 * Static, so one flag is shared by every instance of this adapter. A tap sets it to true, and
	 * the callbacks reset it after a 1000 ms delay; taps are ignored while it is true.
	 */
	public static boolean mClicked;

	public NewsReporterListAdapter(Context context, NewsEntity newsEntity, List<ReporterEntity> reporterList, int reporterNewsType) {
		this.mContext = context;
		this.mReporterList = reporterList;
		this.mReporterNewsType = reporterNewsType;
		this.mNewsEntity = newsEntity;

		mInflater = LayoutInflater.from(context);
		reporterLogic = new ReporterLogic(context);
		// Registering this adapter as the handler sends the add/delete results to
		// onReporterObjectFinish and failures to onReporterLoadDataError.
		reporterLogic.setReporterLogicHandler(this);

		if (UserLogic.isLogin(context)) {
			mUid = UserLogic.getLoginUserInfo(context).getUuid();
		} else {
			mUid = "";
		}
	}

	@Override
	public int getCount() {
		return mReporterList.size();
	}

	@Override
	public Object getItem(int position) {
		return mReporterList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private class ViewHolder {
		ImageView user_icon;
		TextView user_name;
		TextView pay_attention;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.concern_reporter_item, null);
			holder = new ViewHolder();
			holder.user_icon = (ImageView)convertView.findViewById(R.id.user_icon);
			holder.user_name = (TextView)convertView.findViewById(R.id.user_name);
			holder.pay_attention = (TextView)convertView.findViewById(R.id.pay_attention);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		final ReporterEntity reporterEntity = mReporterList.get(position);

		// The placeholder drawable is shown until the avatar loads, and dontAnimate turns off
		// Glide's transition when the image is set.
		Glide.with(mContext).load(reporterEntity.getAvatar()).placeholder(R.drawable.reporter_avatar_icon)
				.dontAnimate().into(holder.user_icon);

		holder.user_name.setText(reporterEntity.getPersonName());

		//1:已关注;0:未关注
		if ("1".equals(reporterEntity.getIsSubscribed())) {
			holder.pay_attention.setBackgroundResource(R.drawable.round_button_gray2);
			holder.pay_attention.setText("已关注");
		} else {
			holder.pay_attention.setBackgroundResource(R.drawable.round_button_red5);
			holder.pay_attention.setText("+关注");
		}

		// The listener captures this row's entity, so the branch taken reads the flag as it stands
		// at tap time, which onReporterObjectFinish may have changed since binding.
		holder.pay_attention.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap does nothing while the list widget's static mIsMove flag is set or a
				// previous request is still pending.
				if (!HorizontalListView2.mIsMove && !mClicked) {
					mClicked = true;
					//1:已关注;0:未关注
					if ("1".equals(reporterEntity.getIsSubscribed())) {
						reporterLogic.delReporterSubscribe(reporterEntity.getUuid());
					} else {
						reporterLogic.addReporterSubscribe(reporterEntity.getUuid());
						// The ByteDanceUtil call with the reporter's name and uuid is made only on
						// the subscribe path.
						ByteDanceUtil.setByteDance_Journalist(reporterEntity.getPersonName(),reporterEntity.getUuid());
					}
				}

			}
		});

		// mReporterNewsType is fixed for the adapter, so every row gets the same visibility and
		// recycled rows need no reset to VISIBLE.
		if (mReporterNewsType == 1) {
			holder.pay_attention.setVisibility(View.GONE);
		}

		return convertView;
	}

	@Override
	public <T> void onReporterLoadDataFinish(ReporterLogic.LoadStatus status, List<T> objectList, int errorCode,
	      String errorMessage, String extData) {
	}

	@Override
	public void onReporterLoadDataError(ReporterLogic.LoadStatus status, int errorCode, String errorMessage) {
		// Shows the error text, then frees the tap guard after 1000 ms on a Handler bound to the
		// calling thread's looper.
		Toast.makeText(mContext,errorMessage,Toast.LENGTH_SHORT).show();

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mClicked = false;
			}
		}, 1000);
	}

	@Override
	public void onReporterObjectFinish(ReporterLogic.LoadStatus status, Object object, int errorCode, String errorMessage,
	      String extData) {

		switch (status) {
			case StatusReporterSubscribeAdd:
				if (errorCode == 0 && object != null) {
					ReporterEntity reporterOpEntity = (ReporterEntity)object;
					// Only the first reporter whose uuid equals the returned reporter id is
					// updated, because of the break.
					for (ReporterEntity reporterEntity : mReporterList) {
						//1:已关注;0:未关注
						if (reporterOpEntity.getReporterId().equals(reporterEntity.getUuid())) {
							reporterEntity.setIsSubscribed("1");

							// Receivers of the "reporterSubscribeStatus" action get the updated
							// entity under the "reporter" extra.
							Intent intent = new Intent("reporterSubscribeStatus");
							intent.putExtra("reporter",reporterEntity);
							mContext.sendBroadcast(intent);

							CommonUtil.changeMyFocusList(mContext,mUid,reporterEntity.getUuid(),1,reporterEntity.getName(),reporterEntity.getAvatarUrl(),true);
							break;
						}
					}
				}

				// The guard is released even when errorCode is nonzero or object is null, so a
				// failed request does not lock the button.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						mClicked = false;
					}
				}, 1000);
				break;
			case StatusReporterSubscribeDel:
				if (errorCode == 0 && object != null) {
					ReporterEntity reporterOpEntity = (ReporterEntity)object;
					for (ReporterEntity reporterEntity : mReporterList) {
						//1:已关注;0:未关注
						if (reporterOpEntity.getReporterId().equals(reporterEntity.getUuid())) {
							// Mirrors the subscribe branch: the flag becomes "0" and the focus
							// list entry is removed by passing false.
							reporterEntity.setIsSubscribed("0");

							Intent intent = new Intent("reporterSubscribeStatus");
							intent.putExtra("reporter",reporterEntity);
							mContext.sendBroadcast(intent);

							CommonUtil.changeMyFocusList(mContext,mUid,reporterEntity.getUuid(),1,reporterEntity.getName(),reporterEntity.getAvatarUrl(),false);
							break;
						}
					}
				}

				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						mClicked = false;
					}
				}, 1000);
				break;
			default:
				break;
		}
	}
}
