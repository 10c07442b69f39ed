/*
 * Turns a list of BJHNewsEntity items into ListView rows, choosing a row layout from each entry's
 * thumbnail style. getItemViewType supplies the type, and getView inflates that type's layout once
 * and caches its child views in a ViewHolder kept as the view's tag. On every call getView then
 * binds the title, category, formatted publish time and Glide-loaded thumbnails.
 * setLiveNormalConvertView binds a video-player row from mNewsList. On each player action it
 * rewrites the playing and paused flags of every entry, reports the acting entry's index to the
 * GetPosHandler and refreshes the list.
 */
package hk.zalnora.news.bjh.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;
import hk.zalnora.news.utils.NetworkUtils;
import hk.zalnora.news.utils.SettingsState;

import java.util.Iterator;
import java.util.List;

/**
 * List adapter for BJHNewsEntity rows. The row layout is chosen by the entry's thumbnail style,
 * and getView builds rows for styles 0, 1, 2, 3, 5 and 8; any other style renders as a text-only row.
 */
public class BjhHomeListAdapter extends BaseAdapter {

    /**
     * Separate from entities: only setLiveNormalConvertView and its player callback read it, and
     * it starts as null.
     */
    private List<BJHNewsEntity> mNewsList = null;
    /**
     * Set through setGetPosHandler and may stay null, which the player callback checks before each
     * use.
     */
    private GetPosHandler mGetPosHandler;
    /**
     * Backs getCount, getItem, getItemViewType and getView, and is held by reference, so changes
     * to it appear after notifyDataSetChanged.
     */
    private List<BJHNewsEntity> entities;
    private LayoutInflater mInflater;
    private Context aty;
    private int width2;
    private int height2;
    private int width3;
    private int height3;
    private int height4;
    int type;



    public BjhHomeListAdapter(Context aty, List<BJHNewsEntity> entities) {
        this.aty = aty;
        this.entities = entities;
        mInflater = LayoutInflater.from(aty);
        // Row content width is the screen width less Dp2Px(30): with a 1080 px screen and a Dp2Px
        // result of 90, this gives 990.
        width2 = CommonUtil.getScreenWidth(aty) - CommonUtil.Dp2Px(aty, 30);
        // A 5:9 height for that width with integer division, for example 990 * 5 / 9 = 550.
        height4 = width2 * 5 / 9;
    }


    @Override
    public int getViewTypeCount() {
        // ListView requires every type from getItemViewType to lie between 0 and this count minus
        // 1; the types returned are 0 to 10, so 43 covers them.
        return 43;
    }

    public void setGetPosHandler(GetPosHandler getPosHandler) {
        this.mGetPosHandler = getPosHandler;
    }


