/*
 * Pages through columns, creating one PublishPagerFragment for each ColumnEntity in the list.
 * getItemPosition returns POSITION_NONE, so when notifyDataSetChanged is called the pager drops
 * every page and rebuilds it from the current column list.
 */
package hk.zalnora.news.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hk.zalnora.news.entity.ColumnEntity;
import hk.zalnora.news.fragments.PublishPagerFragment;

import java.util.List;

/**
 * Pager Adapter
 * 继承FragmentStatePagerAdapter
 */
public class PublishPagerAdapter extends FragmentStatePagerAdapter {
    private List<ColumnEntity> mColumnList;
    private Context aty;

    public PublishPagerAdapter(Context aty, List<ColumnEntity> columnList, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.aty = aty;
        this.mColumnList = columnList;
    }

    @Override
    public Fragment getItem(int position) {
        // The page count is taken from mColumnList.size(), so the position is always inside the
        // list.
        return PublishPagerFragment.newInstance(mColumnList.get(position));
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
