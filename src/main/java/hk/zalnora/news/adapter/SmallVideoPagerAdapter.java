/*
 * Feeds a ViewPager one SmallVideoPagerFragment per news entry, with one page for each list
 * element.
 */
package hk.zalnora.news.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.fragments.SmallVideoPagerFragment;

import java.util.List;

/**
 * 小视频详情pager的fragment adapter
 */
public class SmallVideoPagerAdapter extends FragmentStatePagerAdapter {

    private List<NewsEntity> mNewsList;

    public SmallVideoPagerAdapter(List<NewsEntity> newsList, FragmentManager fm) {
        super(fm);
        mNewsList = newsList;
    }

    @Override
    public Fragment getItem(int position) {
        return SmallVideoPagerFragment.newInstance(mNewsList.get(position));
    }

    @Override
    public int getCount() {
        return mNewsList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and rebuild every page on
        // notifyDataSetChanged, so edits to the shared list show up on existing pages.
        return POSITION_NONE;
    }
}
