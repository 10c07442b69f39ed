/*
 * Builds a one-entry column list locally and shows it as a tab strip above a ViewPager of
 * ReportPagerAdapter pages. The page listener and the tab adapter share curPosition and
 * mCurrentColumn: a swipe updates both and redraws the tabs, and a tap on a different tab moves
 * the pager. Every tab is as wide as the screen, so a tab's scroll offset is its index times that
 * width.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.ReportPagerAdapter;
import hk.zalnora.news.entity.ColumnEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.HorizontalListView;

public class ReportFragment extends BaseFragment {

    private static String TAG = ReportFragment.class.getName();

    private Activity aty;

    @BindView(id = R.id.report_pager)
    private ViewPager reportPager;
    @BindView(id = R.id.report_column_listview)
    private HorizontalListView mColumnListView;
    private ColumnListviewAdapter columnAdapter;
    private ReportPagerAdapter pagerAdapter;

    /**
     * Assigned from getColumnList in initWidget. That list always has one entry, so the get(0)
     * that follows always finds an element.
     */
    private List<ColumnEntity> mColumnList = null;

    private ColumnEntity mCurrentColumn;

    private int curPosition = 0;
    private int columnnWidth = 0;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.report_main_layout, null);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        aty = getActivity();
        // Each tab takes the full screen width. getView applies this width, and the page listener
        // multiplies it by the index to get the scroll offset.
        columnnWidth = CommonUtil.getScreenWidth(aty) ;
        columnAdapter = new ColumnListviewAdapter();
        mColumnListView.setAdapter(columnAdapter);
        mColumnList = getColumnList();
        // Must be set before any tap arrives, because onItemClick compares its columnId with the
        // tapped column's.
        mCurrentColumn = mColumnList.get(0);
        pagerAdapter = new ReportPagerAdapter(aty, mColumnList, getFragmentManager());
        reportPager.setAdapter(pagerAdapter);
        reportPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                curPosition = position;
                // On a 1080px-wide screen, selecting index 2 scrolls the strip to 2 * 1080 = 2160.
                mColumnListView.scrollTo(curPosition * columnnWidth);
                columnAdapter.notifyDataSetChanged();
                mCurrentColumn = mColumnList.get(curPosition);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) { }
        });
        mColumnListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ColumnEntity newColumn = mColumnList.get(position);
                // A tap on the column already shown is ignored. Any other tap moves the pager with
                // animation, and onPageSelected then updates the selection.
                if (mCurrentColumn.getColumnId().equals(newColumn.getColumnId())) {
                    return;
                }
                reportPager.setCurrentItem(position, true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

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
                // The fixed width is applied only to newly inflated rows. Recycled rows already
                // carry it, since all tabs share one width.
                convertView.setLayoutParams(new ViewGroup.LayoutParams(columnnWidth,  ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new ViewHolder();
                holder.columnName = (TextView) convertView.findViewById(R.id.news_column_textview);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The selected tab gets the selected background and red text, and every other tab gets
            // the plain background and gray text.
            if (position == curPosition) {
                convertView.setBackgroundResource(R.drawable.news_column_selected);
                holder.columnName.setTextColor(getResources().getColor(R.color.guiyang_red));
            } else {
                convertView.setBackgroundResource(R.drawable.news_column_no_selected);
                holder.columnName.setTextColor(getResources().getColor(R.color.guiyang_gray));
            }

            holder.columnName.setText(mColumnList.get(position).getColumnName());
            return convertView;
        }

        private class ViewHolder {
            TextView columnName;
        }
    }

    /**
     * No view in this fragment is bound with click enabled, so this override only passes the click
     * to the base class.
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);

    }

    //我要爆料
    private List<ColumnEntity> getColumnList() {
        // Returns a new list on every call, holding one hard-coded column with id "30" and style
        // 2.
        List<ColumnEntity> columnList = new ArrayList<ColumnEntity>();
        ColumnEntity column1 = new ColumnEntity();
        column1.setColumnId("30");
        column1.setColumnName("我要爆料");
        column1.setColumnStyle(2);
        columnList.add(column1);
        return columnList;
    }
}
