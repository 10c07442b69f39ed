/*
 * Binds a news title row for item type 37. It styles the title view and shows the title, with null
 * turned into a string by getNull2String. It shows the formatted publish time only when that time
 * is positive, and opens the row's news entity on tap.
 */
package hk.zalnora.news.dxx.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hk.zalnora.news.R;
import hk.zalnora.news.dxx.model.StudyItemModel;
import hk.zalnora.news.dxx.utils.TextTools;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;

public class NewsTextItemAdapter extends BaseItemProvider<StudyItemModel> {

    /**
     * 填充数据，如果不需要，可以不使用
     *
     * @param holder
     * @param item
     */
    @Override
    public void convert(BaseViewHolder holder, StudyItemModel item) {
        final TextView typefaceTitleTv = holder.findView(R.id.title_tv);
        // Spacing, line height and font size are applied again on every bind, before the text is
        // set.
        CommonUtil.setLineSpace(typefaceTitleTv.getContext(), typefaceTitleTv);
        CommonUtil.setLineHeight(typefaceTitleTv.getContext(), typefaceTitleTv);
        CommonUtil.setFontSize(typefaceTitleTv);
        holder.setText(R.id.title_tv, TextTools.getNull2String(item.getNewsEntity().getTitle()));
        StringBuffer dataAndSource = new StringBuffer();
        // A publish time of zero or below leaves the date view empty rather than showing a
        // formatted zero time.
        if (item.getNewsEntity().getPublishTime() > 0) {
            dataAndSource.append(DateUtil.getTimeFormatText(item.getNewsEntity().getPublishTime()));
        }

        holder.setText(R.id.data_and_source_tv, dataAndSource.toString());
        holder.getView(R.id.item_layout).setOnClickListener(view -> {
            CommonUtil.startDestActivity(getContext(), item.getNewsEntity());
        });
    }

    @Override
    public int getItemViewType() {
        // Rows are routed here only when StudyItemModel.getItemType returns this same value.
        return 37;
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_list_text_item_layout;
    }
}
