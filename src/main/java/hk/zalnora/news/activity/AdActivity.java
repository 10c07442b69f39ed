/*
 * Shows a launch ad, then moves on to TabActivity. onLoadDataFinish shows the first entry's
 * picture, title and description and starts a 5-second CountDownTimer; when it expires, onFinish
 * opens TabActivity and finishes this screen. Null data, an empty list, an entry without a
 * picture, or an error all go straight to TabActivity. Tapping skip cancels the timer and leaves
 * at once. Tapping the image opens AdDetailActivity when the entry has a news URL.
 */
package hk.zalnora.news.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.AdEntity;
import hk.zalnora.news.logic.AdLogic;

import java.util.List;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 启动广告页面
 */

public class AdActivity extends AppBaseActivity implements AdLogic.AdLogicHandler {
	@BindView(id = R.id.splash_back)
	private ImageView splash_back;
	@BindView(click = true,id = R.id.ad_image)
	private ImageView adImage;//广告图片
	@BindView(click = true, id = R.id.ad_icon)
	private ImageView adIcon;//广告logo
	@BindView(click = true,id = R.id.ad_title)
	private TextView adTitle;//广告标题
	@BindView(click = true,id = R.id.ad_des)
	private TextView adDes;//广告描述
	@BindView(click = true,id = R.id.ad_skip)
	private TextView adSkip;//跳过
	@BindView(click = true,id = R.id.ad_into)
	private ImageView adInto;//进入
	@BindView(click = true,id = R.id.ad_title_layout)
	private RelativeLayout adTitleLayout;

	@BindView(click = true, id = R.id.start_btn)
	private ImageView start_btn;
	@BindView(click = true, id = R.id.stop_btn)
	private ImageView stop_btn;
	@BindView(id = R.id.surface_view)
	private VideoView surface_view;

	@BindView(click = true, id = R.id.start_btn2)
	private ImageView start_btn2;
	@BindView(click = true, id = R.id.stop_btn2)
	private ImageView stop_btn2;
	@BindView(id = R.id.surface_view2)
	private VideoView surface_view2;

	private AdLogic mLogic;

	/**
	 * Set only once an ad is displayed; the image tap reads its news URL.
	 */
	private AdEntity mAdEntity;

	private DisplayImageOptions options;
	/**
	 * Created in initData but started only after an ad is shown. It is cancelled on skip, on an
	 * image tap that opens details, and in onDestroy.
	 */
	private CountDownTimer timer = null;
	private Runnable mRunnable;
	private Handler mHandler;

	@Override
	protected void setContent() {
		setContentView(R.layout.ad_activity);

	}
	
	@Override
	protected void initWidget() {
		super.initWidget();
	}
	
	@Override
	protected void initData() {
		super.initData();
		// 广告倒计时，结束后进入主页；onLoadDataFinish 在广告显示后才启动它
		timer = new CountDownTimer(5000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				ActivityUtils.skipActivity(AdActivity.this, TabActivity.class);
				finish();
			}
		};
	}

	/**
	 * 点击监听
	 */
	@Override
	public void widgetClick(View view) {
		super.widgetClick(view);
		switch (view.getId()) {
			case R.id.ad_skip: //跳过
				timer.cancel();
				ActivityUtils.skipActivity(AdActivity.this, TabActivity.class);
				finish();
				break;
			case R.id.ad_image:
				// Acts only when the entry has a non-empty news URL; otherwise the tap is ignored
				// and the countdown continues.
				if (!TextUtils.isEmpty(mAdEntity.getNewsUrl())) {
					timer.cancel();
				Bundle bundle = new Bundle();
					// Passes the entity under "ServiceEntity", the key the detail screens read.
					bundle.putSerializable("ServiceEntity", mAdEntity);
					ActivityUtils.skipActivity(AdActivity.this, AdDetailActivity.class,bundle);
				finish();
				}
				break;
			case R.id.start_btn:
				// Each start button assigns a stream path to its own VideoView.
				surface_view.setVideoPath("http://vod.video.example/stream1/v.f876.m3u8");
				break;
			case R.id.start_btn2:
				surface_view2.setVideoPath("http://vod2.video.example/stream2/playlist.m3u8");
				break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling here stops onFinish from opening TabActivity after this screen is gone; both
		// videos are then stopped.
		timer.cancel();
		//停止播放
		surface_view.stopPlayback();
		surface_view2.stopPlayback();
	}
	
	@Override
	protected void changeFragment(BaseFragment targetFragment) {
	}

	/**
	 * 回调监听
	 */
	@Override
	public <T> void onLoadDataFinish(Object data, int resultCode, String resultInfo) {
		// Only the first entry is used. Null data, an empty list, or a missing picture URL each
		// send the user straight to TabActivity.
		if(data != null){
			List<AdEntity> mList = (List<AdEntity>) data;
			if(mList.size()>0){
				AdEntity adEntity = mList.get(0);

				if(TextUtils.isEmpty(adEntity.getPicUrl())){
					ActivityUtils.skipActivity(AdActivity.this, TabActivity.class);
					finish();
					return;
				}

				ImageLoader.getInstance().displayImage(adEntity.getPicUrl(), adImage, options);
				adTitle.setText(adEntity.getTitle());
				adDes.setText(adEntity.getDescription());
				mAdEntity = adEntity;

				adImage.setVisibility(View.VISIBLE);
				adSkip.setVisibility(View.VISIBLE);

				// The timer starts only after the image and skip button are made visible, so the 5
				// seconds count from when the ad appears.
				timer.start();
			}else{
				ActivityUtils.skipActivity(AdActivity.this, TabActivity.class);
				finish();
			}
		}else{
			ActivityUtils.skipActivity(AdActivity.this, TabActivity.class);
			finish();
		}
	}

	@Override
	public void onLoadDataError(int resultCode, String resultInfo) {
		// Any load error skips the ad and opens the main screen.
		ActivityUtils.skipActivity(AdActivity.this, TabActivity.class);
		finish();
	}




}
