package hk.zalnora.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;
import hk.zalnora.news.R;
import hk.zalnora.news.activity.ReporterCenterActivity;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.entity.BjhEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ReporterEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import org.kymjs.aframe.ui.ActivityUtils;

/**
 * A list adapter for news rows. It is also used for the horizontal lists nested inside rows.
 */
public class CommonListAdapter extends BaseAdapter implements ServiceLogic.ServiceLogicHandler,
        IListLaunch, NewsLogic.NewsLogicHandler {
    private NewsDao mNewsDao;
    private String mChannelName;
    private String mColumnName;
    private boolean mCategoryBtnClickable = true; //分类按钮可单击
    private int mReporterNewsType = -1;
    private Context aty;
    private SparseArray<CountDownTimer> mCountDownCounters;//倒计时对象
    /**
     * These lists are keyed by the storyId of the parent row.
     */
    private Map<String, List<NewsEntity>> mTransverseNewsList;

    private void setNewsReporterInfo(ViewHolder holder, final NewsEntity entity) {
            // Both -1 and 0 mean the reporter list is not shown.
            if (mReporterNewsType == -1 || mReporterNewsType == 0) {
                holder.concern_reporter_listview.setVisibility(View.GONE);
            } else {
                // The list is shown only when the reporter_persons property exists and the parsed
                // reporter list is non-empty.
                if (entity.getMapProperties() != null && entity.getMapProperties().get("reporter_persons") != null && entity.getReporterEntityList() != null && entity.getReporterEntityList().size() > 0) {
                    holder.concern_reporter_listview.setVisibility(View.VISIBLE);
                    final List<ReporterEntity> reporterList = entity.getReporterEntityList();
                    NewsReporterListAdapter mAdapter = new NewsReporterListAdapter(aty, entity, reporterList, mReporterNewsType);
                    holder.concern_reporter_listview.setAdapter(mAdapter);
                    holder.concern_reporter_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Navigation is skipped while the flag on NewsReporterListAdapter is
                            // set.
                            if (!NewsReporterListAdapter.mClicked) {
                                Intent mIntent = new Intent(aty, ReporterCenterActivity.class);
                                mIntent.putExtra("uuid", reporterList.get(i).getUuid());
                                // This cast requires aty to be an Activity.
                                ActivityUtils.skipActivity((Activity) aty, mIntent);
                            }
                        }
                    });
                } else {
                    holder.concern_reporter_listview.setVisibility(View.GONE);
                }
            }
    }

    /**
     * 分类按钮
     *
     * @param entity
     * @param holder
     */
    private void setCategoryItem(NewsEntity entity, ViewHolder holder) {
        // The category area is hidden first, so a recycled row shows nothing when listTag is
        // absent, clicks are disabled, or tagType is not one of the three handled values.
        holder.category.setVisibility(View.GONE);
        Map<String, Object> mapTag = (Map<String, Object>) entity.getMapProperties().get("listTag");
        if (mapTag != null && mCategoryBtnClickable) {
            // Old children are removed so rebinding does not stack extra icons and labels.
            holder.category.removeAllViews();
            if ("category".equals(mapTag.get("tagType"))) {
                createCategoryItem(holder.category, (String) mapTag.get("name"), (String) mapTag.get("id"));
                holder.category.setVisibility(View.VISIBLE);
            } else if ("column".equals(mapTag.get("tagType"))) {//专栏目按钮==没有图标
                createItem(holder.category, (String) mapTag.get("name"));
                holder.category.setVisibility(View.VISIBLE);
            } else if ("bjhColumn".equals(mapTag.get("tagType"))) {
                createBjhItem(holder.category, (String) mapTag.get("name"), (String) mapTag.get("id"));
                holder.category.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 生成分类Item ==生成的都就一个头像和一个标题
     *
     * @param category
     * @param name
     * @param id
     */
    private void createCategoryItem(LinearLayout category, String name, String id) {
        CircleImageView image = new CircleImageView(aty);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtil.Dp2Px(aty, 20), CommonUtil.Dp2Px(aty, 20));
        layoutParams.setMargins(0, 0, CommonUtil.Dp2Px(aty, 5), 0);//4个参数按顺序分别是左上右下
        image.setLayoutParams(layoutParams);
        // Only the first matching category's thumbnail is used. With no match the URL stays empty
        // and the default icon is kept.
        List<AllCategoryEntity> list = mNewsDao.getCategory("6a06cd19e4b05731cf1d1b70", id);
        String categoryIconUrl = "";
        if (list != null && list.size() > 0) {
            categoryIconUrl = list.get(0).getCategoryThumbnail1();
        }
        Glide.with(aty).load(categoryIconUrl).placeholder(R.drawable.category_default_icon).error(R.drawable.category_default_icon).dontAnimate().into(image);
        category.addView(image);

        TextView textview = new TextView(aty);
        LinearLayout.LayoutParams txtLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txtLayoutParams.setMargins(0, 0, CommonUtil.Dp2Px(aty, 5), 0);
        textview.setLayoutParams(txtLayoutParams);
        textview.setText(name);
        textview.setTextAppearance(aty, R.style.category2);
        category.addView(textview);
    }

    private void createBjhItem(LinearLayout category, String name, String id) {
        //根據id 讀取数据库
        CircleImageView image = new CircleImageView(aty);
        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(CommonUtil.Dp2Px(aty, 20), CommonUtil.Dp2Px(aty, 20));
        imageLayoutParams.setMargins(0, 0, CommonUtil.Dp2Px(aty, 5), 0);
        image.setLayoutParams(imageLayoutParams);
        // Only the first matching entry's avatar is used. With no match the default icon is kept.
        List<BjhEntity> list = mNewsDao.getBjh(id);
        String categoryIconUrl = "";
        if (list != null && list.size() > 0) {
            categoryIconUrl = list.get(0).getAvatarUrl();
        }
        Glide.with(aty).load(categoryIconUrl).placeholder(R.drawable.category_default_icon).error(R.drawable.category_default_icon).dontAnimate().into(image);
        category.addView(image);

        TextView textview = new TextView(aty);
        LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvLayoutParams.setMargins(0, 0, CommonUtil.Dp2Px(aty, 5), 0);
        textview.setLayoutParams(tvLayoutParams);
        textview.setText(name);
        textview.setTextAppearance(aty, R.style.category2);
        category.addView(textview);
    }

    /**
     * A "column" tag gets a text label only, with no icon.
     */
    private void createItem(LinearLayout category, String name) {
        TextView itemTextView = new TextView(aty);
        LinearLayout.LayoutParams itemTextLayoutParmas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemTextLayoutParmas.setMargins(0, 0, CommonUtil.Dp2Px(aty, 5), 0);
        itemTextView.setLayoutParams(itemTextLayoutParmas);
        itemTextView.setText(name);
        itemTextView.setTextAppearance(aty, R.style.category2);
        category.addView(itemTextView);
    }


    private void setDongaoNewsView(CommonListAdapter.ViewHolder holder, final NewsEntity entity) {
        String lishi_cover_image = "";
        for (ThumbnailEntity thumbnail : entity.getThumbnails()) {
            if (thumbnail.getType() == 2) {
                lishi_cover_image = thumbnail.getThumbnailUrl();
                break;
            }
        }
        // Without a type-2 thumbnail, holder.image is left as it was.
        if (!TextUtils.isEmpty(lishi_cover_image)) {
            Glide.with(aty).load(lishi_cover_image).dontAnimate().into(holder.image);
        }
        //设置倒计时1s执行一次
        CountDownTimer mCountDownCounter = mCountDownCounters.get(holder.time_day.hashCode());//日
        if (mCountDownCounter != null) {
            mCountDownCounter.cancel();//停止timer
            mCountDownCounter = null;
        }
        Calendar endDate = Calendar.getInstance();
        // Clearing first gives a known baseline when countdownEndTime is missing or malformed,
        // because the parse error is only printed.
        endDate.clear();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            endDate.setTime(format.parse((String) entity.getMapProperties().get("countdownEndTime")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If parsing failed, endDate still holds the cleared epoch time, so timeLeft is negative
        // and the row shows all zeros instead of starting a timer.
        long timeLeft = endDate.getTimeInMillis() - System.currentTimeMillis();
        if (timeLeft > 0) {
            mCountDownCounter = new CountDownTimer(timeLeft, 1000) {
                @Override
                public void onTick(long mMillisUntilFinished) {

                    // Example: 90061000 ms is 90061 s, which shows as 1 day, 01 hour, 01 minute
                    // and 01 second. Days are not wrapped, so they can exceed two digits.
                    long mDay = (mMillisUntilFinished / 1000) / 60 / 60 / 24;
                    long mHour = (mMillisUntilFinished / 1000) / 60 / 60 % 24;
                    long mMinute = (mMillisUntilFinished / 1000) / 60 % 60;
                    long mSecond = (mMillisUntilFinished / 1000) % 60;
                    holder.time_day.setText(mDay + "");
                    holder.time_hour.setText(String.format("%02d", mHour));
                    holder.time_minite.setText(String.format("%02d", mMinute));
                    holder.time_second.setText(String.format("%02d", mSecond));
                }

                @Override
                public void onFinish() {
                    holder.time_day.setText("0");
                    holder.time_hour.setText("00");
                    holder.time_minite.setText("00");
                    holder.time_second.setText("00");
                }
            }.start();
            // The timer is stored so the next bind of this row can find and cancel it.
            mCountDownCounters.put(holder.time_day.hashCode(), mCountDownCounter);
        } else {
            holder.time_day.setText("0");
            holder.time_hour.setText("00");
            holder.time_minite.setText("00");
            holder.time_second.setText("00");
        }

        holder.time_day.setTextSize(CommonUtil.adjustFontSize(aty));
        holder.time_hour.setTextSize(CommonUtil.adjustFontSize(aty));
        holder.time_minite.setTextSize(CommonUtil.adjustFontSize(aty));
        holder.time_second.setTextSize(CommonUtil.adjustFontSize(aty));
        // The unit labels are half the size of the digits.
        holder.time_day_txt.setTextSize(CommonUtil.adjustFontSize(aty) / 2);
        holder.time_hour_txt.setTextSize(CommonUtil.adjustFontSize(aty) / 2);
        holder.time_minite_txt.setTextSize(CommonUtil.adjustFontSize(aty) / 2);
        holder.time_second_txt.setTextSize(CommonUtil.adjustFontSize(aty) / 2);
    }

    //早晚资讯布局设置
    private void setZaowanNewsView(CommonListAdapter.ViewHolder holder, NewsEntity entity) {
        String bigImageUrl = "", smallImageUrl = "";
        if (entity.getThumbnails() != null && entity.getThumbnails().size() > 0) {
            for (ThumbnailEntity thumbnail : entity.getThumbnails()) {
                // The first type-2 thumbnail becomes the big image and the first type-1 the small
                // one. Because of the else-if, one thumbnail fills at most one slot. The loop
                // stops once both are found.
                if (TextUtils.isEmpty(bigImageUrl) && thumbnail.getType() == 2) {
                    bigImageUrl = thumbnail.getThumbnailUrl();
                } else if (TextUtils.isEmpty(smallImageUrl) && thumbnail.getType() == 1) {
                    smallImageUrl = thumbnail.getThumbnailUrl();
                }
                if (!TextUtils.isEmpty(bigImageUrl) && !TextUtils.isEmpty(smallImageUrl)) {
                    break;
                }
            }
        }

        // An empty URL leaves the placeholder drawable showing.
        Glide.with(aty).load(bigImageUrl).placeholder(R.drawable.icondefault_zaowan).dontAnimate().into(holder.image);
        Glide.with(aty).load(smallImageUrl).placeholder(R.drawable.icondefault_1).dontAnimate().into(holder.image2);
        holder.time.setText(DateUtil.getStringDateTimeFromLong(entity.getPublishTime(), "yyyy年MM月dd日"));
        holder.week.setText(DateUtil.getStringChinaDayOfWeek(DateUtil.getStringDateTimeFromLong(entity.getPublishTime(), "yyyy-MM-dd")));

        // The flipper is reset before refilling, so titles from a recycled row do not accumulate.
        holder.viewFlipper.stopFlipping();
        holder.viewFlipper.removeAllViews();
        if (entity.getMapProperties() != null && entity.getMapProperties().get("morningOrEveningScrollTitles") != null) {
            View zaoContentView;
            TextView contentTxt;
            List<CharSequence> morningTitleList = (List<CharSequence>) entity.getMapProperties().get("morningOrEveningScrollTitles");
            // 获取单条标题
            for (int i = 0; i < morningTitleList.size(); i++) {
                zaoContentView = View.inflate(aty, R.layout.zaowan_content_view, null);
                contentTxt = zaoContentView.findViewById(R.id.content_text);
                contentTxt.setText(morningTitleList.get(i));
                holder.viewFlipper.addView(zaoContentView);
            }

            // Animations and flipping start only when there is at least one title.
            if (morningTitleList.size() > 0) {
                holder.viewFlipper.setInAnimation(aty,
                        R.anim.new_in); // 开始
                holder.viewFlipper.setOutAnimation(aty,
                        R.anim.new_out); // 关闭
                holder.viewFlipper.startFlipping();
                // 设置自动播放循环滚动
                holder.viewFlipper.setFlipInterval(3000);
            }
        }
    }

    /**
     * 快讯item
     *
     * @param holder
     * @param entity
     */
    private void setExpressNewsView(CommonListAdapter.ViewHolder holder, final NewsEntity entity) {
        String thumbnailUrl = "";
        if (entity.getThumbnails() != null && entity.getThumbnails().size() > 0) {
            for (ThumbnailEntity thumbnail : entity.getThumbnails()) {
                if (thumbnail.getType() == 1) {
                    thumbnailUrl = thumbnail.getThumbnailUrl();
                    break;
                }
            }
        }
        Glide.with(aty).load(thumbnailUrl).placeholder(R.drawable.icondefault_1).dontAnimate().into(holder.image);
        holder.viewFlipper.stopFlipping();
        holder.viewFlipper.removeAllViews();
        // The flipper is stopped and emptied before this return, so a recycled row never keeps the
        // previous row's titles.
        if (mTransverseNewsList == null || mTransverseNewsList.size() == 0 || mTransverseNewsList.get(entity.getStoryId()) == null) {
            return;
        }
        // The copy keeps the stored list unaffected by anything the click listeners hold on to.
        final List<NewsEntity> kuaixunList = new ArrayList<>(mTransverseNewsList.get(entity.getStoryId())); //复制为新列表
        View contentView;
        TextView contentTxt;
        // 循环创建View并加入ViewFlipper，最多10条
        for (int i = 0; i < kuaixunList.size(); i++) {
            final NewsEntity newsEntity = kuaixunList.get(i);
            contentView = View.inflate(aty, R.layout.express_content_view, null);
            contentTxt = contentView.findViewById(R.id.content_text);
            contentTxt.setText(newsEntity.getTitleForList());//会滚动显示几条资讯
            holder.viewFlipper.addView(contentView);
            final int pos = i;
            contentTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos + 1 reports a 1-based position.
                    ByteDanceUtil.setByteDance_Click_Enter(entity.getTitleForList().toString(), String.valueOf(pos + 1), newsEntity);
                    ByteDanceUtil.setByteDance_list_content(aty, mChannelName + "_" + mColumnName, entity.getTitleForList() + "_快讯", pos + 1, newsEntity);
                    ByteDanceUtil.setByteDance_click_content(aty, mChannelName + "_" + mColumnName, entity.getTitleForList() + "_快讯", pos + 1, newsEntity);
                    CommonUtil.startDestActivity((Activity) aty, newsEntity);
                }
            });
            // The check comes after addView, so index 9 is still added and at most 10 titles are
            // shown.
            if (i == 9) {
                break;
            }
        }
        if (kuaixunList.size() > 0) {
            holder.viewFlipper.setInAnimation(aty,
                    R.anim.new_in); // 开始
            holder.viewFlipper.setOutAnimation(aty,
                    R.anim.new_out); // 关闭
            holder.viewFlipper.startFlipping();
            // 设置自动播放循环滚动
            holder.viewFlipper.setFlipInterval(3000);
        }
    }

    /**
     * 横滑view
     *
     * @param holder
     * @param entity
     */
    private void setHorizontalNewsView(CommonListAdapter.ViewHolder holder, final NewsEntity entity) {
        if (mTransverseNewsList == null || mTransverseNewsList.size() == 0 || mTransverseNewsList.get(entity.getStoryId()) == null) {
            return;
        }
        // The list is copied so that trimming and appending do not change the list stored in
        // mTransverseNewsList. The entities are the same objects, so setThumbnailStyle below also
        // changes them there.
        final List<NewsEntity> transverseNewsList = new ArrayList<>(mTransverseNewsList.get(entity.getStoryId()));
        if (transverseNewsList.size() > 0) {
            // 设置横滑Item的图片样式
            for (NewsEntity list : transverseNewsList) {
                // A parent with style 13 forces style 1 on every child whatever its content type.
                // Otherwise content types 3, 9, 10 and 11 get style 9.
                if (entity.getThumbnailStyle() == 13) {
                    list.setThumbnailStyle(1);
                } else if (list.getContentType() == 3 || list.getContentType() == 10
                        || list.getContentType() == 9 || list.getContentType() == 11) {
                    list.setThumbnailStyle(9);
                } else {
                    list.setThumbnailStyle(1);
                }
            }
            // Style 11 appends a link item whenever showDetailLink is true. Transverse types 15
            // and 16 are trimmed to displayNum first.
            if (entity.getThumbnailStyle() == 11) {
                if (((Boolean) entity.getMapProperties().get("showDetailLink"))) {
                    // A clone of the parent is appended with style 12, so the parent entity itself
                    // is not changed.
                    NewsEntity newsEntity = (NewsEntity) entity.clone();
                    newsEntity.setThumbnailStyle(12);
                    newsEntity.setNewsType("11");
                    transverseNewsList.add(newsEntity);
                }
            } else if ("15".equals(entity.getMapProperties().get("transverse")) ||
                    "16".equals(entity.getMapProperties().get("transverse"))) {
                // 匹配显示数目
                int displayCount = 0;
                if (!TextUtils.isEmpty((String) entity.getMapProperties().get("displayNum"))) {
                    // Example: with 8 items and displayNum "5", displayCount is 3 and the last
                    // three items are removed. If displayNum is empty or not below the size, the
                    // loop below removes nothing.
                    displayCount = transverseNewsList.size() - Integer.valueOf((String) entity.getMapProperties().get("displayNum"));
                }
                //删除多余项
                for (int i = 0; i < displayCount; i++) {
                    transverseNewsList.remove(transverseNewsList.size() - 1);
                }
                // The detail link is appended after trimming, so it is never counted against or
                // removed by displayNum.
                if ("16".equals(entity.getMapProperties().get("transverse")) && ((Boolean) entity.getMapProperties().get("showDetailLink"))) {
                    NewsEntity newsEntity = (NewsEntity) entity.clone();
                    newsEntity.setThumbnailStyle(12);
                    newsEntity.setNewsType("30");
                    transverseNewsList.add(newsEntity);
                }
            }
            // The same adapter class renders the child rows. The flags set below mark it as a
            // nested horizontal list.
            CommonListAdapter adapter = new CommonListAdapter(aty, transverseNewsList);//item view中的listview也是复用listadapter
            adapter.setmIsTransverse(true);
            adapter.setmTransverseType((String) entity.getMapProperties().get("transverse"));
            holder.news_horizontal_listview.setAdapter(adapter);
            holder.news_horizontal_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The index maps into the same list that was given to the nested adapter,
                    // including any appended link item.
                    NewsEntity newsEntity = transverseNewsList.get(i);
                    ByteDanceUtil.setByteDance_Click_Enter(entity.getTitleForList().toString(), String.valueOf(i + 1), newsEntity);
                    ByteDanceUtil.setByteDance_list_content(aty, mChannelName + "_" + mColumnName, entity.getTitleForList() + "_横滑", i + 1, newsEntity);
                    ByteDanceUtil.setByteDance_click_content(aty, mChannelName + "_" + mColumnName, entity.getTitleForList() + "_横滑", i + 1, newsEntity);
                    CommonUtil.startDestActivity((Activity) aty, newsEntity);
                }
            });
        }

        // 设置图片或控件显示情况
        if (entity.getThumbnailStyle() == 11) {
            String lishi_cover_image = "";
            // For style 11 the top image is the first type-2 thumbnail. It is hidden when there is
            // none.
            for (ThumbnailEntity list : entity.getThumbnails()) {
                if (list.getType() == 2) {
                    lishi_cover_image = list.getThumbnailUrl();
                    break;
                }
            }
            if (TextUtils.isEmpty(lishi_cover_image)) {
                holder.horizontal_top_image.setVisibility(View.GONE);
            } else {
                holder.horizontal_top_image.setVisibility(View.VISIBLE);
                Glide.with(aty).load(lishi_cover_image).placeholder(R.drawable.icondefault_zaowan).dontAnimate().into(holder.horizontal_top_image);
            }
        } else if (entity.getThumbnailStyle() == 13) {
            holder.horizontal_top_image.setVisibility(View.GONE);
        } else {
            // Type 15 hides the top image and shows the parent's title above the strip. Type 16
            // only hides the image.
            if ("15".equals(entity.getMapProperties().get("transverse"))) {
                holder.horizontal_top_image.setVisibility(View.GONE);
                holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
                holder.title.setText(entity.getTitleForList());
            }
            if ("16".equals(entity.getMapProperties().get("transverse"))) {
                holder.horizontal_top_image.setVisibility(View.GONE);
            }
        }
    }


}
