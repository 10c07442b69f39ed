package hk.zalnora.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import hk.zalnora.news.R;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.dxx.adapter.StudyArticleItemAdapter;
import hk.zalnora.news.dxx.utils.StudyWindowUtils;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;
import hk.zalnora.news.utils.NetworkUtils;
import hk.zalnora.news.utils.SettingsState;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * List adapter that binds news rows, study article and card rows, and sub-column grids into a
 * shared ViewHolder. Click targets are opened through CommonUtil.startDestActivity.
 */
public class CommonListAdapter extends BaseAdapter implements ServiceLogic.ServiceLogicHandler, IListLaunch, NewsLogic.NewsLogicHandler {
	private Context aty;
	private DisplayImageOptions options, roundOptions;
	private Map<String, List<NewsEntity>> mTransverseNewsList;
	/**
	 * Pixel sizes for the sub-column image slots, chosen by how many sub-columns a row has.
	 */
	private int width2,width3,height3,height4,height6,width5,height5,width3_subColumn,height3_subColumn;

	private boolean mIs24Flag = false;
	private boolean mIsAudio = true;
	private boolean isSearch = false;

	/**
	 * Binds a study article row. The nested list comes from mTransverseNewsList, keyed by the
	 * entity's story id.
	 */
	private void setStudyArticleList(final ViewHolder holder, final NewsEntity newsEntity){
		holder.layout.setOnClickListener(v -> {
		});
		holder.title.setText(newsEntity.getTitleForList());
		holder.subtopic_more.setOnClickListener(v -> {
			aty.startActivity(StudyWindowUtils.getITEM().getArticleListWin());
		});
		//展示标题还是展示round
		if((Boolean)newsEntity.getMapProperties().get("showTitle")){
			holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
		}else{
			holder.service_list_item_title_layout.setVisibility(View.GONE);
		}
		//展示更多还是不展示更多
		if((Boolean)newsEntity.getMapProperties().get("showDetailLink")){
			holder.subtopic_more.setVisibility(View.VISIBLE);
		}else{
			holder.subtopic_more.setVisibility(View.GONE);
		}

		//嵌套荔枝文章列表
		if(mTransverseNewsList != null && mTransverseNewsList.size()>0){
			List<NewsEntity> list = mTransverseNewsList.get(newsEntity.getStoryId());
			if(list != null && list.size()>0){
				holder.recyclerViewNesting.setVisibility(View.VISIBLE);
				// Scrolling is turned off in both directions, so the nested list never scrolls on
				// its own inside the outer row.
				holder.recyclerViewNesting.setLayoutManager(new LinearLayoutManager(aty){
					@Override
					public boolean canScrollVertically() {
						return false;
					}

					@Override
					public boolean canScrollHorizontally() {
						return false;
					}
				});
				// A new adapter is built on every bind from the list stored for this story id.
				StudyArticleItemAdapter adapter = new StudyArticleItemAdapter(list);
				holder.recyclerViewNesting.setAdapter(adapter);
			}else{
				// No stored list for this story id, or an empty one, hides the nested list.
				holder.recyclerViewNesting.setVisibility(View.GONE);
			}
		}else{
			holder.recyclerViewNesting.setVisibility(View.GONE);
		}

	}

	/**
	 * 学习卡片列表项
	 * @param holder
	 * @param newsEntity
	 */
	private void setStudyCardList(final ViewHolder holder, final NewsEntity newsEntity){
		holder.layout.setOnClickListener(v -> {
		});
		holder.title.setText(newsEntity.getTitleForList());
		holder.subtopic_more.setOnClickListener(v -> {
			CommonUtil.startDestActivity((Activity) aty, newsEntity);
		});
		//展示更多还是不展示更多
		if((Boolean)newsEntity.getMapProperties().get("showDetailLink")){
			holder.subtopic_more.setVisibility(View.VISIBLE);
		}else{
			holder.subtopic_more.setVisibility(View.GONE);
		}
	}



