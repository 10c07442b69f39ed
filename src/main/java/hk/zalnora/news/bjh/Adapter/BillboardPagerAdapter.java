/*
 * Supplies three fixed pages to a ViewPager, one per id in TAB_IDS, and creates each fragment on
 * demand in getItem.
 */
package hk.zalnora.news.bjh.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Fragment.BJHHotArticlesListFragment;
import hk.zalnora.news.bjh.Fragment.BJHPopularityFragment;
import hk.zalnora.news.bjh.common.fragment.BJHSwipeRefreshListFragment;

public class BillboardPagerAdapter extends FragmentPagerAdapter {

    /**
     * Array order sets page order: position 0 is the company popularity list, 1 the personal one
     * and 2 the hot articles list.
     */
    private int[] TAB_IDS = new int[]{R.id.tab_popularity_list_company, R.id.tab_popularity_list_personal, R.id.tab_hot_articles_list};

    public BillboardPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BJHSwipeRefreshListFragment result = null;

        // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException from this lookup. The
        // company tab passes "2" to newInstance and the personal tab passes "1".
        switch (TAB_IDS[position]) {
            case R.id.tab_popularity_list_company:
                result = BJHPopularityFragment.newInstance("2");
                break;

            case R.id.tab_popularity_list_personal:
                result = BJHPopularityFragment.newInstance("1");
                break;

            case R.id.tab_hot_articles_list:
                result = BJHHotArticlesListFragment.newInstance();
                break;
        }
        return result;
    }

    @Override
    public int getCount() {
        return TAB_IDS.length;
    }
}
