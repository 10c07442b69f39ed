/*
 * Shows one story passed in as a NewsEntity and lets the user comment on, like, favourite and
 * share it. initData fills the header and calls showCommentCount, which uses views found in
 * initWidget, so initWidget must run first. It then sets up the WebView, starts HtmlParser on the
 * story URL, and requests like and comment counts, plus favourite status when logged in. Replies
 * come back through NewsLogic callbacks for counts and likes, ServiceLogic callbacks for checking
 * and adding a favourite, and launchData or launchDataError for removing one. After the page
 * finishes, its images are downloaded, and the page can open them in ImageShowActivity through the
 * appcall interface.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dto.SupportCommentSearchDto;
import hk.zalnora.news.entity.ImageEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.helper.DownloadWebImgTask;
import hk.zalnora.news.helper.HtmlParser;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 新闻详情：标题、来源、时间、正文（网页）与图片、评论数；可评论、点赞、收藏、分享。
 * 调用者在 Bundle 中以 "ServiceEntity" 传入 NewsEntity（数字报另带 "IsDigital" = 1）。
 */
public class NewsDetailActivity extends AppBaseActivity implements NewsLogic.NewsLogicHandler,
		ServiceLogic.ServiceLogicHandler, IListLaunch {

	@BindView(click = true, id = R.id.btn_return)
	private ImageView mBtnReturn;

	@BindView(id = R.id.title)
	private TextView title;

	@BindView(id = R.id.story_title)
	private TextView story_title;

	@BindView(id = R.id.story_time)
	private TextView story_time;

	@BindView(id = R.id.service_webview)
	private WebView mNewsWebView;

	@BindView(id = R.id.comment_layout)
	private View comment_layout;

	/**
	 * These sit inside comment_layout and are found there in initWidget rather than bound by
	 * annotation.
	 */
	private TextView tv_pinglunnum, txt_zan, txt_comment;
	private ImageView img_zan, img_store;

	private NewsEntity mNewsEntity;
	private NewsLogic mNewsLogic;
	private ServiceLogic mServiceLogic;
	private UserLogic userLogic;
	private HtmlParser newsParser;
	private DownloadWebImgTask downloadTask;
	/** 收藏标识 **/
	private boolean mStoredFlag = false;

	@Override
	protected void setContent() {
		setContentView(R.layout.service_detail_layout);
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		tv_pinglunnum = comment_layout.findViewById(R.id.tv_pinglunnum);
		txt_comment = comment_layout.findViewById(R.id.txt_comment);
		txt_zan = comment_layout.findViewById(R.id.txt_zan);
		img_zan = comment_layout.findViewById(R.id.img_zan);
		img_store = comment_layout.findViewById(R.id.imageView2);
		// The comment, share, like, favourite and write buttons of this bar all go to widgetClick.
		for (int id : new int[]{R.id.img_comment, R.id.img_share, R.id.img_zan, R.id.txt_zan, R.id.imageView2, R.id.tv_writeinput}) {
			comment_layout.findViewById(id).setOnClickListener(this);
		}
		// The shared layout's other comment bar (layoutfix_comment_bar) serves the digital and live screens; this one uses comment_layout.
		((View) findViewById(R.id.layout_comment).getParent()).setVisibility(View.GONE);
	}

	@Override
	protected void initData() {
		super.initData();
		// Without a story the screen closes at once, and nothing below runs.
		mNewsEntity = (NewsEntity) getIntent().getSerializableExtra("ServiceEntity");
		if (mNewsEntity == null) {
			finish();
			return;
		}
		// mStoryId is not declared in this class and is set from the inherited field.
		mStoryId = mNewsEntity.getStoryId();
		// Digital newspaper stories get the fixed title 数字报. Other stories show the column name,
		// or nothing if it is empty.
		title.setText(getIntent().getIntExtra("IsDigital", 0) == 1 ? "数字报"
				: (TextUtils.isEmpty(mNewsEntity.getColumnName()) ? "" : mNewsEntity.getColumnName()));
		story_title.setText(mNewsEntity.getTitle());
		// A publish time of 0 or less shows no time. An origin, when present, is put in front of
		// the time with two spaces between them.
		String time = mNewsEntity.getPublishTime() > 0
				? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(mNewsEntity.getPublishTime())) : "";
		story_time.setText(TextUtils.isEmpty(mNewsEntity.getOrigin()) ? time : mNewsEntity.getOrigin() + "  " + time);
		showCommentCount(mNewsEntity.getCommentNum());

		mNewsLogic = new NewsLogic(this);
		mNewsLogic.setmLogicHandler(this);
		mServiceLogic = new ServiceLogic(this);
		mServiceLogic.setmLogicHandler(this);
		userLogic = new UserLogic();
		userLogic.setDelegate(this);

		// HtmlParser is handed the WebView, so the settings, the script interface and the page
		// client are set up before it starts.
		setupWebView();
		// With no story URL no parser exists, and the page-finished hook and image clicks have no
		// image list.
		if (!TextUtils.isEmpty(mNewsEntity.getStoryUrl())) {
			newsParser = new HtmlParser(mNewsWebView, mNewsEntity.getStoryUrl(), mNewsEntity.getStoryId(), this);
			newsParser.execute((Void) null);
		}
		mNewsLogic.newsSupportCommentSearch(mNewsEntity);
		if (UserLogic.isLogin(aty)) {
			mServiceLogic.checkStoreInfo(mNewsEntity, UserLogic.getLoginUserInfo(aty));
		}
	}

	private void setupWebView() {
		WebSettings settings = mNewsWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setBlockNetworkImage(false);
		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		// Page script reaches Js2JavaInterface under the name appcall, so calling
		// appcall.setImgSrc opens the image viewer.
		mNewsWebView.addJavascriptInterface(new Js2JavaInterface(), "appcall");
		mNewsWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				findViewById(R.id.loading_Layout).setVisibility(View.GONE);
				// 页面加载完成后下载网页中的图片
				List<String> imgUrls = newsParser == null ? null : newsParser.getImgUrls();
				if (imgUrls != null && imgUrls.size() > 0) {
					downloadTask = new DownloadWebImgTask(aty, mNewsWebView);
					downloadTask.execute(imgUrls.toArray(new String[0]));
				}
			}
		});
	}

	private void showCommentCount(int count) {
		// Counts above 9999 are shown in units of 万 with one decimal, so 12345 reads 1.2万. Counts
		// from 1 to 9999 are shown as they are, and 0 or less shows nothing. The bar label then
		// turns INVISIBLE, which keeps its space.
		String text = count > 9999 ? String.format("%.1f万", count / 10000.0) : (count > 0 ? String.valueOf(count) : "");
		tv_pinglunnum.setText(text);
		txt_comment.setText(text);
		txt_comment.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.btn_return:
				onBackPressed();
				break;
			case R.id.img_comment:
			case R.id.tv_writeinput:
				Intent intent = new Intent(this, NewsCommentActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("ServiceEntity", mNewsEntity);
				// The comment screen opens with the keyboard up only when the write box was
				// tapped, not the comment icon.
				bundle.putBoolean("showIME", v.getId() == R.id.tv_writeinput);
				intent.putExtras(bundle);
				startActivity(intent);
				overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				break;
			case R.id.img_zan:
			case R.id.txt_zan:
				// The reply comes back in onLoadDataFinish as StatusNewsSupport, which marks the
				// like and bumps the count.
				mNewsLogic.commitNewsSupport(mNewsEntity);
				break;
			case R.id.imageView2:
				btnStoreClick();
				break;
			case R.id.img_share:
				btnShareClick();
				break;
		}
	}

	/**
	 * Logged-out users go to login. Otherwise mStoredFlag picks between removing the favourite
	 * through UserLogic, reported in launchData or launchDataError, and adding it through
	 * ServiceLogic, reported as StatusCommitStore.
	 */
	private void btnStoreClick() {
		if (!UserLogic.isLogin(aty)) {
			ActivityUtils.skipActivity(aty, MyLoginActivity.class);
		} else if (mStoredFlag) {
			Map<String, String> params = new HashMap<String, String>();
			params.put(Constant.KEY_UDID, CommonUtil.getMachineId(this));
			params.put("storyId", mNewsEntity.getStoryId());
			params.put("channelId", mNewsEntity.getChannelId());
			// The removal request sends the story id both as storyId and as the single entry of
			// articleIds.
			params.put("articleIds", mNewsEntity.getStoryId());
			userLogic.cancelUserStore(this, params, "https://api.example/uis/api/v1/private/favorite-articles");
		} else {
			mServiceLogic.commitStoreInfo(mNewsEntity, UserLogic.getLoginUserInfo(aty));
		}
	}

	private void btnShareClick() {
		final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
		bottomDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.share_list_item, null));
		bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
		// ids and medias are parallel, so the button at position i shares to the platform at
		// position i.
		int[] ids = {R.id.qq_LinearLayout, R.id.weixin_LinearLayout, R.id.weixin_circle_LinearLayout, R.id.weibo_LinearLayout};
		final SHARE_MEDIA[] medias = {SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA};
		for (int i = 0; i < ids.length; i++) {
			// Each pass keeps its own final copy of the platform, so every listener shares to its
			// own target.
			final SHARE_MEDIA media = medias[i];
			bottomDialog.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CommonUtil.shareSingle(NewsDetailActivity.this, mNewsEntity, "", umShareListener, media);
					bottomDialog.dismiss();
				}
			});
		}
		// The favourite entry in the share sheet goes through the same login and add-or-remove
		// logic as the bar button.
		bottomDialog.findViewById(R.id.shoucang_LinearLayout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnStoreClick();
				bottomDialog.dismiss();
			}
		});
		bottomDialog.findViewById(R.id.haibao_LinearLayout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(aty, HaibaoActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("ServiceEntity", mNewsEntity);
				intent.putExtras(bundle);
				startActivity(intent);
				bottomDialog.dismiss();
			}
		});
		bottomDialog.show();
	}

	/**
	 * The only place the favourite flag changes, which keeps the flag and the icon in step.
	 */
	private void showStored(boolean stored) {
		mStoredFlag = stored;
		img_store.setImageResource(stored ? R.drawable.news_store_icon : R.drawable.news_unstore_icon);
	}

	@Override
	public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int code, String msg, String other) {
		switch (status) {
			case StatusNewsSupportCommentSearch:
				SupportCommentSearchDto result = (SupportCommentSearchDto) data;
				// Counts and the liked state change only for code 0 with a result. Otherwise the
				// values from the entity stay.
				if (code == 0 && result != null) {
					txt_zan.setText(result.getLikesCnt() > 0 ? String.valueOf(result.getLikesCnt()) : "");
					showCommentCount(result.getCommentsCnt());
					// A story this user already liked shows the liked icon and cannot be liked
					// again.
					if (result.getLikeFlag() > 0) {
						img_zan.setImageResource(R.drawable.support_after);
						img_zan.setEnabled(false);
					}
				}
				break;
			case StatusNewsSupport:
				if (code == 0) {
					img_zan.setImageResource(R.drawable.support_after);
					img_zan.setEnabled(false);
					String zan = txt_zan.getText().toString();
					// The shown count goes up by one locally instead of being fetched again; empty
					// becomes 1 and 5 becomes 6.
					txt_zan.setText(String.valueOf(TextUtils.isEmpty(zan) ? 1 : Integer.parseInt(zan) + 1));
				} else {
					Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onLoadDataError(NewsLogic.NewsLoadStatus status, int code, String msg) {
		// Only like failures are shown; a failed count lookup leaves the bar as it was.
		if (status == NewsLogic.NewsLoadStatus.StatusNewsSupport) {
			Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object data, int code, String msg, Map<String, Object> extra) {
		switch (status) {
			case StatusCommitStore:
				Toast.makeText(aty, getResources().getString(R.string.store_success), Toast.LENGTH_SHORT).show();
				showStored(true);
				break;
			case StatusCheckStore:
				// Any non-zero code is taken as already favourited, and 0 as not favourited.
				showStored(code != 0);
				break;
			default:
				break;
		}
	}

	@Override
	public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int code, String msg) {
		if (status == ServiceLogic.ServiceLogicStatus.StatusCommitStore) {
			Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
		}
	}

	/** 取消收藏成功 */
	@Override
	public void launchData(Object requester, Object data, Object extraData) {
		Toast.makeText(aty, getResources().getString(R.string.store_cancel), Toast.LENGTH_SHORT).show();
		showStored(false);
	}

	@Override
	public void launchDataError(ErrorInfo error) {
		Toast.makeText(aty, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only tasks still running are cancelled; tasks that are pending or finished are left
		// alone.
		if (newsParser != null && AsyncTask.Status.RUNNING == newsParser.getStatus()) {
			newsParser.cancel(true);
		}
		if (downloadTask != null && AsyncTask.Status.RUNNING == downloadTask.getStatus()) {
			downloadTask.cancel(true);
		}
	}

	/** 网页中点击图片：打开图片浏览 */
	class Js2JavaInterface {
		@JavascriptInterface
		public void setImgSrc(String imgSrc, int imgPosition) {
			List<ImageEntity> imgList = new ArrayList<ImageEntity>();
			for (String imgUrl : newsParser.getImgUrls()) {
				ImageEntity image = new ImageEntity();
				image.setImageUrl(imgUrl);
				imgList.add(image);
			}
			Bundle bundle = new Bundle();
			bundle.putSerializable("imgUrls", (Serializable) imgList);
			bundle.putInt("imgPosition", imgPosition);
			Intent intent = new Intent(NewsDetailActivity.this, ImageShowActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}

	/**
	 * Every callback is empty, so share outcomes are not reported to the user.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
		}
	};
}
