package hk.zalnora.news.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.ColumnDetailActivity;
import hk.zalnora.news.activity.TopicListActivity;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.BjhEntity;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;
import hk.zalnora.news.utils.NetworkUtils;
import hk.zalnora.news.utils.SettingsState;
import hk.zalnora.news.view.ListViewNesting;
import hk.zalnora.news.view.RecyclerViewNesting;
import hk.zalnora.news.view.RelativeLayoutNesting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.widget.HorizontalListView;
import org.kymjs.aframe.ui.widget.HorizontalListView2;

/**
 * Adapter for the news list: every row picks one of many layouts from getItemViewType, and getView
 * both inflates and binds. It also implements ServiceLogicHandler, IListLaunch and
 * NewsLogicHandler.
 */
public class CommonListAdapter extends BaseAdapter implements ServiceLogic.ServiceLogicHandler,IListLaunch,NewsLogic.NewsLogicHandler {

	private Context aty;
	private List<NewsEntity> mNewsList = null;
	private LayoutInflater mInflater;
	private boolean mIs24Flag = false;
	private boolean mCategoryBtnClickable = true;
	private boolean mIsTransverse = false;
	private String mTransverseType = null;
	private int mPlayingAudioPos = -1;
	private boolean mIsPlayingAudio = false;
	private boolean mIsAudio = true;

	private boolean isShizheng = false;
	private boolean isSearch = false;

	private List<HorizontalListView> mList_horizontalListView = new ArrayList<HorizontalListView>();

	private NewsLogic mLogic;
	private NewsDao mNewsDao;
	private int width;
	private int height;

	private int width2;

	private int width3;
	private int height3;

	private int height4;

	private int width5;
	private int height5;

	private int width_transverse;
	private int height_transverse;
	private int width_transverse2;
	private int height_transverse2;
	private int height_transverse3;
	private int width_transverse4;
	private int height_transverse4;

	private int width_transverse5;
	private int height_transverse5;

	private int width_video;
	private int height_video;

	private int transverseHeight;
	private int transverseHeight3;

	private int transverseHeight2;

	private int transverseHeight4;
	private int transverseHeight5;

	private int width_24_time;

	private int width_24_time_2;
	private int height_24_time_2;

	private int width_24_time_3;
	private int height_24_time_3;

	private ColorMatrixColorFilter mGrayFilter;
	
	/**
	 * Rows are inflated with a null parent, so the layout root's own width and height attributes
	 * are not applied. The sizes that matter are set in code with explicit LayoutParams, and the
	 * lint warning about this is suppressed for the whole method.
	 */
	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// rowType drives both the inflate switch and the bind switch below, so the two must stay
		// in step. A bind case may only touch holder fields that its inflate case filled. Several
		// types share a layout but bind differently: 12 inflates like 1, 22 like 11, and 40 like
		// 31.
		int rowType = getItemViewType(position);
		View view;
		
