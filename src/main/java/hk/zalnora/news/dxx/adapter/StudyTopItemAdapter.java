/*
 * Binds each news item to a single text row, applying the shared line-spacing, line-height and
 * font-size settings to the title view before setting its text.
 */
package hk.zalnora.news.dxx.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StudyTopItemAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> implements LoadMoreModule {
    public StudyTopItemAdapter(List<NewsEntity> list) {
        super(R.layout.study_top_list_item_layout, list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull NewsEntity entity) {
        TextView content_textView = baseViewHolder.findView(R.id.title_tv);
        CommonUtil.setLineSpace(content_textView.getContext(), content_textView);
        CommonUtil.setLineHeight(content_textView.getContext(), content_textView);
        CommonUtil.setFontSize(content_textView);
        // A null or empty title is shown as an empty string.
        baseViewHolder.setText(R.id.title_tv, TextUtils.isEmpty(entity.getTitle()) ? "" : entity.getTitle());
        // Registers topic_list_layout for child clicks, so taps on it reach the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.topic_list_layout);
    }
}
