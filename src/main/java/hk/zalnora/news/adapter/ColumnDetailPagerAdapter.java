/*
 * ViewPager adapter with one ColumnDetailPagerFragment page per SubscribeColumnEntity, built from
 * the list it was given. Because getItemPosition always answers POSITION_NONE,
 * notifyDataSetChanged makes the pager discard its current pages and rebuild them from the list.
 */
package hk.zalnora.news.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hk.zalnora.news.entity.SubscribeColumnEntity;
import hk.zalnora.news.fragments.ColumnDetailPagerFragment;

import java.util.List;

public class ColumnDetailPagerAdapter extends FragmentStatePagerAdapter {

    private Context aty;

    private List<SubscribeColumnEntity> mSubscribeColumnList;

    public ColumnDetailPagerAdapter(Context aty, List<SubscribeColumnEntity> subscribeColumnList, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.aty = aty;
        this.mSubscribeColumnList = subscribeColumnList;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment each time the pager asks for a position. Saved state of destroyed
        // pages is handled by FragmentStatePagerAdapter.
        return ColumnDetailPagerFragment.newInstance(mSubscribeColumnList.get(position));
    }

    @Override
    public int getCount() {
        return mSubscribeColumnList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every existing page as gone, so additions, removals or reordering in the shared
        // list all appear after notifyDataSetChanged.
        return POSITION_NONE;
    }
}
