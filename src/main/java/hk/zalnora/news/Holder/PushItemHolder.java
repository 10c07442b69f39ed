/*
 * Binds one NewsEntity from a list into a news row. The row shows a title, a publish time, a
 * read-time group header, a label badge, a tag strip, a thumbnail with play or audio marks, and an
 * image-count badge. setData does all the binding and calls the private builders, which fill the
 * tag strip from the entity's listTag map with a round icon plus text, or with text alone, using
 * NewsDao to look up icons. Every view's visibility is set on every path, so no visibility carries
 * over from the last item bound. The strip's click handler reads the same map again and opens a
 * different activity for each tag type; it casts the stored context to Activity, so the holder
 * must be built with an Activity.
 */
package hk.zalnora.news.Holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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

public class PushItemHolder extends BaseHolder {
    private Context mContext;
    private ImageView image;
    private TextView title;
    private ImageView play_image;
    private TextView time;
    private LinearLayout category;
    private TextView history_readtime;
    private ImageView audio_image;
    /**
     * Local data access used to find category thumbnails and bjh avatars for the tag strip, and to
     * check that a bjh record exists before opening its screen.
     */
    private NewsDao mNewsDao;
    private ImageView imageCollectionIcon;//图集标签icon
    private TextView imageCollectionText;//图集数量
    private TextView service_list_item_huati_txt;//标签类型

