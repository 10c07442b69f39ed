/*
 * Creates one MatrixDetailFragment per MatrixDTO entry, handing it only that entry's URL, with the
 * page count tied to the list size.
 */
package hk.zalnora.news.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hk.zalnora.news.dto.MatrixDto;
import hk.zalnora.news.fragments.MatrixDetailFragment;

import java.util.List;

public class MatrixPagerAdapter extends FragmentStatePagerAdapter {

    private List<MatrixDto.DataDTO.MatrixDTO> mColumnList;
    private Context aty;

    public MatrixPagerAdapter(Context aty, List<MatrixDto.DataDTO.MatrixDTO> columnEntities, FragmentManager fm) {
        super(fm);
        this.aty = aty;
        mColumnList = columnEntities;
    }

    @Override
    public Fragment getItem(int position) {
        // Only the URL is passed, so the page gets no other field of the entry.
        return MatrixDetailFragment.newInstance(mColumnList.get(position).getUrl());
    }

    @Override
    public int getCount() {
        return mColumnList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE forces every page to be recreated when the adapter is notified, picking up
        // a changed list.
        return POSITION_NONE;
    }
}