	//构建子栏目列表展示
	private void setSubColumnNewsView(ViewHolder holder,NewsEntity newsEntity){
		List<NewsEntity> newsList = newsEntity.getSubColumnList();
		if(newsList != null && newsList.size()>0){
			holder.layout.setVisibility(View.VISIBLE);
			// The bottom row is needed only for more than three items.
			if(newsList.size()>3){
				holder.layoutBottom.setVisibility(View.VISIBLE);
			}else{
				holder.layoutBottom.setVisibility(View.GONE);
			}
			// Content is filled before the sizes below are applied. Both only touch slots for
			// indices that exist.
			setSubColumnNewsContentView(holder, newsList);

			if(newsList.size() == 1){//只有一个
				// One item takes the full width2. The height is height6 when its coverLargeRatio
				// is "11:4", otherwise height4.
				if(newsList.get(0).getMapProperties() != null && "11:4".equals(newsList.get(0).getMapProperties().get("coverLargeRatio"))){
					holder.image.setLayoutParams(new LinearLayout.LayoutParams(width2, height6));
				}else{
					holder.image.setLayoutParams(new LinearLayout.LayoutParams(width2, height4));
				}
			}else if(newsList.size() == 2){//有两个显示
				holder.image.setLayoutParams(new LinearLayout.LayoutParams(width5, height5));
				holder.image2.setLayoutParams(new LinearLayout.LayoutParams(width5, height5));
			}else if(newsList.size() == 3){//三个
				holder.image.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.image2.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.image3.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
			}else if(newsList.size() == 4){//4个
				holder.image.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.image2.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.image3.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.imageColBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
			}else if(newsList.size() == 5){//5个
				holder.image.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.image2.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.image3.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.imageColBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.imageColBottomCentor.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
			}else if(newsList.size() == 6){//六个
				holder.image.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.image2.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.image3.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.imageColBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.imageColBottomCentor.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
				holder.imageColBottomRight.setLayoutParams(new LinearLayout.LayoutParams(width3_subColumn, height3_subColumn));
			}
		}else{
			holder.layout.setVisibility(View.GONE);
		}
	}

