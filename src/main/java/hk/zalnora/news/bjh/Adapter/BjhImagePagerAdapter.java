/*
 * Pages through a list of BjhImageEntity items with one BjhImagePagerFragment per entry, and the
 * page count equals the list size.
 */
package hk.zalnora.news.bjh.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hk.zalnora.news.bjh.Entity.BjhImageEntity;
import hk.zalnora.news.bjh.Fragment.BjhImagePagerFragment;

import java.util.List;

public class BjhImagePagerAdapter extends FragmentStatePagerAdapter{

    private Context aty;
    private List<BjhImageEntity> mImageNewsList = null;

    public BjhImagePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public BjhImagePagerAdapter(FragmentManager fm, Context context, List<BjhImageEntity> mImageNewsList) {
        super(fm);
        this.aty = context;
        this.mImageNewsList = mImageNewsList;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is used directly as a list index, so positions run from 0 to size minus 1;
        // the list is held by reference and read on each call.
        return BjhImagePagerFragment.newInstance(mImageNewsList.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page after notifyDataSetChanged,
        // so changes to the list show up.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mImageNewsList.size();
    }

}
