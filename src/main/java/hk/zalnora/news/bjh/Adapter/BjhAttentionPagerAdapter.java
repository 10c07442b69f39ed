/*
 * Pages through a caller-built list of fragments and titles each page from a parallel list of
 * names at the same index.
 */
package hk.zalnora.news.bjh.Adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import hk.zalnora.news.bjh.Entity.BjhAttentionEntity;

import java.util.ArrayList;

public class BjhAttentionPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    private ArrayList<String> namelist;
    private BjhAttentionEntity bjhAttentionEntity;

    public BjhAttentionPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> namalist) {
        super(fm);
        this.fragments = fragments;
        this.namelist = namalist;

    }

    /**
     * This constructor leaves both lists unset, so getCount, getItem and getPageTitle need the
     * three-argument constructor.
     */
    public BjhAttentionPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // The title comes from the same index as the fragment, so the name list must be at least
        // as long as the fragment list.
        return namelist.get(position);
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

}
