/*
 * Shows the news list of one column with pull-to-refresh and load-more, fetched in pages of 10
 * through PublishLogic. The fragment is built by newInstance, which stores the column in its
 * arguments. initWidget wires the list and requests the first page. Results arrive through the
 * PublishLogicHandler callbacks, which fill mNewsList, move the mCurrentRecord cursor and switch
 * the loading and failure overlays. mRefreshing marks a pending pull-to-refresh so that its
 * response replaces the list. Tapping a row opens the detail screen and, when online, records the
 * news as read.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.NewsDetailActivity;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.entity.ColumnEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.PublishLogic;
import hk.zalnora.news.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;
import org.kymjs.aframe.ui.widget.KJListViewFooter;
import org.kymjs.aframe.ui.widget.KJListViewHeader;

/**
 * 发稿列表页
 */
public class PublishPagerFragment extends BaseFragment implements PublishLogic.PublishLogicHandler {
	private static String TAG = PublishPagerFragment.class.getName();

	@BindView(id = R.id.news_listview)
	private KJListView mNewsListView;
	@BindView(id = R.id.loading_Layout) 
	private RelativeLayout loadingLayout;
	@BindView(id = R.id.load_fail, click = true) 
	private RelativeLayout loadFail;
	@BindView(id = R.id.fail_textView) 
	private TextView fail_textView;
	
