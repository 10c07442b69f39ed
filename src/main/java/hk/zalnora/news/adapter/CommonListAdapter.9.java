package hk.zalnora.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.nostra13.universalimageloader.core.ImageLoader;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import hk.zalnora.news.R;
import hk.zalnora.news.activity.DLNACastActivity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;
import hk.zalnora.news.utils.NetworkUtils;
import hk.zalnora.news.utils.SettingsState;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType;
import org.kymjs.aframe.ui.ActivityUtils;

public class CommonListAdapter extends BaseAdapter implements
		ServiceLogic.ServiceLogicHandler, IListLaunch, NewsLogic.NewsLogicHandler {

	private NewsEntity mByteDanceEntity;
	private String mChannelName;
	private String mColumnName;
	private GetPosHandler mGetPosHandler;
	private GetStoryIdHandler mGetStoryIdHandler;
	private PlayNextVideoHandler mPlayNextVideoHandler;
	private JCVideoPlayerStandard mPlayingVideoPlayer;
	private List<NewsEntity> mNewsList = null;
	private boolean mIs24Flag = false;
	private boolean mIsSubList = false;
	private boolean mIsTransverse = false;
	private String mTransverseType = null;
	private boolean isAutoPlay = false;
	private boolean isSearch = false;
	private boolean isStartByteDancePoint = false;
	private Context aty;
	private int width;
	private int height;
	private int width2;
	private int width_transverse;
	private int height_transverse;
	private int width_transverse4;
	private int height_transverse4;
	private int width_transverse5;
	private int height_transverse5;
	private int width_24_time;
	private int width_sub_list;

	private ColorMatrixColorFilter mGrayFilter;

	public void setLiveNormalConvertView(final ViewHolder holder,
			final NewsEntity entity, final int position, boolean isGray) {
		// Any exception stops binding where it occurs and is ignored. The row then keeps whatever
		// state was set before that point.
		try {
			// The filter is set or cleared on every bind because convert views are reused and
			// would otherwise keep the previous row's gray state.
			if (isGray) {
				holder.image.setColorFilter(mGrayFilter);
				holder.commentImage.setColorFilter(mGrayFilter);
				holder.styleImage.setColorFilter(mGrayFilter);
				holder.videoplayer.thumbImageView.setColorFilter(mGrayFilter);
			} else {
				holder.image.setColorFilter(null);
				holder.commentImage.setColorFilter(null);
				holder.styleImage.setColorFilter(null);
				holder.videoplayer.thumbImageView.setColorFilter(null);
			}

			if (mIs24Flag) {
				// 24小时
				holder.time_24_line_layout.setVisibility(View.VISIBLE);
				holder.time_24_image.setVisibility(View.VISIBLE);
				holder.time_24.setVisibility(View.VISIBLE);

				int height = getImageHeight(entity, width_24_time);
				holder.image
						.setLayoutParams(new RelativeLayout.LayoutParams(
								width_24_time, height));

				holder.videoplayer
						.setLayoutParams(new RelativeLayout.LayoutParams(
								width_24_time, height));

				holder.time_24.setText(DateUtil.getStringDateTimeFromLong(
						entity.getPublishTime(), "HH:mm"));
			} else {
				// 非24小时
				holder.time_24_line_layout.setVisibility(View.GONE);
				holder.time_24_image.setVisibility(View.GONE);
				holder.time_24.setVisibility(View.GONE);

				int height = getImageHeight(entity, width2);
				holder.image.setLayoutParams(new RelativeLayout.LayoutParams(
						width2, height));
				holder.videoplayer
						.setLayoutParams(new RelativeLayout.LayoutParams(
								width2, height));
			}
			// Overlays are reset to visible first. The live, transverse, content-type and
			// play-state checks below then hide them, and that order matters.
			holder.duration.setVisibility(View.VISIBLE);
			holder.video_bottom_layout.setVisibility(View.VISIBLE);
			holder.duration2.setVisibility(View.VISIBLE);
			holder.play_image.setVisibility(View.VISIBLE);
			holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
			holder.service_list_item_comment_layout.setVisibility(View.VISIBLE);
			holder.service_list_item_title_layout2.setVisibility(View.GONE);
			int image_width = 0;
			int image_height = 0;
			// Transverse type "15" and "16" choose their own size pair and title style. Only "15"
			// shows the second time line.
			if ("15".equals(mTransverseType)) {
				image_width = width_transverse4;
				image_height = height_transverse4;
				holder.title2.setGravity(Gravity.LEFT);
				holder.title2.setTextAppearance(aty,
						R.style.newsTitle6);
				holder.title2.setMaxLines(2);
				holder.title2.setEllipsize(TruncateAt.END);
				holder.time2.setVisibility(View.VISIBLE);
			} else if ("16".equals(mTransverseType)) {
				image_width = width_transverse5;
				image_height = height_transverse5;
				holder.title2.setGravity(Gravity.LEFT);
				holder.title2.setTextAppearance(aty,
						R.style.newsTitle6);
				holder.title2.setMaxLines(2);
				holder.title2.setEllipsize(TruncateAt.END);
				holder.time2.setVisibility(View.GONE);
			} else {
				image_width = width_transverse;
				image_height = height_transverse;
				holder.title2.setGravity(Gravity.LEFT);
				holder.title2.setTextAppearance(aty,
						R.style.newsTitle2);
				holder.title2.setMaxLines(2);
				holder.title2.setEllipsize(TruncateAt.END);
				holder.time2.setVisibility(View.GONE);
			}
			// 直播模式
			if (entity
					.getMapProperties() != null
					&& "1".equals(entity
							.getMapProperties().get("dtlive_mode"))) {
				// Live rows always show the static image and never the inline player or play icon.
				holder.image.setVisibility(View.VISIBLE);
				if (mIsTransverse) {
					holder.service_list_item_title_layout
							.setVisibility(View.GONE);
					holder.service_list_item_title_layout2
							.setVisibility(View.VISIBLE);
					
					holder.image
							.setLayoutParams(new RelativeLayout.LayoutParams(
									image_width, image_height));
					holder.title2
							.setLayoutParams(new RelativeLayout.LayoutParams(
									image_width, LayoutParams.WRAP_CONTENT));
					
					holder.divide_line_bottom
							.setVisibility(View.GONE);
				} 
				holder.videoplayer.setVisibility(View.GONE);
				holder.video_bottom_layout.setVisibility(View.GONE);
				holder.play_image.setVisibility(View.GONE);
			} else {
				if (mIsTransverse) {
					holder.service_list_item_title_layout
							.setVisibility(View.GONE);
					holder.service_list_item_title_layout2
							.setVisibility(View.VISIBLE);
					
					holder.image
							.setLayoutParams(new RelativeLayout.LayoutParams(
									image_width, image_height));
					holder.title2
							.setLayoutParams(new RelativeLayout.LayoutParams(
									image_width,  LayoutParams.WRAP_CONTENT));
					
					holder.divide_line_bottom
							.setVisibility(View.GONE);
					holder.image.setVisibility(View.VISIBLE);
					holder.videoplayer.setVisibility(View.GONE);
					holder.duration2.setVisibility(View.GONE);

				} else {
					// 直接播放
					holder.image.setVisibility(View.GONE);
					holder.videoplayer.setVisibility(View.VISIBLE);
					holder.duration.setVisibility(View.GONE);
				}
			}
			if (mIsTransverse) {
				holder.service_list_item_comment_layout.setVisibility(View.GONE);
				holder.service_list_item_title_layout2.getLayoutParams().width = image_width;
				holder.service_list_item_title_layout2.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
				holder.item_layout
				.setLayoutParams(new LinearLayout.LayoutParams(
								image_width, LayoutParams.WRAP_CONTENT));
				// 横向滚动
				LinearLayout.LayoutParams item_params = (LinearLayout.LayoutParams) holder.item_layout.getLayoutParams();
				item_params.leftMargin = CommonUtil.Dp2Px(aty, 15);
				// The last item is found by story id, so any item sharing that id also gets the
				// trailing margin. The others get 0, since recycled params may still carry it.
				if(entity.getStoryId().equals(mNewsList.get(mNewsList.size() - 1).getStoryId())){
					item_params.rightMargin = CommonUtil.Dp2Px(aty, 15);
				}else{
					item_params.rightMargin = 0;
				}	
				holder.item_layout.setLayoutParams(item_params);
				
				holder.service_list_item_layout
						.getLayoutParams().width = image_width;
				holder.service_list_item_layout
						.getLayoutParams().height = image_height;
				RelativeLayout.LayoutParams video_bottom_params = (RelativeLayout.LayoutParams) holder.video_bottom_layout
						.getLayoutParams();
				video_bottom_params.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.media_layout);
				video_bottom_params.width = image_width;
				video_bottom_params.height = CommonUtil.Dp2Px(aty, 30);
				holder.video_bottom_layout.setLayoutParams(video_bottom_params);
			}
			// 状态
			if (entity
					.getMapProperties() != null
					&& "0".equals(entity
							.getMapProperties().get("status_flag"))) {
				holder.status_image.setVisibility(View.VISIBLE);
				holder.status_image.setImageResource(R.drawable.icon_yugao);
			} else if (entity
					.getMapProperties() != null
					&& "2".equals(entity
							.getMapProperties().get("status_flag"))) {
				holder.status_image.setVisibility(View.VISIBLE);
				holder.status_image.setImageResource(R.drawable.icon_huikan);
			} else {
				holder.status_image.setVisibility(View.GONE);
			}
			// Content types 3, 10 and 11 never show the duration or bottom bar.
			if (entity.getContentType() == 3
					|| entity.getContentType() == 10
					|| entity.getContentType() == 11) {
				holder.duration.setVisibility(View.GONE);
				holder.video_bottom_layout.setVisibility(View.GONE);
			}
			// A playing or paused row hides the duration, bottom bar, status badge and play icon
			// so they do not cover the player.
			if (entity.isPlaying()) {
				holder.duration.setVisibility(View.GONE);
				holder.video_bottom_layout.setVisibility(View.GONE);
				holder.status_image.setVisibility(View.GONE);
				holder.play_image.setVisibility(View.GONE);
			} else if (entity.isPause()) {
				holder.duration.setVisibility(View.GONE);
				holder.video_bottom_layout.setVisibility(View.GONE);
				holder.status_image.setVisibility(View.GONE);
				holder.play_image.setVisibility(View.GONE);
			}
			if (isSearch
					&& !TextUtils.isEmpty(entity.getHighlightTitle())) {
				holder.title.setText(Html.fromHtml(entity.getHighlightTitle()));
			} else {
				holder.title.setText(entity.getTitleForList());
			}
			holder.title2.setText(entity.getTitleForList());

			holder.commentImage.setVisibility(View.GONE);
			// A zero count shows empty text rather than "0评论".
			if (entity.getCommentNum() == 0) {
				holder.commentCount.setText("");
			} else {
				holder.commentCount.setText(entity.getCommentNum() + "评论");
			}
			holder.time.setText(DateUtil.getTimeFormatText(entity
					.getPublishTime()));
			holder.time2.setText(DateUtil.getTimeFormatText(entity
					.getPublishTime()));

			if (entity.getStoryResource() != null
					&& !TextUtils
							.isEmpty(entity.getStoryResource().getInfo())) {
				// The story id given here comes back in player events and is what the listener
				// below matches on.
				holder.videoplayer.setUp(entity.getStoryResource().getInfo(),
						1, "", entity.getStoryId()); // 设置播放链接和播放类型
				holder.videoplayer.setVideoSize(entity
						.getStoryResource().getTotalsize());
				holder.videoplayer.cast
						.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent(aty,
										DLNACastActivity.class);
								intent.putExtra("videoUrl", entity.getStoryResource().getInfo());
								ActivityUtils.skipActivity(
										(Activity) aty, intent);
							}
						});
			}
			
			setCategoryItem(entity, holder);

			String imgUrl = "";
			if (entity.getThumbnails() != null
					&& entity.getThumbnails().size() != 0) {
				// Only the first thumbnail of type 2 is used. With a null or empty thumbnail list
				// the image views are left untouched and keep a recycled image.
				for (ThumbnailEntity o : entity.getThumbnails()) {
					if (o.getType() == 2) {
						imgUrl = o.getThumbnailUrl();
						break;
					}
				}
				if (!TextUtils.isEmpty(imgUrl)) {
					// This return ends binding for the whole row. The rounded bottom bar, sub-list
					// sizing, player listener, duration text and subColumnFlag hiding below are
					// all skipped, so a recycled view keeps those from its previous row.
					if (SettingsState.getStateByKeyDefault(aty,
							"wifioadimage", false)
							&& NetworkUtils.isMobileType(aty)
							&& !ImageLoader.getInstance()
									.getDiskCache().get(imgUrl).exists()) {
						// image not cached and only loaded over wifi
						return;
					} else {
						CommonUtil.setImageView(aty, imgUrl,
								R.drawable.icondefault_1xx,
								holder.image);
						CommonUtil.setImageView(aty, imgUrl,
								R.drawable.icondefault_1xx,
								holder.videoplayer.thumbImageView);
						// A blurred copy of the same cover fills the player background behind the
						// video.
						Glide.with(aty).load(imgUrl).asBitmap().transform(	new BlurTransformation(aty, 14, 2)).into(new SimpleTarget<Bitmap>() {
							
							@Override
							public void onResourceReady(Bitmap bitmap,
									GlideAnimation<? super Bitmap> arg1) {
								Drawable d = new BitmapDrawable(null, bitmap);
								holder.videoplayer.getVideoBg().setBackground(d);
							}
						});
						
						if (mIsTransverse) {
							CommonUtil.setBlurBackground(aty, imgUrl,
									holder.service_list_item_layout);
						}
					}
				} else {
					holder.image
							.setImageResource(R.drawable.icondefault_1xx); 
					holder.videoplayer.thumbImageView
							.setImageResource(R.drawable.icondefault_1xx); 
				}
			}
			if (Constant.mCurrentPattern != null) {
				if (Constant.mCurrentPattern.getStory() != null) {
					if (Constant.mCurrentPattern.getStory()
							.getCoverRounded() == 1) {
						// 0代表无图片圆角，1代表有图片圆角
						Glide.with(aty)
								.load(R.drawable.video_bottom_bg)
								.bitmapTransform(
										new MultiTransformation<Bitmap>(
												new CenterCrop(aty),
												new RoundedCornersTransformation(
														aty, CommonUtil
																.Dp2Px(
																		aty,
																		5),
														0, CornerType.BOTTOM)))
								.dontAnimate()
								.into(holder.video_bottom_bg);
					}
				}
			}
			// Sub-list sizing runs after the other layout steps and overrides them with the
			// image-only view.
			if (mIsSubList) {
				holder.image.setVisibility(View.VISIBLE);
				holder.image
						.setLayoutParams(new RelativeLayout.LayoutParams(
								width_sub_list, 
								getImageHeight(entity, width_sub_list)));
				holder.videoplayer.setVisibility(View.GONE);
			}
			// The player listener is attached only in plain vertical lists. Transverse and
			// sub-list rows show a static image instead.
			if (!mIsTransverse && !mIsSubList) {
				holder.videoplayer.setJcUserAction(new JCUserAction() {

					@Override
					public void onEvent(int type, String url, int screen,
							Object... objects) {
						boolean isAuto = false;
						// objects[1] is the story id passed as the fourth argument of setUp, and
						// it is the only way an event is tied to a list entry.
						if (objects.length >= 2) {
							int i = 0;
							// Every entry other than the matching story is reset to neither
							// playing nor paused, so at most one row keeps a play state. i counts
							// only non-matching entries because the match branch skips i++, so it
							// equals the match's list index only when the story id is unique.
							for (NewsEntity o : mNewsList) {
								if (objects[1].equals(o.getStoryId())) {
									if (mGetPosHandler != null) {
										mGetPosHandler.getPos(i);
									}
									if (mGetStoryIdHandler != null) {
										mGetStoryIdHandler.getStoryId(o
												.getStoryId());
									}
									// user action codes reported by the video player
									switch (type) {
									case 0:
									case 2:
									case 4:
									case 101:
										o.setPlaying(true);
										o.setPause(false);
										// Only a start (type 0) is reported, and isAutoPlay is
										// cleared after one report, so it marks just the next
										// start as automatic. position is the row bound when the
										// listener was made, and +1 makes it one-based.
										if (type == 0) {
											ByteDanceUtil.setByteDance_Video_Play(isAutoPlay, o);
											
											if (!isAutoPlay) {
												ByteDanceUtil.setByteDance_click_content(aty, false, position + 1, mChannelName + "_" + mColumnName, "", o);
												ByteDanceUtil.setByteDance_video_play(aty, mChannelName + "_" + mColumnName, position + 1, o);
											} else {
												ByteDanceUtil.setByteDance_video_auto_play(aty, mChannelName + "_" + mColumnName, position + 1, o);
												isAutoPlay = false;
											}
											
											// The started entity and flag pair the later stop
											// report with this start. Types 6 and 13 clear the
											// flag, so a stop is sent at most once per start.
											mByteDanceEntity = o;
											isStartByteDancePoint = true;
										}
										break;
									case 3:
										o.setPlaying(false);
										o.setPause(true);
										break;
									case 6:
										o.setPlaying(false);
										o.setPause(true);
										if (isStartByteDancePoint && CommonUtil.setByteDance_Video_Exit(mByteDanceEntity, CommonUtil.getReadDuration())) {
											isStartByteDancePoint = false;
											ByteDanceUtil.setByteDance_video_stop(aty, mByteDanceEntity);
										}
										isAuto = true;
										break;
									case 7:
										ByteDanceUtil.setByteDance_click_content(aty, false, position + 1, mChannelName + "_" + mColumnName, "", o);
										break;
									case 13:
										o.setPlaying(false);
										o.setPause(false);
										if (isStartByteDancePoint && CommonUtil.setByteDance_Video_Exit(mByteDanceEntity, CommonUtil.getReadDuration())) {
											isStartByteDancePoint = false;
											ByteDanceUtil.setByteDance_video_stop(aty, mByteDanceEntity);
										}
										break;
									default:
										break;
									}
									continue;
								}
								o.setPlaying(false);
								o.setPause(false);
								i++;
							}
							// An event of type 6 moves on to the next video only when
							// TabActivity.mNetworkType is 0. Otherwise the list is redrawn so the
							// play and pause flags set above show up.
							if (isAuto && TabActivity.mNetworkType == 0) {
								if (mPlayNextVideoHandler != null) {
									mPlayNextVideoHandler.playNext();
								}
							} else {
								notifyDataSetChanged();
							}
						}
					}
				});
				// Rebinding a row whose entity is marked playing restarts playback in this
				// holder's player and records that player as the current one.
				if (entity.isPlaying()) {
					holder.videoplayer.playVideo(false);
					mPlayingVideoPlayer = holder.videoplayer;
				} else if (entity.isPause()) {
					holder.videoplayer.pauseVideo();
					// The "netWorkChange" status is consumed once: it is cleared before the dialog
					// shows, so a rebind does not show the dialog again.
					if ("netWorkChange".equals(entity.getStatus())) {
						entity.setStatus("");
						holder.videoplayer
								.showWifiDialog(0);
					}
				} else {
					holder.videoplayer.closeWifiDialog();
				}
			}
			if (entity.getStoryResource() != null
					&& !TextUtils
							.isEmpty(entity.getStoryResource().getDisDuration())) {
				holder.duration.setText(entity.getStoryResource().getDisDuration());
				holder.duration2.setText(entity.getStoryResource().getDisDuration());
			}
			// subColumnFlag is checked last so it wins over the earlier visibility settings for
			// the title and comment layouts.
			if (entity
				.getMapProperties() != null
				&& "1".equals(entity
						.getMapProperties().get("subColumnFlag"))) {
				holder.service_list_item_title_layout.setVisibility(View.GONE);
				holder.service_list_item_comment_layout.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}
	}
	
	/**
	 * The second argument is the display width, not always the 24-hour width. A numeric coverRatio
	 * is height over width. "11:4" gives width*4/11 (330 -> 120) and "9:5" gives width*5/9 (360 ->
	 * 200). A null map or an unparsable ratio falls back to 16:9 (320 -> 180).
	 */
	private int getImageHeight(NewsEntity o, int width_24_time) {
		int height = 0;
		try {
			float ratio = 0;
			if (!TextUtils.isEmpty((String) o.getMapProperties().get(
					"coverRatio"))) {
				ratio = Float.valueOf((String) o.getMapProperties().get(
						"coverRatio"));
			} else if ("11:4".equals((String) o.getMapProperties().get(
					"coverLargeRatio"))) {
				return width_24_time * 4 / 11;
			} else if ("9:5".equals((String) o.getMapProperties().get(
					"coverLargeRatio"))) {
				return width_24_time * 5 / 9;
			} else {
				ratio = Float.valueOf((String) o.getMapProperties().get(
						"coverLargeRatio"));
			}
			height = (int) (width_24_time * ratio);
		} catch (Exception e2) {
			height = width_24_time * 9 / 16;
		}
		return height;
	}
}
