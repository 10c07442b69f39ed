/*
 * Supplies one page fragment per column for a tabbed pager and takes each tab title from the
 * column's name. getItem picks the fragment class from a chain of checks on the column's uuid, its
 * children and its container type, and the first check that matches wins. getItemPosition returns
 * POSITION_NONE, so after notifyDataSetChanged the pager recreates every page from the current
 * column list. The news type is only stored and returned here.
 */
package hk.zalnora.news.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hk.zalnora.news.dxx.fragments.StudyPracticeFragment;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.fragments.AudioListFragment;
import hk.zalnora.news.fragments.MatrixDetailFragment;
import hk.zalnora.news.fragments.MatrixFragment;
import hk.zalnora.news.fragments.MyFoucsFragment;
import hk.zalnora.news.fragments.MySubscribePagerFragment;
import hk.zalnora.news.fragments.NewsPagerFragment;
import hk.zalnora.news.fragments.NewsPagerFragmentForSub;
import hk.zalnora.news.fragments.ShizhengFragment;

import java.util.List;

public class NewsPagerAdapter extends FragmentStatePagerAdapter {

	private Context aty;

	private List<ColumnEntity2> mColumnList;

	/**
	 * Holds -1 until setNewsType is called.
	 */
	private int mNewsType = -1;

	public int getNewsType() {
		return mNewsType;
	}

	public void setNewsType(int mNewsType) {
		this.mNewsType = mNewsType;
	}

	public NewsPagerAdapter(Context aty, List<ColumnEntity2> linksList, FragmentManager fm) {
		super(fm);
		this.aty = aty;
		this.mColumnList = linksList;
	}

	@Override
	public Fragment getItem(int position) {
		// Fixed uuids are checked before the children test, so these columns get their own
		// fragment even if they have children; this first one gets an empty Fragment.
		if("5b21d940e4b02439500383f4".equals(mColumnList.get(position).getUuid())) {
			return new Fragment();
		}else if ("news_subscribe_id".equals(mColumnList.get(position).getUuid())) {//我的频道
			return MySubscribePagerFragment.newInstance(mColumnList.get(position));
		}else if ("5fea8ddcd34eeeb3037e3c88".equals(mColumnList.get(position).getUuid())) {//时政频道
			return ShizhengFragment.newInstance(mColumnList.get(position));
		}else if ("5f45cb15e4b0473e6cac9d2b".equals(mColumnList.get(position).getUuid())) {//音频
			return AudioListFragment.newInstance(mColumnList.get(position));
		}else if ("my_subscribe_id".equals(mColumnList.get(position).getUuid())) {//关注
			return MyFoucsFragment.newInstance(mColumnList.get(position));
		}else if ("65a51ba8d5de579a0d23b9fb".equals(mColumnList.get(position).getUuid())) {//研学实践
			return StudyPracticeFragment.newInstance(mColumnList.get(position));
		}else if ("698c1c78e4b0baa6f5b63474".equals(mColumnList.get(position).getUuid()) || "69ae359be4b08072d0078bf3".equals(mColumnList.get(position).getUuid())) {
			return NewsPagerFragment.newInstance(mColumnList.get(position));
		}else if (mColumnList.get(position).getChildren() != null && mColumnList.get(position).getChildren().size() > 0) {
				return NewsPagerFragmentForSub.newInstance(mColumnList.get(position));
		}else {
			// Childless columns check two more fixed uuids first, then container type 1, which
			// loads the column's own link URL; all others fall back to the news fragment.
			if("673197ecd5de8cecfc0e621e".equals(mColumnList.get(position).getUuid())) {
				return new MatrixFragment();
			}else if("6731980dd5de8fa33dae0356".equals(mColumnList.get(position).getUuid())) {
				return MatrixDetailFragment.newInstance("https://wap.news.example");
			}else if(mColumnList.get(position).getContainerType() == 1) {
				return MatrixDetailFragment.newInstance(mColumnList.get(position).getLinkUrl());
			}else {
				return NewsPagerFragment.newInstance(mColumnList.get(position));
			}
		}
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mColumnList.get(position).getName();
	}

	@Override
	public int getCount() {
		return mColumnList.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// Every page is reported as changed, so none keeps a stale fragment after the list is
		// updated.
		return POSITION_NONE;
	}

}
