/*
 * Supplies two pages to a view pager: position 0 gets a new BjhSuggestListFragment and every other
 * position a new BjhAttentionListFragment.
 */
package hk.zalnora.news.bjh.Adapter;

import android.content.Context;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hk.zalnora.news.bjh.Fragment.BjhAttentionListFragment;
import hk.zalnora.news.bjh.Fragment.BjhSuggestListFragment;

public class NewPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;

    public NewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public NewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return BjhSuggestListFragment.newInstance();
        } else {
            return BjhAttentionListFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager no existing page keeps its place, so after
        // notifyDataSetChanged every page is destroyed and built again through getItem.
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        // Returning null hands the pager no saved fragment states to restore later.
        return null;
    }
}
