/*
 * Backs a banner ViewPager that seems endless: it reports 10000 pages and maps each page onto the
 * news list by modulo around a start index of 500. Each page gets a BjhHomeBannerPagerFragment
 * built from the mapped entry and the raw position. POSITION_NONE rebuilds every page on
 * notifyDataSetChanged, and saveState returns null, so no page state is kept.
 */
package hk.zalnora.news.bjh.Adapter;

import android.content.Context;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Fragment.BjhHomeBannerPagerFragment;

import java.util.List;

public class BjhHomeViewpagerAdapter extends FragmentStatePagerAdapter{

    private Context aty;
    private List<BJHNewsEntity> mImageNewsList = null;
    /**
     * The page position that maps to list index 0; pages below it count backwards from the end of
     * the list.
     */
    private int mStartIndex = 500;

    public BjhHomeViewpagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public BjhHomeViewpagerAdapter(FragmentManager fm, Context context, List<BJHNewsEntity> mImageNewsList) {
        super(fm);
        this.aty = context;
        this.mImageNewsList = mImageNewsList;
    }

    // Maps the virtual page position around mStartIndex onto the list so the banner loops in both directions
    @Override
    public Fragment getItem(int position) {
        // At or above the start index, with size 3, page 502 gives (502 - 500) % 3 = 2. An empty
        // list divides by zero here and in the branch below.
        if (position >= mStartIndex) {
            return BjhHomeBannerPagerFragment.newInstance(mImageNewsList.get((position - mStartIndex) % mImageNewsList.size()), position);
        } else {
            // A distance that is a multiple of the size maps to 0, because size minus 0 would be
            // past the end. With size 3, page 497 gives 0, page 498 gives 3 - 2 = 1 and page 499
            // gives 3 - 1 = 2.
            if ((mStartIndex - position) % mImageNewsList.size() == 0) {
                return BjhHomeBannerPagerFragment.newInstance(mImageNewsList.get(0), position);
            } else {
                return BjhHomeBannerPagerFragment.newInstance(mImageNewsList.get(mImageNewsList.size() - (mStartIndex - position) % mImageNewsList.size()), position);
            }
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return 10000;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
