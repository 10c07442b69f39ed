/*
 * Supplies one ImagePagerFragment per ImageEntity, so the page count equals the list size and page
 * n shows entry n.
 */
package hk.zalnora.news.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hk.zalnora.news.entity.ImageEntity;
import hk.zalnora.news.fragments.ImagePagerFragment;

import java.util.List;

public class ImagePagerAdapter extends FragmentStatePagerAdapter {

    private List<ImageEntity> mImageNewsList;
    private Context aty;

    public ImagePagerAdapter(Context aty, List<ImageEntity> imageNewsList, FragmentManager fm) {
        super(fm);
        this.aty = aty;
        mImageNewsList = imageNewsList;
    }

    @Override
    public Fragment getItem(int position) {

        return ImagePagerFragment.newInstance(mImageNewsList.get(position));
    }

    @Override
    public int getCount() {
        return mImageNewsList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every page be rebuilt on notifyDataSetChanged, so edits to the list
        // reach pages already created.
        return POSITION_NONE;
    }
}
