/*
 * Supplies two tabbed pages to a view pager: position 0 gets a new BjhAllNewsFragment and any
 * other position a new BjhAttentionNewsFragment. Tab titles come from string resources looked up
 * by position.
 */
package hk.zalnora.news.bjh.Adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Fragment2.BjhAllNewsFragment;
import hk.zalnora.news.bjh.Fragment2.BjhAttentionNewsFragment;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_4, R.string.tab_text_2};
    private final Context mContext;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        if (position == 0) {
            return BjhAllNewsFragment.newInstance();
        } else {
            return BjhAttentionNewsFragment.newInstance();
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as moved, so all pages are destroyed and
        // instantiated again after notifyDataSetChanged.
        return POSITION_NONE;
    }
}
