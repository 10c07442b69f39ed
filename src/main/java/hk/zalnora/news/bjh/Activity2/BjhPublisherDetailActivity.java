/*
 * Shows one publisher's profile page: avatar, name, signature, follow state, two counters, three
 * tabs of that publisher's news, and a bottom share sheet. onCreate builds the DAO helpers and the
 * service logic, then initview wires the views and initdata resolves the publisher uuid from the
 * intent. initdata asks BjhNewsEntityChangeUtil for the publisher and falls back to a network
 * fetch; both paths end in initUserView, which fills the header, starts the statistics request and
 * builds the tabs. Follow and unfollow requests go out through BjhServiceLogic and come back in
 * onLoadDataFinish, which updates the label, the bean's followed flag and the local store of
 * followed uuids. onResume rereads that store on each return to the screen.
 */
package hk.zalnora.news.bjh.Activity2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.bjh.Adapter.BjhUserDeatilPagerAdapter;
import hk.zalnora.news.bjh.BjhFollowUtil;
import hk.zalnora.news.bjh.BjhLogic.BjhServiceLogic;
import hk.zalnora.news.bjh.BjhNewsEntityChangeUtil;
import hk.zalnora.news.bjh.BjhPublishersDaoUtil;
import hk.zalnora.news.bjh.Entity.BjhAllDataBean;
import hk.zalnora.news.bjh.Entity.BjhEventmsg;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.bjh.Fragment2.BjhPublisherNewsListFragment;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;

import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

/**
 * Serves both as click listener for the header views and as the handler for subscribe and
 * unsubscribe results from serviceLogic, which is registered in onCreate.
 */
public class BjhPublisherDetailActivity extends AppBaseActivity implements View.OnClickListener, BjhServiceLogic.ServiceLogicHandler {

	private CircleImageView civ_head;
	private RelativeLayout rl_attention;
	private TextView tv_attention;
	private ProgressBar pb_attention;
	private TextView tv_name;
	private TextView tv_intro;
	private TextView tv_produce;
	private TextView tv_influence;
	private TabLayout tbl;
	private ViewPager viewpager;
	private Activity aty;
	/**
	 * Current publisher; its followed flag ("0" or "1") is what attention() reads to choose
	 * between subscribing and unsubscribing.
	 */
	private BjhUserDateBean bjhUserDateBean;
	/**
	 * Publisher id used in the fetch URL and in membership checks against the stored list of
	 * followed uuids.
	 */
	private String uuid;
	private ArrayList<Fragment> fragmentlist;

	private ImageView iv_back;
	private BjhServiceLogic serviceLogic;
	/**
	 * Set in initdata to the logged-in account, or to the device's ANDROID_ID and an anonymous
	 * label when nobody is logged in.
	 */
	private String userid;
	private String username;
	private ImageView iv_share; //转发
	private String ShareUrl; //分享的地址
	private LinearLayout linearLatoutcopyUrl; //复制链接
	private ImageView mBtnStore;
	private NewsDao mNewsDao;
	private String TotleAndCounturl;
	private LinearLayout linearLayoutWeixin; //微信
	private LinearLayout linearLayoutWeixinCircle;//朋友圈
	private LinearLayout linearLayoutWeibo;  //微博
	private LinearLayout linearLayoutQQ;     //qq
	private LinearLayout linearLayout_like;  //like
	private LinearLayout qrcode_LinearLayout;
	private LinearLayout linearLayoutShoucang; //收藏
	private LinearLayout Linearlayout_textsize;
	private PointDao mPointDao;