    // The view type is the thumbnail style of the entry
    @Override
    public int getItemViewType(int position) {
        // The style is an Integer, so each test checks for null before unboxing. A null style, or
        // one outside 0 to 10, falls to BaseAdapter's default of 0 and is drawn as a small-image
        // row, which needs a thumbnail.
        Integer thumbnailStyle = entities.get(position).getThumbnailStyle();
        if (thumbnailStyle != null && thumbnailStyle == 0) {
            return 0;
        }
        if (thumbnailStyle != null && thumbnailStyle == 1) {
            return 1;
        }
        if (thumbnailStyle != null && thumbnailStyle == 2) {
            return 2;
        }
        if (thumbnailStyle != null && thumbnailStyle == 3) {
            return 3;
        }
        if (thumbnailStyle != null && thumbnailStyle == 4) {
            return 4;
        }
        if (thumbnailStyle != null && thumbnailStyle == 5) {
            return 5;
        }
        if (thumbnailStyle != null && thumbnailStyle == 6) {
            return 6;
        }
        if (thumbnailStyle != null && thumbnailStyle == 7) {
            return 7;
        }
        if (thumbnailStyle != null && thumbnailStyle == 8) {
            return 8;
        }
        if (thumbnailStyle != null && thumbnailStyle == 9) {
            return 9;
        }
        if (thumbnailStyle != null && thumbnailStyle == 10) {
            return 10;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the row's place in the list and not the
        // entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ListView hands back only a convertView built for the same view type, so the holder taken
        // from its tag has exactly the fields this type filled in.
        int viewType = getItemViewType(position);
        BjhHomeListAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new BjhHomeListAdapter.ViewHolder();
            switch (viewType) {
                case 0: //1 small image
                    // Inflated without a parent, so layout params on the XML root are dropped and
                    // the ListView supplies its own.
                    convertView = mInflater.inflate(R.layout.beijinghao_single_image_layout, null);
                    viewHolder.tv_item_title = (TextView) convertView.findViewById(R.id.tv_item_title);
                    viewHolder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
                    viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                    viewHolder.iv_item_image = (ImageView) convertView.findViewById(R.id.iv_item_image);
                    break;
                case 1: //1 big image
                    convertView = mInflater.inflate(R.layout.beijinghao_single_big_image_layout, null);
                    viewHolder.tv_item_title = (TextView) convertView.findViewById(R.id.tv_item_title);
                    viewHolder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
                    viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                    viewHolder.iv_item_image = (ImageView) convertView.findViewById(R.id.iv_item_image);
                    break;
                case 8://视频
                    // Same layout as style 1 plus the play icon; ListView reuses this view only
                    // for type 8, so the icon made visible while binding never shows on a style-1
                    // row.
                    convertView = mInflater.inflate(R.layout.beijinghao_single_big_image_layout, null);
                    viewHolder.tv_item_title = (TextView) convertView.findViewById(R.id.tv_item_title);
                    viewHolder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
                    viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                    viewHolder.iv_item_image = (ImageView) convertView.findViewById(R.id.iv_item_image);
                    viewHolder.play_image = (ImageView) convertView.findViewById(R.id.play_image);
                    break;
                case 2: //2 image
                    convertView = mInflater.inflate(R.layout.beijinghao_two_image_layout, null);
                    viewHolder.tv_item_title = (TextView) convertView.findViewById(R.id.tv_item_title);
                    viewHolder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
                    viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                    viewHolder.news_image_left = (ImageView) convertView.findViewById(R.id.news_image_left);
                    viewHolder.news_image_right = (ImageView) convertView.findViewById(R.id.news_image_right);
                    break;
                case 3: //3 image
                    convertView = mInflater.inflate(R.layout.beijinghao_three_image_layout, null);
                    viewHolder.tv_item_title = (TextView) convertView.findViewById(R.id.tv_item_title);
                    viewHolder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
                    viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                    viewHolder.news_image_center = (ImageView) convertView.findViewById(R.id.news_image_center);
                    viewHolder.news_image_left = (ImageView) convertView.findViewById(R.id.news_image_left);
                    viewHolder.news_image_right = (ImageView) convertView.findViewById(R.id.news_image_right);
                    break;
                case 5://无图视图
                // Holders built here leave every image field null, which is fine because the
                // matching bind branch touches only the three text views.
                default:
                    convertView = mInflater.inflate(R.layout.beijinghao_no_image_layout, null);
                    viewHolder.tv_item_title = (TextView) convertView.findViewById(R.id.tv_item_title);
                    viewHolder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
                    viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                    break;
            }
            // The holder rides on the view's tag so that reuse skips the findViewById calls.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        BJHNewsEntity beijingHaoNews = entities.get(position);
        switch (viewType) {
            case 0:
                viewHolder.tv_item_title.setText(beijingHaoNews.getTitle());
                viewHolder.tv_unit.setText(beijingHaoNews.getCategory());
                viewHolder.tv_time.setText(DateUtil.getTimeFormatText(beijingHaoNews.getPublishTime()));
                // Thumbnail rows index getThumbnails() directly: styles 0, 1 and 8 need at least
                // one entry, style 2 needs two and style 3 needs three, or get throws
                // IndexOutOfBoundsException.
                Glide.with(aty).load(beijingHaoNews.getThumbnails().get(0).getThumbnailUrl()).into(viewHolder.iv_item_image);
                break;
            case 1:
                viewHolder.tv_item_title.setText(beijingHaoNews.getTitle());
                viewHolder.tv_unit.setText(beijingHaoNews.getCategory());
                viewHolder.tv_time.setText(DateUtil.getTimeFormatText(beijingHaoNews.getPublishTime()));
                Glide.with(aty).load(beijingHaoNews.getThumbnails().get(0).getThumbnailUrl()).into(viewHolder.iv_item_image);
                break;
            case 8:
                viewHolder.tv_item_title.setText(beijingHaoNews.getTitle());
                viewHolder.tv_unit.setText(beijingHaoNews.getCategory());
                viewHolder.tv_time.setText(DateUtil.getTimeFormatText(beijingHaoNews.getPublishTime()));
                Glide.with(aty).load(beijingHaoNews.getThumbnails().get(0).getThumbnailUrl()).into(viewHolder.iv_item_image);
                viewHolder.play_image.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.tv_item_title.setText(beijingHaoNews.getTitle());
                viewHolder.tv_unit.setText(beijingHaoNews.getCategory());
                viewHolder.tv_time.setText(DateUtil.getTimeFormatText(beijingHaoNews.getPublishTime()));
                Glide.with(aty).load(beijingHaoNews.getThumbnails().get(0).getThumbnailUrl()).into(viewHolder.news_image_left);
                Glide.with(aty).load(beijingHaoNews.getThumbnails().get(1).getThumbnailUrl()).into(viewHolder.news_image_right);
                break;
            case 3:
                viewHolder.tv_item_title.setText(beijingHaoNews.getTitle());
                viewHolder.tv_unit.setText(beijingHaoNews.getCategory());
                viewHolder.tv_time.setText(DateUtil.getTimeFormatText(beijingHaoNews.getPublishTime()));
                // Indices 0, 1 and 2 go to the left, center and right images in that order.
                Glide.with(aty).load(beijingHaoNews.getThumbnails().get(0).getThumbnailUrl()).into(viewHolder.news_image_left);
                Glide.with(aty).load(beijingHaoNews.getThumbnails().get(1).getThumbnailUrl()).into(viewHolder.news_image_center);
                Glide.with(aty).load(beijingHaoNews.getThumbnails().get(2).getThumbnailUrl()).into(viewHolder.news_image_right);
                break;
            case 5:
            default:
                viewHolder.tv_item_title.setText(beijingHaoNews.getTitle());
                viewHolder.tv_unit.setText(beijingHaoNews.getCategory());
                viewHolder.tv_time.setText(DateUtil.getTimeFormatText(beijingHaoNews.getPublishTime()));
                break;
        }
        return convertView;
    }


    /**
     * Builds one category tag: a wrap-content TextView with a 5 dp right margin, the
     * shape_textview background and the category text style, added at the end of layout; repeated
     * calls keep adding views.
     */
    private void createCategoriesItems(LinearLayout layout, String value) {
        TextView item = new TextView(aty);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, CommonUtil.Dp2Px(aty, 5), 0);
        item.setLayoutParams(lp);
        item.setBackgroundResource(R.drawable.shape_textview);
        item.setText(value);
        item.setTextAppearance(aty, R.style.category);
        layout.addView(item);
    }

