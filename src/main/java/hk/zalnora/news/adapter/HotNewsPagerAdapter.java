/*
 * Pages through hot news items in an endless loop by reporting a very large page count and mapping
 * each position back onto the list modulo its size, creating one HotNewsPagerFragment per page.
 */
package hk.zalnora.news.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.fragments.HotNewsPagerFragment;

import java.util.List;

public class HotNewsPagerAdapter extends FragmentStatePagerAdapter {

    private List<NewsEntity> mHotNewsList;
    private Context aty;
    /**
     * Position that maps to list item 0; positions below it count backward from the end of the
     * list.
     */
    private int mStartIndex = 500;

    public HotNewsPagerAdapter(Context aty, List<NewsEntity> hotNewsList, FragmentManager fm) {
        super(fm);
        this.aty = aty;
        mHotNewsList = hotNewsList;
    }

    @Override
    public Fragment getItem(int position) {
        // The list must be non-empty, since every branch takes a modulo by its size. With 3 items:
        // 500 gives 0, 502 gives 2, 503 gives 0, and below the start 499 gives 3 - 1 = 2, 498
        // gives 1 and 497 gives 0, so the cycle runs unbroken across 500.
        if (position >= mStartIndex) {
            return HotNewsPagerFragment.newInstance(mHotNewsList.get((position - mStartIndex) % mHotNewsList.size()));
        } else if ((mStartIndex - position) % mHotNewsList.size() == 0) {
            return HotNewsPagerFragment.newInstance(mHotNewsList.get(0));
        } else {
            return HotNewsPagerFragment.newInstance(mHotNewsList.get(mHotNewsList.size() - (mStartIndex - position) % mHotNewsList.size()));
        }
    }

    @Override
    public int getCount() {
        return 100000;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so
        // list changes show on pages already built.
        return POSITION_NONE;
    }
}
