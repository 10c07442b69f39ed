/*
 * FragmentPagerAdapter for the add-follow screen, with one fragment page per section and a title
 * taken from the array at the same index.
 */
package hk.zalnora.news.bjh.Adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 添加关注页的分区：每个分区一页（其号列表），标题为分区名，与页同序
 */
public class AddAttentionUserPagerAdapter extends FragmentPagerAdapter {

    private Activity aty;
    private List<Fragment> fragments;
    /**
     * Titles are read by page index, so the array needs an entry for every fragment or
     * getPageTitle fails with an index error.
     */
    private String[] titles;

    public AddAttentionUserPagerAdapter(FragmentManager fm, Activity aty, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.aty = aty;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