		if(convertView == null){
			holder = new ViewHolder();
			switch(rowType){
				case 1:
				case 12:
					view = mInflater.inflate(R.layout.service_list_item2, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.service_list_item2_layout);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.title2 = (TextView) view.findViewById(R.id.service_list_item_title2);
					holder.image = (ImageView) view.findViewById(R.id.service_list_item_image);
					holder.roundImage = (ImageView) view.findViewById(R.id.service_list_item_roundimage);
					// The big image spans the full width with height height4. Binding may later
					// replace these params with transverse or 24-hour sizes.
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height4));
					holder.commentCount = (TextView) view.findViewById(R.id.service_list_item_comment_count);
					holder.commentImage = (ImageView) view.findViewById(R.id.service_list_item_comment_image);
					holder.styleImage = (ImageView) view.findViewById(R.id.news_style_image);
					holder.time = (TextView) view.findViewById(R.id.service_list_item_time);
					holder.time2 = (TextView) view.findViewById(R.id.service_list_item_time2);
					holder.play_image = (ImageView) view.findViewById(R.id.play_image);
					holder.audio_image = (ImageView) view.findViewById(R.id.audio_image);
					holder.imageCollectionIcon = (ImageView) view.findViewById(R.id.news_image_collection_icon);
					holder.imageCollectionText = (TextView) view.findViewById(R.id.news_image_collection_text);
					holder.service_list_item_title_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_title_layout);
					holder.service_list_item_title_layout2 = (RelativeLayout) view.findViewById(R.id.service_list_item_title_layout2);
					holder.service_list_item_comment_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_comment_layout);
					holder.divide_line_bottom = (RelativeLayout) view.findViewById(R.id.divide_line_bottom);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subcolunm_divide_line_bottom = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_bottom);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					holder.service_list_item_huati_image = (ImageView) view.findViewById(R.id.service_list_item_huati_image);
					holder.service_list_item_huati_txt = (TextView) view.findViewById(R.id.service_list_item_huati_txt);
					holder.category = (LinearLayout) view.findViewById(R.id.service_list_item_category);
					holder.service_list_item_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_layout);
					
					holder.concern_reporter_listview = (HorizontalListView2) view.findViewById(R.id.concern_reporter_listview);

					holder.time_24_line_layout = (RelativeLayout)view.findViewById(R.id.time_24_line_layout);
					holder.time_24_image = (ImageView)view.findViewById(R.id.time_24_image);
					holder.time_24 = (TextView)view.findViewById(R.id.time_24);
					holder.item_layout = (RelativeLayout)view.findViewById(R.id.item_layout);
					
					holder.column_header_layout = (LinearLayout) view.findViewById(R.id.column_header_layout);
					holder.column_name = (TextView) view.findViewById(R.id.column_name);
					
					break;
				case 2:
					view = mInflater.inflate(R.layout.service_list_item4, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.service_list_item4_layout);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.image = (ImageView) view.findViewById(R.id.news_image_left);
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width5, height5));
					holder.image3 = (ImageView) view.findViewById(R.id.news_image_right);
					holder.image3.setLayoutParams(new RelativeLayout.LayoutParams(width5, height5));
					holder.service_list_item_comment_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_comment_layout);
					holder.commentCount = (TextView) view.findViewById(R.id.service_list_item_comment_count);
					holder.commentImage = (ImageView) view.findViewById(R.id.service_list_item_comment_image);
					holder.styleImage = (ImageView) view.findViewById(R.id.news_style_image);
					holder.time = (TextView) view.findViewById(R.id.service_list_item_time);
					holder.imageCollectionIcon = (ImageView) view.findViewById(R.id.news_image_collection_icon);
					holder.imageCollectionText = (TextView) view.findViewById(R.id.news_image_collection_text);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subcolunm_divide_line_bottom = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_bottom);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					holder.category = (LinearLayout) view.findViewById(R.id.service_list_item_category);
					
					holder.concern_reporter_listview = (HorizontalListView2) view.findViewById(R.id.concern_reporter_listview);

					holder.time_24_line_layout = (RelativeLayout)view.findViewById(R.id.time_24_line_layout);
					holder.time_24_image = (ImageView)view.findViewById(R.id.time_24_image);
					holder.time_24 = (TextView)view.findViewById(R.id.time_24);
					
					holder.column_header_layout = (LinearLayout) view.findViewById(R.id.column_header_layout);
					holder.column_name = (TextView) view.findViewById(R.id.column_name);
					
					break;
				case 3:
					view = mInflater.inflate(R.layout.service_list_item3, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.service_list_item3_layout);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.image = (ImageView) view.findViewById(R.id.news_image_left);
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width3, height3));
					holder.image2 = (ImageView) view.findViewById(R.id.news_image_center);
					holder.image2.setLayoutParams(new RelativeLayout.LayoutParams(width3, height3));
					holder.image3 = (ImageView) view.findViewById(R.id.news_image_right);
					holder.image3.setLayoutParams(new RelativeLayout.LayoutParams(width3, height3));
					holder.service_list_item_comment_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_comment_layout);
					holder.commentCount = (TextView) view.findViewById(R.id.service_list_item_comment_count);
					holder.commentImage = (ImageView) view.findViewById(R.id.service_list_item_comment_image);
					holder.styleImage = (ImageView) view.findViewById(R.id.news_style_image);
					holder.time = (TextView) view.findViewById(R.id.service_list_item_time);
					holder.imageCollectionIcon = (ImageView) view.findViewById(R.id.news_image_collection_icon);
					holder.imageCollectionText = (TextView) view.findViewById(R.id.news_image_collection_text);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subcolunm_divide_line_bottom = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_bottom);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					holder.category = (LinearLayout) view.findViewById(R.id.service_list_item_category);
					
					holder.concern_reporter_listview = (HorizontalListView2) view.findViewById(R.id.concern_reporter_listview);

					holder.time_24_line_layout = (RelativeLayout)view.findViewById(R.id.time_24_line_layout);
					holder.time_24_image = (ImageView)view.findViewById(R.id.time_24_image);
					holder.time_24 = (TextView)view.findViewById(R.id.time_24);
					
					holder.column_header_layout = (LinearLayout) view.findViewById(R.id.column_header_layout);
					holder.column_name = (TextView) view.findViewById(R.id.column_name);
					
					break;
				case 4:
					view = mInflater.inflate(R.layout.topic_subfield_item,null);
					holder.title = (TextView)view.findViewById(R.id.topic_subfield_title);
					break;
				case 5:
					view = mInflater.inflate(R.layout.service_list_item5, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.service_list_item5_layout);
					holder.image = (ImageView) view.findViewById(R.id.shizheng_line);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.service_list_item_comment_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_comment_layout);
					holder.commentCount = (TextView) view.findViewById(R.id.service_list_item_comment_count);
					holder.commentImage = (ImageView) view.findViewById(R.id.service_list_item_comment_image);
					holder.styleImage = (ImageView) view.findViewById(R.id.news_style_image);
					holder.time = (TextView) view.findViewById(R.id.service_list_item_time);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subcolunm_divide_line_bottom = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_bottom);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					holder.service_list_item_huati_image = (ImageView) view.findViewById(R.id.service_list_item_huati_image);
					holder.service_list_item_huati_txt = (TextView) view.findViewById(R.id.service_list_item_huati_txt);
					holder.category = (LinearLayout) view.findViewById(R.id.service_list_item_category);
					
					holder.concern_reporter_listview = (HorizontalListView2) view.findViewById(R.id.concern_reporter_listview);

					holder.time_24_line_layout = (RelativeLayout)view.findViewById(R.id.time_24_line_layout);
					holder.time_24_image = (ImageView)view.findViewById(R.id.time_24_image);
					holder.time_24 = (TextView)view.findViewById(R.id.time_24);
					
					holder.column_header_layout = (LinearLayout) view.findViewById(R.id.column_header_layout);
					holder.column_name = (TextView) view.findViewById(R.id.column_name);
					
					holder.item_layout = (RelativeLayout)view.findViewById(R.id.service_item_layout);
					break;
				case 6:
					view = mInflater.inflate(R.layout.service_list_item6, null);
					// Row type 6 gets its holder from builderSubColumnItem. The returned holder
					// replaces the one created above and is the one stored as the tag.
					holder = builderSubColumnItem(mInflater, view , holder);
					break;
				case 7:
				case 8:
					view = mInflater.inflate(R.layout.service_list_video, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.service_list_video_layout);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.image = (ImageView) view.findViewById(R.id.service_list_item_image);
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width_video,height_video));
					holder.play_image = (ImageView) view.findViewById(R.id.play_image);
					holder.time = (TextView) view.findViewById(R.id.service_list_item_time);
					holder.duration = (TextView) view.findViewById(R.id.duration);
					holder.video_bottom_layout = (RelativeLayout) view.findViewById(R.id.video_bottom_layout);
					holder.service_list_item_summary_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_summary_layout);
					holder.service_list_item_summary = (TextView) view.findViewById(R.id.service_list_item_summary);
					holder.commentImage = (ImageView) view.findViewById(R.id.service_list_item_comment_image);
					holder.commentCount = (TextView) view.findViewById(R.id.service_list_item_comment_count);
					holder.service_list_item_share_image = (ImageView) view.findViewById(R.id.service_list_item_share_image);
					holder.service_list_item_down_image = (ImageView) view.findViewById(R.id.service_list_item_down_image);
					holder.videoplayer = (JCVideoPlayerStandard) view.findViewById(R.id.videoplayer);
					holder.videoplayer.setLayoutParams(new RelativeLayout.LayoutParams(width_video,height_video));
					holder.weibo_image = (ImageView) view.findViewById(R.id.weibo_image);
					holder.weixin_circle_image = (ImageView) view.findViewById(R.id.weixin_circle_image);
					holder.weixin_image = (ImageView) view.findViewById(R.id.weixin_image);
					holder.media_layout = (RelativeLayout) view.findViewById(R.id.media_layout);
					holder.status_image = (ImageView) view.findViewById(R.id.status_image);
					holder.order_iv = (ImageView) view.findViewById(R.id.order_iv);
					holder.start_time = (TextView) view.findViewById(R.id.start_time);
					holder.yugao_tv = (TextView) view.findViewById(R.id.yugao_tv);

					holder.category = (LinearLayout) view.findViewById(R.id.service_list_item_category);
					break;
				case 9:
					view = mInflater.inflate(R.layout.service_list_item2_video, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.service_list_item2_layout);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.title2 = (TextView) view.findViewById(R.id.service_list_item_title2);
					holder.image = (ImageView) view.findViewById(R.id.service_list_item_image);
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height4));
					holder.commentCount = (TextView) view.findViewById(R.id.service_list_item_comment_count);
					holder.commentImage = (ImageView) view.findViewById(R.id.service_list_item_comment_image);
					holder.styleImage = (ImageView) view.findViewById(R.id.news_style_image);
					holder.time = (TextView) view.findViewById(R.id.service_list_item_time);
					holder.time2 = (TextView) view.findViewById(R.id.service_list_item_time2);
					holder.service_list_item_title_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_title_layout);
					holder.service_list_item_title_layout2 = (RelativeLayout) view.findViewById(R.id.service_list_item_title_layout2);
					holder.service_list_item_comment_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_comment_layout);
					holder.divide_line_bottom = (RelativeLayout) view.findViewById(R.id.divide_line_bottom);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subcolunm_divide_line_bottom = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_bottom);

					holder.videoplayer = (JCVideoPlayerStandard) view.findViewById(R.id.videoplayer);
					holder.videoplayer.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height4));
					holder.play_image = (ImageView) view.findViewById(R.id.play_image);
					holder.duration = (TextView) view.findViewById(R.id.duration);
					holder.duration2 = (TextView) view.findViewById(R.id.duration2);
					holder.video_bottom_layout = (RelativeLayout) view.findViewById(R.id.video_bottom_layout);
					holder.video_bottom_bg = (ImageView) view.findViewById(R.id.video_bottom_bg);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);

					holder.media_layout = (RelativeLayout) view.findViewById(R.id.media_layout);
					holder.status_image = (ImageView) view.findViewById(R.id.status_image);
					
					holder.category = (LinearLayout) view.findViewById(R.id.service_list_item_category);
					
					holder.service_list_item_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_layout);
					holder.concern_reporter_listview = (HorizontalListView2) view.findViewById(R.id.concern_reporter_listview);

					holder.time_24_line_layout = (RelativeLayout)view.findViewById(R.id.time_24_line_layout);
					holder.time_24_image = (ImageView)view.findViewById(R.id.time_24_image);
					holder.time_24 = (TextView)view.findViewById(R.id.time_24);
					holder.item_layout = (RelativeLayout)view.findViewById(R.id.item_layout);
					
					holder.column_header_layout = (LinearLayout) view.findViewById(R.id.column_header_layout);
					holder.column_name = (TextView) view.findViewById(R.id.column_name);
					break;
				case 10:
					view = mInflater.inflate(R.layout.ad_view_model, null);
					holder.listPosAd_View = (RelativeLayout) view.findViewById(R.id.listPosAd_View);
					holder.subcolunm_divide_line_bottom = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_bottom);
					break;
				case 11:
				case 13:
				case 22:
				case 29:
				case 30:
					view = mInflater.inflate(R.layout.service_list_horizontal, null);
					holder.news_horizontal_listview = (HorizontalListView) view.findViewById(R.id.news_horizontal_listview);
					holder.horizontal_top_layout = (RelativeLayout) view.findViewById(R.id.horizontal_top_layout);
					holder.horizontal_top_image = (ImageView) view.findViewById(R.id.horizontal_top_image);
					holder.service_list_item_title_layout= (RelativeLayout) view.findViewById(R.id.horizontal_top_title_layout);
					holder.title = (TextView) view.findViewById(R.id.title_tv);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					
					// Types 11, 22, 29 and 30 record their horizontal list in
					// mList_horizontalListView when first inflated, and type 13 does not. Each
					// type gets its own list height.
					if(rowType == 11){
						mList_horizontalListView.add(holder.news_horizontal_listview);
						holder.news_horizontal_listview.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, transverseHeight));
					} else if (rowType == 22){
						mList_horizontalListView.add(holder.news_horizontal_listview);
						holder.news_horizontal_listview.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, transverseHeight3));
					} else if (rowType == 13){
						holder.news_horizontal_listview.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, transverseHeight2));
					} else if (rowType == 29){
						mList_horizontalListView.add(holder.news_horizontal_listview);
						holder.news_horizontal_listview.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, transverseHeight4));
					} else if (rowType == 30){
						mList_horizontalListView.add(holder.news_horizontal_listview);
						holder.news_horizontal_listview.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, transverseHeight5));
					}
					holder.subcolunm_divide_line_bottom = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_bottom);
					break;
				case 14:
					view = mInflater.inflate(R.layout.news_express_switcher, null);
					holder.image = (ImageView) view.findViewById(R.id.service_list_item_image);
					holder.viewFlipper = (ViewFlipper) view.findViewById(R.id.viewFlipper);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 15:
					view = mInflater.inflate(R.layout.news_zaowan_switcher, null);
					holder.image = (ImageView) view.findViewById(R.id.service_list_item_image);
					holder.image2 = (ImageView) view.findViewById(R.id.service_list_item_image2);
					holder.time = (TextView) view.findViewById(R.id.service_list_item_time);
					holder.week = (TextView) view.findViewById(R.id.service_list_item_week);
					holder.viewFlipper = (ViewFlipper) view.findViewById(R.id.viewFlipper);

					break;
				case 16:
					view = mInflater.inflate(R.layout.service_list_item7, null);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.image = (ImageView) view.findViewById(R.id.audio_play);
					break;
				case 17:
					view = mInflater.inflate(R.layout.service_list_item8, null);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.image = (ImageView) view.findViewById(R.id.audio_play);
					break;
					
				case 18:
					view = mInflater.inflate(R.layout.service_list_item9, null);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.time = (TextView) view.findViewById(R.id.service_list_item_time);
					holder.duration = (TextView) view.findViewById(R.id.duration);
					holder.image = (ImageView) view.findViewById(R.id.audio_play);
					break;
				case 19:
					view = mInflater.inflate(R.layout.service_list_item_dongao, null);
					holder.image = (ImageView) view.findViewById(R.id.service_list_item_image);
					holder.time_day = (TextView) view.findViewById(R.id.time_day);
					holder.time_hour = (TextView) view.findViewById(R.id.time_hour);
					holder.time_minite = (TextView) view.findViewById(R.id.time_minite);
					holder.time_second = (TextView) view.findViewById(R.id.time_second);
					holder.time_day_txt = (TextView) view.findViewById(R.id.time_day_txt);
					holder.time_hour_txt = (TextView) view.findViewById(R.id.time_hour_txt);
					holder.time_minite_txt = (TextView) view.findViewById(R.id.time_minite_txt);
					holder.time_second_txt = (TextView) view.findViewById(R.id.time_second_txt);
					break;
				case 20:
					view = mInflater.inflate(R.layout.service_list_item_smallvideo_item, null);
					holder.image = (ImageView) view.findViewById(R.id.video_image);
					holder.title = (TextView) view.findViewById(R.id.title_txt);
					holder.video_image_layout = (ConstraintLayout) view.findViewById(R.id.video_image_layout);
					break;
				case 21:
					view = mInflater.inflate(R.layout.service_list_item_smallvideo_fixed, null);
					holder.image = (ImageView) view.findViewById(R.id.video_image);
					holder.image2 = (ImageView) view.findViewById(R.id.video_image2);
					holder.title = (TextView) view.findViewById(R.id.title_txt);
					holder.title2 = (TextView) view.findViewById(R.id.title_txt2);
					holder.video_image_layout = (ConstraintLayout) view.findViewById(R.id.video_image_layout);
					holder.video_image2_layout = (ConstraintLayout) view.findViewById(R.id.video_image2_layout);
					break;
				case 23:
					view = mInflater.inflate(R.layout.service_list_item_top, null);
					holder.image = (ImageView) view.findViewById(R.id.service_list_item_top);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 24:
					view = mInflater.inflate(R.layout.news_topic_switcher, null);
					holder.news_image_banner = (Banner) view.findViewById(R.id.news_image_banner);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 25:
					view = mInflater.inflate(R.layout.service_best_topic_layout, null);
					holder.news_listview = (ListViewNesting) view.findViewById(R.id.news_listview);
					holder.image = (ImageView) view.findViewById(R.id.topic_image);
					holder.title = (TextView) view.findViewById(R.id.title_tv);
					holder.layout = (LinearLayout) view.findViewById(R.id.topic_layout);
					holder.service_list_item_summary = (TextView) view.findViewById(R.id.topic_desc);
					holder.subtopic_more3 = (TextView) view.findViewById(R.id.topic_more);
					holder.service_list_item_title_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_title_layout);
					holder.subtopic_more2 = (TextView) view.findViewById(R.id.more_tv);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 26:
					view = mInflater.inflate(R.layout.apply_bjh_list_layout, null);
					holder.recyclerView = (RecyclerView) view.findViewById(R.id.apply_bjh_list);
					holder.service_list_item_layout = (RelativeLayout) view.findViewById(R.id.bjh_all_layout);
					holder.layout = (LinearLayout) view.findViewById(R.id.bjh_apply_layout);
					holder.image = (ImageView) view.findViewById(R.id.bjh_all_bg);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 27:
					view = mInflater.inflate(R.layout.multi_topic_list_layout, null);
					holder.recyclerView = (RecyclerView) view.findViewById(R.id.multi_topic_list);
					holder.title_layout = (CardView) view.findViewById(R.id.title_layout);
					holder.service_list_item_title_layout = (RelativeLayout) view.findViewById(R.id.title_circle_layout);
					holder.service_list_item_title_layout2 = (RelativeLayout) view.findViewById(R.id.title_circle_layout2);
					holder.title = (TextView) view.findViewById(R.id.title_tv);
					holder.title2 = (TextView) view.findViewById(R.id.title_tv2);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 28:
					view = mInflater.inflate(R.layout.topic_recommend_list_layout, null);
					holder.recyclerView = (RecyclerView) view.findViewById(R.id.topic_recommend_list);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 31:
				case 40:
					view = mInflater.inflate(R.layout.service_topic_list_layout, null);
					holder.image = (ImageView) view.findViewById(R.id.topic_image);
					holder.service_list_item_title_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_title_layout);
					holder.layout = (LinearLayout) view.findViewById(R.id.topic_list_layout);
					holder.title = (TextView) view.findViewById(R.id.title_tv);
					holder.subtopic_more3 = (TextView) view.findViewById(R.id.more_tv);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 32:
					view = mInflater.inflate(R.layout.study_item_top_layout, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.study_top_layout);
					holder.service_list_item_title_layout = (RelativeLayout) view.findViewById(R.id.title_layout);
					holder.title = (TextView) view.findViewById(R.id.list_title_tv);
					holder.subtopic_more = (TextView) view.findViewById(R.id.list_more_tv);
					holder.recyclerViewNesting = (RecyclerViewNesting) view.findViewById(R.id.list_rv);
					break;
				case 33:
					view = mInflater.inflate(R.layout.study_item_model_layout, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.study_model_layout);
					holder.service_list_item_title_layout = (RelativeLayout) view.findViewById(R.id.title_layout);
					holder.title = (TextView) view.findViewById(R.id.list_title_tv);
					holder.subtopic_more = (TextView) view.findViewById(R.id.list_more_tv);
					holder.image = (ImageView) view.findViewById(R.id.top_image_iv);
					holder.recyclerViewNesting = (RecyclerViewNesting) view.findViewById(R.id.list_rv);
					break;
				case 34:
					view = mInflater.inflate(R.layout.study_item_article_layout, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.study_article_layout);
					holder.service_list_item_title_layout = (RelativeLayout) view.findViewById(R.id.title_layout);
					holder.title = (TextView) view.findViewById(R.id.list_title_tv);
					holder.subtopic_more = (TextView) view.findViewById(R.id.list_more_tv);
					holder.recyclerViewNesting = (RecyclerViewNesting) view.findViewById(R.id.list_rv);
					break;
				case 35:
					view = mInflater.inflate(R.layout.study_item_card_layout, null);
					holder.layout = (LinearLayout) view.findViewById(R.id.study_card_layout);
					holder.title = (TextView) view.findViewById(R.id.list_title_tv);
					holder.subtopic_more = (TextView) view.findViewById(R.id.list_more_tv);
					holder.recyclerView = (RecyclerView)view.findViewById(R.id.list_rv);
					break;
				case 38:
					view = mInflater.inflate(R.layout.service_list_item_keyword,null);
					holder.title = (TextView)view.findViewById(R.id.list_title_tv);
					holder.subtopic_more3 = (TextView)view.findViewById(R.id.list_more_tv);
					holder.relativeLayoutNesting = (RelativeLayoutNesting)view.findViewById(R.id.service_list_item_layout);
					holder.tag_flow_layout = (TagFlowLayout) view.findViewById(R.id.tag_flow_layout);
					holder.news_listview = (ListViewNesting) view.findViewById(R.id.news_listview);
					holder.image = (ImageView) view.findViewById(R.id.icon_up_down);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 39:
					view = mInflater.inflate(R.layout.service_list_item_webview, null);
					holder.service_webview = (WebView) view.findViewById(R.id.service_webview);
					holder.divide_line_bottom = (RelativeLayout) view.findViewById(R.id.divide_line_bottom);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 41:
					view = mInflater.inflate(R.layout.bjh_story_list_layout, null);
					holder.horizontal_top_image = (ImageView) view.findViewById(R.id.horizontal_top_image);
					holder.topLayout = (LinearLayout) view.findViewById(R.id.horizontal_top_text_layout);
					holder.recyclerView = (RecyclerView) view.findViewById(R.id.bjh_list);
					holder.layout = (LinearLayout) view.findViewById(R.id.title_list_layout);
					holder.title = (TextView) view.findViewById(R.id.title_tv);
					
					holder.service_list_item_layout = (RelativeLayout) view.findViewById(R.id.bjh_all_layout);
					holder.subtopic_more3 = (TextView) view.findViewById(R.id.topic_more);
					holder.image = (ImageView) view.findViewById(R.id.bjh_all_bg);
					holder.layoutBottom = (LinearLayout) view.findViewById(R.id.bjh_apply_layout);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				case 42:
					view = mInflater.inflate(R.layout.category_story_list_layout, null);
					holder.horizontal_top_image = (ImageView) view.findViewById(R.id.horizontal_top_image);
					holder.topLayout = (LinearLayout) view.findViewById(R.id.horizontal_top_text_layout);
					holder.recyclerView = (RecyclerView) view.findViewById(R.id.category_list);
					holder.layout = (LinearLayout) view.findViewById(R.id.title_list_layout);
					holder.title = (TextView) view.findViewById(R.id.title_tv);
					holder.subtopic_more3 = (TextView) view.findViewById(R.id.topic_more);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					break;
				default:
					// Unknown row types use the alternate layout only when the current pattern has
					// a story whose layout style is 1. A null pattern or null story falls back to
					// the standard layout.
					if(Constant.mCurrentPattern != null && Constant.mCurrentPattern.getStory() != null && Constant.mCurrentPattern.getStory().getLayoutStyle() == 1){
						view =  mInflater.inflate(R.layout.service_list_item_r, null);
					} else {
						view =  mInflater.inflate(R.layout.service_list_item, null);
					}
					holder.layout = (LinearLayout) view.findViewById(R.id.service_list_item_layout);
					holder.title = (TextView) view.findViewById(R.id.service_list_item_title);
					holder.image = (ImageView) view.findViewById(R.id.service_list_item_image);
					holder.play_image = (ImageView) view.findViewById(R.id.play_image);
					holder.audio_image = (ImageView) view.findViewById(R.id.audio_image);
					holder.commentCount = (TextView) view.findViewById(R.id.service_list_item_comment_count);
					holder.commentImage = (ImageView) view.findViewById(R.id.service_list_item_comment_image);
					holder.service_list_item_comment_layout = (RelativeLayout) view.findViewById(R.id.service_list_item_comment_layout);
					holder.styleImage = (ImageView) view.findViewById(R.id.news_style_image);
					holder.time = (TextView) view.findViewById(R.id.service_list_item_time);
					holder.imageCollectionIcon = (ImageView) view.findViewById(R.id.news_image_collection_icon);
					holder.imageCollectionText = (TextView) view.findViewById(R.id.news_image_collection_text);
					holder.subcolunm_divide_line_top = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_top);
					holder.subcolunm_divide_line_bottom = (RelativeLayout) view.findViewById(R.id.subcolunm_divide_line_bottom);
					holder.subtopic_name_layout = (RelativeLayout) view.findViewById(R.id.subtopic_name_layout);
					holder.subtopic_name_title = (TextView) view.findViewById(R.id.subtopic_name_title);
					holder.subtopic_more = (TextView) view.findViewById(R.id.subtopic_more);
					holder.subtopic_loadmore = (RelativeLayout) view.findViewById(R.id.subtopic_loadmore);
					holder.service_list_item_huati_image = (ImageView) view.findViewById(R.id.service_list_item_huati_image);
					holder.service_list_item_huati_txt = (TextView) view.findViewById(R.id.service_list_item_huati_txt);
					holder.category = (LinearLayout) view.findViewById(R.id.service_list_item_category);
					
					holder.concern_reporter_listview = (HorizontalListView2) view.findViewById(R.id.concern_reporter_listview);

					holder.time_24_line_layout = (RelativeLayout)view.findViewById(R.id.time_24_line_layout);
					holder.time_24_image = (ImageView)view.findViewById(R.id.time_24_image);
					holder.time_24 = (TextView)view.findViewById(R.id.time_24);
					
					holder.column_header_layout = (LinearLayout) view.findViewById(R.id.column_header_layout);
					holder.column_name = (TextView) view.findViewById(R.id.column_name);
					break;
			}
			// The holder is stored as the tag so later binds of a recycled view can skip every
			// findViewById lookup.
			view.setTag(holder);
		}else{
			// A recycled convertView comes back for the same view type, so its tagged holder
			// already has the fields this rowType's bind case expects.
			view = convertView;
			holder = (ViewHolder)view.getTag();
		}

		// The entity is fetched after the holder is ready, and both paths below read the same
		// position from mNewsList.
		final NewsEntity entity = mNewsList.get(position);

		boolean isGrayImage = false;
		// A row is drawn gray only when the "grayFlag" property is exactly "1". A null map or any
		// other value leaves it in normal colour.
		if(entity.getMapProperties() != null && "1".equals(entity.getMapProperties().get("grayFlag"))){
			isGrayImage = true;
		}
		//栏目头部，若当前素材需显示所属栏目信息，显示栏目名
		if (holder.column_header_layout != null) {
			// The header is shown or hidden on every bind, because a recycled view may still show
			// the previous entity's column name.
			if (entity.isShowColumnName()) {
				holder.column_header_layout.setVisibility(View.VISIBLE);
				holder.column_name.setText(entity.getColumnName());
				holder.column_header_layout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent(aty, TopicListActivity.class);
						intent.putExtra("uuid", entity.getColumnId());
						intent.putExtra("title", entity.getColumnName());
						// Passes the first entry in Constant.mAllColumnList whose uuid matches the
						// column id. If none matches, the intent carries only uuid and title.
						for (ColumnEntity2 colModle : Constant.mAllColumnList){
							if (colModle.getUuid().equals(entity.getColumnId())){
								intent.putExtra("columnEntity", colModle);
								break;
							}
						}
						ActivityUtils.skipActivity((Activity)aty, intent);
					}
				});
			} else {
				holder.column_header_layout.setVisibility(View.GONE);
			}
		}
		switch (rowType) {
			case 1:
				// Views are recycled across rows, so every bind must either set or clear the gray
				// filter. Otherwise a grayed row would leave its filter on the next entity shown
				// in the same view.
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
					holder.roundImage.setColorFilter(this.mGrayFilter);
					holder.commentImage.setColorFilter(this.mGrayFilter);
					holder.styleImage.setColorFilter(this.mGrayFilter);
					holder.imageCollectionIcon.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
					holder.roundImage.setColorFilter(null);
					holder.commentImage.setColorFilter(null);
					holder.styleImage.setColorFilter(null);
					holder.imageCollectionIcon.setColorFilter(null);
				}


				if(mIs24Flag){
					holder.time_24_line_layout.setVisibility(View.VISIBLE);
					holder.time_24_image.setVisibility(View.VISIBLE);
					holder.time_24.setVisibility(View.VISIBLE);
					holder.time_24.setText(DateUtil.getStringDateTimeFromLong(entity.getPublishTime(), "HH:mm"));
				} else {
					holder.time_24_line_layout.setVisibility(View.GONE);
					holder.time_24_image.setVisibility(View.GONE);
					holder.time_24.setVisibility(View.GONE);
				}

				//是否显示新闻记者头像
				setNewsReporterInfo(holder,entity);

				// A transverse property of "4" marks the row with the "话题" label. Only this row
				// and topic rows (content type 1) pass their title through getSpannableString.
				if (entity.getMapProperties() != null && "4".equals(entity.getMapProperties().get("transverse"))){
					holder.service_list_item_huati_image.setVisibility(View.GONE);
					holder.service_list_item_huati_image.setImageResource(R.drawable.icon_huati_list);
					holder.service_list_item_huati_txt.setVisibility(View.VISIBLE);
					holder.service_list_item_huati_txt.setText("话题");
					// Search results with a non-empty highlight title show it parsed as HTML.
					// Otherwise the plain list title is used.
					if (isSearch && !TextUtils.isEmpty(entity.getHighlightTitle())){
						holder.title.setText(getSpannableString(Html.fromHtml(entity.getHighlightTitle())));
					} else {
						holder.title.setText(getSpannableString(entity.getTitleForList()));
					}
				} else {
					if (entity.getContentType() == 1){
						//是专题
						holder.service_list_item_huati_image.setVisibility(View.GONE);
						holder.service_list_item_huati_image.setImageResource(R.drawable.icon_zhuanti);
						holder.service_list_item_huati_txt.setVisibility(View.VISIBLE);
						holder.service_list_item_huati_txt.setText("专题");
						if (isSearch && !TextUtils.isEmpty(entity.getHighlightTitle())){
							holder.title.setText(getSpannableString(Html.fromHtml(entity.getHighlightTitle())));
						} else{
							holder.title.setText(getSpannableString(entity.getTitleForList()));

						}
					} else {
						holder.service_list_item_huati_image.setVisibility(View.GONE);
						holder.service_list_item_huati_txt.setVisibility(View.GONE);
						if (isSearch && !TextUtils.isEmpty(entity.getHighlightTitle())){
							holder.title.setText(Html.fromHtml(entity.getHighlightTitle()));
						} else {
							holder.title.setText(entity.getTitleForList());
						}
					}
				}

				holder.title2.setText(entity.getTitleForList());
				holder.commentImage.setVisibility(View.GONE);
				// A zero count shows nothing. Any other count is shown with the suffix, for
				// example 12 becomes "12评论".
				if(entity.getCommentNum() == 0){
					holder.commentCount.setText("");
				}else{
					holder.commentCount.setText(entity.getCommentNum()+"评论");
				}

				holder.time.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));
				holder.time2.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));

				setCategoryItem(entity, holder);

				if (entity.getThumbnails() != null && entity.getThumbnails().size() != 0) {
					String pic = "";
					for (ThumbnailEntity item : entity.getThumbnails()) {
						// In transverse type "2" the first type-1 thumbnail is used, shown in the
						// round image. Otherwise the first type-2 thumbnail is used. If neither
						// exists, pic stays empty and the default drawable is shown.
						if(mIsTransverse && "2".equals(mTransverseType)){
							if(item.getType() == 1){
								pic = item.getThumbnailUrl();
								break;
							}
						} else if(item.getType() == 2){
							pic = item.getThumbnailUrl();
							break;
						}
					}

					if (!TextUtils.isEmpty(pic)) {
						// 仅 WiFi 加载图片且未缓存时，跳过本行其余绑定
						if(SettingsState.getStateByKeyDefault(aty, "wifioadimage", false) && NetworkUtils.isMobileType(aty) && !ImageLoader.getInstance().getDiskCache().get(pic).exists()){
							// This break only leaves the rowType switch, not getView. The rest of
							// case 1 (collection badge, sizing, bottom line, subtopic title) is
							// skipped, but the category listener and title styling after the
							// switch still run for this row.
							break;
						}
						// Transverse type "2" loads into the round image through Glide. Every
						// other style uses the square image, and transverse rows also get a
						// blurred background from the same picture.
						if(mIsTransverse && "2".equals(mTransverseType)){
							Glide.with(aty).load(pic)
							.placeholder(R.drawable.icondefault_1xx)
							.dontAnimate()
							.into(holder.roundImage);
						} else {
							if(mIsTransverse){
								holder.image.setScaleType(ScaleType.FIT_CENTER);
								CommonUtil.setBlurBackground(aty, pic, holder.service_list_item_layout);
							}
							CommonUtil.setImageView(aty, pic, R.drawable.icondefault_1xx, holder.image);
						}
					} else if(mIsTransverse && "2".equals(mTransverseType)){
						holder.roundImage.setImageResource(R.drawable.icondefault_1xx);
					} else {
						holder.image.setImageResource(R.drawable.icondefault_1xx);
					}
				}
				
				if(entity.getContentType() == 2){
					holder.imageCollectionIcon.setVisibility(View.VISIBLE);
					holder.imageCollectionText.setVisibility(View.VISIBLE);
					// Image collections (content type 2) show their image count, for example 5
					// becomes "5图".
					holder.imageCollectionText.setText(entity.getImageCount()+"图");
				}else{
					holder.imageCollectionIcon.setVisibility(View.GONE);
					holder.imageCollectionText.setVisibility(View.GONE);
				}
				
				if(entity.getMapProperties() != null){
					// A "subColumnFlag" of "1" hides the title and comment layouts. With no
					// property map, these layouts keep whatever visibility they already have.
					if("1".equals(entity.getMapProperties().get("subColumnFlag"))){
						holder.service_list_item_title_layout.setVisibility(View.GONE);
						holder.service_list_item_comment_layout.setVisibility(View.GONE);
					} else {
						holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
						holder.service_list_item_comment_layout.setVisibility(View.VISIBLE);
					}
				}

				//横排设置
				if(mIsTransverse){
					int transverseWidth;
					int transverseHeight;
					// The default side margin is 15 dp. The round-image style below narrows it to
					// 12 dp.
					int transverseLeftPadding = 15;//默认左右边距15
					// Transverse types "1", "15" and "16" use square images with their own size
					// pairs. Any other type, including "2", uses the round image scaled to 0.8
					// with a one-line centred title.
					if("1".equals(mTransverseType)) {
						transverseWidth = width_transverse;
						transverseHeight = height_transverse;
						
						holder.image.setVisibility(View.VISIBLE);
						holder.roundImage.setVisibility(View.GONE);
						
						holder.image.setScaleX(1.0f);
						holder.image.setScaleY(1.0f);
						
						holder.title2.setGravity(Gravity.LEFT);
						holder.title2.setTextAppearance(aty, R.style.newsTitle2);
						holder.title2.setMaxLines(2);
						holder.title2.setEllipsize(TruncateAt.END);
						
						holder.time2.setVisibility(View.GONE);
					}else if("15".equals(mTransverseType)){
						transverseWidth = width_transverse4;
						transverseHeight = height_transverse4;
						
						holder.image.setVisibility(View.VISIBLE);
						holder.roundImage.setVisibility(View.GONE);
						
						holder.image.setScaleX(1.0f);
						holder.image.setScaleY(1.0f);
						
						holder.title2.setGravity(Gravity.LEFT);
						holder.title2.setTextAppearance(aty, R.style.newsTitle6);
						holder.title2.setMaxLines(2);
						holder.title2.setEllipsize(TruncateAt.END);
						
						holder.time2.setVisibility(View.VISIBLE);
					}else if("16".equals(mTransverseType)){
						transverseWidth = width_transverse5;
						transverseHeight = height_transverse5;
						
						holder.image.setVisibility(View.VISIBLE);
						holder.roundImage.setVisibility(View.GONE);
						
						holder.image.setScaleX(1.0f);
						holder.image.setScaleY(1.0f);
						
						holder.title2.setGravity(Gravity.LEFT);
						holder.title2.setTextAppearance(aty, R.style.newsTitle6);
						holder.title2.setMaxLines(2);
						holder.title2.setEllipsize(TruncateAt.END);
						
						holder.time2.setVisibility(View.GONE);
					}else{
						transverseWidth = width_transverse2;
						transverseHeight = height_transverse2;
						
						holder.image.setVisibility(View.GONE);
						holder.roundImage.setVisibility(View.VISIBLE);
						
						holder.roundImage.setScaleX(0.8f);
						holder.roundImage.setScaleY(0.8f);
						
						holder.title2.setGravity(Gravity.CENTER);
						holder.title2.setTextAppearance(aty, R.style.newsTitle4);
						holder.title2.setMaxLines(1);
						holder.title2.setEllipsize(TruncateAt.END);
						
						holder.time2.setVisibility(View.GONE);
						transverseLeftPadding = 12;
					}
					
					holder.service_list_item_title_layout.setVisibility(View.GONE);
					holder.service_list_item_comment_layout.setVisibility(View.GONE);
					holder.service_list_item_title_layout2.setVisibility(View.VISIBLE);
					
					
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(transverseWidth, transverseHeight));
					holder.roundImage.setLayoutParams(new RelativeLayout.LayoutParams(transverseWidth, transverseHeight));
					holder.service_list_item_title_layout2.getLayoutParams().width = transverseWidth;
					holder.service_list_item_title_layout2.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
					holder.title2.getLayoutParams().width = transverseWidth;
					holder.title2.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
					// The params are replaced first so that the margins below are set on
					// LinearLayout params sized to this row's width.
					holder.item_layout.setLayoutParams(new LinearLayout.LayoutParams(transverseWidth, LayoutParams.WRAP_CONTENT));
					
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.item_layout.getLayoutParams();
					layoutParams.leftMargin = CommonUtil.Dp2Px(aty, (float) transverseLeftPadding);
					// Only the row whose storyId equals the last list item's storyId gets the
					// trailing right margin. A duplicate storyId earlier in the list would get it
					// too.
					if(entity.getStoryId().equals(mNewsList.get(mNewsList.size()-1).getStoryId())){
						layoutParams.rightMargin = CommonUtil.Dp2Px(aty, (float) transverseLeftPadding);
					}else{
						layoutParams.rightMargin = 0;
					}
					holder.item_layout.setLayoutParams(layoutParams);
					
					holder.divide_line_bottom.setVisibility(View.GONE);
					holder.service_list_item_layout.getLayoutParams().width = transverseWidth;
					holder.service_list_item_layout.getLayoutParams().height = transverseHeight;
				} else {
					holder.service_list_item_title_layout2.setVisibility(View.GONE);
					
					holder.image.setVisibility(View.VISIBLE);
					holder.roundImage.setVisibility(View.GONE);
					
					holder.image.setScaleX(1.0f);
					holder.image.setScaleY(1.0f);

					// Non-transverse images keep a fixed width, which depends on 24-hour mode, and
					// take their height from getImageHeight for this entity.
					if(mIs24Flag){
						int h = getImageHeight(entity, width_24_time);
						holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width_24_time, h));
					} else {
						int h = getImageHeight(entity, width2);
						holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width2, h));
					}
				}

				if(entity.getContentType() == 3 || entity.getContentType() == 10 || entity.getContentType() == 9 || entity.getContentType() == 11){
					if("2".equals(mTransverseType)){
						holder.play_image.setVisibility(View.GONE);
					}else{
						holder.play_image.setVisibility(View.GONE);
					}
				}else{
					holder.play_image.setVisibility(View.GONE);
				}

				// The audio badge shows only for content type 13, and only while mIsAudio is set.
				if(entity.getContentType() == 13 && mIsAudio){
					holder.audio_image.setVisibility(View.VISIBLE);
				} else {
					holder.audio_image.setVisibility(View.GONE);
				}

				// The bottom line helper runs only when the sub-column bottom divider is hidden.
				if(holder.subcolunm_divide_line_bottom.getVisibility() == View.GONE){
					setBottomLine(holder,entity, position);
				}

				setSubTopicTitle(holder, entity, position);
				break;
			case 2:

				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
					holder.image3.setColorFilter(this.mGrayFilter);
					holder.commentImage.setColorFilter(this.mGrayFilter);
					holder.styleImage.setColorFilter(this.mGrayFilter);
					holder.imageCollectionIcon.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
					holder.image3.setColorFilter(null);
					holder.commentImage.setColorFilter(null);
					holder.styleImage.setColorFilter(null);
					holder.imageCollectionIcon.setColorFilter(null);
				}

				if(mIs24Flag){
					holder.time_24_line_layout.setVisibility(View.VISIBLE);
					holder.time_24_image.setVisibility(View.VISIBLE);
					holder.time_24.setVisibility(View.VISIBLE);
					// Image sizes are set again on every bind because mIs24Flag can differ from
					// the bind that first sized this recycled view.
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width_24_time_2, height_24_time_2));
					holder.image3.setLayoutParams(new RelativeLayout.LayoutParams(width_24_time_2, height_24_time_2));
					holder.time_24.setText(DateUtil.getStringDateTimeFromLong(entity.getPublishTime(), "HH:mm"));
				} else {
					holder.time_24_line_layout.setVisibility(View.GONE);
					holder.time_24_image.setVisibility(View.GONE);
					holder.time_24.setVisibility(View.GONE);
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width5, height5));
					holder.image3.setLayoutParams(new RelativeLayout.LayoutParams(width5, height5));
				}

				setNewsReporterInfo(holder,entity);
				if (isSearch && !TextUtils.isEmpty(entity.getHighlightTitle())){
					holder.title.setText(Html.fromHtml(entity.getHighlightTitle()));
				}else {
					holder.title.setText(entity.getTitleForList());
				}
				holder.commentImage.setVisibility(View.GONE);
				if(entity.getCommentNum() == 0){
					holder.commentCount.setText("");
				}else{
					holder.commentCount.setText(entity.getCommentNum()+"评论");
				}
				holder.time.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));
				
				setCategoryItem(entity, holder);

				List<ThumbnailEntity> thumbEntity = entity.getThumbnails();
				List<ThumbnailEntity> thumbList = new ArrayList<ThumbnailEntity>();
				for (ThumbnailEntity item : thumbEntity) {
					if (item.getType() == 1) {
						thumbList.add(item);
					}
				}

				ImageView[] views = new ImageView[2];
				views[0] = holder.image;
				views[1] = holder.image3;

				if (thumbList.size() > 0) {
					for (int i = 0; i < thumbList.size(); i++) {
						// At most two type-1 thumbnails are used. With three, only the first two
						// are shown.
						if (i == 2) {
							break;
						}
						String url = thumbList.get(i).getThumbnailUrl();
						ImageView v = views[i];
						if(SettingsState.getStateByKeyDefault(aty, "wifioadimage", false) && NetworkUtils.isMobileType(aty) && !ImageLoader.getInstance().getDiskCache().get(url).exists()){
							continue;
						}else{
							CommonUtil.setImageView(aty, url, R.drawable.icondefault_2, v);
						}
					}

					if (thumbList.size() < 2) {
						// Fills the slots that have no thumbnail, counting down from the last one.
						// With one thumbnail, i starts at 1 and 1 > 0, so views[1] gets the
						// default, then i = 0 stops the loop.
						for (int i = 1; i > thumbList.size() - 1; i--) {
							views[i].setImageResource(R.drawable.icondefault_2);
						}
					}
				} else {
					for (int j = 0; j < 2; j++) {
						views[j].setImageResource(R.drawable.icondefault_2);
					}
				}
				if(entity.getContentType() == 2){
					holder.imageCollectionIcon.setVisibility(View.VISIBLE);
					holder.imageCollectionText.setVisibility(View.VISIBLE);
					holder.imageCollectionText.setText(entity.getImageCount()+"图");
				}else{
					holder.imageCollectionIcon.setVisibility(View.GONE);
					holder.imageCollectionText.setVisibility(View.GONE);
				}

				holder.service_list_item_comment_layout.setVisibility(View.VISIBLE);
				
				setBottomLine(holder, entity, position);
				
				setSubTopicTitle(holder, entity, position);
				break;
			case 3:
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
					holder.image2.setColorFilter(this.mGrayFilter);
					holder.image3.setColorFilter(this.mGrayFilter);
					holder.commentImage.setColorFilter(this.mGrayFilter);
					holder.styleImage.setColorFilter(this.mGrayFilter);
					holder.imageCollectionIcon.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
					holder.image2.setColorFilter(null);
					holder.image3.setColorFilter(null);
					holder.commentImage.setColorFilter(null);
					holder.styleImage.setColorFilter(null);
					holder.imageCollectionIcon.setColorFilter(null);
				}

				if(mIs24Flag){
					holder.time_24_line_layout.setVisibility(View.VISIBLE);
					holder.time_24_image.setVisibility(View.VISIBLE);
					holder.time_24.setVisibility(View.VISIBLE);
					// Same as the two-image row: 24-hour mode uses its own size, and both branches
					// set all three images so a recycled view never keeps the other mode's size.
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width_24_time_3, height_24_time_3));
					holder.image2.setLayoutParams(new RelativeLayout.LayoutParams(width_24_time_3, height_24_time_3));
					holder.image3.setLayoutParams(new RelativeLayout.LayoutParams(width_24_time_3, height_24_time_3));
					holder.time_24.setText(DateUtil.getStringDateTimeFromLong(entity.getPublishTime(), "HH:mm"));
				} else{
					holder.time_24_line_layout.setVisibility(View.GONE);
					holder.time_24_image.setVisibility(View.GONE);
					holder.time_24.setVisibility(View.GONE);
					holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width3, height3));
					holder.image2.setLayoutParams(new RelativeLayout.LayoutParams(width3, height3));
					holder.image3.setLayoutParams(new RelativeLayout.LayoutParams(width3, height3));
				}

				setNewsReporterInfo(holder,entity);
				if (isSearch && !TextUtils.isEmpty(entity.getHighlightTitle())){
					holder.title.setText(Html.fromHtml(entity.getHighlightTitle()));
				}else {
					holder.title.setText(entity.getTitleForList());
				}
				holder.commentImage.setVisibility(View.GONE);
				if(entity.getCommentNum() == 0){
					holder.commentCount.setText("");
				}else{
					holder.commentCount.setText(entity.getCommentNum()+"评论");
				}
				holder.time.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));
				
				setCategoryItem(entity, holder);
				

				List<ThumbnailEntity> thumbEntity3 = entity.getThumbnails();
				List<ThumbnailEntity> thumbList3 = new ArrayList<ThumbnailEntity>();
				for (ThumbnailEntity item : thumbEntity3) {
					if (item.getType() == 1) {
						thumbList3.add(item);
					}
				}

				ImageView[] views3 = new ImageView[3];
				views3[0] = holder.image;
				views3[1] = holder.image2;
				views3[2] = holder.image3;

				if (thumbList3.size() > 0) {
					for (int i = 0; i < thumbList3.size(); i++) {
						// At most three type-1 thumbnails are used. Any beyond the third are
						// ignored.
						if (i == 3) {
							break;
						}
						String url = thumbList3.get(i).getThumbnailUrl();
						ImageView v = views3[i];
						if(SettingsState.getStateByKeyDefault(aty, "wifioadimage", false) && NetworkUtils.isMobileType(aty) && !ImageLoader.getInstance().getDiskCache().get(url).exists()){
							continue;
						}else{
							CommonUtil.setImageView(aty, url, R.drawable.icondefault_3, v);
						}
					}

					if (thumbList3.size() < 3) {
						// Fills the missing slots from the right. With one thumbnail, views3[2]
						// and views3[1] get the default. With two, only views3[2] does.
						for (int i = 2; i > thumbList3.size() - 1; i--) {
							views3[i].setImageResource(R.drawable.icondefault_3);
						}
					}
				} else {
					for (int j = 0; j < 3; j++) {
						views3[j].setImageResource(R.drawable.icondefault_3);
					}
				}
				if(entity.getContentType() == 2){
					holder.imageCollectionIcon.setVisibility(View.VISIBLE);
					holder.imageCollectionText.setVisibility(View.VISIBLE);
					holder.imageCollectionText.setText(entity.getImageCount()+"图");
				}else{
					holder.imageCollectionIcon.setVisibility(View.GONE);
					holder.imageCollectionText.setVisibility(View.GONE);
				}

				holder.service_list_item_comment_layout.setVisibility(View.VISIBLE);
				
				setBottomLine(holder, entity, position);
				
				setSubTopicTitle(holder, entity, position);
				break;
			case 4:
				holder.title.setText("焦点新闻");
				break;
			case 5:
				if(isGrayImage){
					holder.commentImage.setColorFilter(this.mGrayFilter);
					holder.styleImage.setColorFilter(this.mGrayFilter);
					holder.service_list_item_huati_image.setColorFilter(this.mGrayFilter);
				} else {
					holder.commentImage.setColorFilter(null);
					holder.styleImage.setColorFilter(null);
					holder.service_list_item_huati_image.setColorFilter(null);
				}

				setNewsReporterInfo(holder,entity);
				// The leading line image is shown only in isShizheng lists.
				if(isShizheng){
					holder.image.setVisibility(View.VISIBLE);
				}else{
					holder.image.setVisibility(View.GONE);
				}

				if (entity.getMapProperties() != null && "4".equals(entity.getMapProperties().get("transverse"))){
					holder.service_list_item_huati_image.setVisibility(View.GONE);
					holder.service_list_item_huati_image.setImageResource(R.drawable.icon_huati_list);
					holder.service_list_item_huati_txt.setVisibility(View.VISIBLE);
					holder.service_list_item_huati_txt.setText("话题");
					if (isSearch && !TextUtils.isEmpty(entity.getHighlightTitle())){
						holder.title.setText(getSpannableString(Html.fromHtml(entity.getHighlightTitle())));
					} else {
						holder.title.setText(getSpannableString(entity.getTitleForList()));
					}
				} else {
					if (entity.getContentType() == 1){
						//是专题
						holder.service_list_item_huati_image.setVisibility(View.GONE);
						holder.service_list_item_huati_image.setImageResource(R.drawable.icon_zhuanti);
						holder.service_list_item_huati_txt.setVisibility(View.VISIBLE);
						holder.service_list_item_huati_txt.setText("专题");
						if (isSearch && !TextUtils.isEmpty(entity.getHighlightTitle())){
							holder.title.setText(getSpannableString(Html.fromHtml(entity.getHighlightTitle())));
						} else {
							holder.title.setText(getSpannableString(entity.getTitleForList()));
						}
					} else {
						holder.service_list_item_huati_image.setVisibility(View.GONE);
						holder.service_list_item_huati_txt.setVisibility(View.GONE);
						if (isSearch && !TextUtils.isEmpty(entity.getHighlightTitle())){
							holder.title.setText(Html.fromHtml(entity.getHighlightTitle()));
						} else {
							holder.title.setText(entity.getTitleForList());
						}
					}
				}
				// A row with an empty list title hides its whole item layout instead of showing a
				// blank row.
				if(TextUtils.isEmpty(entity.getTitleForList())){
					holder.item_layout.setVisibility(View.GONE);
				}else{
					holder.item_layout.setVisibility(View.VISIBLE);
				}
				if(entity.getCommentNum() == 0){
					holder.commentCount.setText("");
				}else{
					holder.commentCount.setText(entity.getCommentNum()+"评论");
				}
				holder.time.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));
				
				setCategoryItem(entity, holder);

				if(mIs24Flag){
					holder.time_24_line_layout.setVisibility(View.VISIBLE);
					holder.time_24_image.setVisibility(View.VISIBLE);
					holder.time_24.setVisibility(View.VISIBLE);
					holder.time_24.setText(DateUtil.getStringDateTimeFromLong(entity.getPublishTime(), "HH:mm"));
				} else {
					holder.time_24_line_layout.setVisibility(View.GONE);
					holder.time_24_image.setVisibility(View.GONE);
					holder.time_24.setVisibility(View.GONE);
				}
				setBottomLine(holder,entity, position);
				
				setSubTopicTitle(holder, entity, position);
				break;
			case 6:
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
					holder.image2.setColorFilter(this.mGrayFilter);
					holder.image3.setColorFilter(this.mGrayFilter);
					holder.imageColBottomLeft.setColorFilter(this.mGrayFilter);
					holder.imageColBottomCentor.setColorFilter(this.mGrayFilter);
					holder.imageColBottomRight.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
					holder.image2.setColorFilter(null);
					holder.image3.setColorFilter(null);
					holder.imageColBottomLeft.setColorFilter(null);
					holder.imageColBottomCentor.setColorFilter(null);
					holder.imageColBottomRight.setColorFilter(null);
				}

				setSubColumnNewsView(holder,entity);
				break;
			case 7:
			case 8:
				setLiveConvertView(holder, entity, position);
				break;
			case 9:
				setNewsReporterInfo(holder,entity);
				// The live row helper takes isGrayImage itself, because this case has no
				// gray-filter block of its own.
				setLiveNormalConvertView(holder, entity, position,isGrayImage);
				setBottomLine(holder,entity,position);
				setSubTopicTitle(holder, entity, position);
				break;
			case 10:
				// Ad rows (type 10) need no binding beyond the views found when the row is
				// inflated.
				break;
			case 11:
			case 13:
			case 29:
			case 30:
				if(isGrayImage){
					holder.horizontal_top_image.setColorFilter(this.mGrayFilter);
				} else {
					holder.horizontal_top_image.setColorFilter(null);
				}
				setHorizontalNewsView(holder,entity);
				setBottomLine(holder,entity, position);
				setSubTopicTitle(holder, entity, position);
				break;
			case 12:
			{
				// 横排末尾的“更多”项
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
					holder.roundImage.setColorFilter(this.mGrayFilter);
					holder.commentImage.setColorFilter(this.mGrayFilter);
					holder.styleImage.setColorFilter(this.mGrayFilter);
					holder.imageCollectionIcon.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
					holder.roundImage.setColorFilter(null);
					holder.commentImage.setColorFilter(null);
					holder.styleImage.setColorFilter(null);
					holder.imageCollectionIcon.setColorFilter(null);
				}
				holder.commentImage.setVisibility(View.GONE);
				holder.imageCollectionIcon.setVisibility(View.GONE);
				holder.imageCollectionText.setVisibility(View.GONE);
				holder.service_list_item_title_layout.setVisibility(View.GONE);
				holder.service_list_item_comment_layout.setVisibility(View.GONE);
				holder.subcolunm_divide_line_top.setVisibility(View.GONE);
				holder.subcolunm_divide_line_bottom.setVisibility(View.GONE);
				holder.play_image.setVisibility(View.GONE);
				holder.audio_image.setVisibility(View.GONE);
				holder.image.setVisibility(View.VISIBLE);
				holder.roundImage.setVisibility(View.GONE);
				holder.subtopic_name_layout.setVisibility(View.GONE);
				holder.subtopic_loadmore.setVisibility(View.GONE);
				holder.service_list_item_title_layout.setVisibility(View.GONE);
				holder.service_list_item_title_layout2.setVisibility(View.GONE);
				holder.divide_line_bottom.setVisibility(View.GONE);
				holder.time_24_line_layout.setVisibility(View.GONE);
				holder.time_24_image.setVisibility(View.GONE);
				holder.time_24.setVisibility(View.GONE);
				holder.image.setImageResource(R.drawable.icon_transverse_more);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				params.addRule(RelativeLayout.CENTER_VERTICAL);
				params.leftMargin = CommonUtil.Dp2Px(aty, 10.0f);
				params.rightMargin = CommonUtil.Dp2Px(aty, 10.0f);
				holder.image.setLayoutParams(params);
				// The tile is 70 dp wide, with its height matched to the list it ends. News type
				// "22" uses height_transverse3, "30" uses height_transverse5, and everything else
				// uses height_transverse.
				if("22".equals(entity.getNewsType())){
					holder.service_list_item_layout.setLayoutParams(new LinearLayout.LayoutParams(CommonUtil.Dp2Px(aty, 70.0f), height_transverse3));
				} else if("30".equals(entity.getNewsType())){
					holder.service_list_item_layout.setLayoutParams(new LinearLayout.LayoutParams(CommonUtil.Dp2Px(aty, 70.0f), height_transverse5));
				} else {
					holder.service_list_item_layout.setLayoutParams(new LinearLayout.LayoutParams(CommonUtil.Dp2Px(aty, 70.0f), height_transverse));
				}
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.item_layout.getLayoutParams();
				layoutParams.leftMargin = CommonUtil.Dp2Px(aty, 15.0f);
				layoutParams.topMargin = CommonUtil.Dp2Px(aty, 8.0f);
				// As with transverse rows, only the entry whose storyId matches the last list item
				// gets the 15 dp right margin.
				if(entity.getStoryId().equals(mNewsList.get(mNewsList.size()-1).getStoryId())){
					layoutParams.rightMargin = CommonUtil.Dp2Px(aty, 15.0f);
				}else{
					layoutParams.rightMargin = 0;
				}
				holder.item_layout.setLayoutParams(layoutParams);
				break;
			}
			case 14:
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
				}
				setExpressNewsView(holder,entity);
				setBottomLine(holder,entity, position);
				setSubTopicTitle(holder, entity, position);
				break;
			case 15:
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
					holder.image2.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
					holder.image2.setColorFilter(null);
				}
				setZaowanNewsView(holder,entity);
				setBottomLine(holder,entity, position);
				break;
			case 16:
				holder.title.setText(entity.getTitleForList());
				// The animated icon shows only for the row at mPlayingAudioPos while audio is
				// playing. mPlayingAudioPos starts at -1, so no row matches until playback sets
				// it.
				if (position == mPlayingAudioPos && mIsPlayingAudio){
					
					Glide.with(aty)
					.load(R.drawable.audio_floating_anim)
					.asGif()
					.into(holder.image);
				} else {
					Glide.with(aty)
					.load(R.drawable.audio_play_list)
					.dontAnimate()
					.into(holder.image);
				}
				setBottomLine(holder, entity, position);
				break;
			case 17:
				holder.title.setText(entity.getTitleForList());
				// The current track keeps its red title even when paused. Only the icon depends on
				// mIsPlayingAudio, and every other row is reset to black with its icon hidden.
				if (position == mPlayingAudioPos){
					if (mIsPlayingAudio){
						holder.image.setVisibility(View.VISIBLE);
						Glide.with(aty)
						.load(R.drawable.audio_floating_anim)
						.asGif()
						.into(holder.image);
					} else {
						holder.image.setVisibility(View.INVISIBLE);
					}
					// Titles are recoloured both ways because recycled views would otherwise keep
					// the red of an earlier playing row.
					holder.title.setTextColor(aty.getResources().getColor(R.color.red));
				} else {
					holder.title.setTextColor(aty.getResources().getColor(R.color.black));
					holder.image.setVisibility(View.INVISIBLE);
				}
				setBottomLine(holder, entity, position);
				break;
			case 18:
				holder.title.setText(entity.getTitleForList());
				holder.time.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));
				// With no story resource or an empty display duration, the row shows "00:00:00".
				if(entity.getStoryResource() != null && !TextUtils.isEmpty(entity.getStoryResource().getDisDuration())){
					holder.duration.setText(entity.getStoryResource().getDisDuration());
				}else{
					holder.duration.setText("00:00:00");
				}
				if (position == mPlayingAudioPos){
					if (mIsPlayingAudio){
						holder.image.setVisibility(View.VISIBLE);
						Glide.with(aty)
						.load(R.drawable.audio_floating_anim)
						.asGif()
						.into(holder.image);
					} else {
						holder.image.setVisibility(View.INVISIBLE);
					}
				} else {
					holder.image.setVisibility(View.INVISIBLE);
				}
				setBottomLine(holder, entity, position);
				break;
			case 19:
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
				}
				setDongaoNewsView(holder, entity);
				setBottomLine(holder,entity, position);
				break;
			case 20:
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
				}
				setSmallVideoView(holder, entity);
				setBottomLine(holder,entity, position);
				break;
			case 21:
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
					holder.image2.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
					holder.image2.setColorFilter(null);
				}
				setSmallVideoFixedView(holder, entity);
				setBottomLine(holder,entity, position);
				break;
			case 22:
				if(isGrayImage){
					holder.horizontal_top_image.setColorFilter(this.mGrayFilter);
				} else {
					holder.horizontal_top_image.setColorFilter(null);
				}
				setHorizontalNewsView2(holder,entity);
				setBottomLine(holder,entity, position);
				setSubTopicTitle(holder, entity, position);
				break;
			case 23:
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
				}
				holder.title.setText(entity.getTitleForList());
				setSubTopicTitle(holder, entity, position);
				break;
			case 24:
				setTopicTransverse(holder, entity);
				setSubTopicTitle(holder,entity,position);
				break;
			case 25:
				setTopicBest(holder, entity);
				setSubTopicTitle(holder,entity,position);
				break;
			case 26:
				setTopicApplyBjh(holder, entity);
				setSubTopicTitle(holder,entity,position);
				break;
			case 27:
				setTopicMulti(holder,entity);
				setSubTopicTitle(holder,entity,position);
				break;
			case 28:
				setTopicRecommend(holder,entity);
				setSubTopicTitle(holder,entity,position);
				break;
			case 31:
				setTopicList(holder,entity);
				setSubTopicTitle(holder,entity,position);
				break;
			case 32:
				setStudyTopList(holder, entity);
				break;
			case 33:
				setStudyModelList(holder, entity);
				break;
			case 34:
				setStudyArticleList(holder, entity);
				break;
			case 35:
				setStudyCardList(holder, entity);
				break;
			case 38:
				setKeywordList(holder,entity);
				setSubTopicTitle(holder,entity,position);
				break;
			case 39:
				setWebView(holder, entity);
				setSubTopicTitle(holder,entity,position);
				break;
			case 40:
				setTopicTimelineList(holder,entity);
				setSubTopicTitle(holder,entity,position);
				break;
			case 41:
			case 42:
				if(isGrayImage){
					holder.horizontal_top_image.setColorFilter(this.mGrayFilter);
				} else {
					holder.horizontal_top_image.setColorFilter(null);
				}
				// Types 41 and 42 share one binder, which is told the row type so it can tell the
				// two apart.
				setBjhOrCategoryStoryList(holder, entity, rowType);
				setSubTopicTitle(holder, entity, position);
				break;
			default:
				if(isGrayImage){
					holder.image.setColorFilter(this.mGrayFilter);
					holder.commentImage.setColorFilter(this.mGrayFilter);
					holder.styleImage.setColorFilter(this.mGrayFilter);
					holder.imageCollectionIcon.setColorFilter(this.mGrayFilter);
					holder.service_list_item_huati_image.setColorFilter(this.mGrayFilter);
				} else {
					holder.image.setColorFilter(null);
					holder.commentImage.setColorFilter(null);
					holder.styleImage.setColorFilter(null);
					holder.imageCollectionIcon.setColorFilter(null);
					holder.service_list_item_huati_image.setColorFilter(null);
				}
				
				setNewsReporterInfo(holder,entity);

				setConvertView(holder, entity);
				
				setBottomLine(holder,entity, position);
				
				setSubTopicTitle(holder, entity, position);
				break;
			}

			//分类按钮响应事件
			if(holder.category != null && mCategoryBtnClickable){
				// The listener is rebuilt on every bind because it captures this position's
				// entity, and the category view is reused for other entities.
				holder.category.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {

						@SuppressWarnings("unchecked")
						Map<String, String> listTag = (Map<String, String>)entity.getMapProperties().get("listTag");

						if(listTag != null){

							// "category" opens ColumnDetailActivity with the tag id. "column"
							// opens TopicListActivity with the id and name. "bjhColumn" opens the
							// publisher detail page. Any other tagType is ignored.
							if("category".equals(listTag.get("tagType"))){

								Intent intent = new Intent(aty, ColumnDetailActivity.class);
								intent.putExtra("uuid", listTag.get("id"));
								ActivityUtils.skipActivity((Activity)aty, intent);

							}else if("column".equals(listTag.get("tagType"))){

								Intent intent = new Intent(aty, TopicListActivity.class);
								intent.putExtra("uuid", listTag.get("id"));
								intent.putExtra("title", listTag.get("name"));
								ActivityUtils.skipActivity((Activity)aty, intent);

							} else if("bjhColumn".equals(listTag.get("tagType"))){
								// The publisher page is opened only when the local dao has at
								// least one entry for this id. An empty or null result makes the
								// click do nothing.
								List<BjhEntity> bjhlist = mNewsDao.getBjh(listTag.get("id"));
								if (bjhlist == null || bjhlist.size() <= 0){
									return;
								} else {
									Intent intent = new Intent(aty, BjhPublisherDetailActivity.class);
									Bundle bundle = new Bundle();
									bundle.putSerializable("uuid", listTag.get("id"));
									intent.putExtras(bundle);
									ActivityUtils.skipActivity((Activity)aty, intent);
								}
							}
						}
					}
				});
			}
		
		//标题样式与阅读状态
		if(rowType != 4 && 
				rowType != 6 && 
				rowType != 7 && 
				rowType != 8 && 
				rowType != 10 && 
				rowType != 11 && 
				rowType != 13 && 
				rowType != 29 &&
				rowType != 30 &&
				rowType != 31 &&
				rowType != 14 && 
				rowType != 15 && 
				rowType != 16 && 
				rowType != 17 &&
				rowType != 18 &&
				rowType != 19 &&
				rowType != 21 && 
				rowType != 22 && 
				rowType != 20 && 
				rowType != 23 &&
				rowType != 24 &&
				rowType != 25 &&
				rowType != 26 &&
				rowType != 28 &&
				rowType != 27 &&
				rowType != 38 &&
				rowType != 32 &&
				rowType != 33 &&
				rowType != 34 &&
				rowType != 35 &&
				rowType != 39 &&
				rowType != 40 &&
				rowType != 41 &&
				rowType != 42
				){
			
			// Reached only by rows whose layouts fill title, time, styleImage, commentCount,
			// category, time_24_line_layout and service_list_item_comment_layout. A new row type
			// without these fields must be added to the exclusion list above, or these calls fail
			// on null fields.
			CommonUtil.setLineSpace(aty, holder.title);
			CommonUtil.setLineHeight(aty, holder.title);
			CommonUtil.setFontSize(holder.title);
			
			// Topic content (type 1) hides its comment count and time, but a transverse "4" row
			// shows the time again further down. Type 8 hides both, and every other type shows the
			// time but not the count.
			if (entity.getContentType() == 1){
				//是专题
				holder.commentCount.setVisibility(View.GONE);
				holder.time.setVisibility(View.GONE);
				if (entity.getThumbnailStyle() != 1 && entity.getThumbnailStyle() != 2 && entity.getThumbnailStyle() != 3){
					String columnStyle = SettingsState.getValueByKeyDefault(aty, "columnStyle", "3");
					if ("2".equals(columnStyle)){
						holder.styleImage.setImageDrawable(aty.getResources().getDrawable(R.drawable.icon_topic2));
					}else{
						holder.styleImage.setImageDrawable(aty.getResources().getDrawable(R.drawable.icon_topic));
					}
					if (mIsPlayingAudio){
						holder.styleImage.setVisibility(View.GONE);
					} else {
						holder.styleImage.setVisibility(View.GONE);
					}
				} else {
					holder.styleImage.setImageDrawable(null);
					holder.styleImage.setVisibility(View.GONE);
				}
				if (entity.getMapProperties() != null && "4".equals(entity.getMapProperties().get("transverse"))){
					holder.styleImage.setVisibility(View.GONE);
					holder.time.setVisibility(View.VISIBLE);
				}
			} else if (entity.getContentType() == 8){
				holder.styleImage.setImageDrawable(null);
				holder.styleImage.setVisibility(View.GONE);
				holder.commentCount.setVisibility(View.GONE);
				holder.time.setVisibility(View.GONE);
			} else {
				holder.styleImage.setImageDrawable(null);
				holder.styleImage.setVisibility(View.GONE);
				holder.commentCount.setVisibility(View.GONE);
				holder.time.setVisibility(View.VISIBLE);
			}
			
			// In 24-hour mode the per-row time is replaced by the time line. Only the first row
			// gets a 15 dp top margin; the rest are aligned to the parent top.
			if(mIs24Flag){
				holder.time.setVisibility(View.GONE);
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)holder.time_24_line_layout.getLayoutParams();
				if(position == 0){
					layoutParams.topMargin = CommonUtil.Dp2Px(aty, 15.0f);
				} else {
					layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				}
				holder.time_24_line_layout.setLayoutParams(layoutParams);
				// In 24-hour mode the comment layout is hidden whenever the category tag is
				// hidden.
				if(holder.category.getVisibility() == View.GONE){
					holder.service_list_item_comment_layout.setVisibility(View.GONE);
				}
			}
			
			// Titles of entries that mLogic reports as read use color_7f7f7f. All others use
			// color_2e2e2e.
			if(mLogic.getReadRecord(entity)){
				holder.title.setTextColor(aty.getResources().getColor(R.color.color_7f7f7f));
			}else{
				holder.title.setTextColor(aty.getResources().getColor(R.color.color_2e2e2e));
			}
		}

		return view;
	}

}
