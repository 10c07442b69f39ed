/*
 * Shows each news item as a single image: the URL of the first thumbnail is loaded into the
 * image_model view through the shared image helper, with icondefault_1 as the default drawable.
 * The adapter keeps no state beyond the list it hands to its base class.
 */
package hk.zalnora.news.dxx.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StudyModelItemAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> implements LoadMoreModule {
    public StudyModelItemAdapter(List<NewsEntity> list) {
        super(R.layout.study_model_list_item_layout, list);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull NewsEntity entity) {
        ImageView imageView = baseViewHolder.findView(R.id.image_model);
        // Items with a null or empty thumbnail list fall to the else branch; only index 0 of the
        // list is ever read.
        if (entity != null && entity.getThumbnails() != null && entity.getThumbnails().size() > 0) {
            ThumbnailEntity thumbnails = entity.getThumbnails().get(0);
            CommonUtil.setImageView2(getContext(), thumbnails.getThumbnailUrl(), R.drawable.icondefault_1, imageView);
        } else {
            CommonUtil.setImageView2(getContext(), "", R.drawable.icondefault_1, imageView);
        }
    }
}
