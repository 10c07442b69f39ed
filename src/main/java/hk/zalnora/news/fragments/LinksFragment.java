/*
 * Shows a list of news related to the article open in NewsDetailActivity. show() creates a
 * NewsLogic bound to this fragment and asks it for related news. The answer arrives in
 * onLoadDataFinish, which marks some content types with a thumbnail style, fills mNewsList,
 * installs a CommonListAdapter and sizes the ListView to the total height of its rows. Taps go
 * through DetailListItemClickListener, which reads from the same mNewsList and picks a detail
 * screen by content type.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.ImagePagerActivity;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.NewsDetailActivity;
import hk.zalnora.news.activity.NewsDetailH5Activity;
import hk.zalnora.news.activity.TopicActivity;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.NetworkUtils;
import hk.zalnora.news.wenzheng.QuestionOneActivity;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class LinksFragment extends BaseFragment implements NewsLogic.NewsLogicHandler{

	private static String TAG = LinksFragment.class.getName();
	private Activity aty;
	private View view;
	@BindView(id = R.id.links_listview)
	private ListView mNewsListView;
	@BindView(id = R.id.relation_line_layout, click = false)
	private RelativeLayout relationLineLayout;
	private CommonListAdapter listAdapter;
	/**
	 * Null until show() runs. show() also installs the click listener, so a tap can only reach
	 * this list after the list exists.
	 */
	private List<NewsEntity> mNewsList = null;
	private NewsLogic mLogic;
	//防抖动
	private long mDoubleClickTime = 0;

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.links_fragment_layout, null);
		return view;
	}

	@Override
	protected void initWidget(View parentView) {
		super.initWidget(parentView);
	}

	/**
	 * context must be a NewsDetailActivity, or the cast throws ClassCastException. Each call
	 * replaces mLogic and the list, and the related news comes back through onLoadDataFinish.
	 */
	public void show(String strUrl,String strID,String strTitle,String strOriginUrl,Context context) {
		//显示关联新闻
		aty = (NewsDetailActivity)context;
		mLogic = new NewsLogic(context);
		mLogic.setmLogicHandler(this);
		mNewsList = new ArrayList<NewsEntity>();
		mNewsListView.setOnItemClickListener(new DetailListItemClickListener());
		mLogic.getRelationNewsList(strUrl, strID, strTitle, strOriginUrl);
	}

	@Override
	public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object result, int code,String message,String flag) {
		switch (status) {
			// Only the related-news status is handled. A null or empty list leaves the header and
			// the current rows as they are. A nonzero code still shows message as a toast, even
			// when rows were filled.
			case StatusRelationNews: {
				List<NewsEntity> list = (List<NewsEntity>)result;
				if (list != null && list.size() > 0) {
					if (list.size() > 0) {
						relationLineLayout.setVisibility(View.VISIBLE);
					} else {
						relationLineLayout.setVisibility(View.GONE);
					}
					// Cleared first, so a repeated show() replaces the old rows instead of
					// appending to them.
					mNewsList.clear();

					for (NewsEntity entity : list) {
						// Content types 3, 9 and 10 all get thumbnail style 9. Other entities keep
						// their existing style.
						if (entity.getContentType() == 3
								|| entity.getContentType() == 10
								|| entity.getContentType() == 9) {
							entity.setThumbnailStyle(9);
						}
					}

					mNewsList.addAll(list);
					listAdapter = new CommonListAdapter(aty, mNewsList);
					//区分新闻是关联新闻还是最新新闻
					listAdapter.setLinkNewsFlag(true);
					mNewsListView.setAdapter(listAdapter);
					// Must run after the adapter is created, since the height is measured through
					// listAdapter.
					setListViewHeightByItem();
				}
				if (code != 0) {
					Toast.makeText(aty,message,Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	@Override
	public void onLoadDataError(NewsLogic.NewsLoadStatus status, int code, String msg) {

	}
	/**
	 * Sets the ListView height to the sum of every row's measured height, so the view is tall
	 * enough for all rows. Each row's width is limited to the screen width. A height spec of 0
	 * (UNSPECIFIED) lets each row take its natural height. Rows of 120, 80 and 100 pixels give a
	 * height of 300.
	 */
	private void setListViewHeightByItem() {
		if (mNewsListView == null) {
			return;
		}

		//屏幕的宽度，MeasureSpec.AT_MOST最大的大小
		int width = View.MeasureSpec.makeMeasureSpec(getActivity().getWindowManager().getDefaultDisplay()
				.getWidth(),View.MeasureSpec.AT_MOST);
		int totalHeight = 0;

		int itemCount = listAdapter.getCount();
		for (int i = 0; i < itemCount; i++) {
			//计算子View 的宽高
			View listItem = listAdapter.getView(i, null, mNewsListView);
			listItem.measure(width,0);
			//统计所有子项的总高度
			totalHeight += listItem.getMeasuredHeight();

		}
		ViewGroup.LayoutParams params = mNewsListView.getLayoutParams();
		params.height = totalHeight;
		mNewsListView.setLayoutParams(params);
	}
	//按内容类型打开对应的详情页
	private class DetailListItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,
								long arg3) {

			long currentMills = System.currentTimeMillis();
			// A tap within 1000 ms of the last accepted tap is dropped without updating the stored
			// time. With taps at 5000, 5600 and 6100 ms, screens open only at 5000 and 6100.
			if ((currentMills - mDoubleClickTime) < 1000) {
				return;
			}
			mDoubleClickTime = currentMills;

			// The position is checked against mNewsList, so a tap on a row beyond the current list
			// does nothing.
			if (mNewsList.size() > 0) {
				if (position < mNewsList.size()) {

					NewsEntity entity = mNewsList.get(position);
					Intent mIntent = null;
					// Type 1 opens TopicActivity, type 2 ImagePagerActivity, type 4
					// NewsDetailH5Activity, and any other type NewsDetailActivity. Each screen
					// receives the entity under "ServiceEntity".
					switch (entity.getContentType()) {
						case 1:
							mIntent = new Intent(aty, TopicActivity.class);
							break;
						case 2:
							mIntent = new Intent(aty, ImagePagerActivity.class);
							break;
						case 4:
							// This one story URL bypasses the H5 screen. Logged-in users go to
							// QuestionOneActivity and others to MyLoginActivity. The early return
							// skips the extras, the transition and the read record.
							if ("https://wenzheng.example:8400/wenzheng/question/guodu".equals(entity.getStoryUrl())) {
								if(UserLogic.isLogin(aty)) {
									Intent mIntent1=new Intent(aty, QuestionOneActivity.class);
									startActivity(mIntent1);
								}else{
									ActivityUtils.skipActivity(aty, MyLoginActivity.class);
								}
								return;
							}
							mIntent = new Intent(aty, NewsDetailH5Activity.class);
							break;
						default:
							mIntent = new Intent(aty, NewsDetailActivity.class);
					}
					Bundle mBundle = new Bundle();
					mBundle.putSerializable("ServiceEntity", entity);
					mIntent.putExtras(mBundle);
					startActivity(mIntent);
					aty.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
					// The read record is saved only when a network is available. Offline taps
					// still open the screen.
					if (NetworkUtils.isNetworkAvailable(aty)) {
						mLogic.saveReadRecord(entity);
					}
				}
			}
		}
	}
}
