/*
 * Hosts a horizontal tab strip above a ViewPager, both driven by one list of NewsEntity items
 * fetched through NewsLogic for the ColumnEntity2 passed in the arguments. initWidget registers
 * this fragment as the NewsLogic handler and starts the fetch if the visibility hint already
 * allows it; otherwise setUserVisibleHint starts it later, and either path sets mHasLoadedOnce so
 * the automatic fetch happens once. onLoadDataFinish replaces mNewsList, which the tab adapter
 * reads directly and a new ShizhengNewsPagerAdapter is built from. Page swipes and tab taps stay
 * in step through curPosition and mCurrentColumn, and setStyle adjusts the pager's margins to suit
 * the selected item.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.ShizhengNewsPagerAdapter;
import hk.zalnora.news.dto.NewsDtoCollection;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.HorizontalListView;

public class ShizhengFragment extends BaseFragment implements NewsLogic.NewsLogicHandler {
    private ColumnListviewAdapter columnAdapter;
    private static String TAG = ShizhengFragment.class.getName();
    @BindView(id = R.id.news_column_listview)
    private HorizontalListView mColumnListView;
    @BindView(id = R.id.news_pager)
    private ViewPager newsPager;

    /**
     * Replaced wholesale on each successful load; the tab adapter reads this field on every call,
     * so a notify after reassignment is enough for it to see the new list.
     */
    private List<NewsEntity> mNewsList = new ArrayList<NewsEntity>();
    private ShizhengNewsPagerAdapter pagerAdapter;
    /**
     * Guards the automatic first fetch so initWidget and setUserVisibleHint don't both start it;
     * the retry button bypasses it.
     */
    private boolean mHasLoadedOnce = false;
    // fragment可见状态
    private boolean isVisibleToUser = false;

    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;

    private Activity aty;
    private NewsLogic mLogic;
    /**
     * Index of the selected page, used by the tab adapter to choose the selected style and the
     * underline.
     */
    private int curPosition = 0;
    private int mWindowWidth = 0;
    private ImageView mBusyIndicator = null;
    /**
     * Item whose tab is selected; it is first set when a non-empty list arrives, and tab taps
     * compare against it.
     */
    private NewsEntity mCurrentColumn;

    /**
     * Passes the column through the arguments Bundle so it survives fragment re-creation; every
     * fetch reads it back from there.
     */
    public static ShizhengFragment newInstance(ColumnEntity2 column) {
        ShizhengFragment f = new ShizhengFragment();
        Bundle args = new Bundle();
        args.putSerializable("column", column);
        f.setArguments(args);
        return f;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shizheng_main_list_layout, null);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        aty = getActivity();
        // Screen width is cached here because each tab's width is derived from it in getView.
        mWindowWidth = CommonUtil.getScreenWidth(aty);
        mLogic = new NewsLogic(aty);
        // The handler must be set before any getNewsList2 call, because results come back only
        // through onLoadDataFinish or onLoadDataError.
        mLogic.setmLogicHandler(this);

        columnAdapter = new ColumnListviewAdapter();
        mColumnListView.setAdapter(columnAdapter);
        // Fetches right away only while the fragment is not yet shown but already flagged visible;
        // in every other case the fetch is left to setUserVisibleHint.
        if (!isVisible() && isVisibleToUser) {
            ColumnEntity2 column = (ColumnEntity2) getArguments().getSerializable("column");
            // Requests the column's first batch starting at 0 with a size of 10.
            mLogic.getNewsList2(column, "", 0, 10, "");
            mHasLoadedOnce = true;
        }
        newsPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){

            @Override
            public void onPageSelected(int position) {
                // Records the new page before notifying the tab adapter, so the redraw highlights
                // the tab at the same index; e.g. swiping to page 2 restyles tab 2 and clears the
                // old one.
                curPosition = position;
                mCurrentColumn = mNewsList.get(position);
                columnAdapter.notifyDataSetChanged();
                setStyle();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }});
        mColumnListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                NewsEntity column = mNewsList.get(position);
                // Tapping the tab that is already selected does nothing; any other tap scrolls the
                // pager, and onPageSelected then updates the selection state.
                if(mCurrentColumn.getStoryId().equals(column.getStoryId())){
                    return;
                }else{
                    newsPager.setCurrentItem(position,true);
                }
            }});
    }

    /**
     * 设置Fragment是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // Fires only once the view is shown, the fragment is visible to the user and no automatic
        // fetch has run yet.
        if (isVisible() && isVisibleToUser && !mHasLoadedOnce) {
            ColumnEntity2 column = (ColumnEntity2) getArguments().getSerializable("column");
            mLogic.getNewsList2(column, "", 0, 10, "");
            mHasLoadedOnce = true;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * widget click event
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
        case R.id.load_fail:
            // Puts the animated indicator back before retrying, since onLoadDataFinish and
            // onLoadDataError both expect to hide it.
            showLoadingLayout();
            ColumnEntity2 column = (ColumnEntity2) getArguments().getSerializable("column");
            mLogic.getNewsList2(column, "", 0, 10, "");
            break;
        }
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object object, int allCount, String startRecord,
            String nextStartRecord) {
        // The loading and failure layouts are hidden only if the loading layout is still showing,
        // so later reloads leave the layouts as they are.
        if (loadingLayout.getVisibility() != View.GONE) {
            hideLoadingLayout();
            loadFail.setVisibility(View.GONE);
        }
        // The collection's list becomes the shared list; a null result becomes an empty list so
        // that the size and index calls in the adapters are safe.
        mNewsList = ((NewsDtoCollection)object).getList();
        if (mNewsList == null) {
            mNewsList = new ArrayList<NewsEntity>();
        }
        columnAdapter.notifyDataSetChanged();
        // With an empty result, mCurrentColumn keeps its previous value and setStyle is not
        // called.
        if (!mNewsList.isEmpty()) {
            mCurrentColumn = mNewsList.get(0);
            setStyle();
        }
        // A fresh pager adapter is built for every load so that its pages match the new list.
        pagerAdapter = new ShizhengNewsPagerAdapter(aty, mNewsList, getChildFragmentManager());
        // Keeps up to ten pages on each side of the current one alive, so switching tabs reuses
        // already loaded pages instead of rebuilding them.
        newsPager.setOffscreenPageLimit(10);
        newsPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int code, String msg) {
        hideLoadingLayout();
        loadFail.setVisibility(View.VISIBLE);
        Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes any earlier indicator first so that repeated retries never stack several indicators
     * in the loading layout.
     */
    private void showLoadingLayout(){
        if(mBusyIndicator != null){
            loadingLayout.removeView(mBusyIndicator);
        }
        mBusyIndicator = null;

        RelativeLayout busyIndicatorContainer = (RelativeLayout) LayoutInflater
                .from(aty)
                .inflate(R.layout.loading_progressbar, null);
        mBusyIndicator = (ImageView) busyIndicatorContainer.findViewById(R.id.load_progressBar);
        // The ImageView is detached from its inflated parent because Android refuses to add a view
        // that already has a parent.
        busyIndicatorContainer.removeView(mBusyIndicator);
        loadingLayout.addView(mBusyIndicator);
        loadingLayout.setVisibility(View.VISIBLE);
        // Glide plays the drawable as an animated GIF inside the indicator.
        Glide.with(aty)
                .load(R.drawable.launcher)
                .asGif()
                .into(mBusyIndicator);
    }

    /**
     * Drops the indicator view entirely rather than only hiding it; showLoadingLayout builds a new
     * one each time.
     */
    private void hideLoadingLayout(){
        if(mBusyIndicator != null){
            loadingLayout.removeView(mBusyIndicator);
            mBusyIndicator = null;
        }
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Tab adapter with one cell per item in mNewsList; each cell shows the item's title and uses
     * curPosition to decide its style.
     */
    private class ColumnListviewAdapter extends BaseAdapter{
        private LayoutInflater mInflater = LayoutInflater.from(aty);

        @Override
        public int getCount() {
            return mNewsList.size();
        }

        @Override
        public Object getItem(int position) {
            return mNewsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are just positions, so ids change whenever the list is replaced.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.news_shizheng_column_item, null);
                holder = new ViewHolder();
                holder.columnName = (TextView) convertView.findViewById(R.id.news_column_textview);
                holder.bottom_line = (RelativeLayout) convertView.findViewById(R.id.bottom_line);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Only the tab at curPosition gets the selected text style and a visible bottom line;
            // the style is set both ways because recycled views keep their previous style.
            if (position == curPosition) {
                holder.columnName.setTextAppearance(aty, R.style.columnTitle3_selected);
                holder.bottom_line.setVisibility(View.VISIBLE);
            } else {
                holder.columnName.setTextAppearance(aty, R.style.columnTitle3);
                holder.bottom_line.setVisibility(View.GONE);
            }
            holder.columnName.setText(mNewsList.get(position).getTitle());
            // Tabs split the screen width evenly, e.g. 1080 px across 4 items gives 270 px per
            // tab; getView runs only for existing items, so the size is at least 1 here.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    mWindowWidth / mNewsList.size(), ViewGroup.LayoutParams.MATCH_PARENT);
            convertView.setLayoutParams(params);
            return convertView;
        }

        private class ViewHolder {
            TextView columnName;
            RelativeLayout bottom_line;
        }

    }

    private void setStyle() {
        // The change runs 500 ms later and reads mCurrentColumn at that moment, so a fast series
        // of page changes applies the last selection.
        newsPager.postDelayed(new Runnable(){

            @Override
            public void run() {
                // 动态调整viewpage距顶部的距离
                if("识政".equals(mCurrentColumn.getTitle())){
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // Margins are raw pixels; for the item with this fixed title the pager sits
                    // directly below the tab strip.
                    params.leftMargin = 15;
                    params.rightMargin = 15;
                    params.topMargin = 0;
                    params.bottomMargin = 0;
                    params.addRule(RelativeLayout.BELOW, mColumnListView.getId());
                    newsPager.setLayoutParams(params);
                }else{

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = 15;
                    params.rightMargin = 15;
                    // For every other item, the negative margins pull the pager 10 px up under the
                    // tab strip and let it extend 10 px past its bottom edge.
                    params.topMargin = -10;
                    params.bottomMargin = -10;
                    params.addRule(RelativeLayout.BELOW, mColumnListView.getId());
                    newsPager.setLayoutParams(params);
                }
            }},500);

    }


}
