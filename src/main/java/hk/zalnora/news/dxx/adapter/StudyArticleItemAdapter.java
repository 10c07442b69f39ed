/*
 * Binds each NewsEntity as an article row showing its title, an expert name and an avatar. The
 * expert is read from the entity's map properties under "experts" and cast to ExpertModel. Tapping
 * the title opens the news entity. Tapping the row looks the expert up again and opens its default
 * article window. LoadMoreModule adds load-more support to the list.
 */
package hk.zalnora.news.dxx.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hk.zalnora.news.R;
import hk.zalnora.news.dxx.model.ExpertModel;
import hk.zalnora.news.dxx.utils.ImageTools;
import hk.zalnora.news.dxx.utils.StudyWindowUtils;
import hk.zalnora.news.dxx.utils.TextTools;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;

public class StudyArticleItemAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> implements LoadMoreModule {

    public StudyArticleItemAdapter(List<NewsEntity> data) {
        super(R.layout.study_article_list_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsEntity itemData) {
        // Holds the expert's avatar URL; it stays null when there is no expert or no avatar, which
        // selects the default head image below.
        String type = null;
        final TextView typefaceTitleTv = holder.findView(R.id.title_tv);
        // A null item or empty title clears the text, so a recycled row keeps no old title.
        if (itemData != null && !TextUtils.isEmpty(itemData.getTitle())) {
            typefaceTitleTv.setText(itemData.getTitle());
        } else {
            typefaceTitleTv.setText("");
        }

        // A null item or null map properties give no expert, so both name views are hidden.
        ExpertModel expertModel = itemData != null && itemData.getMapProperties() != null
                ? (ExpertModel) itemData.getMapProperties().get("experts") : null;

        if(expertModel!=null){
            String userName = TextTools.getNull2String(expertModel.getName());
            // The cut-off here is 6 characters: a 6-character name goes to the short-name view and
            // a 7-character name to the full one.
            if (userName.length() <=6) {
                holder.setText(R.id.user_name_6tv, userName);
                holder.setVisible(R.id.user_name_6tv, true);
                holder.setGone(R.id.user_name_all_tv, true);
            } else {
                holder.setText(R.id.user_name_all_tv, userName);
                holder.setVisible(R.id.user_name_all_tv, true);
                holder.setGone(R.id.user_name_6tv, true);
            }
            if(!TextUtils.isEmpty(expertModel.getAvatar())){
                type = expertModel.getAvatar();
            }
        } else {
            // With no expert, both name views are hidden, leaving only the title and the default
            // avatar.
            holder.setGone(R.id.user_name_6tv, true);
            holder.setGone(R.id.user_name_all_tv, true);
        }



        ImageView mImageView=holder.findView(R.id.user_icon);
        if (TextUtils.isEmpty(type)) {
            ImageTools.getInstance().showHead(mImageView);
        } else {
            ImageTools.getInstance().showHead(mImageView, type);
        }

        // Styling is applied to the title view after the text is set, on every bind.
        CommonUtil.setLineSpace(typefaceTitleTv.getContext(), typefaceTitleTv);
        CommonUtil.setLineHeight(typefaceTitleTv.getContext(), typefaceTitleTv);
        CommonUtil.setFontSize(typefaceTitleTv);

        holder.getView(R.id.title_tv).setOnClickListener(v->{
            CommonUtil.startDestActivity(getContext(), itemData);
        });

        // The expert is read again from the map when tapped rather than captured at bind time; no
        // window opens if it is absent then.
        holder.getView(R.id.study_article_item_layout).setOnClickListener(v->{
            if (itemData.getMapProperties() != null) {
                ExpertModel expertModel1 = (ExpertModel) itemData.getMapProperties().get("experts");
                if (expertModel1 != null) {
                    getContext().startActivity(StudyWindowUtils.getITEM().getArticleDefaultWin(expertModel1));
                }

            }

        });
    }
}
