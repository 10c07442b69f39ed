/*
 * Binds one row or grid cell of a subscription list. setData checks the runtime class of the item
 * at position i and fills a round image, a title, a description and a subscribe or follow button
 * from it. NewsEntity items keep their fields in a nested property map and get their button state
 * from NewsDao. The other item classes carry their own subscribed, followed or shown flag. Every
 * button uses one of two looks: a filled background with white text for "on", or an outlined
 * background with red text for "off". In list mode the card margins are rewritten after each bind.
 */
package hk.zalnora.news.Holder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.entity.BjhEntity;
import hk.zalnora.news.entity.MyFoucsNewsEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ReporterEntity;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;
import java.util.Map;

public class SubscribeItemHolder extends BaseHolder {
    private Context mContext;
    /**
     * Set once in the constructor; setData changes the card's horizontal margins only when this is
     * false.
     */
    private boolean mIsGrid;
    private CircleImageView img_iv;
    private TextView title_tv;
    private TextView desc_tv;
    private TextView subscribe_tv;
    private CardView cardview_layout;
    private RelativeLayout relative_layout;

    /**
     * Created once per holder and used only for NewsEntity items, to read locally stored
     * subscribed categories and followed columns.
     */
    private NewsDao mNewsDao;


    public SubscribeItemHolder(Context context, View itemView, boolean isGrid) {
        super(itemView);
        mContext = context;
        mIsGrid = isGrid;

        mNewsDao = new NewsDao(mContext);

        img_iv = (CircleImageView) itemView.findViewById(R.id.img_iv);
        title_tv = (TextView) itemView.findViewById(R.id.title_tv);
        desc_tv = (TextView) itemView.findViewById(R.id.desc_tv);
        subscribe_tv = (TextView) itemView.findViewById(R.id.subscribe_tv);
        // The margin code in setData casts this view's layout params to RecyclerView.LayoutParams,
        // which holds only when this card is the item's root view inside a RecyclerView.
        cardview_layout = (CardView) itemView.findViewById(R.id.cardview_layout);
        relative_layout = (RelativeLayout) itemView.findViewById(R.id.relative_layout);


    }

