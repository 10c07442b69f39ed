/*
 * Supplies a ViewPager with one ShizhengNewsPagerFragment per news entity, built from that entity
 * and its index, with the list size as the page count. Every page reports POSITION_NONE, so a data
 * set change rebuilds all pages from the current list.
 */
package hk.zalnora.news.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.fragments.ShizhengNewsPagerFragment;

import java.util.List;

public class ShizhengNewsPagerAdapter extends FragmentStatePagerAdapter {

	private List<NewsEntity> mList;
	private Context aty;
	
	public ShizhengNewsPagerAdapter(Context aty,
			List<NewsEntity> mList, FragmentManager fm) {
		super(fm);
		this.aty = aty;
		this.mList = mList;
	}

	@Override
	public Fragment getItem(int position) {
		// Pages are created on demand, and the position indexes mList directly.
		return ShizhengNewsPagerFragment.newInstance(mList.get(position), position);
	}

	@Override 
	public int getCount() {
		return mList.size();
	}
	@Override  
    public int getItemPosition(Object object) {  
        //ViewPager适配器的返回值有两个 POSITION_NONE，POSITION_UNCHANGED，默认就是POSITION_UNCHANGED,  
        //表示数据没变化不用更新.  
        //但是我们这里需要更新 所以就要重写这个方法.  
        return POSITION_NONE;  
    }  
}
