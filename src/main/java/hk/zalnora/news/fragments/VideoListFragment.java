/*
 * Hosts a two-page ViewPager of video columns, switched either by swiping or by tapping the two
 * tab labels above it. The pages come from two ColumnEntity2 items built in initWidget. Their
 * adapter is created only once the fragment is both shown and marked visible to the user, by
 * whichever of initWidget and setUserVisibleHint sees that first. Changing page recolours the
 * tabs, moves the underline and stops all playing videos.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.VideoListPagerAdapter;
import hk.zalnora.news.entity.ColumnEntity2;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class VideoListFragment extends BaseFragment {

    private static String TAG = "hk.zalnora.news.fragments.VideoListFragment";
    @BindView(click = true, id = R.id.video_layout)
    private RelativeLayout video_layout;

    @BindView(id = R.id.video_txt)
    private TextView video_txt;

    @BindView(click = true, id = R.id.smallvideo_layout)
    private RelativeLayout smallvideo_layout;

    @BindView(id = R.id.smallvideo_txt)
    private TextView smallvideo_txt;

    @BindView(id = R.id.divide_line)
    private RelativeLayout divide_line;

    @BindView(id = R.id.divide_line2)
    private RelativeLayout divide_line2;

    @BindView(id = R.id.news_pager)
    private ViewPager newsPager;

    private Activity aty;

    private VideoListPagerAdapter pagerAdapter;

    private boolean mHasLoadedOnce = false; //判断界面是否已经加载数据
    /**
     * Last value passed to setUserVisibleHint; initWidget reads it when the hint arrived before
     * the view was set up.
     */
    private boolean isVisibleToUser = false;

    /**
     * Columns given to the adapter, in tab order.
     */
    private List<ColumnEntity2> mList = new ArrayList<>();
    /**
     * Index of the page shown, 0 for the first tab and 1 for the second, kept in step by
     * onPageSelected and by the tab taps.
     */
    private int curPosition = 0;

    private String mColumnName;

    /**
     * The name applies only to the first column; the no-argument constructor leaves it null.
     */
    public VideoListFragment(String columnName) {
        this.mColumnName = columnName;
    }

    public VideoListFragment() {
    }


    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_list_layout, null);
        return view;
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        aty = getActivity();
        // Cleared because initWidget runs again whenever the view is recreated; without this the
        // list would grow by two entries each time.
        mList.clear();
        mHasLoadedOnce = false;

        // Both columns use fixed identifiers, and only the first gets the column name.
        ColumnEntity2 columnEntity = new ColumnEntity2();
        columnEntity.setUuid("69ae34f3e4b08072d0078bee");
        columnEntity.setChannelId("6a06cd19e4b05731cf1d1b70");
        columnEntity.setName(mColumnName);
        mList.add(columnEntity);

        ColumnEntity2 columnEntity2 = new ColumnEntity2();
        columnEntity2.setUuid("605e0ed8e4b0b87b674eee03");
        columnEntity2.setChannelId("6a06cd19e4b05731cf1d1b70");
        mList.add(columnEntity2);

        // Covers a visibility hint that arrived before the view existed: the fragment is not yet
        // shown but the user is looking, so the adapter is built now.
        if (!isVisible() && isVisibleToUser) {
            pagerAdapter = new VideoListPagerAdapter(aty, mList, getChildFragmentManager());
            // A limit of 5 is more than the two pages, so both pages stay alive when switching.
            newsPager.setOffscreenPageLimit(5);
            newsPager.setAdapter(pagerAdapter);
            mHasLoadedOnce = true;
        }
        newsPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                curPosition = position;
                if (position == 0) {
                    video_txt.setTextColor(getResources().getColor(R.color.black));
                    divide_line.setVisibility(View.VISIBLE);
                    smallvideo_txt.setTextColor(getResources().getColor(R.color.gray));
                    divide_line2.setVisibility(View.GONE);
                } else if (position == 1) {
                    video_txt.setTextColor(getResources().getColor(R.color.gray));
                    divide_line.setVisibility(View.GONE);
                    smallvideo_txt.setTextColor(getResources().getColor(R.color.black));
                    divide_line2.setVisibility(View.VISIBLE);
                }
                // Stops any video still playing on the page just left.
                JCVideoPlayer.releaseAllVideos();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // Builds the adapter the first time the fragment is both shown and visible to the user;
        // while mHasLoadedOnce is true, later hints do nothing.
        if (this.isVisible() && isVisibleToUser && !mHasLoadedOnce) {
            pagerAdapter = new VideoListPagerAdapter(aty, mList, getChildFragmentManager());
            newsPager.setOffscreenPageLimit(5);
            newsPager.setAdapter(pagerAdapter);
            mHasLoadedOnce = true;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.video_layout:
                // Moves only when the other tab is current; curPosition is set here as well,
                // matching what onPageSelected then sets.
                if (curPosition == 1) {
                    curPosition = 0;
                    newsPager.setCurrentItem(0, true);
                }
                break;
            case R.id.smallvideo_layout:
                if (curPosition == 0) {
                    curPosition = 1;
                    newsPager.setCurrentItem(1, true);
                }
                break;
        }
    }

}
