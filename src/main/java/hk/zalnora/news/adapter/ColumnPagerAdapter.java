/*
 * ViewPager2 adapter with one ColumnPagerFragment page per SubscribeColumnEntity. Fragments are
 * created only when ViewPager2 needs a position. Item ids default to positions, so after a data
 * change the fragment already made for a position is reused rather than rebuilt.
 */
package hk.zalnora.news.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import hk.zalnora.news.entity.SubscribeColumnEntity;
import hk.zalnora.news.fragments.ColumnPagerFragment;

import java.util.List;

public class ColumnPagerAdapter extends FragmentStateAdapter {
    private Context aty;
    private List<SubscribeColumnEntity> mSubscribeColumnList;

    public ColumnPagerAdapter(FragmentActivity fragmentActivity, List<SubscribeColumnEntity> subscribeColumnList) {
        super(fragmentActivity);
        this.aty = fragmentActivity;
        this.mSubscribeColumnList = subscribeColumnList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Called only when ViewPager2 has no live or saved fragment for this position's id.
        return ColumnPagerFragment.newInstance(mSubscribeColumnList.get(position));
    }

    @Override
    public int getItemCount() {
        return mSubscribeColumnList.size();
    }
}
