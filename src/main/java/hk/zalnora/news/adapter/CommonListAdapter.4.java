package hk.zalnora.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import hk.zalnora.news.R;
import hk.zalnora.news.activity.KeywordNewsListActivity;
import hk.zalnora.news.activity.SmallVideoActivity;
import hk.zalnora.news.activity.SmallVideoDetailActivity;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.entity.KeywordEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.kymjs.aframe.ui.ActivityUtils;

/**
 * List adapter for news rows. It builds nested instances of itself for horizontal rows
 * (setmIsTransverse) and for keyword sub-lists (setmIsSubList).
 */
public class CommonListAdapter extends BaseAdapter implements ServiceLogic.ServiceLogicHandler, IListLaunch, NewsLogic.NewsLogicHandler {
	private List<NewsEntity> mNewsList = null;
	private ColorMatrixColorFilter mGrayFilter;
	private Context aty;

	private int width_transverse3;
	private int height_transverse3;

	private int keywordTitleMaxWidth;
	private int width;
	private int height;
	
	private String mChannelName;
	private String mColumnName;
	private Map<String, List<KeywordEntity>> mKeywordList;
	private Map<String, List<NewsEntity>> mTransverseNewsList;

	/**
	 * Fills a horizontal row with this story's entries, restyled as style 20, plus an optional
	 * "view more" entry when showDetailLink is set.
	 */
	private void setHorizontalNewsView2(final ViewHolder holder, final NewsEntity entity) {
		if (mTransverseNewsList != null && mTransverseNewsList.size() != 0 && mTransverseNewsList.get(entity.getStoryId()) != null) {
			// Copies the list so the appended "view more" entry never reaches the shared map, but
			// the entities inside are still shared, so the style change below is visible wherever
			// they are used.
			final List<NewsEntity> transverseNewsList = new ArrayList<>(mTransverseNewsList.get(entity.getStoryId()));
			if (transverseNewsList.size() > 0) {

                for (NewsEntity newsEntity : transverseNewsList) {
                    newsEntity.setThumbnailStyle(20);
                }

                if ((boolean) entity.getMapProperties().get("showDetailLink")) {
                    // Clones the parent entity as a trailing "view more" entry. Style 12 is what
                    // the click handler checks to tell it apart.
                    NewsEntity loadDetailNews = (NewsEntity) entity.clone();
                    loadDetailNews.setThumbnailStyle(12);
                    loadDetailNews.setNewsType("22");
                    transverseNewsList.add(loadDetailNews);
                }

				CommonListAdapter commonListAdapter = new CommonListAdapter(aty, transverseNewsList);
				commonListAdapter.setmIsTransverse(true);
				commonListAdapter.setmTransverseType((String) entity.getMapProperties().get("transverse"));
				holder.news_horizontal_listview.setAdapter(commonListAdapter);
				holder.news_horizontal_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						NewsEntity newsentity = transverseNewsList.get(position);

						ByteDanceUtil.setByteDance_Click_Enter(entity.getTitleForList().toString(), String.valueOf(position + 1), newsentity);
						// Positions are reported 1-based, and the list label carries the "_横滑"
						// suffix.
						ByteDanceUtil.setByteDance_list_content(aty, mChannelName + "_" + mColumnName, entity.getTitleForList() + "_横滑", position + 1, newsentity);
						ByteDanceUtil.setByteDance_click_content(aty, mChannelName + "_" + mColumnName, entity.getTitleForList() + "_横滑", position + 1, newsentity);
						
						if (newsentity.getThumbnailStyle() == 12) { //点击了查看更多
							CommonUtil.startDestActivity((Activity) aty, newsentity);
						} else {
							// Passes the map's list, which lacks the appended "view more" entry,
							// so "pos" indexes the same entries the detail screen receives.
							SmallVideoActivity.setNewsList(mTransverseNewsList.get(entity.getStoryId()));
							Intent intent = new Intent(aty, SmallVideoDetailActivity.class);
							intent.putExtra("pos", position);
							// The detail screen continues paging from the last entry's last story
							// id in this story's list.
							intent.putExtra("currentRecord", mTransverseNewsList.get(entity.getStoryId()).get(mTransverseNewsList.get(entity.getStoryId()).size() - 1).getLastStoryId());
							intent.putExtra("topicId", entity.getSpecialId());
							intent.putExtra("channelId", entity.getChannelId());
							aty.startActivity(intent);
							((Activity) aty).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
						}
					}
				});
			}
			// The top image is hidden only when this story has a horizontal list.
			holder.horizontal_top_image.setVisibility(View.GONE);
		}
	}

	/**
	 * Binds one small-video cell at the fixed transverse size.
	 */
	private void setSmallVideoView(ViewHolder holder, NewsEntity entity) {
		int videoWidth = width_transverse3;
		int videoHeight = height_transverse3;
		holder.image.getLayoutParams().width = videoWidth;
		holder.image.getLayoutParams().height = videoHeight;
		holder.title.getLayoutParams().width = videoWidth;
		holder.title.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		holder.title.setText(entity.getTitleForList());

		//缩略图
		String imageUrl = "";
		// Prefers a type 3 thumbnail and falls back to the first one. With no thumbnails the url
		// stays empty and the default drawable is used.
		if (entity.getThumbnails() != null && entity.getThumbnails().size() != 0) {
			for (ThumbnailEntity thumb : entity.getThumbnails()) {
				if (thumb.getType() == 3) {
					imageUrl = thumb.getThumbnailUrl();
					break;
				}
			}
			if (TextUtils.isEmpty(imageUrl)) {
				imageUrl = entity.getThumbnails().get(0).getThumbnailUrl();
			}
		}
		CommonUtil.setImageView(aty, imageUrl, R.drawable.icondefault_2, holder.image);
		CommonUtil.setBlurBackground(aty, imageUrl, holder.video_image_layout);
		
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.video_image_layout.getLayoutParams();
		// Only the item whose story id matches the last list entry gets a 15dp trailing margin. A
		// duplicate of that id elsewhere gets it too.
		if (entity.getStoryId().equals(mNewsList.get(mNewsList.size() - 1).getStoryId())) {
			params.rightMargin = CommonUtil.Dp2Px(aty, 15);
		} else {
			params.rightMargin = 0;
		}
		holder.video_image_layout.setLayoutParams(params);
	}

	/**
	 * Shows at most the first two entries of this story's list. Each cell opens the detail screen
	 * at its own index, 0 or 1.
	 */
	private void setSmallVideoFixedView(final ViewHolder holder, final NewsEntity entity) {
		if (mTransverseNewsList != null && mTransverseNewsList.size() != 0 && mTransverseNewsList.get(entity.getStoryId()) != null) {
			final List<NewsEntity> transverseNewsList = new ArrayList<>(mTransverseNewsList.get(entity.getStoryId()));
			if (transverseNewsList.size() > 0) {
				//设置第一个
				final NewsEntity topentity = transverseNewsList.get(0);
				holder.title.setText(topentity.getTitleForList());
				String imageUrl = "";
				if (topentity.getThumbnails() != null && topentity.getThumbnails().size() != 0) {
					for (ThumbnailEntity thumb : topentity.getThumbnails()) {
						if (thumb.getType() == 3) {
							imageUrl = thumb.getThumbnailUrl();
							break;
						}
					}
					if (TextUtils.isEmpty(imageUrl)) {
						imageUrl = topentity.getThumbnails().get(0).getThumbnailUrl();
					}
				}
				CommonUtil.setImageView(aty, imageUrl, R.drawable.icondefault_2, holder.image);
				CommonUtil.setBlurBackground(aty, imageUrl, holder.video_image_layout);
				holder.image.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SmallVideoActivity.setNewsList(mTransverseNewsList.get(entity.getStoryId()));
						Intent intent = new Intent(aty, SmallVideoDetailActivity.class);
						intent.putExtra("pos", 0);
						intent.putExtra("currentRecord", mTransverseNewsList.get(entity.getStoryId()).get(mTransverseNewsList.get(entity.getStoryId()).size() - 1).getLastStoryId());
						intent.putExtra("topicId", entity.getSpecialId());
						intent.putExtra("channelId", entity.getChannelId());
						aty.startActivity(intent);
						((Activity) aty).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
					}
				});
				
				//设置第二个
				if (transverseNewsList.size() > 1) {
					final NewsEntity topentity2 = transverseNewsList.get(1);
					holder.title2.setText(topentity2.getTitleForList());
					String imageUrl2 = "";
					if (topentity2.getThumbnails() != null && topentity2.getThumbnails().size() != 0) {
						for (ThumbnailEntity thumb : topentity2.getThumbnails()) {
							if (thumb.getType() == 3) {
								imageUrl2 = thumb.getThumbnailUrl();
								break;
							}
						}
						if (TextUtils.isEmpty(imageUrl2)) {
							imageUrl2 = topentity2.getThumbnails().get(0).getThumbnailUrl();
						}
					}
					CommonUtil.setImageView(aty, imageUrl2, R.drawable.icondefault_2, holder.image2);
					CommonUtil.setBlurBackground(aty, imageUrl2, holder.video_image2_layout);
					holder.image2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							SmallVideoActivity.setNewsList(mTransverseNewsList.get(entity.getStoryId()));
							Intent intent = new Intent(aty, SmallVideoDetailActivity.class);
							intent.putExtra("pos", 1);
							intent.putExtra("currentRecord", mTransverseNewsList.get(entity.getStoryId()).get(mTransverseNewsList.get(entity.getStoryId()).size() - 1).getLastStoryId());
							intent.putExtra("topicId", entity.getSpecialId());
							intent.putExtra("channelId", entity.getChannelId());
							aty.startActivity(intent);
							((Activity) aty).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
						}
					});
				}
			}
		}
	}
	
	/**
	 * Binds an auto-looping image banner from this story's entries, grayed when grayFlag is "1".
	 */
	private void setTopicTransverse(ViewHolder holder, final NewsEntity entityParent) {
		boolean isGray = entityParent.getMapProperties() != null && "1".equals(entityParent.getMapProperties().get("grayFlag"));

		int TopPadding = 15;
		int videoWidth = CommonUtil.getScreenWidth(aty);
		// The image height is derived from the screen width minus 15dp padding on each side, while
		// the banner itself spans the full screen width.
		int videoHeight = getImageHeight(entityParent, videoWidth - CommonUtil.Dp2Px(aty, TopPadding * 2));

		// Integer.valueOf throws NumberFormatException if scrollBarNum or timeSpan is not an
		// integer string.
		int scrollBarNum = !TextUtils.isEmpty((String) entityParent.getMapProperties().get("scrollBarNum")) ? Integer.valueOf((String) entityParent.getMapProperties().get("scrollBarNum")) : 0;
		int timeSpan = !TextUtils.isEmpty((String) entityParent.getMapProperties().get("timeSpan")) ? Integer.valueOf((String) entityParent.getMapProperties().get("timeSpan")) : 2;
		// Stops the loop before rebinding. It restarts only after the adapter, timing and
		// indicator are reset below.
		holder.news_image_banner.stop();
		holder.news_image_banner.getLayoutParams().width = videoWidth;
		holder.news_image_banner.getLayoutParams().height = videoHeight;

		final List<NewsEntity> mSubEntities = new ArrayList<>();
		if(mTransverseNewsList != null && mTransverseNewsList.size() > 0 ) {
			List<NewsEntity> mList = mTransverseNewsList.get(entityParent.getStoryId());
			if (mList != null && mList.size() > 0) {
				for (int index = 0; index < mList.size(); index++) {
					NewsEntity newsEntity = mList.get(index);
					mSubEntities.add(newsEntity);
					// Stops after scrollBarNum entries. With the default of 0, or any value below
					// 1, index never equals scrollBarNum - 1, so every entry is taken. For
					// example, "3" with 5 entries gives the first 3.
					if (index == scrollBarNum - 1) {
						break;
					}
				}
			}
		}
		
		holder.news_image_banner.setAdapter(new BannerImageAdapter<NewsEntity>(mSubEntities) {
			@Override
			public void onBindView(BannerImageHolder holder, NewsEntity data, int position, int size) {
				String imageUrl = "";
				if (data.getThumbnails() != null && data.getThumbnails().size() != 0) {
					for (ThumbnailEntity thumb : data.getThumbnails()) {
						// Only a type 2 thumbnail is used here, with no fallback. Without one the
						// default drawable shows.
						if (thumb.getType() == 2) {
							imageUrl = thumb.getThumbnailUrl();
							break;
						}
					}
				}
				holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				CommonUtil.setImageView(aty, imageUrl, R.drawable.icondefault_1, holder.imageView);
				if (isGray) {
					holder.imageView.setColorFilter(mGrayFilter);
				} else {
					// Banner item views are reused, so the filter is cleared explicitly, or a gray
					// filter would stay on a later non-gray item.
					holder.imageView.setColorFilter(null);
				}
			}
		});

		holder.news_image_banner.setOnBannerListener(new OnBannerListener() {
			@Override
			public void OnBannerClick(Object data, int position) {
				NewsEntity mConcerEntity = (NewsEntity) data;
				CommonUtil.startDestActivity((Activity) aty, mConcerEntity);
			}
		});
		
		holder.news_image_banner.isAutoLoop(true);
		// timeSpan is in seconds, defaulting to 2, which gives a 2000 ms loop.
		holder.news_image_banner.setLoopTime(timeSpan * 1000);
		holder.news_image_banner.setBannerGalleryEffect(8, 7, 1.0f);
		holder.news_image_banner.setIndicator(new RectangleIndicator(aty));
		holder.news_image_banner.setIndicatorWidth(CommonUtil.Dp2Px(aty, 20), CommonUtil.Dp2Px(aty, 20)); //指示器圆点的大小
		holder.news_image_banner.setIndicatorHeight(CommonUtil.Dp2Px(aty, 5)); //指示器圆点的大小
		holder.news_image_banner.setIndicatorRadius(0); //指示器圆角

		//指示器圆点的选中颜色和未选中颜色
		holder.news_image_banner.setIndicatorNormalColor(Color.parseColor("#CDCDCD")); //未选中颜色
		holder.news_image_banner.setIndicatorSelectedColor(Color.parseColor("#1E468B")); //选中颜色
		holder.news_image_banner.start();
	}

	/**
	 * Binds a keyword block: tags capped at 190dp with an expand toggle, an optional article
	 * sub-list, and a "more" link carrying all keywords of this story.
	 */
	private void setKeywordList(final ViewHolder holder, final NewsEntity newsEntity) {
		boolean isGray = newsEntity.getMapProperties() != null && "1".equals(newsEntity.getMapProperties().get("grayFlag"));

		holder.title.setText(newsEntity.getTitleForList());
		holder.image.setVisibility(View.VISIBLE);
		holder.image.setImageResource(R.drawable.icon_keyword_down);
		
		//限制关键字区域的最大高度
		int nestingHeight = CommonUtil.Dp2Px(aty, 190);
		holder.relativeLayoutNesting.setMaxHeight(nestingHeight);
		
		//设置关键字
		if (mKeywordList != null && mKeywordList.size() > 0) {
			holder.tag_flow_layout.setVisibility(View.VISIBLE);

			TagAdapter tagAdapter = new TagAdapter<KeywordEntity>(mKeywordList.get(newsEntity.getStoryId())) {
				@Override
				public View getView(FlowLayout parent, int position, KeywordEntity keywordEntity) {
					TextView tv = (TextView) LayoutInflater.from(aty).inflate(R.layout.keyword_title, holder.tag_flow_layout, false);
					tv.setMaxWidth(keywordTitleMaxWidth);
					tv.setText(keywordEntity.getName());
					return tv;
				}
			};
			holder.tag_flow_layout.setAdapter(tagAdapter);
			holder.tag_flow_layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
				@Override
				public boolean onTagClick(View view, int position, FlowLayout parent) {
					List<KeywordEntity> serviceEntities = new ArrayList<>();
					// Wraps the single tapped keyword in a list, matching the list form passed
					// under "ServiceEntity" by the "more" button.
					serviceEntities.add(mKeywordList.get(newsEntity.getStoryId()).get(position));
					Intent intent = new Intent(aty, KeywordNewsListActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("title", mKeywordList.get(newsEntity.getStoryId()).get(position).getName());
					bundle.putSerializable("ServiceEntity", (Serializable) serviceEntities);
					intent.putExtras(bundle);
					ActivityUtils.skipActivity((Activity) aty, intent);
					return true;
				}
			});
		} else {
			holder.tag_flow_layout.setVisibility(View.GONE);
		}
		
		//设置文章列表
		if (mTransverseNewsList != null && mTransverseNewsList.size() > 0 && mTransverseNewsList.get(newsEntity.getStoryId()) != null) {
			holder.news_listview.setVisibility(View.VISIBLE);
			
			// Resets the style on the shared entities themselves, not on a copy, before they are
			// handed to the nested adapter.
			for (NewsEntity news : Objects.requireNonNull(mTransverseNewsList.get(newsEntity.getStoryId()))) {
				news.setThumbnailStyle(0);
			}
			CommonListAdapter commonListAdapter = new CommonListAdapter(aty, mTransverseNewsList.get(newsEntity.getStoryId()));
			commonListAdapter.setmIsSubList(true);
			holder.news_listview.setAdapter(commonListAdapter);
			
			holder.news_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					CommonUtil.startDestActivity((Activity) aty, mTransverseNewsList.get(newsEntity.getStoryId()).get(position));
				}
			});
		} else {
			holder.news_listview.setVisibility(View.GONE);
		}
		
		//更多
		holder.subtopic_more3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(aty, KeywordNewsListActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("title", newsEntity.getTitleForList().toString());
				bundle.putSerializable("ServiceEntity", (Serializable) mKeywordList.get(newsEntity.getStoryId()));
				intent.putExtras(bundle);
				ActivityUtils.skipActivity((Activity) aty, intent);
			}
		});
		
		//展开与收起按钮
		holder.image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The toggle state is read from the drawable itself. Showing icon_keyword_down
				// means the area is collapsed.
				if (holder.image.getDrawable().getCurrent().getConstantState().equals(aty.getResources().getDrawable(R.drawable.icon_keyword_down).getConstantState())) { //需要展开了
					holder.image.setImageResource(R.drawable.icon_keyword_up); //设置收起
					// If the tags already fit within the 190dp cap, expanding changes nothing, so
					// the toggle is hidden.
					if (holder.tag_flow_layout.getMeasuredHeight() < CommonUtil.Dp2Px(aty, 190)) { //说明不需要展开
						holder.image.setVisibility(View.GONE);
					}
					// Lifts the 190dp cap so the whole keyword area shows when expanded.
					holder.relativeLayoutNesting.setMaxHeight(536870911);
					holder.relativeLayoutNesting.requestLayout();
				} else { //需要收起
					holder.image.setImageResource(R.drawable.icon_keyword_down); //设置展开
					holder.relativeLayoutNesting.setMaxHeight(CommonUtil.Dp2Px(aty, 190));
					holder.relativeLayoutNesting.requestLayout();
				}
			}
		});
	}
}