	private NewsLogic mNewsLogic;
	private PublishLogic mLogic;
	private CommonListAdapter listAdapter;
	private List<NewsEntity> mNewsList = null;
	private ColumnEntity mCurrentColumn;
	/**
	 * Paging cursor sent with each request. An empty string means no page has loaded yet; each
	 * non-empty response replaces it with the returned record.
	 */
	private String mCurrentRecord = "";
	/**
	 * True while a pull-to-refresh request for the first page is pending.
	 */
	private boolean mRefreshing = false;
	private Activity aty;
	
	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.news_page_layout, null);
		return view;
	}
	
	/**
	 * 实例化Fragment
	 * @param column
	 * @return
	 */
	public static PublishPagerFragment newInstance(ColumnEntity column){
		// Stores the column under "column", the same key that initWidget reads back.
		PublishPagerFragment fragment = new PublishPagerFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("column", column);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void initWidget(View parentView) {
		super.initWidget(parentView);
		aty = getActivity();
		mLogic = new PublishLogic(aty);
		mLogic.setLogicHandler(this);
		mNewsLogic = new NewsLogic(aty);	
		mNewsList = new ArrayList<NewsEntity>();
		listAdapter = new CommonListAdapter(aty, mNewsList);
		mNewsListView.setKJListViewListener(new NewsLoadDataListener());
		mNewsListView.setPullRefreshEnable(true);
		mNewsListView.setPullLoadEnable(true);
		mNewsListView.setOnItemClickListener(new DetailListItemClickListener());
		mNewsListView.setAdapter(listAdapter);
		
		Bundle bundle = this.getArguments();
		// Expects arguments set by newInstance; no request is made when the column is null.
		ColumnEntity column = (ColumnEntity) bundle.getSerializable("column");
		if (column != null) {
			setPublishList(column);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if(listAdapter!=null){
			// Redraws the rows when the fragment comes back, for example on return from the detail
			// screen.
			listAdapter.notifyDataSetChanged();
		}
	}
	
	private void setPublishList(ColumnEntity column) {
		this.mCurrentColumn = column;
		// Asks for 10 items after the current cursor, which is "" on the first call.
		mLogic.getPublishList(column, mCurrentRecord, 10);
	}
	
	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		// The retry resends the last request with the unchanged cursor.
		case R.id.load_fail:{
			loadingLayout.setVisibility(View.VISIBLE);
			loadFail.setVisibility(View.GONE);
			if(mCurrentColumn!=null){
				mLogic.getPublishList(mCurrentColumn, mCurrentRecord, 10);
			}				
		}break;
		default:
			break;
		}
	}
	
	/**
	 * ListView上拉下拉监听事件
	 */
	private class NewsLoadDataListener implements KJListView.KJListViewListener {
		public void onRefresh() {
			Log.e(TAG, "onRefresh");
			if(mCurrentColumn!=null){
				// A refresh requests the first page, and its response replaces the list instead of
				// appending to it.
				mRefreshing = true;
				mLogic.getPublishList(mCurrentColumn, "", 10);
			}
		}

		public void onLoadMore() {
			Log.e(TAG, "onLoadMore");
			if(mCurrentColumn!=null){
				// Load-more continues from the cursor, so its response is appended.
				mLogic.getPublishList(mCurrentColumn, mCurrentRecord, 10);
			}
		}
	}

	@Override
	public <T> void onLoadDataFinish(PublishLogic.PublishLogicStatus status, List<T> data,
			int errorCode, String msg, String record) {
		switch (status) {
		case GET_PUBLISH_LIST:
			// Hides the overlays on the first result; later results find them already gone.
			if (loadingLayout.getVisibility() != View.GONE) {
				loadingLayout.setVisibility(View.GONE);
				loadFail.setVisibility(View.GONE);
			}

			// Example: with cursor "" a response of 10 items and record r1 clears the list, adds
			// 10 and sets the cursor to r1. A later load-more returning 10 items and r2 appends
			// them, giving 20.
			if (data != null && data.size() > 0) {
				// An empty cursor or a refresh means this is the first page, so old items are
				// dropped before adding.
				if(mRefreshing || StringUtils.equals(mCurrentRecord, "")){
					mNewsList.clear();
				}
				mNewsList.addAll((List<NewsEntity>) data);
				listAdapter.notifyDataSetChanged();
				mCurrentRecord = record;
			} else if (StringUtils.equals(mCurrentRecord, "")) {
				fail_textView.setText("暂无数据！");
				loadFail.setVisibility(View.VISIBLE);
			}

			// Cleared on every result so that the next load-more appends again.
			mRefreshing = false;
			mNewsListView.stopPullRefresh();
			mNewsListView.stopLoadMore();
			// A result can carry both data and a non-zero error code; its message is still shown.
			if (errorCode != 0) {
				Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onLoadDataError(PublishLogic.PublishLogicStatus status, int errorCode,String msg) {
		switch (status) {
		case GET_PUBLISH_LIST:
			// When items are already shown they stay and only a toast appears. Without items, the
			// failure overlay offers a retry.
			if (!StringUtils.equals(mCurrentRecord, "")) {
				loadingLayout.setVisibility(View.GONE);
				loadFail.setVisibility(View.GONE);
			} else {
				loadingLayout.setVisibility(View.GONE);
				loadFail.setVisibility(View.VISIBLE);
			}
			mNewsListView.stopPullRefresh();
			mNewsListView.stopLoadMore();
			mRefreshing = false;
			Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}

	/**
	 * ListView详情监听事件
	 */
	private class DetailListItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (view instanceof KJListViewHeader
					|| view instanceof KJListViewFooter) {// 是头部或者尾布局刷到就直接返回
				return;
			}
			if (mNewsList.size() <= 0)
				return;
			// Row 0 is treated as the header, so row position 3 maps to mNewsList index 2.
			int newsIndex = position - 1;
			// Rows past the end of the data, such as the footer, are ignored.
			if(newsIndex >= mNewsList.size())
				return;
			NewsEntity news = mNewsList.get(newsIndex);
			Intent intent = new Intent(aty, NewsDetailActivity.class);
			Bundle bundler = new Bundle();
			// The detail screen gets the news item under the key "ServiceEntity".
			bundler.putSerializable("ServiceEntity", news);
			intent.putExtras(bundler);
			startActivity(intent);
			aty.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			// The read record is saved only when a network is available.
			if (NetworkUtils.isNetworkAvailable(aty) ) {
				mNewsLogic .saveReadRecord(news);
			}
		}
	}
	
}