    /**
     * Looks up each child view once and creates the NewsDao; the context is kept for image
     * loading, dp conversion and starting activities.
     */
    public PushItemHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        image = itemView.findViewById(R.id.service_list_item_image);
        title = itemView.findViewById(R.id.service_list_item_title);
        play_image = itemView.findViewById(R.id.play_image);
        time = itemView.findViewById(R.id.service_list_item_time);
        category = itemView.findViewById(R.id.service_list_item_category);
        history_readtime = itemView.findViewById(R.id.history_readtime);
        imageCollectionIcon = itemView.findViewById(R.id.news_image_collection_icon);
        imageCollectionText = itemView.findViewById(R.id.news_image_collection_text);
        service_list_item_huati_txt = itemView.findViewById(R.id.service_list_item_huati_txt);
        audio_image = itemView.findViewById(R.id.audio_image);
        mNewsDao=new NewsDao(mContext);
    }

    @Override
    public <T> void setData(Context context, List<T> list, int position) {
        // The list must hold NewsEntity items; any other type fails this cast.
        final NewsEntity entity = (NewsEntity) list.get(position);
        title.setText(entity.getTitleForList());
        time.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));
        history_readtime.setText(entity.getUpdated());
        // The read-time header works as a group heading and shows only when this item's updated
        // text differs from the previous item's. For updated values A, A, B the header shows at
        // positions 0 and 2 and hides at 1; position 0 always shows it.
        if (position != 0) {
            NewsEntity entityPre = (NewsEntity) list.get(position - 1);
            if (entityPre.getUpdated().equals(entity.getUpdated())) {
                history_readtime.setVisibility(View.GONE);
            } else {
                history_readtime.setVisibility(View.VISIBLE);
            }
        } else {
            history_readtime.setVisibility(View.VISIBLE);
        }
        // The badge starts hidden. A transverse value of "4" is checked before contentType 1;
        // either one shows the badge and indents the title so its first line clears the badge.
        service_list_item_huati_txt.setVisibility(View.GONE);

        if (entity.getMapProperties() != null && "4".equals(entity.getMapProperties().get("transverse"))) {
            service_list_item_huati_txt.setVisibility(View.VISIBLE);
            service_list_item_huati_txt.setText("话题");
            title.setText(getSpannableString(entity.getTitleForList()));
        } else if (entity.getContentType() == 1) {//如果是专题
            service_list_item_huati_txt.setVisibility(View.VISIBLE);
            service_list_item_huati_txt.setText("专题");
            title.setText(getSpannableString(entity.getTitleForList()));
        }

        category.setVisibility(View.GONE);
        // listTag comes out of the untyped properties map, so it is cast to a map and its name and
        // id to String. A tag type other than the three handled leaves the strip empty and hidden.
        Map<String, Object> listTagMap = entity.getMapProperties() != null
                ? (Map<String, Object>) entity.getMapProperties().get("listTag") : null;
        if (listTagMap != null) {
            // Old children are removed first because each bind adds new views to the strip.
            category.removeAllViews();
            if ("category".equals(listTagMap.get("tagType"))) {
                createCategoryItem(category, (String) listTagMap.get("name"), (String) listTagMap.get("id"));
                category.setVisibility(View.VISIBLE);
            } else if ("column".equals(listTagMap.get("tagType"))) {
                createItem(category, (String) listTagMap.get("name"));
                category.setVisibility(View.VISIBLE);
            } else if ("bjhColumn".equals(listTagMap.get("tagType"))) {
                createBjhItem(category, (String) listTagMap.get("name"), (String) listTagMap.get("id"));
                category.setVisibility(View.VISIBLE);
            }
        }
        category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> listTagMap = entity.getMapProperties() != null
                        ? (Map<String, Object>) entity.getMapProperties().get("listTag") : null;
                if (listTagMap != null) {
                    // category opens the column detail screen with the id as uuid; column opens
                    // the topic list with the id as uuid and the name as title.
                    if ("category".equals(listTagMap.get("tagType"))) {
                        Intent intent = new Intent(mContext, ColumnDetailActivity.class);
                        intent.putExtra("uuid", (String) listTagMap.get("id"));
                        ActivityUtils.skipActivity((Activity) mContext, intent);

                    } else if ("column".equals(listTagMap.get("tagType"))) {
                        Intent intent = new Intent(mContext, TopicListActivity.class);
                        intent.putExtra("uuid", (String) listTagMap.get("id"));
                        intent.putExtra("title", (String) listTagMap.get("name"));
                        ActivityUtils.skipActivity((Activity) mContext, intent);

                    } else if ("bjhColumn".equals(listTagMap.get("tagType"))) {
                        // A bjh tag opens the publisher screen only if NewsDao holds a record for
                        // the id, otherwise the click does nothing. The id goes into a Bundle as a
                        // Serializable under uuid.
                        List<BjhEntity> bjhList = mNewsDao.getBjh((String) listTagMap.get("id"));
                        if (bjhList != null && bjhList.size() > 0) {
                            Intent intent = new Intent(mContext, BjhPublisherDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("uuid", (Serializable) listTagMap.get("id"));
                            intent.putExtras(bundle);
                            ActivityUtils.skipActivity((Activity) mContext, intent);

                        }
                    }
                }
            }
        });


        // These text settings are applied on each bind, after the title text (plain or spanned)
        // has been set.
        CommonUtil.setLineSpace(mContext, title);
        CommonUtil.setLineHeight(mContext, title);
        CommonUtil.setFontSize(title);


        // The first thumbnail of type 1 gives the image URL. With no such thumbnail the URL stays
        // empty, and both the image and the play mark are hidden.
        String imageUrl = "";
        List<ThumbnailEntity> thumbnails = entity.getThumbnails();
        if (thumbnails != null && thumbnails.size() > 0) {
            for (ThumbnailEntity thumbnail : thumbnails) {
                if (thumbnail.getType() == 1) {
                    imageUrl = thumbnail.getThumbnailUrl();
                    break;
                }
            }
        }
        // The null check covers a type 1 thumbnail whose URL is null.
        if (imageUrl != null && !imageUrl.equals("")) {
            image.setVisibility(View.VISIBLE);
            CommonUtil.setImageView(mContext, imageUrl, R.drawable.icondefault_1, image);
            // Content types 3, 9, 10 and 11 get the play mark, but only when a thumbnail is shown.
            if (entity.getContentType() == 3 || entity.getContentType() == 10|| entity.getContentType() == 9|| entity.getContentType() == 11) {
                play_image.setVisibility(View.VISIBLE);
            } else {
                play_image.setVisibility(View.GONE);
            }
        } else {
            image.setVisibility(View.GONE);
            play_image.setVisibility(View.GONE);
        }
        //13为广播电台标志
        if (entity.getContentType() == 13) {
            audio_image.setVisibility(View.VISIBLE);
        } else {
            audio_image.setVisibility(View.GONE);
        }
        if (entity.getContentType() == 2) {//图集
            imageCollectionIcon.setVisibility(View.VISIBLE);
            imageCollectionText.setVisibility(View.VISIBLE);
            // String concatenation turns the count into text; a count of 12 gives "12图".
            imageCollectionText.setText(entity.getImageCount() + "图");
        } else {
            imageCollectionIcon.setVisibility(View.GONE);
            imageCollectionText.setVisibility(View.GONE);
        }

    }

    /**
     * Indents only the first line of the title by 4 × 3dp + 2 × 16dp and leaves later lines at
     * zero margin. If Dp2Px returned 9 for 3dp and 48 for 16dp, the indent would be 9×4 + 48×2 =
     * 132 px. The span covers the whole text.
     */
    private SpannableString getSpannableString(CharSequence text) {
        SpannableString sp = new SpannableString(text);
        int scale = CommonUtil.Dp2Px(mContext, 16f);
        int offset = CommonUtil.Dp2Px(mContext, 3f);
        int indentCharWidth = (offset * 4) + (scale * 2);
        sp.setSpan(new LeadingMarginSpan.Standard(indentCharWidth, 0), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Adds a 20dp round icon and a text label to the strip, each with a 5dp right margin. The icon
     * URL is the first category thumbnail that NewsDao returns for catId under a fixed parent id.
     * Without a match the URL stays empty, and the default category icon is set as both the
     * placeholder and the error image.
     */
    private void createCategoryItem(LinearLayout category, String text, String catId) {
        CircleImageView imageView = new CircleImageView(mContext);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                CommonUtil.Dp2Px(mContext, 20),
                CommonUtil.Dp2Px(mContext, 20));
        imageParams.setMargins(0, 0, CommonUtil.Dp2Px(mContext, 5), 0);
        imageView.setLayoutParams(imageParams);
        String image = "";
        List<AllCategoryEntity> entityList = mNewsDao.getCategory("6a06cd19e4b05731cf1d1b70", catId);
        if (entityList != null && entityList.size() > 0) {
            image = entityList.get(0).getCategoryThumbnail1();
        }
        Glide.with(mContext).load(image).placeholder(R.drawable.category_default_icon).error(R.drawable.category_default_icon).dontAnimate().into(imageView);
        category.addView(imageView);
        //----------------------
        TextView myTextView = new TextView(mContext);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(0, 0, CommonUtil.Dp2Px(mContext, 5), 0);
        myTextView.setLayoutParams(textParams);
        myTextView.setText(text);
        myTextView.setTextAppearance(mContext, R.style.category2);
        category.addView(myTextView);
    }
    /**
     * Same layout as createCategoryItem, but the icon is the avatar URL of the first bjh record
     * that NewsDao returns for columnId.
     */
    private void createBjhItem(LinearLayout category, String text, String columnId) {
        CircleImageView imageView = new CircleImageView(mContext);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                CommonUtil.Dp2Px(mContext, 20),
                CommonUtil.Dp2Px(mContext, 20));
        imageParams.setMargins(0, 0, CommonUtil.Dp2Px(mContext, 5), 0);
        imageView.setLayoutParams(imageParams);

        String image = "";
        List<BjhEntity> entityList = mNewsDao.getBjh(columnId);
        if (entityList != null && entityList.size() > 0) {
            image = entityList.get(0).getAvatarUrl();
        }

        Glide.with(mContext).load(image)
                .placeholder(R.drawable.category_default_icon)
                .error(R.drawable.category_default_icon)
                .dontAnimate()
                .into(imageView);
        category.addView(imageView);
        //----------------------
        TextView myTextView = new TextView(mContext);

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(0, 0, CommonUtil.Dp2Px(mContext, 5), 0);
        myTextView.setLayoutParams(textParams);

        myTextView.setText(text);
        myTextView.setTextAppearance(mContext, R.style.category2);
        category.addView(myTextView);
    }


    /**
     * Text-only tag used for the column type, with no icon and no lookup.
     */
    private void createItem(LinearLayout category, String text) {
        TextView myTextView = new TextView(mContext);

        // 创建一个LinearLayout.LayoutParams对象，用于设置TextView的布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, CommonUtil.Dp2Px(mContext, 5), 0);

        // 设置TextView的布局参数
        myTextView.setLayoutParams(params);

        // 设置TextView的文本内容
        myTextView.setText(text);
        myTextView.setTextAppearance(mContext, R.style.category2);
        category.addView(myTextView);
    }
}
