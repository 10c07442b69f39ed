/*
 * Creates one fragment page per column entry for a ViewPager. FragmentStatePagerAdapter destroys
 * pages that leave the kept range and saves their state. Position 0 always gets a
 * NewsPagerFragment and every later position gets a SmallVideoFragment, each built from the column
 * at that index.
 */
package hk.zalnora.news.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.fragments.NewsPagerFragment;
import hk.zalnora.news.fragments.SmallVideoFragment;

import java.util.List;

public class VideoListPagerAdapter extends FragmentStatePagerAdapter {
	private Context aty;
	private List<ColumnEntity2> mColumnList;

	public VideoListPagerAdapter(Context aty, List<ColumnEntity2> mColumnList,
			FragmentManager fm) {
		super(fm);
		this.aty = aty;
		this.mColumnList = mColumnList;
	}

	@Override
	public Fragment getItem(int position) {
		if(position == 0 ) {
			return NewsPagerFragment.newInstance(mColumnList.get(position));
		} else {
			return SmallVideoFragment.newInstance(mColumnList.get(position));
		}
	}

	@Override
	public int getCount() {
		return mColumnList.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// Returning POSITION_NONE makes notifyDataSetChanged discard and recreate every page, so a
		// changed column list is rebuilt instead of being matched to existing fragments.
		return POSITION_NONE;
	}
}