	private RelativeLayout rl_search;
	private ImageView iv_search2;
	private EditText et_search;
	/**
	 * Kept equal to the full search box text by the TextWatcher registered in initview.
	 */
	private String titleAny;
	private BjhPublishersDaoUtil publishersDaoUtil;
	private boolean isSearch = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bjh_user_detaile);
		CommonUtil.setGrayMode(this);
		aty=this;
		publishersDaoUtil=new BjhPublishersDaoUtil(aty);
		mPointDao = new PointDao(aty);
		mNewsDao = new NewsDao(aty);
		serviceLogic = new BjhServiceLogic(aty);
		// Routes subscribe and unsubscribe results to onLoadDataFinish, so it has to be done
		// before any follow tap can reach attention().
		serviceLogic.setmLogicHandler(this);
		// initview must run before initdata, because initdata can call initUserView directly, and
		// that method writes into the views looked up here.
		initview();
		initdata();

	}

	private void initview() {
		iv_back = findViewById(R.id.iv_back);
		civ_head = findViewById(R.id.civ_head);
		rl_attention = findViewById(R.id.rl_attention);
		tv_attention = findViewById(R.id.tv_attention);
		pb_attention = findViewById(R.id.pb_attention);
		tv_name = findViewById(R.id.tv_name);
		tv_intro = findViewById(R.id.tv_intro);
		tv_produce = findViewById(R.id.tv_produce);
		tv_influence = findViewById(R.id.tv_influence);
		tbl = findViewById(R.id.tbl);
		viewpager = findViewById(R.id.viewpager);

		iv_back.setOnClickListener(this);
		iv_share = findViewById(R.id.iv_share);
		iv_share.setOnClickListener(this);
		rl_attention.setOnClickListener(this);
		rl_search = findViewById(R.id.rl_search);
		rl_search.setOnClickListener(this);
		et_search = findViewById(R.id.et_search);
		// Only afterTextChanged does work; the other two callbacks are required by the interface
		// and left empty.
		et_search.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				titleAny = s.toString();
			}
		});
		iv_search2 = findViewById(R.id.iv_search2);
		iv_search2.setOnClickListener(this);


	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.iv_share:
				show();
				break;
			// The event is posted as soon as the toggle is requested, whatever its outcome, and
			// even when attention() returns early because the bean is null.
			case R.id.rl_attention:
				attention();
				EventBus.getDefault().post(new BjhEventmsg());
				break;
			case R.id.iv_search2:
				Intent intent = new Intent();
				intent.setClass(BjhPublisherDetailActivity.this, BjhPublisherNewsSearchActivity.class);
				Bundle bundle = new Bundle();
				// Passes the current bean as a Serializable under the same key that initdata reads
				// from its own intent.
				bundle.putSerializable("BjhUserDateBean", bjhUserDateBean);
				intent.putExtras(bundle);
				startActivity(intent);

				break;
			default:
				break;
		}
	}

	/**
	 * Chooses the request from the bean's followed flag: "0" subscribes, and any other value,
	 * including null, unsubscribes. The flag is changed in onLoadDataFinish, not here.
	 */
	private void attention() {
		if (bjhUserDateBean == null) {
			return;
		}
		if ("0".equals(bjhUserDateBean.getFollowed())) {
			//未关注
			serviceLogic.subscribeBjh(bjhUserDateBean);

		} else {
			//已关注
			serviceLogic.unsubscribeBjh(bjhUserDateBean);
		}

	}

	/**
	 * Resolves uuid in priority order: the passed bean's uuid, then the "uuid" string extra, then
	 * the same key read as a Serializable. For example, an intent carrying a bean with uuid "a1"
	 * yields "a1" whatever the string extra holds.
	 */
	private void initdata() {
		//获取传递数据
		Intent intent = getIntent();
		bjhUserDateBean = (BjhUserDateBean) intent.getSerializableExtra("BjhUserDateBean");
		uuid = intent.getStringExtra("uuid");
		if (bjhUserDateBean != null) {
			uuid = bjhUserDateBean.getUuid();
		} else {
			if (StringUtils.isEmpty(uuid)) {
				uuid = (String) intent.getSerializableExtra("uuid");
			}
		}
		// Overwrites any passed bean with the lookup by uuid, so past this point only the passed
		// bean's uuid is used; a null result leads to the network fetch below.
		bjhUserDateBean = BjhNewsEntityChangeUtil.getBjhPublisher(uuid, aty);
		if (UserLogic.isLogin(aty)) {
			User loginUserInfo = UserLogic.getLoginUserInfo(aty);
			userid = loginUserInfo.getUuid();
			username = loginUserInfo.getAccount();
		} else {
			userid = Settings.System.getString(aty.getContentResolver(), Settings.System.ANDROID_ID);
			username = "匿名用户";
		}

		if (bjhUserDateBean == null) {
			//请求数据
			getBjhPublisher();
		} else {
			//注入数据
			initUserView();
		}

	}


	/**
	 * Fetches the publisher by uuid. Only a reply whose code is "0" reaches initUserView; any
	 * other code, or a transport error, closes the screen with a network-error toast.
	 */
	private void getBjhPublisher() {
		String url = "https://mp.publisher.example/mps-web/pub/v1/channels/default/publishers/{uuid}.json".replace("{uuid}", uuid);
		OkHttpUtils.get().url(url).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				// Without the publisher the screen has nothing to show, as for a failed reply below.
				finish();
				Toast.makeText(aty, getString(R.string.bjh_network_error), Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onResponse(String response, int id) {
				Gson gson = new Gson();
				// An empty body leaves the screen as it is.
				if (!StringUtils.isEmpty(response)) {
					// The TypeToken keeps the BjhUserDateBean type argument, which Gson would
					// otherwise lose to erasure and return as a map.
					BjhAllDataBean<BjhUserDateBean> jsondate = gson.fromJson(response, new TypeToken<BjhAllDataBean<BjhUserDateBean>>() {
					}.getType());
					// The data is stored before the code check, so a failing reply still replaces
					// the field.
					bjhUserDateBean = jsondate.getData();
					if ("0".equals(jsondate.getCode())) {
						initUserView();
					} else {
						finish();
						Toast.makeText(aty, getString(R.string.bjh_network_error), Toast.LENGTH_SHORT).show();
					}
				}
			}
		});

	}

	/**
	 * Expects bjhUserDateBean to be non-null and uuid to be set. The bean's followed flag is
	 * overridden by membership in the local store, so the button shows what this device has stored
	 * rather than what the server sent.
	 */
	private void initUserView() {
		if (publishersDaoUtil.selectBjhUserUuid().contains(uuid)) {
			//当前作者已订阅
			bjhUserDateBean.setFollowed("1");
		} else {
			//当前作者未订阅
			bjhUserDateBean.setFollowed("0");
		}

		// Avoids starting a Glide load tied to an activity that is already going away.
		if (!aty.isFinishing()) {
			Glide.with(aty).load(bjhUserDateBean.getAvatar().getUrl()).into(civ_head);
		}
		if (!StringUtils.isEmpty(bjhUserDateBean.getName())) {
			tv_name.setText(bjhUserDateBean.getName());
		}
		if (!StringUtils.isEmpty(bjhUserDateBean.getProfile().getSignature())) {
			tv_intro.setText(getString(R.string.bjh_intro) + bjhUserDateBean.getProfile().getSignature());
		}

		if ("1".equals(bjhUserDateBean.getFollowed())) {
			tv_attention.setText(getString(R.string.followed));
		} else {
			tv_attention.setText(getString(R.string.follow));
		}
		// Counters are fetched only when the publisher has a CMS column id; otherwise tv_produce
		// and tv_influence keep their layout text.
		if (!StringUtils.isEmpty(bjhUserDateBean.getCmsColumnId())) {
			getTotleAndCount();
		}
		//初始化fragment
		initfragment(bjhUserDateBean);
		// The anonymous adapter reads fragmentlist directly in getItem and getCount, so
		// initfragment must run first to create that list.
		viewpager.setAdapter(new BjhUserDeatilPagerAdapter(getSupportFragmentManager(), aty, fragmentlist) {
			@Override
			public Fragment getItem(int position) {
				return fragmentlist.get(position);
			}

			@Override
			public int getCount() {
				return fragmentlist.size();
			}
		});
		// setupWithViewPager creates one tab per adapter page, three here.
		tbl.setupWithViewPager(viewpager);

		// The share link is a fixed page address plus this publisher's uuid; all four platform
		// entries and copy link use it.
		ShareUrl = "https://mobile.share.example/#/pages/bjh/special?info=1" + "&uuid=" + bjhUserDateBean.getUuid();
	}

	/**
	 * Fills the two counters from the statistics reply. A failed request is ignored, and since
	 * Gson returns null for an empty body, the null check below covers that case.
	 */
	private void getTotleAndCount() {

		TotleAndCounturl = "https://app.publisher.example/dss/api/v1/article/statistics/bjh/hotTotal?columnId={columnId}".replace("{columnId}",bjhUserDateBean.getCmsColumnId());
		OkHttpUtils.get().url(TotleAndCounturl).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
			}

			@Override
			public void onResponse(String response, int id) {
				Gson gson =new Gson();
				HotAndCount totleAndCount = gson.fromJson(response, HotAndCount.class);
				if (totleAndCount == null) {
					return;
				}
				String hotTotal = totleAndCount.getHotTotal();
				String bjhCount = totleAndCount.getBjhCount();
				tv_produce.setText(bjhCount);
				tv_influence.setText(hotTotal);
			}
		});

	}

	/**
	 * Gson target for the statistics reply; fields are matched by name, so they must keep the JSON
	 * keys hotTotal and bjhCount.
	 */
	class HotAndCount implements Serializable {

		private String hotTotal;
		private String bjhCount;

		public String getHotTotal() {
			return hotTotal;
		}

		public void setHotTotal(String hotTotal) {
			this.hotTotal = hotTotal;
		}

		public String getBjhCount() {
			return bjhCount;
		}

		public void setBjhCount(String bjhCount) {
			this.bjhCount = bjhCount;
		}

	}
	/**
	 * Builds three list fragments for the same publisher that differ only in the type key passed
	 * to setData; list order sets tab order: all, article, video.
	 */
	private void initfragment(BjhUserDateBean bjhUserDateBean) {
		fragmentlist = new ArrayList<>();
		BjhPublisherNewsListFragment byhfragment1 = new BjhPublisherNewsListFragment();
		//通过setData识别用于区分是图文还是视频
		byhfragment1.setData(bjhUserDateBean, "all");
		fragmentlist.add(byhfragment1);
		BjhPublisherNewsListFragment byhfragment2 = new BjhPublisherNewsListFragment();
		byhfragment2.setData(bjhUserDateBean, "article");
		fragmentlist.add(byhfragment2);
		BjhPublisherNewsListFragment byhfragment3 = new BjhPublisherNewsListFragment();
		byhfragment3.setData(bjhUserDateBean, "video");
		fragmentlist.add(byhfragment3);
	}

	/**
	 * Runs on first show and on every return. Only the label text is refreshed from the stored
	 * uuids; the bean's followed flag, which attention() reads, is left as it is.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		//获取订阅作者
		ArrayList<String> followPublishers = new ArrayList<>();
		// The stored list replaces the empty list created on the line above before it is ever
		// read.
		followPublishers = (ArrayList<String>) publishersDaoUtil.selectBjhUserUuid();
		if (followPublishers.contains(uuid)) {
			//当前作者已订阅
			tv_attention.setText(getString(R.string.followed));
		} else {
			//当前作者未订阅
			tv_attention.setText(getString(R.string.follow));
		}
	}

	/**
	 * Success path for both directions: label, bean flag and local store are updated together, so
	 * initUserView and onResume later read the same state. followMineUser runs in both cases, and
	 * a follow also calls modifyPoint2 with 11 and the publisher uuid. The uuid parameter shadows
	 * the field and is not read.
	 */
	@Override
	public <T> void onLoadDataFinish(BjhServiceLogic.ServiceLogicStatus status, Object object, String uuid, String firstPointId, String collectionId) {
		switch (status) {
			case StatusUnAttentionPublishers:
				//取消关注
				tv_attention.setText(getString(R.string.follow));
				bjhUserDateBean.setFollowed("0");
				publishersDaoUtil.deletebjhUser(bjhUserDateBean);
				BjhFollowUtil.followMineUser(bjhUserDateBean, aty);
				break;
			case StatusAttentionPublishers:
				//关注
				tv_attention.setText(getString(R.string.followed));
				bjhUserDateBean.setFollowed("1");
				publishersDaoUtil.addbjhUser(bjhUserDateBean);
				mPointDao.modifyPoint2(11, bjhUserDateBean.getUuid());
				BjhFollowUtil.followMineUser(bjhUserDateBean, aty);
				break;
			default:
				break;
		}
	}

	/**
	 * Failures show nothing; the label and flag keep their previous values.
	 */
	@Override
	public void onLoadDataError(BjhServiceLogic.ServiceLogicStatus status, int ErrorNumber, String collectionId) {
	}

	@Override
	protected void setContent() {

	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {

	}
	/**
	 * Passed to every platform share in show(); it toasts on success or error and stays silent on
	 * start and cancel.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {

		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			Toast.makeText(aty, "分享成功", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			Toast.makeText(aty, "分享失败", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {

		}
	};
	/**
	 * Builds the share sheet anew on each call, pinned to the bottom of the screen. The QR code,
	 * store, text-size and like entries are hidden, leaving the four platforms and copy link.
	 */
	private void show() {
		final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
		View contentView = LayoutInflater.from(this).inflate(R.layout.bjh_share_item_bottem_2, null);
		bottomDialog.setContentView(contentView);
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
		// Sets the width to the full display width in pixels so the sheet spans the screen.
		layoutParams.width = getResources().getDisplayMetrics().widthPixels;
		contentView.setLayoutParams(layoutParams);
		bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
		//窗口属性
		WindowManager.LayoutParams params = bottomDialog.getWindow().getAttributes();
		// Lifts the window 5 px from the bottom edge and draws it at 80% opacity.
		params.y = 5;
		params.alpha = 0.8f;
		bottomDialog.getWindow().setAttributes(params);
		qrcode_LinearLayout = (LinearLayout) bottomDialog.findViewById(R.id.qrcode_LinearLayout);
		qrcode_LinearLayout.setVisibility(View.GONE);

		linearLayoutQQ = (LinearLayout) bottomDialog.findViewById(R.id.qq_LinearLayout);
		linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shares only when a name is present. A name that already contains the marker text
				// becomes the title unchanged; any other name gets the fixed suffix appended, so
				// the suffix never appears twice.
				if (!StringUtils.isEmpty(bjhUserDateBean.getName())) {
					if (bjhUserDateBean.getName().contains("北京号发布")) {
						CommonUtil.sharebjhSingleurl(aty,ShareUrl,bjhUserDateBean.getAvatar().getUrl(),bjhUserDateBean.getName(),bjhUserDateBean.getProfile().getSignature(),umShareListener, SHARE_MEDIA.QQ);
					} else {
						CommonUtil.sharebjhSingleurl(aty,ShareUrl,bjhUserDateBean.getAvatar().getUrl(),bjhUserDateBean.getName() + "北京号",bjhUserDateBean.getProfile().getSignature(),umShareListener, SHARE_MEDIA.QQ);
					}
				}
			}
		});

		linearLayoutWeixin = (LinearLayout) bottomDialog.findViewById(R.id.weixin_LinearLayout);
		linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same title rule as the QQ entry but without the empty-name check; only the
				// platform constant differs.
				if (bjhUserDateBean.getName().contains("北京号发布")) {
					CommonUtil.sharebjhSingleurl(aty,ShareUrl,bjhUserDateBean.getAvatar().getUrl(),bjhUserDateBean.getName(),bjhUserDateBean.getProfile().getSignature(),umShareListener, SHARE_MEDIA.WEIXIN);
				}else{
					CommonUtil.sharebjhSingleurl(aty,ShareUrl,bjhUserDateBean.getAvatar().getUrl(),bjhUserDateBean.getName() + "北京号",bjhUserDateBean.getProfile().getSignature(),umShareListener, SHARE_MEDIA.WEIXIN);
				}
			}
		});
		linearLayoutWeixinCircle = (LinearLayout) bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
		linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same title rule, sent to the WEIXIN_CIRCLE target.
				if (bjhUserDateBean.getName().contains("北京号发布")) {
					CommonUtil.sharebjhSingleurl(aty,ShareUrl,bjhUserDateBean.getAvatar().getUrl(),bjhUserDateBean.getName(),bjhUserDateBean.getProfile().getSignature(),umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
				}else{
					CommonUtil.sharebjhSingleurl(aty,ShareUrl,bjhUserDateBean.getAvatar().getUrl(),bjhUserDateBean.getName() + "北京号",bjhUserDateBean.getProfile().getSignature(),umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
				}
			}
		});
		linearLayoutWeibo = (LinearLayout) bottomDialog.findViewById(R.id.weibo_LinearLayout);
		linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same title rule, sent to the SINA target.
				if (bjhUserDateBean.getName().contains("北京号发布")) {
					CommonUtil.sharebjhSingleurl(aty,ShareUrl,bjhUserDateBean.getAvatar().getUrl(),bjhUserDateBean.getName(),bjhUserDateBean.getProfile().getSignature(),umShareListener, SHARE_MEDIA.SINA);
				}else{
					CommonUtil.sharebjhSingleurl(aty,ShareUrl,bjhUserDateBean.getAvatar().getUrl(),bjhUserDateBean.getName() + "北京号",bjhUserDateBean.getProfile().getSignature(),umShareListener, SHARE_MEDIA.SINA);
				}
			}
		});
		linearLayoutShoucang = (LinearLayout) bottomDialog.findViewById(R.id.Linearlayout_store);
		linearLayoutShoucang.setVisibility(View.GONE);
		mBtnStore = (ImageView) bottomDialog.findViewById(R.id.btn_store);
		mBtnStore.setVisibility(View.GONE);

		linearLayoutShoucang.setVisibility(View.GONE);
		linearLatoutcopyUrl = (LinearLayout) bottomDialog.findViewById(R.id.Linearlayout_copylink);
		linearLatoutcopyUrl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Copies the share URL as plain text and closes the sheet before confirming with a
				// toast.
				ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				// 将文本内容放到系统剪贴板里。
				cm.setPrimaryClip(ClipData.newPlainText("text", ShareUrl));
				bottomDialog.dismiss();
				Toast.makeText(aty, getString(R.string.share_copy_link_success), Toast.LENGTH_SHORT).show();
			}
		});
		Linearlayout_textsize = (LinearLayout) bottomDialog.findViewById(R.id.Linearlayout_textsize);
		Linearlayout_textsize.setVisibility(View.GONE);
		linearLayout_like = (LinearLayout) bottomDialog.findViewById(R.id.linearLayout_like);
		linearLayout_like.setVisibility(View.GONE);
		bottomDialog.show();
		CommonUtil.setGrayMode(bottomDialog);

	}
}
