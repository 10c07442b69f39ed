/*
 * Creates one pager page per media item: type "1" gets a video fragment with the item's url, and
 * any other type gets an image fragment. The list is held by reference, and getItemPosition
 * returns POSITION_NONE. Because of this, a notifyDataSetChanged call makes the pager rebuild its
 * pages from the current list.
 */
package hk.zalnora.news.bjh.Adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hk.zalnora.news.bjh.Entity.BaoLiaoImageBean;
import hk.zalnora.news.bjh.Fragment.BaoLiaoImagePagerFragment;
import hk.zalnora.news.bjh.Fragment.BaoLiaoVideoFragment;

import java.util.List;

public class BaoliaoImagePagerAdapter extends FragmentStatePagerAdapter {
    private List<BaoLiaoImageBean> imglist;
    private Context aty;

    public BaoliaoImagePagerAdapter(FragmentManager fm,Context context, List<BaoLiaoImageBean> imglist) {
        super(fm);
        this.aty = context;
        this.imglist = imglist;
    }

    @Override
    public Fragment getItem(int position) {
        // "1".equals also handles a null type, which falls to the image fragment.
        if("1".equals(imglist.get(position).getType())){
            return BaoLiaoVideoFragment.newInstance(imglist.get(position).getUrl());
        }else{
            return BaoLiaoImagePagerFragment.newInstance(imglist.get(position).getUrl());
        }
    }

    @Override
    public int getCount() {
        return imglist.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE marks every existing page as changed, so the pager recreates the
        // fragments after the list is modified instead of keeping stale ones.
        return POSITION_NONE;
    }
}
