/*
 * Binds one NewsEntity from a reading-history list into a recycled row. The row shows the title,
 * publish time, a group header, a topic or special label, a clickable source tag, a thumbnail with
 * video, audio and photo-set badges, and a selection check. setData reads the entity at the given
 * position and also the one before it, so the list order decides which headers show. Tag views are
 * built afresh on each bind and fetch their avatars through NewsDao. A tap on the tag opens a
 * screen chosen by the tag type. setShowSelected must be called before setData for the check state
 * to take effect.
 */
package hk.zalnora.news.Holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.ColumnDetailActivity;
import hk.zalnora.news.activity.TopicListActivity;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.entity.BjhEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.ActivityUtils;

public class HistoryItemHolder extends BaseHolder {

    private ImageView image;
    private TextView title;
    private ImageView play_image;
    private TextView time;
    private LinearLayout category;
    private TextView history_readtime;
    private ImageView imageCollectionIcon;
    private TextView imageCollectionText;
    private ImageView service_list_item_select,audio_image;
    private LinearLayout service_list_item_layout;
    //显示勾
    private boolean mIsShowSelected;

    private Context mContext;

    private TextView service_list_item_huati_txt;

    /**
     * Only read inside setData, so a change shows after the row is bound again. Until this is
     * called the flag is false and the check icon stays hidden.
     */
    public void setShowSelected(boolean isShowSelected) {
        mIsShowSelected = isShowSelected;
    }

    /**
     * Created once per holder. Used both while building the tag views and inside the tag's click
     * handler.
     */
    private NewsDao mNewsDao;

    /**
     * Looks up every child view once so each bind reuses them. The context is later cast to
     * Activity for navigation, so it must be an Activity.
     */
    public HistoryItemHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        image = (ImageView) itemView.findViewById(R.id.service_list_item_image);
        title = (TextView) itemView.findViewById(R.id.service_list_item_title);
        play_image = (ImageView) itemView.findViewById(R.id.play_image);
        time = (TextView) itemView.findViewById(R.id.service_list_item_time);
        category = (LinearLayout) itemView.findViewById(R.id.service_list_item_category);
        history_readtime = (TextView) itemView.findViewById(R.id.history_readtime);
        imageCollectionIcon=itemView.findViewById(R.id.news_image_collection_icon);
        imageCollectionText=itemView.findViewById(R.id.news_image_collection_text);
        service_list_item_select = (ImageView) itemView.findViewById(R.id.service_list_item_select);
        service_list_item_layout = (LinearLayout) itemView.findViewById(R.id.service_list_item_layout);
        service_list_item_huati_txt = (TextView) itemView.findViewById(R.id.service_list_item_huati_txt);
        audio_image=itemView.findViewById(R.id.audio_image);