    /**
     * Dispatches on the runtime class of list.get(i), and i must be a valid index. An item of any
     * other class changes none of the views, so only the margin step runs.
     */
    @Override
    public <T> void setData(Context context, List<T> list, int i) {
        if (list.get(i) instanceof NewsEntity) {
            NewsEntity newsEntity = (NewsEntity) list.get(i);
            // 0: category, 1: bjh column
            int type = 0;
            // These fields keep their empty defaults when the content type is neither 44 nor 45 or
            // the property map is absent. In that case type also stays 0, so the item is styled as
            // a category.
            String name = "";
            String coverUrl = "";
            String categoryCode = "";
            String introduce = "";
            // Type 44 reads category, description and categoryThumbnail1 from the "nrcRCategory"
            // map. Type 45 reads name, intro and headUrl from "bjhColumn". Both read uuid as the
            // code used for the later lookup.
            if (newsEntity.getContentType() == 44) {
                // Unchecked cast, so the stored value must be a Map<String, Object>. A key missing
                // from that map yields null, which then replaces the empty default.
                Map<String, Object> categoryPropertys = (Map<String, Object>) newsEntity.getMapProperties().get("nrcRCategory");
                if (categoryPropertys != null) {
                    categoryCode = (String) categoryPropertys.get("uuid");
                    name = (String) categoryPropertys.get("category");
                    introduce = (String) categoryPropertys.get("description");
                    coverUrl = (String) categoryPropertys.get("categoryThumbnail1");
                }
                type = 0;
            } else if (newsEntity.getContentType() == 45) {
                Map<String, Object> bjhPropertys = (Map<String, Object>) newsEntity.getMapProperties().get("bjhColumn");
                if (bjhPropertys != null) {
                    categoryCode = (String) bjhPropertys.get("uuid");
                    name = (String) bjhPropertys.get("name");
                    introduce = (String) bjhPropertys.get("intro");
                    coverUrl = (String) bjhPropertys.get("headUrl");
                }
                type = 1;
            }
            title_tv.setText(name);
            desc_tv.setText(introduce);
            // For these items the description is filled in but hidden, so only the title shows
            // under the image.
            desc_tv.setVisibility(View.GONE);
            if (type == 0) {
                Glide.with(mContext)
                        .load(coverUrl)
                        .placeholder(R.drawable.category_default_icon)
                        .error(R.drawable.category_default_icon)
                        .dontAnimate()
                        .into(img_iv);
            } else if (type == 1) {
                Glide.with(mContext)
                        .load(coverUrl)
                        .placeholder(R.drawable.category_default_icon)
                        .error(R.drawable.category_default_icon)
                        .dontAnimate()
                        .into(img_iv);
            }
            if (type == 0) {
                // Category subscription is checked only for a logged-in user. A logged-out user
                // always sees the outlined "subscribe" style.
                if (UserLogic.isLogin(mContext)) {
                    // Looks up stored subscriptions using a fixed id string together with the
                    // category uuid. Any non-empty result counts as subscribed.
                    List<AllCategoryEntity> categoryEntities = mNewsDao.getSubscribedCategory("6a06cd19e4b05731cf1d1b70", categoryCode);
                    if (categoryEntities != null && categoryEntities.size() > 0) {
                        subscribe_tv.setText(mContext.getString(R.string.subscribed));
                        subscribe_tv.setBackgroundResource(R.drawable.round_button_red8);
                        subscribe_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        subscribe_tv.setText(mContext.getString(R.string.subscribe));
                        subscribe_tv.setBackgroundResource(R.drawable.round_button_red2);
                        subscribe_tv.setTextColor(mContext.getResources().getColor(R.color.red));
                    }
                } else {
                    subscribe_tv.setText(mContext.getString(R.string.subscribe));
                    subscribe_tv.setBackgroundResource(R.drawable.round_button_red2);
                    subscribe_tv.setTextColor(mContext.getResources().getColor(R.color.red));
                }

            } else if (type == 1) {
                // Column follow state is read from the local store whether or not the user is
                // logged in. Only the first matching record is checked, and its followed value
                // must equal 1.
                List<BjhEntity> bjhEntities = mNewsDao.getBjh(categoryCode);
                if (bjhEntities != null && bjhEntities.size() > 0 && bjhEntities.get(0).getFollowed() == 1) {
                    subscribe_tv.setText(mContext.getString(R.string.followed));
                    subscribe_tv.setBackgroundResource(R.drawable.round_button_red8);
                    subscribe_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    subscribe_tv.setText(mContext.getString(R.string.follow));
                    subscribe_tv.setBackgroundResource(R.drawable.round_button_red2);
                    subscribe_tv.setTextColor(mContext.getResources().getColor(R.color.red));
                }
            }
            // NewsEntity cards are drawn flat (elevation 0) on a rounded white background.
            cardview_layout.setCardElevation(0);
            relative_layout.setBackgroundResource(R.drawable.round_button_white6);
        } else if (list.get(i) instanceof AllCategoryEntity) {
            AllCategoryEntity allCategoryEntity = (AllCategoryEntity) list.get(i);
            title_tv.setText(allCategoryEntity.getCategory());
            // Shows the fans label, a space, then the count; for example, a count of 120 gives the
            // label followed by " 120".
            desc_tv.setText(mContext.getString(R.string.fans)+" "+allCategoryEntity.getSubscribedCount());
            Glide.with(mContext)
                    .load(allCategoryEntity.getCategoryThumbnail1())
                    .placeholder(R.drawable.category_default_icon)
                    .error(R.drawable.category_default_icon)
                    .dontAnimate()
                    .into(img_iv);
            // isSubscribed is compared as the string "1", so null or any other value gives the
            // outlined style. Unlike the NewsEntity branch, the "off" text colour here is
            // column_background_red.
            if ("1".equals(allCategoryEntity.getIsSubscribed())) {
                subscribe_tv.setText(mContext.getString(R.string.subscribed));
                subscribe_tv.setBackgroundResource(R.drawable.round_button_red8);
                subscribe_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                subscribe_tv.setText(mContext.getString(R.string.subscribe));
                subscribe_tv.setBackgroundResource(R.drawable.round_button_red2);
                subscribe_tv.setTextColor(mContext.getResources().getColor(R.color.column_background_red));
            }

        } else if (list.get(i) instanceof BjhEntity) {
            BjhEntity bjhEntity = (BjhEntity) list.get(i);
            title_tv.setText(bjhEntity.getName());
            desc_tv.setText(bjhEntity.getIntroduction());

            Glide.with(mContext)
                    .load(bjhEntity.getAvatarUrl())
                    .placeholder(R.drawable.category_default_icon)
                    .error(R.drawable.category_default_icon)
                    .dontAnimate()
                    .into(img_iv);
            // Only a followed value of exactly 1 gives the filled "followed" style.
            if (bjhEntity.getFollowed() == 1) {
                subscribe_tv.setText(mContext.getString(R.string.followed));
                subscribe_tv.setBackgroundResource(R.drawable.round_button_red8);
                subscribe_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                subscribe_tv.setText(mContext.getString(R.string.follow));
                subscribe_tv.setBackgroundResource(R.drawable.round_button_red2);
                subscribe_tv.setTextColor(mContext.getResources().getColor(R.color.column_background_red));
            }
        } else if (list.get(i) instanceof ReporterEntity) {
            ReporterEntity reporterEntity = (ReporterEntity) list.get(i);
            title_tv.setText(reporterEntity.getName());
            desc_tv.setText(reporterEntity.getName());

            // Reporters use icondefault_1 as placeholder and error image instead of the category
            // icon.
            Glide.with(mContext)
                    .load(reporterEntity.getAvatarUrl())
                    .placeholder(R.drawable.icondefault_1)
                    .error(R.drawable.icondefault_1)
                    .dontAnimate()
                    .into(img_iv);
            if (reporterEntity.isSubscribed()) {
                subscribe_tv.setText(mContext.getString(R.string.followed));
                subscribe_tv.setBackgroundResource(R.drawable.round_button_red8);
                subscribe_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                subscribe_tv.setText(mContext.getString(R.string.follow));
                subscribe_tv.setBackgroundResource(R.drawable.round_button_red2);
                subscribe_tv.setTextColor(mContext.getResources().getColor(R.color.column_background_red));
            }
        } else if (list.get(i) instanceof MyFoucsNewsEntity) {
            MyFoucsNewsEntity myFoucsNewsEntity = (MyFoucsNewsEntity) list.get(i);
            title_tv.setText(myFoucsNewsEntity.getTitle());
            // types 3 and 0 use the category icon, the rest the default icon
            if (myFoucsNewsEntity.getType() == 3 || myFoucsNewsEntity.getType() == 0) {

                Glide.with(mContext)
                        .load(myFoucsNewsEntity.getIconUrl())
                        .placeholder(R.drawable.category_default_icon)
                        .error(R.drawable.category_default_icon)
                        .dontAnimate()
                        .into(img_iv);
            } else {

                Glide.with(mContext)
                        .load(myFoucsNewsEntity.getIconUrl())
                        .placeholder(R.drawable.icondefault_1)
                        .error(R.drawable.icondefault_1)
                        .dontAnimate()
                        .into(img_iv);
            }
            // Only isShow equal to 1 gives the filled "showed" style; any other value gives the
            // outlined "show" style.
            if (myFoucsNewsEntity.getIsShow() == 1) {
                subscribe_tv.setText(mContext.getString(R.string.showed));
                subscribe_tv.setBackgroundResource(R.drawable.round_button_red8);
                subscribe_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                subscribe_tv.setText(mContext.getString(R.string.show));
                subscribe_tv.setBackgroundResource(R.drawable.round_button_red2);
                subscribe_tv.setTextColor(mContext.getResources().getColor(R.color.column_background_red));
            }
        }
        // In list mode every card gets a 15dp left margin, and only the last card gets a 15dp
        // right margin. With five items, i=4 gets the right margin and i=0..3 get 0. The reset to
        // 0 matters because holders are reused across positions. Grid mode leaves the layout's own
        // margins untouched.
        if (!mIsGrid) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) cardview_layout.getLayoutParams();
            layoutParams.leftMargin = CommonUtil.Dp2Px(mContext, 15);
            if (i == list.size() - 1) {
                layoutParams.rightMargin = CommonUtil.Dp2Px(mContext, 15);
            } else {
                layoutParams.rightMargin = 0;
            }
            // Setting the params again makes the view request a new layout, so the changed margins
            // take effect.
            cardview_layout.setLayoutParams(layoutParams);
        }
    }
}
