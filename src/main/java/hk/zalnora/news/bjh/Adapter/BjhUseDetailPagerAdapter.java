/*
 * Backs a four-tab user detail pager. The tabs are titled from namelist, and each tab is shown by
 * a BjhSuggestListFragment created in the two-argument constructor.
 */
package hk.zalnora.news.bjh.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.bjh.Fragment.BjhSuggestListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:用户详情页面的FragmentPagerAdapter
 */

public class BjhUseDetailPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    /**
     * Indexed by page position, so the titles line up with the order of fragmentList.
     */
    private String[] namelist = {"全部","文章","动态","简介"};
    private BjhUserDtosBean bjhUserDtosBean;

    public BjhUseDetailPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentList = new ArrayList<>();
    }

    public BjhUseDetailPagerAdapter(FragmentManager fm, BjhUserDtosBean bjhUserDtosBean) {
        super(fm);
        fragmentList = new ArrayList<>();
        this.bjhUserDtosBean = bjhUserDtosBean;

        // Each page has its own fragment: a pager cannot add one instance under two tags.
        fragmentList.add(new BjhSuggestListFragment());
        fragmentList.add(new BjhSuggestListFragment());
        fragmentList.add(new BjhSuggestListFragment());
        fragmentList.add(new BjhSuggestListFragment());
    }

    @Override
    public Fragment getItem(int i) {
        // Reads the list built in the constructor. The index range comes from getCount.
        return fragmentList.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return namelist[position];
    }

    @Override
    public int getCount() {
        // Fixed at four, matching the four titles and the four fragments added in the two-argument
        // constructor.
        return 4;
    }
}
