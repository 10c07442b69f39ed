/*
 * Pages through report columns and picks each page's fragment from the column's style: 1 gives
 * ReportListFragment and 2 gives ReportUserFragment. getItemPosition returns POSITION_NONE, so
 * when notifyDataSetChanged is called the pager rebuilds every page from the current list.
 */
package hk.zalnora.news.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hk.zalnora.news.entity.ColumnEntity;
import hk.zalnora.news.fragments.ReportListFragment;
import hk.zalnora.news.fragments.ReportUserFragment;

import java.util.List;

/**
 * Pager Adapter
 * 继承FragmentStatePagerAdapter
 */
public class ReportPagerAdapter extends FragmentStatePagerAdapter {
    private List<ColumnEntity> mColumnList;
    private Context aty;

    public ReportPagerAdapter(Context aty, List<ColumnEntity> columnList, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.aty = aty;
        this.mColumnList = columnList;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // The style is read each time a page is created, so changing a column's style takes effect
        // once the pager rebuilds that page.
        switch (mColumnList.get(position).getColumnStyle()) {
            case 1:
                fragment = ReportListFragment.newInstance(mColumnList.get(position));
                break;
            case 2:
                fragment = ReportUserFragment.newInstance(mColumnList.get(position));
                break;
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mColumnList.size();
    }
}
