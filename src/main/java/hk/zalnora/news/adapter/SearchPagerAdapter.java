/*
 * Pager for search results in which page 0 is a SearchFragment and every other page is the same
 * BjhSearchFragment instance. The page count follows the size of the column name list. Both
 * fragments are created once in the constructor, and the getters hand them to the caller.
 */
package hk.zalnora.news.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hk.zalnora.news.bjh.Fragment.BjhSearchFragment;
import hk.zalnora.news.fragments.SearchFragment;

import java.util.List;

public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private List<String> mColumnNameList;
    private SearchFragment mNewsFragment = null;
    private BjhSearchFragment mBJHNewsFragment = null;

    public SearchPagerAdapter(Context context, List<String> mColumnNameList, FragmentManager fm) {
        super(fm);
        this.context = context;
        this.mColumnNameList = mColumnNameList;
        this.mNewsFragment = new SearchFragment();
        this.mBJHNewsFragment = new BjhSearchFragment();
    }

    @Override
    public Fragment getItem(int position) {
        // Any position above 0 returns the same BjhSearchFragment instance.
        if (position == 0) {
            return mNewsFragment;
        }
        return mBJHNewsFragment;
    }

    @Override
    public int getCount() {
        return mColumnNameList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as changed on
        // notifyDataSetChanged, so it removes and rebuilds them all.
        return POSITION_NONE;
    }

    public SearchFragment getmNewsFragment() {
        return mNewsFragment;
    }

    public BjhSearchFragment getmBJHNewsFragment() {
        return mBJHNewsFragment;
    }
}
