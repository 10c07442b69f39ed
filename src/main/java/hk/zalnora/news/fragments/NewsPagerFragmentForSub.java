/*
 * Shows one column: a banner carousel of recommended stories and, when the column has children, a
 * tabbed ViewPager of child pages. initWidget reads the column from the arguments, builds the
 * banner and the pager, and loads data at once, except inside TabActivity, where loading waits
 * until setUserVisibleHint reports the fragment visible. mHasLoadedOnce stops setUserVisibleHint
 * from requesting again once a load has started. The block-list callback refills mHotNewsList, the
 * list given to the banner adapter, and the finish and error callbacks replace the loading
 * indicator with content or the failure view. Tapping the failure view reloads, and banner
 * autoplay follows onResume and onPause.
 */
package hk.zalnora.news.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import hk.zalnora.news.Holder.BannerImageTitleHolder;
import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.adapter.BannerImageTitleAdapter;
import hk.zalnora.news.adapter.NewsPagerAdapter;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.dto.NewsDtoCollection;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class NewsPagerFragmentForSub extends BaseFragment implements NewsLogic.NewsLogicHandler {
	private AppBaseActivity aty;

	@BindView(click = true, id = R.id.news_image_banner)
	private Banner mImageBanner;
	@BindView(id = R.id.banner_layout)
	private RelativeLayout banner_layout;
	@BindView(click = true, id = R.id.tab_layout)
	private TabLayout tab_layout;
	private List<NewsEntity> mHotNewsList;


	@BindView(id = R.id.news_pager)
	private CustomViewPager newsPager;

	private NewsPagerAdapter pagerAdapter;
	private NewsLogic mLogic;
	private ColumnEntity2 mCurrentColumn;

	@BindView(id = R.id.loading_Layout)
	private RelativeLayout loadingLayout;
	@BindView(click = true, id = R.id.load_fail)
	private RelativeLayout loadFail;

	private ImageView mBusyIndicator = null;

	private static String TAG = NewsPagerFragmentForSub.class.getName();
	/**
	 * Set when a request is issued, not when it succeeds, so a failed load is retried only through
	 * the failure view.
	 */
	private boolean mHasLoadedOnce = false;
	/**
	 * Latest visibility hint, kept because the hint can arrive before initWidget has run.
	 */
	private boolean isVisibleToUser = false;

	@Override
	protected View inflaterView(LayoutInflater arg0, ViewGroup arg1, Bundle arg2) {
	    return arg0.inflate(R.layout.news_page_layout_for_sub, null);
	}

	/**
	 * The column is serialized into the arguments; initWidget and setUserVisibleHint both read it
	 * back from there.
	 */
	public static NewsPagerFragmentForSub newInstance(ColumnEntity2 entity) {
		NewsPagerFragmentForSub fragment = new NewsPagerFragmentForSub();
		Bundle args = new Bundle();
		args.putSerializable("column", entity);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initWidget(View parentView) {
		super.initWidget(parentView);
		// The host must be an AppBaseActivity, or this cast throws.
		aty = (AppBaseActivity) getActivity();
		showLoadingLayout();
		mCurrentColumn = (ColumnEntity2) getArguments().getSerializable("column");
		mLogic = new NewsLogic(aty);
		mLogic.setmLogicHandler(this);
		initHeaderView();
		initViewPager();
		// Inside TabActivity, data loads here only if the page is already visible; otherwise
		// setUserVisibleHint triggers it later.
		if(aty instanceof TabActivity){
			if(isVisibleToUser && mCurrentColumn != null){
				getNewsData();
				mHasLoadedOnce = true;
			}
		}else{
			if (mCurrentColumn != null) {
				getNewsData();
				mHasLoadedOnce = true;
			}
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		this.isVisibleToUser = isVisibleToUser;
		// A non-null aty means initWidget has already run; before that the hint is only stored.
		if(isVisibleToUser && aty != null
				&& isVisibleToUser
				&& !mHasLoadedOnce){
			mCurrentColumn = (ColumnEntity2) getArguments().getSerializable("column");
			if (mCurrentColumn != null) {
				getNewsData();
				mHasLoadedOnce = true;
			}
		}
	}

	private void initHeaderView() {
		mHotNewsList = new ArrayList<>();
		int width = CommonUtil.getScreenWidth(aty);
		// With slide style 1 the banner is 40 dp narrower, and its height is 9/16 of the width,
		// e.g. 1080 px gives 607, or 960 px (40 dp at density 3) gives 540.
		if(Constant.mCurrentPattern != null && Constant.mCurrentPattern.getStory() != null &&  Constant.mCurrentPattern.getStory().getSlideStyle() == 1) {
			width = CommonUtil.getScreenWidth(aty) - CommonUtil.Dp2Px(aty,40);
		}
		RelativeLayout.LayoutParams ip = (RelativeLayout.LayoutParams) mImageBanner.getLayoutParams();
		ip.width = RelativeLayout.LayoutParams.MATCH_PARENT;
		ip.height = width * 9 / 16;
		mImageBanner.setLayoutParams(ip);

		mImageBanner.setAdapter(new BannerImageTitleAdapter<NewsEntity>(mHotNewsList) {
			@Override
			public void onBindView(BannerImageTitleHolder holder, NewsEntity data, int position, int size) {
				// A type 2 thumbnail wins; if there is none, the first type 1 is used; otherwise
				// the URL stays empty.
				String thumbUrl = "";
				// 优先取类型 2 的缩略图，没有再取类型 1
				if (data.getThumbnails() != null && data.getThumbnails().size() != 0) {
					for (ThumbnailEntity thumbnail : data.getThumbnails()) {
						if (thumbnail.getType() == 2) {
							thumbUrl = thumbnail.getThumbnailUrl();
							break;
						}
					}
					if (TextUtils.isEmpty(thumbUrl)) {
						for (ThumbnailEntity thumbnail : data.getThumbnails()) {
							if (thumbnail.getType() == 1) {
								thumbUrl = thumbnail.getThumbnailUrl();
								break;
							}
						}
					}
				}


				CommonUtil.setBlurBackground(aty, thumbUrl, holder.image_bg);

				Glide.with(aty).load(thumbUrl).placeholder(R.drawable.icondefault_1xx).dontAnimate().into(holder.image_iv);
				holder.hot_news_title.setText(data.getTitleForList());

				// Content types 3, 9 and 10 always show the play icon; type 11 shows it unless the
				// dtlive_mode property is "1"; type 13 shows the audio icon separately.
				if(data.getContentType() == 3||
						data.getContentType() == 10||
						data.getContentType() == 9){
					holder.play_image.setVisibility(View.VISIBLE);
				}
				else if(data.getContentType() == 11){
					if(data.getMapProperties()!=null && "1".equals(data.getMapProperties().get("dtlive_mode"))){
						holder.play_image.setVisibility(View.GONE);
					}else{
						holder.play_image.setVisibility(View.VISIBLE);
					}
				}
				else {
					holder.play_image.setVisibility(View.GONE);
				}

				if(data.getContentType() == 13){
					holder.audio_image.setVisibility(View.VISIBLE);
				}else{
					holder.audio_image.setVisibility(View.GONE);
				}

				// The semi-transparent title backing is drawn only when there is a title.
				if(TextUtils.isEmpty(data.getTitleForList())){
					holder.hot_news_bg.setBackground(null);
				}else{
					holder.hot_news_bg.setBackgroundResource(R.drawable.touming);
				}
				int pointSize = 20;

				holder.view_group.setMinimumHeight(pointSize);
				// The dot row is rebuilt on every bind: one 6 dp dot per story with a 6 dp left
				// margin, and the dot at this position is drawn focused.
				ImageView[] points = new ImageView[mHotNewsList.size()];
				holder.view_group.removeAllViews();
				for (int i = 0; i < mHotNewsList.size(); i++) {
					ImageView point = new ImageView(aty);
					points[i] = point;
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							new ViewGroup.LayoutParams(CommonUtil.Dp2Px(aty, 6), CommonUtil.Dp2Px(aty, 6)));
					params.leftMargin = CommonUtil.Dp2Px(aty, 6);
					if (i == position) {
						point.setBackgroundResource(R.drawable.page_indicator_focused);
					} else {
						point.setBackgroundResource(R.drawable.page_indicator_unfocused);
					}
					holder.view_group.addView(point, params);
				}
			}
		});

		mImageBanner.setOnBannerListener(new OnBannerListener() {
			@Override
			public void OnBannerClick(Object data, int position) {
				// The banner position indexes mHotNewsList directly.
				NewsEntity newsEntity = mHotNewsList.get(position);
				CommonUtil.startDestActivity(aty, newsEntity);
			}
		});

		mImageBanner.isAutoLoop(true);

		// Slide style 1 switches the banner to a gallery look that shows the neighbouring pages.
		if(Constant.mCurrentPattern != null && Constant.mCurrentPattern.getStory() != null && Constant.mCurrentPattern.getStory().getSlideStyle() == 1){
			mImageBanner.setBannerGalleryEffect(10, 10, 0.9f);
		}

		mImageBanner.start();
	}

	private void initViewPager() {
		// With no children, no adapter is set and the tabbed pager stays empty.
		if(mCurrentColumn.getChildren() != null && mCurrentColumn.getChildren().size() > 0 ) {
			pagerAdapter = new NewsPagerAdapter(aty, mCurrentColumn.getChildren(), getChildFragmentManager());
			newsPager.setOffscreenPageLimit(20);
			newsPager.setAdapter(pagerAdapter);
			// Replaces the limit of 20 with the child count, so every child page stays alive.
			newsPager.setOffscreenPageLimit(pagerAdapter.getCount());
			// The tabs take their titles from the pager adapter.
			tab_layout.setupWithViewPager(newsPager);
			newsPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {

				}

				@Override
				public void onPageSelected(int position) {
					JCVideoPlayer.releaseAllVideos();
				}
			});
		}
	}

	private void getNewsData() {
		// The reply comes back through onLoadDataFinish or onLoadDataError with
		// StatusLoadBlockList.
		mLogic.getBlockNewsList(mCurrentColumn.getChannelId(), mCurrentColumn.getUuid());
	}

	// ==================以下为加载数据的回调==================
	@SuppressWarnings("unchecked")
	@Override
	public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object results, int code, String msg, String cacheKey) {
		List<NewsEntity> mTempList;
		switch (status) {
		case StatusLoadBlockList:
			// Cleared before the result is checked, so an empty result also empties the banner.
			mHotNewsList.clear();
			hideLoadingLayout();
			loadFail.setVisibility(View.GONE);
			NewsDtoCollection dtoCollection = (NewsDtoCollection) results;

			// Only the recommended stories feed the banner; dtoCollection must be non-null here.
			mTempList = dtoCollection.getRecommends();
			// 空数据判断
			if (mTempList != null && mTempList.size() > 0) {
				banner_layout.setVisibility(View.VISIBLE);
				if (mTempList != null && mTempList.size() > 0) {
					mHotNewsList.addAll(mTempList);
				}
				// Moves the banner to item 1 before the adapter redraws with the new stories.
				mImageBanner.setCurrentItem(1);
				mImageBanner.getAdapter().notifyDataSetChanged();
			} else {
				banner_layout.setVisibility(View.GONE);
			}
			// A non-zero code still shows the data, along with its message.
			if (code != 0)
				Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}

	@Override
	public void onLoadDataError(NewsLogic.NewsLoadStatus status, int errType, String errMsg) {
		switch (status) {
		case StatusLoadBlockList:
			hideLoadingLayout();
			// Only block-list errors switch to the failure view.
			loadFail.setVisibility(View.VISIBLE);
			Toast.makeText(aty, errMsg, Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.load_fail:
			// Retry: shows the indicator again and repeats the same request.
			showLoadingLayout();
			loadFail.setVisibility(View.GONE);
			getNewsData();
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		JCVideoPlayer.releaseAllVideos();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mImageBanner != null) {
			// Autoplay restarts on resume and stops in onPause; the null check covers a fragment
			// whose views were never bound.
			mImageBanner.start();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mImageBanner != null) {
			mImageBanner.stop();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	private void showLoadingLayout() {
		// Each call inflates a fresh indicator and plays the launcher GIF in it.
		mBusyIndicator = null;
		RelativeLayout busyIndicatorRoot = (RelativeLayout) LayoutInflater.from(aty)
				.inflate(R.layout.loading_progressbar, null);
		mBusyIndicator = (ImageView) busyIndicatorRoot.findViewById(R.id.load_progressBar);
		// The image must be detached from its inflated parent before loadingLayout can take it,
		// since a view can have only one parent.
		busyIndicatorRoot.removeView(mBusyIndicator);
		loadingLayout.addView(mBusyIndicator);
		loadingLayout.setVisibility(View.VISIBLE);

		Glide.with(aty).load(R.drawable.launcher).asGif().into(mBusyIndicator);
	}

	private void hideLoadingLayout() {
		// The indicator is removed once; a second call only hides the layout.
		if (mBusyIndicator != null) {
			loadingLayout.removeView(mBusyIndicator);
			mBusyIndicator = null;
		}
		loadingLayout.setVisibility(View.GONE);
	}

}
