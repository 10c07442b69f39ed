/*
 * Pager adapter whose pages are a fragment list supplied by the caller. Its tab titles are
 * resolved from string resources through the context.
 */
package hk.zalnora.news.bjh.Adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import hk.zalnora.news.R;

import java.util.ArrayList;

/**
 * @Description: 北京号用户详情的FragmentPagerAdapter
 */

public class BjhUserDeatilPagerAdapter extends FragmentPagerAdapter {

    /**
     * Three titles, looked up by page position in getPageTitle. A page index of three or more has
     * no title here.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_4, R.string.tab_text_5, R.string.tab_text_6};
    private final Context mContext;

    /**
     * The caller's list, held by reference. getCount reads its size each time.
     */
    ArrayList<Fragment> fragments;

    public BjhUserDeatilPagerAdapter(FragmentManager fm, Context context,ArrayList<Fragment> fragments) {
        super(fm);
        mContext = context;
        this.fragments = fragments;
    }


    @Override
    public Fragment getItem(int position) {

        // getItem is called to instantiate the fragment for the given page.
        return fragments.get(position);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getItemPosition(Object object){
        // Returning POSITION_NONE makes the pager discard every page on notifyDataSetChanged and
        // fetch it again from getItem. Replacing entries in fragments is therefore reflected after
        // that call.
        return POSITION_NONE;//通用方法，数据发生变化强制刷新
    }
}
