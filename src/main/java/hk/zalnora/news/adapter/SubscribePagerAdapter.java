/*
 * Feeds a ViewPager one SubscribePagerFragment per subscription category, with one page for each
 * list element.
 */
package hk.zalnora.news.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hk.zalnora.news.entity.SubscribeCategoryEntity;
import hk.zalnora.news.fragments.SubscribePagerFragment;

import java.util.List;

public class SubscribePagerAdapter extends FragmentStatePagerAdapter{

	private List<SubscribeCategoryEntity> mColumnList;
	private Context context;

	public SubscribePagerAdapter(Context context, List<SubscribeCategoryEntity> columnList, FragmentManager fm) {
		super(fm);
		this.context = context;
		mColumnList = columnList;
	}

	@Override
	public Fragment getItem(int arg0) {
		SubscribeCategoryEntity col = mColumnList.get(arg0);
		return SubscribePagerFragment.newInstance(col);
	}

	@Override
	public int getCount() {
		return mColumnList.size();
	}
	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE forces every page to be rebuilt on notifyDataSetChanged, so changes to the
		// category list replace stale fragments.
		return POSITION_NONE;
	}
}
