/*
 * Shows news columns as a horizontal tab strip above a ViewPager of column pages, entering a
 * loading view first and switching to content or failure when the NewsLogic callbacks arrive. One
 * list, mColumnList, feeds both the tab adapter and NewsPagerAdapter, so each change to it is
 * followed by notifyDataSetChanged on the adapters. curPosition and mCurrentColumn hold the
 * selection: onPageSelected sets them on swipes and on tab taps, and onActivityResult sets them
 * when ChannelActivity returns an edited list. Tab widths are name length times a text size
 * measured while binding a tab, and getScrollX reuses that measure to scroll the strip.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.content.Intent;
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

import hk.zalnora.news.R;
import hk.zalnora.news.activity.ChannelActivity;
import hk.zalnora.news.activity.SearchActivity;
import hk.zalnora.news.adapter.NewsPagerAdapter;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.HorizontalListView;

public class QuquhuiFragment extends BaseFragment implements NewsLogic.NewsLogicHandler {

    private static String TAG = QuquhuiFragment.class.getName();

    private Activity aty;

    private NewsLogic mLogic;

    @BindView(id = R.id.channel_glide_btn, click = true)
    private ImageView channelBtn;
    @BindView(id = R.id.news_pager)
    private ViewPager newsPager;
    @BindView(id = R.id.news_column_listview)
    private HorizontalListView mColumnListView;
    private ColumnListviewAdapter columnAdapter;
    private NewsPagerAdapter pagerAdapter;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loadingLayout;
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout loadFail;
    @BindView(id = R.id.search, click = true)
    private ImageView searchBtn;

    /**
     * Created once in initWidget and afterwards only cleared and refilled. NewsPagerAdapter is
     * handed this instance and the tab adapter reads the field, so the list is changed in place
     * rather than replaced.
     */
    private List<ColumnEntity2> mColumnList = null;

    /**
     * Null until the first column list arrives. Tab taps compare its uuid with the tapped column's
     * uuid to ignore taps on the column already shown.
     */
    private ColumnEntity2 mCurrentColumn;

    /**
     * Index of the selected tab and page. getView compares every position with it to choose the
     * selected or unselected style.
     */
    private int curPosition = 0;
    private int columnnWidth = 0;

    private int selectedSize = 17;//选中字体大小
    private int unselectedSize = 16;//未选中字体大小
    /**
     * Screen width minus the pixel value CommonUtil.Dp2Px gives for 60dp. For example, 1080 minus
     * 180 gives 900, and columnnWidth is derived from it.
     */
    private int mWindowWidth = 0;
    /**
     * Pixel text size of the tab bound most recently in getView. It is 0 until a tab has been
     * bound, and until then getScrollX always returns 0.
     */
    private int textSize;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.news_main_layout, null);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // aty must be set before the adapters are built, because ColumnListviewAdapter's
        // constructor takes its inflater from it.
        aty = getActivity();

        mWindowWidth = CommonUtil.getScreenWidth(aty) - CommonUtil.Dp2Px(aty, 60.0F);
        columnnWidth = mWindowWidth / 4;
        mLogic = new NewsLogic(aty);
        mLogic.setmLogicHandler(this);
        columnAdapter = new ColumnListviewAdapter();
        mColumnListView.setAdapter(columnAdapter);
        mColumnList = new ArrayList<ColumnEntity2>();
        pagerAdapter = new NewsPagerAdapter(aty, mColumnList, getFragmentManager());
        // Keeps up to 20 pages on each side of the current one alive, so switching between columns
        // does not rebuild their pages.
        newsPager.setOffscreenPageLimit(20);
        newsPager.setAdapter(pagerAdapter);
        newsPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                // Swipes and tab taps both end here. The handler stores the position, scrolls the
                // strip, redraws the tabs so the selected style moves, and records the current
                // column.
                curPosition = position;
                mColumnListView.scrollTo(getScrollX(curPosition));
                columnAdapter.notifyDataSetChanged();
                mCurrentColumn = mColumnList.get(curPosition);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) { }
        });
        mColumnListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ColumnEntity2 newColumn = mColumnList.get(position);
                // A tap on the column already shown does nothing. Any other tap moves the pager
                // with animation, which fires onPageSelected to update the selection.
                if (mCurrentColumn.getUuid().equals(newColumn.getUuid())) {
                    return;
                }
                newsPager.setCurrentItem(position, true);
            }
        });
        // Tabs and pager stay hidden until onLoadDataFinish or onLoadDataError changes the view.
        loadingLayout();
    }

    //计算栏目列表的滚动位置
    private int getScrollX(int position) {
        if (position <= 0) {
            return 0;
        }

        // Adds the widths of tabs 0 through position-2, using the same (name length + 1) *
        // textSize formula as getView. For example, position 3 with two-character names at
        // textSize 48 sums 3*48 + 3*48 = 288. Position 1 runs no iterations and also returns 0.
        int movex = 0;
        for (int k = 0; k < position-1; k++) {
            movex += (mColumnList.get(k).getName().length()+1) * textSize ;
        }

        return movex;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads mColumnList and curPosition directly and keeps no copy, so notifyDataSetChanged is
     * enough to redraw it after either one changes.
     */
    private class ColumnListviewAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        public ColumnListviewAdapter() {
            this.mInflater = LayoutInflater.from(aty);
        }

        @Override
        public int getCount() {
            return mColumnList.size();
        }

        @Override
        public Object getItem(int position) {
            return mColumnList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.news_column_item, null);
                holder = new ViewHolder();
                holder.columnName = (TextView) convertView.findViewById(R.id.news_column_textview);
                // Bold is set only when the row is created. A recycled row keeps its paint flag.
                holder.columnName.getPaint().setFakeBoldText(true);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (position == curPosition) {
                // setTextAppearance replaces the text size along with the style, which is why the
                // size is read after this step.
                holder.columnName.setTextAppearance(aty, R.style.columnTitle_selected);
            } else {
                holder.columnName.setTextAppearance(aty, R.style.columnTitle);
            }

            holder.columnName.setText(mColumnList.get(position).getName());
            // Taken after the style is applied, so it matches the selected or unselected size. The
            // last bound tab decides the value getScrollX uses.
            textSize = (int) holder.columnName.getTextSize();
            // The tab is one character wider than its name. For example, a four-character name at
            // 48px gets a width of (4+1)*48 = 240px.
            convertView.setLayoutParams(new ViewGroup.LayoutParams((mColumnList.get(position).getName().length()+1)*textSize, ViewGroup.LayoutParams.WRAP_CONTENT));

            return convertView;
        }

        private class ViewHolder {
            TextView columnName;
            TextView columnName2;
            TextView columnName3;
            ImageView divider;
        }
    }

    /**
     * loadingLayout, dispalyLayoutSuccess and dispalyPaperListFail each leave exactly one state
     * visible: the loading view, the content (tab strip plus pager), or the failure view.
     */
    private void loadingLayout() {
        mColumnListView.setVisibility(View.GONE);
        newsPager.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        loadFail.setVisibility(View.GONE);
    }

    private void dispalyLayoutSuccess() {
        loadingLayout.setVisibility(View.GONE);
        mColumnListView.setVisibility(View.VISIBLE);
        newsPager.setVisibility(View.VISIBLE);
        loadFail.setVisibility(View.GONE);
    }

    private void dispalyPaperListFail() {
        loadingLayout.setVisibility(View.GONE);
        mColumnListView.setVisibility(View.GONE);
        newsPager.setVisibility(View.GONE);
        loadFail.setVisibility(View.VISIBLE);
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus newsLoadStatus, Object obj, int status, String msg, String record) {
        // Only StatusLoadColumn is handled, and other statuses are ignored. A null or empty list
        // shows the failure view and a network-failure toast.
        switch (newsLoadStatus) {
            case StatusLoadColumn:
                List<ColumnEntity2> columnList = (List<ColumnEntity2>) obj;
                if (columnList == null || columnList.size() <= 0) {
                    dispalyPaperListFail();
                    String hintStr = aty.getResources().getString(R.string.common_msg_network_fail);
                    Toast.makeText(aty, hintStr, Toast.LENGTH_SHORT).show();
                } else {
                    dispalyLayoutSuccess();
                    mColumnList.clear();
                    for (ColumnEntity2 columnEntity2 : columnList) {
                        // Only columns whose recommend value is 1 are kept. If none qualify, the
                        // list ends up empty and mCurrentColumn keeps its old value.
                        if (columnEntity2.getRecommend() == 1) {
                            mColumnList.add(columnEntity2);
                        }
                    }

                    // Fewer than five columns share the width evenly: 3 columns over 900px gives
                    // 300 each. Five or more columns, or none, get a quarter (225), which also
                    // keeps the division away from zero.
                    if (mColumnList.size() < 5 && mColumnList.size() > 0) {
                        columnnWidth = mWindowWidth / mColumnList.size();
                    } else {
                        columnnWidth = mWindowWidth / 4;
                    }

                    pagerAdapter.notifyDataSetChanged();
                    columnAdapter.notifyDataSetChanged();
                    if (mColumnList.size() > 0) {
                        mCurrentColumn = mColumnList.get(0);
                    }
                }
                break;
        }
        return;
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus newsLoadStatus, int status, String errorMessage) {
        dispalyPaperListFail();
        Toast.makeText(aty, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.channel_glide_btn:
                Intent glideIntent = new Intent(aty, ChannelActivity.class);
                glideIntent.putExtra("channelId", "6a07d9dbe4b0b84cc6b78c22");
                startActivityForResult(glideIntent, 0);
                aty.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.load_fail:
                loadingLayout();
                break;
            case R.id.search:
                Intent searchIntent = new Intent(aty, SearchActivity.class);
                searchIntent.putExtra("channelId", "6a07d9dbe4b0b84cc6b78c22");
                startActivity(searchIntent);
                aty.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 10 carries a full replacement list under the "columnList" extra. It is
        // copied in as given, without the recommend filter, and the tab width is then recomputed
        // the same way as after loading.
        if (resultCode == 10) {
            List<ColumnEntity2> columnList = (List<ColumnEntity2>) data.getSerializableExtra("columnList");
            mColumnList.clear();
            mColumnList.addAll(columnList);
            pagerAdapter.notifyDataSetChanged();
            if (mColumnList.size() < 5 && mColumnList.size() > 0) {
                columnnWidth = mWindowWidth / mColumnList.size();
            } else {
                columnnWidth = mWindowWidth / 4;
            }
            int k = 0;
            for (k = 0; k < mColumnList.size(); k++) {
                // Tries to keep the previously selected column by uuid. StringUtils.equals treats
                // two null uuids as equal and does not throw on null. With no column selected
                // yet, nothing matches.
                if (mCurrentColumn != null && StringUtils.equals(mColumnList.get(k).getUuid(), mCurrentColumn.getUuid())) {
                    curPosition = k;
                    mColumnListView.scrollTo(getScrollX(curPosition));
                    newsPager.setCurrentItem(curPosition);
                    columnAdapter.notifyDataSetChanged();
                    return;
                }
            }
            // No column matched the previous selection, so the first column is selected.
            // mCurrentColumn is updated only when the list is not empty.
            curPosition = 0;
            newsPager.setCurrentItem(curPosition);
            mColumnListView.scrollTo(getScrollX(curPosition));
            columnAdapter.notifyDataSetChanged();
            if (mColumnList.size() > 0) {
                mCurrentColumn = mColumnList.get(curPosition);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
