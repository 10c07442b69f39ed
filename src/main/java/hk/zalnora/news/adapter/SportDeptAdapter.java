/*
 * Binds each CompanyDto's name into one row of layout_icon_node_select; BaseQuickAdapter handles
 * inflation, holders and the data list.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hk.zalnora.news.R;
import hk.zalnora.news.dto.CompanyDto;

import java.util.List;

public class SportDeptAdapter extends BaseQuickAdapter<CompanyDto, BaseViewHolder> {

    private Context context;

    public SportDeptAdapter(List<CompanyDto> data, Context context) {
        // This layout is inflated for every row; convert only fills the name view.
        super(R.layout.layout_icon_node_select, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyDto item) {
        TextView name = helper.getView(R.id.name);
        name.setText(item.getName());

    }
}