    /**
     * Expects a holder whose duration, video_bottom_layout, title, commentImage, commentCount,
     * time, videoplayer and subcolunm_divide_line_bottom fields are all set.
     */
    private void setLiveNormalConvertView(final BjhHomeListAdapter.ViewHolder viewHolder, final BJHNewsEntity beijingHaoNews, final int position) {
        viewHolder.duration.setVisibility(View.VISIBLE);
        viewHolder.video_bottom_layout.setVisibility(View.VISIBLE);
        // Content types 3 and 10 hide the duration label, and an entry that is playing or paused
        // then hides both the duration and the bottom bar.
        if (beijingHaoNews.getContentType() == 3 || beijingHaoNews.getContentType() == 10) {
            viewHolder.duration.setVisibility(View.GONE);
        } else {
            viewHolder.duration.setVisibility(View.VISIBLE);
        }
        if (beijingHaoNews.isPlaying()) {
            viewHolder.duration.setVisibility(View.GONE);
            viewHolder.video_bottom_layout.setVisibility(View.GONE);
        } else if (beijingHaoNews.isPause()) {
            viewHolder.duration.setVisibility(View.GONE);
            viewHolder.video_bottom_layout.setVisibility(View.GONE);
        }
        viewHolder.title.setText(beijingHaoNews.getTitle());
        viewHolder.commentImage.setVisibility(View.GONE);
        // A zero count shows an empty label; any other count is shown followed by a fixed label.
        if (beijingHaoNews.getCommentNum() == 0) {
            viewHolder.commentCount.setText("");
        } else {
            viewHolder.commentCount.setText(beijingHaoNews.getCommentNum() + "评论");
        }

        viewHolder.time.setText(DateUtil.getTimeFormatText(beijingHaoNews.getPublishTime()));
        if (beijingHaoNews.getStoryResource() != null && !TextUtils.isEmpty(beijingHaoNews.getStoryResource().getInfo())) {
            // Skipped when there is no resource or its info is empty, leaving whatever source a
            // recycled player held. The extra objects are "" and the story id, and the action
            // callback below reads objects[1] as that id.
            viewHolder.videoplayer.setUp(beijingHaoNews.getStoryResource().getInfo(), 1, "", beijingHaoNews.getStoryId());
        }
        String imageUrl = "";
        if (beijingHaoNews.getThumbnails() != null && beijingHaoNews.getThumbnails().size() != 0) {
            // Takes the first thumbnail whose type is 2; if there is none, imageUrl stays empty
            // and no thumbnail is loaded.
            for (ThumbnailEntity img : beijingHaoNews.getThumbnails()) {
                if (img.getType() != 2) {
                    continue;
                }
                imageUrl = img.getThumbnailUrl();
                break;
            }
            if (!imageUrl.equals("")) {
                // On mobile data with Wi-Fi-only images, show only images already in the disk cache
                boolean isOnlyWIFILoadImage = SettingsState.getStateByKeyDefault(aty, "wifioadimage", false);
                if (isOnlyWIFILoadImage && NetworkUtils.isMobileType(aty)) {
                    if (!ImageLoader.getInstance().getDiskCache().get(imageUrl).exists()) {
                        // This early return also skips the player callback, the duration text and
                        // the divider setup below for this row.
                        return;
                    }
                }
                Glide.with(aty).load(imageUrl).into(viewHolder.videoplayer.thumbImageView);
            }
        }
        viewHolder.videoplayer.setJcUserAction(new JCUserAction() {
            @Override
            public void onEvent(int type, String url, int screen, Object... objects) {
                // The entry is found through the second extra object, the story id.
                if (objects.length >= 2) {
                    // i counts only non-matching entries, so at the first match it equals that
                    // entry's index: for ids A, B, C and an action on B, A raises i to 1 and
                    // getPos(1) is sent.
                    int i = 0;
                    Iterator<BJHNewsEntity> iterator = mNewsList.iterator();
                    while (iterator.hasNext()) {
                        BJHNewsEntity next = iterator.next();
                        if (objects[1].equals(next.getStoryId())) {
                            if (mGetPosHandler != null) {
                                mGetPosHandler.getPos(i);
                            }
                            // Action types 3 and 6 mark the matching entry as paused and any other
                            // type marks it as playing, while every non-matching entry is reset to
                            // neither.
                            if (type == 3 || type == 6) {
                                next.setPlaying(false);
                                next.setPause(true);
                            } else {
                                next.setPlaying(true);
                                next.setPause(false);
                            }
                        } else {
                            next.setPlaying(false);
                            next.setPause(false);
                            i++;
                        }
                    }
                    // Rebinds the rows so the visibility rules above follow the new flags.
                    notifyDataSetChanged();
                }
            }
        });

        if (beijingHaoNews.getStoryResource() != null && !TextUtils.isEmpty(beijingHaoNews.getStoryResource().getDisDuration())) {
            viewHolder.duration.setText(beijingHaoNews.getStoryResource().getDisDuration());
        }

        // The bottom divider depends on the next entry in mNewsList. It is shown before a style-6
        // entry, hidden before one with no map properties, and otherwise left as the recycled view
        // had it; the last row hides it. The == 6 test unboxes, so the next entry's style must be
        // non-null.
        if (mNewsList.size() > position + 1) {
            BJHNewsEntity beijinghaonews = mNewsList.get(position + 1);
            if (beijinghaonews.getThumbnailStyle() == 6) {
                viewHolder.subcolunm_divide_line_bottom.setVisibility(View.VISIBLE);
            } else if (beijinghaonews.getMapProperties() == null) {
                viewHolder.subcolunm_divide_line_bottom.setVisibility(View.GONE);
            }
        } else {
            viewHolder.subcolunm_divide_line_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * One holder type serves every layout; getView fills only the fields its layout has, and the
     * rest stay null.
     */
    class ViewHolder {
        private ImageView iv_item_image;
        private TextView tv_time;
        private TextView tv_unit;
        private TextView tv_item_title;
        private ImageView image;
        private TextView title;
        private TextView commentCount;
        private ImageView commentImage;
        private ImageView news_image_left;
        private ImageView news_image_center;
        private ImageView news_image_right;
        private ImageView play_image;
        private RelativeLayout subcolunm_divide_line_top;
        private RelativeLayout subcolunm_divide_line_bottom;
        private TextView time;
        private ImageView styleImage;
        private RelativeLayout video_bottom_layout;
        private LinearLayout category;
        private LinearLayout layout;
        private RelativeLayout service_list_item_title_layout;
        private RelativeLayout service_list_item_comment_layout;
        private JCVideoPlayerStandard videoplayer;
        private TextView duration;
    }

    /**
     * Receives the mNewsList index of the entry whose player reported an action.
     */
    public interface GetPosHandler {
        void getPos(int pos);
    }


}
