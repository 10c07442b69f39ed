/*
 * Binds each NewsEntity as a text row for a load-more list. The row shows the styled title and a
 * line joining the formatted publish time and the origin. A tap on the row opens the entity.
 */
package hk.zalnora.news.dxx.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hk.zalnora.news.R;
import hk.zalnora.news.dxx.utils.TextTools;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;

import java.util.List;

public class StudyArticleNewsAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> implements LoadMoreModule {

    public StudyArticleNewsAdapter(List<NewsEntity> data) {
        super(R.layout.news_list_text_item_layout, data);
    }

    /**
     * 填充数据，如果不需要，可以不使用
     *
     * @param holder
     * @param itemData
     */
    @Override
    protected void convert(BaseViewHolder holder, NewsEntity itemData) {
        TextView typefaceTitleTv = holder.findView(R.id.title_tv);
        CommonUtil.setLineSpace(typefaceTitleTv.getContext(), typefaceTitleTv);
        CommonUtil.setLineHeight(typefaceTitleTv.getContext(), typefaceTitleTv);
        CommonUtil.setFontSize(typefaceTitleTv);
        // getNull2String turns a null title into a string before it is shown.
        holder.setText(R.id.title_tv, TextTools.getNull2String(itemData.getTitle()));
        StringBuffer dataAndSource = new StringBuffer();
        // Zero or negative times add nothing to the line.
        if (itemData.getPublishTime() > 0) {
            dataAndSource.append(DateUtil.getTimeFormatText(itemData.getPublishTime()));
        }
        if (!TextUtils.isEmpty(itemData.getOrigin())) {
            // The two-space separator is added only when a time is already present. A time plus an
            // origin gives "time  origin"; an origin alone has no leading spaces.
            if (dataAndSource.length() > 0) {
                dataAndSource.append("  ");
            }
            dataAndSource.append(itemData.getOrigin());
        }
        holder.setText(R.id.data_and_source_tv, dataAndSource.toString());
        holder.getView(R.id.item_layout).setOnClickListener(view -> {
            CommonUtil.startDestActivity(getContext(), itemData);
        });
    }
}
