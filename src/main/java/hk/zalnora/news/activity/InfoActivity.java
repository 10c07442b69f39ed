/*
 * Lists the message categories with unread badges for replies and likes taken from the intent.
 * Each row opens its own activity, and opening replies or likes hides that badge on this screen.
 */
package hk.zalnora.news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hk.zalnora.news.R;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 消息：回复我的、收到的赞、推送消息；Bundle 带未读数 "replyUnreadNum"、"zanUnreadNum"
 */
public class InfoActivity extends AppBaseActivity {

	@BindView(click = true, id = R.id.backBtn)
	private ImageView backBtn;

	@BindView(click = true, id = R.id.reply_my_layout)
	private RelativeLayout replyMyLayout;

	@BindView(id = R.id.reply_my_num_layout)
	private RelativeLayout replyMyNumLayout;

	@BindView(id = R.id.reply_my_num_tv)
	private TextView replyMyNumTv;

	@BindView(click = true, id = R.id.gain_zan_layout)
	private RelativeLayout gainZanLayout;

	@BindView(id = R.id.gain_zan_num_layout)
	private RelativeLayout gainZanNumLayout;

	@BindView(id = R.id.gain_zan_num_tv)
	private TextView gainZanNumTv;

	@BindView(click = true, id = R.id.push_list_layout)
	private RelativeLayout pushListLayout;

	@BindView(id = R.id.push_list_num_layout)
	private RelativeLayout pushListNumLayout;

	@Override
	protected void setContent() {
		setContentView(R.layout.activity_info);
	}

	@Override
	protected void initData() {
		super.initData();
		// Counts default to 0 when the extra is absent, which hides the badge.
		showUnread(replyMyNumLayout, replyMyNumTv, getIntent().getIntExtra("replyUnreadNum", 0));
		showUnread(gainZanNumLayout, gainZanNumTv, getIntent().getIntExtra("zanUnreadNum", 0));
		// The push message badge is always hidden here.
		pushListNumLayout.setVisibility(View.GONE);
	}

	/**
	 * The badge shows only for counts above 0. Counts over 99 are capped in the text, so 150 reads
	 * 99+ and 7 reads 7.
	 */
	private void showUnread(View layout, TextView text, int num) {
		layout.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
		text.setText(num > 99 ? "99+" : String.valueOf(num));
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.backBtn:
				onBackPressed();
				break;
			case R.id.reply_my_layout:
				// The badge is hidden here before the reply list opens. Only this screen's badge
				// changes.
				replyMyNumLayout.setVisibility(View.GONE);
				ActivityUtils.skipActivity(aty, ReplyMyCommentActivity.class);
				break;
			case R.id.gain_zan_layout:
				gainZanNumLayout.setVisibility(View.GONE);
				ActivityUtils.skipActivity(aty, ZanMyCommentActivity.class);
				break;
			case R.id.push_list_layout:
				ActivityUtils.skipActivity(aty, UserPushActivity.class);
				break;
		}
	}
}