	//填充关联栏目内容
	private void setSubColumnNewsContentView(ViewHolder holder, List<NewsEntity> newsList){
		// All six images start hidden, so a reused row with fewer sub-columns does not keep images
		// from its last binding.
		setImageInvisiable(holder);
		// Item index picks a fixed slot: 0 top left, 1 top centre, 2 top right, 3 to 5 bottom
		// left, centre and right. Each slot shows either its image or its title text, never both.
		// Items past index 5 are read but not shown.
		for(int j=0;j<newsList.size();j++){
			final NewsEntity subNews = newsList.get(j);
			String thumbnailUrl = "";
			if(subNews.getThumbnails() != null && subNews.getThumbnails().size()>0){
				for(ThumbnailEntity thumbnail:subNews.getThumbnails()){
					// A lone sub-column uses the first thumbnail of type 2. With two or more it
					// uses the first of type 1. If none matches, the slot falls back to text.
					if(newsList.size() == 1){
						if(thumbnail.getType() == 2){
							thumbnailUrl = thumbnail.getThumbnailUrl();
							break;
						}
					}else{
						if(thumbnail.getType() == 1){
							thumbnailUrl = thumbnail.getThumbnailUrl();
							break;
						}
					}
				}
			}
			//设置图片或者文本
			if(StringUtils.isNotEmpty(thumbnailUrl)){
				// When the "wifioadimage" setting is on, the network is mobile and this image is
				// not yet in the disk cache, the loop ends here. This item and every later one get
				// neither image nor text, and their image slots stay hidden.
				if(SettingsState.getStateByKeyDefault(aty,"wifioadimage", false) && NetworkUtils.isMobileType(aty) && !ImageLoader.getInstance().getDiskCache().get(thumbnailUrl).exists()){
					break;
				}
				// Only the first slot of a single-item row uses the plain options. Every other
				// slot uses roundOptions.
				if(j == 0){
					if(newsList.size() == 1){
						ImageLoader.getInstance().displayImage(thumbnailUrl, holder.image, options);
					}else{
						ImageLoader.getInstance().displayImage(thumbnailUrl, holder.image, roundOptions);
					}
					holder.title.setVisibility(View.GONE);
					holder.image.setVisibility(View.VISIBLE);
					holder.image.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 1){
					ImageLoader.getInstance().displayImage(thumbnailUrl, holder.image2, roundOptions);
					// commentCount and time serve here as the title slots for indices 1 and 2.
					// Hiding them lets the image fill the slot.
					holder.commentCount.setVisibility(View.GONE);
					holder.image2.setVisibility(View.VISIBLE);
					holder.image2.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 2){
					ImageLoader.getInstance().displayImage(thumbnailUrl, holder.image3, roundOptions);
					holder.time.setVisibility(View.GONE);
					holder.image3.setVisibility(View.VISIBLE);
					holder.image3.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 3){
					ImageLoader.getInstance().displayImage(thumbnailUrl, holder.imageColBottomLeft, roundOptions);
					holder.imageCollectionText.setVisibility(View.GONE);
					holder.imageColBottomLeft.setVisibility(View.VISIBLE);
					holder.imageColBottomLeft.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 4){
					ImageLoader.getInstance().displayImage(thumbnailUrl, holder.imageColBottomCentor, roundOptions);
					holder.txtColBottomCentor.setVisibility(View.GONE);
					holder.imageColBottomCentor.setVisibility(View.VISIBLE);
					holder.imageColBottomCentor.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 5){
					ImageLoader.getInstance().displayImage(thumbnailUrl, holder.imageColBottomRight, roundOptions);
					holder.txtColBottomRight.setVisibility(View.GONE);
					holder.imageColBottomRight.setVisibility(View.VISIBLE);
					holder.imageColBottomRight.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}
			}else{//显示文本
				if(j == 0){
					holder.title.setText(subNews.getTitleForList());
					holder.image.setVisibility(View.GONE);
					holder.title.setVisibility(View.VISIBLE);
					holder.title.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 1){
					holder.commentCount.setText(subNews.getTitleForList());
					holder.image2.setVisibility(View.GONE);
					holder.commentCount.setVisibility(View.VISIBLE);
					holder.commentCount.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 2){
					holder.time.setText(subNews.getTitleForList());
					holder.image3.setVisibility(View.GONE);
					holder.time.setVisibility(View.VISIBLE);
					holder.time.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 3){
					holder.imageCollectionText.setText(subNews.getTitleForList());
					holder.imageColBottomLeft.setVisibility(View.GONE);
					holder.imageCollectionText.setVisibility(View.VISIBLE);
					holder.imageCollectionText.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 4){
					holder.txtColBottomCentor.setText(subNews.getTitleForList());
					holder.imageColBottomCentor.setVisibility(View.GONE);
					holder.txtColBottomCentor.setVisibility(View.VISIBLE);
					holder.txtColBottomCentor.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}else if(j == 5){
					holder.txtColBottomRight.setText(subNews.getTitleForList());
					holder.imageColBottomRight.setVisibility(View.GONE);
					holder.txtColBottomRight.setVisibility(View.VISIBLE);
					holder.txtColBottomRight.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onSubColumnClick(subNews);
						}
					});
				}
			}
		}

	}
	private void setImageInvisiable(ViewHolder holder){
		holder.image.setVisibility(View.GONE);
		holder.image2.setVisibility(View.GONE);
		holder.image3.setVisibility(View.GONE);
		holder.imageColBottomLeft.setVisibility(View.GONE);
		holder.imageColBottomCentor.setVisibility(View.GONE);
		holder.imageColBottomRight.setVisibility(View.GONE);
	}

	/**
	 * Looks up the sub-column grid views and starts every image slot at width3 by height3.
	 * setSubColumnNewsView later resizes them by item count. It returns the same holder it was
	 * given.
	 */
	private ViewHolder builderSubColumnItem(LayoutInflater inflater, View convertView, ViewHolder holder){
		holder.layout = (LinearLayout) convertView.findViewById(R.id.service_list_item6_layout);
		holder.layoutBottom = (LinearLayout) convertView.findViewById(R.id.service_list_item6_layout2);
		holder.image = (ImageView) convertView.findViewById(R.id.news_top_left);
		holder.image.setLayoutParams(new LinearLayout.LayoutParams(width3, height3));
		holder.image2 = (ImageView) convertView.findViewById(R.id.news_top_center);
		holder.image2.setLayoutParams(new LinearLayout.LayoutParams(width3, height3));
		holder.image3 = (ImageView) convertView.findViewById(R.id.news_top_right);
		holder.image3.setLayoutParams(new LinearLayout.LayoutParams(width3, height3));
		holder.imageColBottomLeft = (ImageView) convertView.findViewById(R.id.news_bottom_left);
		holder.imageColBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(width3, height3));
		holder.imageColBottomCentor = (ImageView) convertView.findViewById(R.id.news_bottom_center);
		holder.imageColBottomCentor.setLayoutParams(new LinearLayout.LayoutParams(width3, height3));
		holder.imageColBottomRight = (ImageView) convertView.findViewById(R.id.news_bottom_right);
		holder.imageColBottomRight.setLayoutParams(new LinearLayout.LayoutParams(width3, height3));
		holder.title = (TextView) convertView.findViewById(R.id.txt_top_left);
		holder.commentCount = (TextView) convertView.findViewById(R.id.txt_top_center);
		holder.time = (TextView) convertView.findViewById(R.id.txt_top_right);
		holder.imageCollectionText = (TextView) convertView.findViewById(R.id.txt_bottom_left);
		holder.txtColBottomCentor = (TextView) convertView.findViewById(R.id.txt_bottom_center);
		holder.txtColBottomRight = (TextView) convertView.findViewById(R.id.txt_bottom_right);
		holder.subcolunm_divide_line_top = (RelativeLayout) convertView.findViewById(R.id.subcolunm_divide_line_top);
		holder.subcolunm_divide_line_bottom = (RelativeLayout) convertView.findViewById(R.id.subcolunm_divide_line_bottom);
		return holder;
	}

	/**
	 * aty must be an Activity, because it is cast here.
	 */
	private void onSubColumnClick(NewsEntity entity) {
		CommonUtil.startDestActivity((Activity) aty, entity);
	}

	private void setConvertView(ViewHolder holder, NewsEntity newsEntity){

		// Topic rows have "transverse" equal to "4" in their properties. They show the 话题 text
		// label, while the icon is assigned but left hidden.
		if (newsEntity.getMapProperties() != null
				&& "4".equals(newsEntity.getMapProperties().get("transverse"))){
			holder.service_list_item_huati_image.setVisibility(View.GONE);
			holder.service_list_item_huati_image.setImageResource(R.drawable.icon_huati_list);
			holder.service_list_item_huati_txt.setVisibility(View.VISIBLE);
			holder.service_list_item_huati_txt.setText("话题");
			// In search, a non-empty highlight title is parsed as HTML. Otherwise the list title
			// is used.
			if (isSearch && !TextUtils.isEmpty(newsEntity.getHighlightTitle()))
				holder.title.setText(getSpannableString(Html.fromHtml(newsEntity.getHighlightTitle())));
			else
				holder.title.setText(getSpannableString(newsEntity.getTitleForList()));
		}
		else if (newsEntity.getContentType() == 1){
			holder.service_list_item_huati_image.setVisibility(View.GONE);
			holder.service_list_item_huati_image.setImageResource(R.drawable.icon_zhuanti);
			holder.service_list_item_huati_txt.setVisibility(View.VISIBLE);
			holder.service_list_item_huati_txt.setText("专题");
			if (isSearch && !TextUtils.isEmpty(newsEntity.getHighlightTitle()))
				holder.title.setText(getSpannableString(Html.fromHtml(newsEntity.getHighlightTitle())));
			else
				holder.title.setText(getSpannableString(newsEntity.getTitleForList()));

		}
		else {
			holder.service_list_item_huati_image.setVisibility(
					View.GONE);
			holder.service_list_item_huati_txt.setVisibility(View.GONE);
			// Plain rows skip getSpannableString and show the title as is.
			if (isSearch && !TextUtils.isEmpty(newsEntity.getHighlightTitle()))
				holder.title.setText(Html.fromHtml(newsEntity.getHighlightTitle()));
			else
				holder.title.setText(newsEntity.getTitleForList());
		}

		holder.commentImage.setVisibility(View.GONE);
		// Zero comments shows empty text rather than "0评论". For example, 12 shows "12评论".
		if(newsEntity.getCommentNum() == 0){
			holder.commentCount.setText("");
		}else{
			holder.commentCount.setText(newsEntity.getCommentNum()+"评论");
		}
		holder.time.setText(DateUtil.getTimeFormatText(newsEntity.getPublishTime()));
		//栏目
		setCategoryItem(newsEntity, holder);

		String thumbnailUrl = "";
		List<ThumbnailEntity> thumbnails = newsEntity.getThumbnails();
		if(thumbnails != null && thumbnails.size()>0){
			// The first thumbnail of type 1 wins.
			for(ThumbnailEntity thumbnail:thumbnails){
				if(thumbnail.getType() == 1){
					thumbnailUrl = thumbnail.getThumbnailUrl();
					break;
				}
			}
		}
		if(thumbnailUrl != null && !thumbnailUrl.equals("")){
			// Same cache check as for sub-columns. The return skips the play, audio, gallery and
			// 24-hour views below, so on a reused row they keep whatever the previous binding set.
			if(SettingsState.getStateByKeyDefault(aty,"wifioadimage", false) && NetworkUtils.isMobileType(aty) &&
					!ImageLoader.getInstance().getDiskCache().get(thumbnailUrl).exists()){
				holder.image.setVisibility(View.GONE);
				return;
			}else{
				holder.image.setVisibility(View.VISIBLE);
			}
			CommonUtil.setImageView(aty,
					thumbnailUrl,
					R.drawable.icondefault_1,
					holder.image);

			CommonUtil.setBlurBackground(aty, thumbnailUrl, holder.image);

			//播放
			if(newsEntity.getContentType() == 3 || newsEntity.getContentType() == 10 || newsEntity.getContentType() == 9 || newsEntity.getContentType() == 11){
				holder.play_image.setVisibility(View.VISIBLE);

			}else{
				holder.play_image.setVisibility(View.GONE);
			}
		}else{
			holder.image.setVisibility(View.GONE);
			holder.play_image.setVisibility(View.GONE);
		}
		//是否显示新闻音频
		if (newsEntity.getContentType() == 13 && mIsAudio)
			holder.audio_image.setVisibility(View.VISIBLE);
		else
			holder.audio_image.setVisibility(View.GONE);
		//是否是图集
		if(newsEntity.getContentType() == 2){
			holder.imageCollectionIcon.setVisibility(View.VISIBLE);
			holder.imageCollectionText.setVisibility(View.VISIBLE);
			holder.imageCollectionText.setText(newsEntity.getImageCount()+"图");
		}else{
			holder.imageCollectionIcon.setVisibility(View.GONE);
			holder.imageCollectionText.setVisibility(View.GONE);
		}

		// In 24-hour mode the publish time is added as HH:mm, for example "09:05".
		if (mIs24Flag){
			holder.time_24_line_layout.setVisibility(View.VISIBLE);
			holder.time_24_image.setVisibility(View.VISIBLE);
			holder.time_24.setVisibility(View.VISIBLE);
			holder.time_24.setText(DateUtil.getStringDateTimeFromLong(newsEntity.getPublishTime(), "HH:mm"));
		}else{
			holder.time_24_line_layout.setVisibility(View.GONE);
			holder.time_24_image.setVisibility(View.GONE);
			holder.time_24.setVisibility(View.GONE);
		}

	}

}