        mNewsDao = new NewsDao(mContext);
    }

    @Override
    public <T> void setData(Context context, List<T> mDatas, int position) {
        // Every element of mDatas must be a NewsEntity; the previous element is cast the same way
        // below.
        final NewsEntity entity = (NewsEntity) mDatas.get(position);

        title.setText(entity.getTitleForList());

        time.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));
        history_readtime.setText(entity.getUpdated());
        // The header text is the raw getUpdated value, shown only on the first row of each run of
        // equal values. For values A, A, B, rows 0 and 2 show it and row 1 hides it. The list must
        // be ordered by this value to get one header per group.
        if (position == 0 || !((NewsEntity)mDatas.get(position - 1)).getUpdated().equals(entity.getUpdated())) {
            history_readtime.setVisibility(View.VISIBLE);
        } else {
            history_readtime.setVisibility(View.GONE);
        }

        //如果返回话题 添加"话题"
        service_list_item_huati_txt.setVisibility(View.GONE);
        // The label is hidden first so a recycled row never keeps it. A transverse value of "4"
        // takes priority over content type 1. Both branches replace the plain title set above with
        // the indented one.
        if (entity.getMapProperties() != null
                && "4".equals(entity.getMapProperties().get("transverse"))) {
            service_list_item_huati_txt.setVisibility(View.VISIBLE);
            service_list_item_huati_txt.setText("话题");
            title.setText(getSpannableString(entity.getTitleForList()));
        } else if(entity.getContentType()== 1){
            service_list_item_huati_txt.setVisibility(View.VISIBLE);
            service_list_item_huati_txt.setText("专题");
            title.setText(getSpannableString(entity.getTitleForList()));
        }

        //标签
        category.setVisibility(View.GONE);
        // The tag area starts hidden and becomes visible only for the three known tag types. An
        // unknown tagType leaves it emptied and hidden.
        Map<String, Object> maps = (Map<String, Object>) entity.getMapProperties().get("listTag");
        if (maps != null) {
            // Drops the views added by an earlier bind of this recycled row before new ones are
            // added.
            category.removeAllViews();
            if ("category".equals(maps.get("tagType"))) {
                //栏目
                String name=(String) maps.get("name");
                String id=(String) maps.get("id");
                createCategoryItem(category, name, id);
                category.setVisibility(View.VISIBLE);
            } else if ("column".equals(maps.get("tagType"))) {
                //专题或者拈花
                String name=(String) maps.get("name");
                createItem(category, name);
                category.setVisibility(View.VISIBLE);
            }else if ("bjhColumn".equals(maps.get("tagType"))) {
                String name=(String) maps.get("name");
                String id=(String) maps.get("id");
                createBjhItem(category, name, id);
                category.setVisibility(View.VISIBLE);
            }
        }
        // The listener is replaced on each bind and captures this entity. It reads listTag again
        // at tap time, so it acts on the map's contents at that moment.
        category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> tagMaps = (Map<String, Object>) entity.getMapProperties().get("listTag");
                if (tagMaps != null) {
                    if ("category".equals(tagMaps.get("tagType"))) {
                        //栏目
                        Intent intent = new Intent(mContext, ColumnDetailActivity.class);
                        intent.putExtra("uuid", (String) tagMaps.get("id"));
                        // mContext is cast to Activity here, so a holder built with a non-Activity
                        // context fails on tap.
                        ActivityUtils.skipActivity((Activity) mContext,intent);
                    } else if ("column".equals(tagMaps.get("tagType"))) {
                        //专题或者拈花
                        Intent intent = new Intent(mContext, TopicListActivity.class);
                        intent.putExtra("uuid", (String) tagMaps.get("id"));
                        intent.putExtra("title", (String) tagMaps.get("name"));
                        ActivityUtils.skipActivity((Activity) mContext,intent);
                    }else if ("bjhColumn".equals(tagMaps.get("tagType"))) {
                        //自媒体，百家号
                        String id = (String) tagMaps.get("id");
                        // The publisher screen opens only if the local database holds at least one
                        // record for this id; otherwise the tap does nothing. Only the id is
                        // passed, as a Serializable inside a Bundle.
                        List<BjhEntity> bjhEntityList = mNewsDao.getBjh(id);
                        if (bjhEntityList != null && bjhEntityList.size() > 0) {
                            Intent intent = new Intent(mContext, BjhPublisherDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("uuid", (Serializable) tagMaps.get("id"));
                            intent.putExtras(bundle);
                            ActivityUtils.skipActivity((Activity) mContext,intent);
                        }
                    }
                }
            }
        });

        //新闻标题设置行间距 行高 字体大小
        CommonUtil.setLineSpace(mContext,title);
        CommonUtil.setLineHeight(mContext,title);
        CommonUtil.setFontSize(title);

        //加载图片
        List<ThumbnailEntity> tmb = entity.getThumbnails();
        // Uses the first thumbnail of type 1. With none, or a null or empty list, pic stays empty
        // and both the image and the play badge are hidden.
        String pic="";
        if (tmb != null && tmb.size() > 0) {
            for (ThumbnailEntity thumbnailEntity : tmb) {
                if (thumbnailEntity.getType() == 1) {   // 缩略图
                    pic = thumbnailEntity.getThumbnailUrl();
                    break;
                }
            }
        }
        if (pic != null && !pic.equals("")) {
            image.setVisibility(View.VISIBLE);

            // The play badge shows only over an image, for content types 3, 9, 10 and 11. Without
            // an image it stays hidden even for those types.
            CommonUtil.setImageView(mContext,pic,R.drawable.icondefault_1,image);
            //视频
            if (entity.getContentType() == 3 || entity.getContentType() == 10
                    || entity.getContentType() == 9 || entity.getContentType() == 11) {
                play_image.setVisibility(View.VISIBLE);
            } else {
                play_image.setVisibility(View.GONE);
            }
        } else {
            image.setVisibility(View.GONE);
            play_image.setVisibility(View.GONE);
        }
        // Unlike the play badge, the audio badge depends only on content type 13, not on whether
        // an image exists.
        if (entity.getContentType()== 13){
            audio_image.setVisibility(View.VISIBLE);
        }else{
            audio_image.setVisibility(View.GONE);
        }
        //组图
        if(entity.getContentType()==2){
            // Photo sets show the count next to the icon; an image count of 5 gives "5图".
            imageCollectionIcon.setVisibility(View.VISIBLE);
            imageCollectionText.setVisibility(View.VISIBLE);
            imageCollectionText.setText(entity.getImageCount()+"图");
        }else{
            imageCollectionIcon.setVisibility(View.GONE);
            imageCollectionText.setVisibility(View.GONE);
        }
        // Reset to white on every bind so a row recycled from a selected item does not keep the
        // gray background. Only a selected entity in selection mode turns it gray again.
        service_list_item_layout
                .setBackgroundColor(mContext.getResources().getColor(R.color.white));
        //是否显示单选勾
        if (mIsShowSelected) {
            service_list_item_select.setVisibility(View.VISIBLE);
            if (entity.isSelected()) {
                service_list_item_select
                        .setImageResource(R.drawable.icon_selected);
                service_list_item_layout
                        .setBackgroundColor(mContext.getResources().getColor(R.color.gray_bg));
            } else {
                service_list_item_select
                        .setImageResource(R.drawable.icon_unselected);
            }
        } else {
            service_list_item_select.setVisibility(View.GONE);
        }
    }

    //讓文字首行縮進，其餘行頂格
    private SpannableString getSpannableString(CharSequence charSequence) {
        SpannableString spanString = new SpannableString(charSequence);
        // Worked example: if Dp2Px gives 32 for 16dp and 6 for 3dp, the indent is 32*2 + 6*4 = 88
        // px.
        int size = CommonUtil.Dp2Px(mContext,16f) * 2 + CommonUtil.Dp2Px(mContext,3f) * 4;
        // The first-line margin is size and the margin of every other line is 0, so only the first
        // line is pushed in.
        LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(size, 0);
        spanString.setSpan(span, 0, charSequence.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * 创建账号栏目项目
     **/
    private void createCategoryItem(LinearLayout toLayout, String tmNameC, String id) {
        //圆形头像
        CircleImageView iv = new CircleImageView(mContext);
        // Builds a 20dp avatar with a 5dp right margin. The name text follows, and both are
        // appended to toLayout in that order.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, CommonUtil.Dp2Px(mContext, 5), 0);
        params.width = CommonUtil.Dp2Px(mContext, 20);
        params.height = CommonUtil.Dp2Px(mContext, 20);
        iv.setLayoutParams(params);

        // Looks up the category by a fixed first key and the tag id. Only the first row's
        // thumbnail is used; with no rows the url stays empty.
        List<AllCategoryEntity> cateList = mNewsDao.getCategory("6a06cd19e4b05731cf1d1b70", id);
        String url = "";
        if (cateList != null && cateList.size() > 0) {
            url = cateList.get(0).getCategoryThumbnail1();
        }
        // Placeholder and error share the default icon, so that icon shows while loading and
        // whenever the load fails. dontAnimate drops Glide's transition.
        Glide.with(mContext).load(url)
                .placeholder(R.drawable.category_default_icon)
                .error(R.drawable.category_default_icon)
                .dontAnimate()
                .into(iv);
        toLayout.addView(iv);

        TextView text = new TextView(mContext);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.setMargins(0, 0, CommonUtil.Dp2Px(mContext, 5), 0);
        text.setLayoutParams(params2);
        text.setText(tmNameC);
        text.setTextAppearance(mContext, R.style.category2);
        toLayout.addView(text);
    }

    /**
     * Same layout as createCategoryItem, but the avatar comes from the first BjhEntity stored for
     * tmOptValue. This is the same lookup the click handler uses to decide whether to navigate.
     */
    private void createBjhItem(LinearLayout toLayout, String tmName, String tmOptValue) {
        //圆形头像
        CircleImageView iv = new CircleImageView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, CommonUtil.Dp2Px(mContext, 5), 0);
        params.width = CommonUtil.Dp2Px(mContext, 20);
        params.height = CommonUtil.Dp2Px(mContext, 20);
        iv.setLayoutParams(params);

        List<BjhEntity> bjhList = mNewsDao.getBjh(tmOptValue);
        String url = "";
        if (bjhList != null && bjhList.size() > 0) {
            url = bjhList.get(0).getAvatarUrl();
        }
        Glide.with(mContext).load(url)
                .placeholder(R.drawable.category_default_icon)
                .error(R.drawable.category_default_icon)
                .dontAnimate()
                .into(iv);
        toLayout.addView(iv);

        TextView text = new TextView(mContext);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.setMargins(0, 0, CommonUtil.Dp2Px(mContext, 5), 0);
        text.setLayoutParams(params2);
        text.setText(tmName);
        text.setTextAppearance(mContext, R.style.category2);
        toLayout.addView(text);
    }

    /**
     * Text-only tag for the column type, with no avatar and no database lookup. It uses the same
     * style and 5dp right margin as the other tag builders.
     */
    private void createItem(LinearLayout toLayout, String tmName) {
        TextView text = new TextView(mContext);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.setMargins(0, 0, CommonUtil.Dp2Px(mContext, 5), 0);
        text.setLayoutParams(params2);
        text.setText(tmName);
        text.setTextAppearance(mContext, R.style.category2);
        toLayout.addView(text);
    }
}
