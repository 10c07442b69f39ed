/*
 * Lets the user choose and order the columns shown for one channel. Columns from
 * NewsLogic.getAllColumnList are split by their recommend flag into the draggable user grid and
 * the other grid, and taps move a column between them by flipping that flag. On back, if
 * DragAdapter2 reports a change, the user list order is saved through NewsLogic and returned with
 * result code 10. Subscribed categories are read from NewsDao into a pager, and the manage toggle
 * is kept in mManageFlag, exposed through ismManageFlag and setManageDone and broadcast as
 * "refreshData".
 */
package hk.zalnora.news.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.ColumnPagerAdapter;
import hk.zalnora.news.adapter.DragAdapter2;
import hk.zalnora.news.adapter.OtherAdapter;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.SubscribeColumnEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.view.DragGridView;
import hk.zalnora.news.view.OtherGridView;
import hk.zalnora.news.view.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 栏目管理：Intent 带 "channelId"。上面是“我的栏目”（可长按拖动排序，点击移到下面），下面是其余栏目（点击加入）；
 * 返回时若有改动，保存顺序并以 resultCode 10 与 "columnList" 交回调用者。
 * 再下面是订阅分类（ColumnPagerFragment）；“管理”按 "refreshData" 广播（type 0，manageFlag）切换订阅管理状态。
 */
public class ChannelActivity extends AppBaseActivity implements NewsLogic.NewsLogicHandler, AdapterView.OnItemClickListener {

	@BindView(click = true, id = R.id.btn_return)
	private ImageView mBtnReturn;

	@BindView(id = R.id.userGridView)
	private DragGridView userGridView;

	@BindView(id = R.id.otherGridView)
	private OtherGridView otherGridView;

	@BindView(click = true, id = R.id.manage_text)
	private TextView manage_text;

	@BindView(id = R.id.column_listview)
	private View column_listview;

	@BindView(id = R.id.column_pager)
	private ViewPagerForScrollView column_pager;

	@BindView(id = R.id.subscribe_main_layout)
	private LinearLayout subscribe_main_layout;

	private String mChannelId;
	private NewsLogic mNewsLogic;
	private DragAdapter2 userAdapter;
	private OtherAdapter otherAdapter;
	/**
	 * These lists are handed to the adapters in initData. onLoadDataFinish clears and refills
	 * them, then notifies the adapters. onItemClick and onBackPressed read them by position and
	 * order.
	 */
	private List<ColumnEntity2> userColumnList = new ArrayList<ColumnEntity2>();
	private List<ColumnEntity2> otherColumnList = new ArrayList<ColumnEntity2>();
	private List<SubscribeColumnEntity> mSubscribeColumnList = new ArrayList<SubscribeColumnEntity>();
	/** 订阅分类是否处于管理状态 */
	private boolean mManageFlag = false;

	@Override
	protected void setContent() {
		setContentView(R.layout.channel_main_layout);
	}

	@Override
	protected void initData() {
		super.initData();
		mChannelId = getIntent().getStringExtra("channelId");
		mNewsLogic = new NewsLogic(this);
		mNewsLogic.setmLogicHandler(this);

		userAdapter = new DragAdapter2(this, userColumnList);
		userGridView.setAdapter(userAdapter);
		otherAdapter = new OtherAdapter(this, otherColumnList);
		otherGridView.setAdapter(otherAdapter);
		userGridView.setOnItemClickListener(this);
		otherGridView.setOnItemClickListener(this);
		// The reply arrives in onLoadDataFinish with status StatusAllColumn. Until then both grids
		// are empty.
		mNewsLogic.getAllColumnList(mChannelId);

		// The column list view is always hidden on this screen.
		column_listview.setVisibility(View.GONE);
		mSubscribeColumnList.addAll(new NewsDao(this).getSubscribeColumn(mChannelId));
		// With no subscribed categories, the whole subscription section is hidden and no pager
		// adapter is set.
		if (mSubscribeColumnList.isEmpty()) {
			subscribe_main_layout.setVisibility(View.GONE);
		} else {
			column_pager.setAdapter(new ColumnPagerAdapter(this, mSubscribeColumnList));
		}
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {
	}

	public boolean ismManageFlag() {
		return mManageFlag;
	}

	/** 订阅分类进入管理状态（长按分类时由 ColumnPagerFragment 调用，它已发出广播） */
	public void setManageDone() {
		mManageFlag = true;
		manage_text.setText("完成");
	}

	@Override
	public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int code, String msg, String other) {
		// Other statuses and a null data object leave both grids unchanged.
		if (status == NewsLogic.NewsLoadStatus.StatusAllColumn && data != null) {
			userColumnList.clear();
			otherColumnList.clear();
			int staticNumber = 0;
			// data is cast to a list of ColumnEntity2 without a check, so this status must carry
			// that type.
			for (ColumnEntity2 column : (List<ColumnEntity2>) data) {
				// 推荐的栏目就是调用者显示的栏目
				if (column.getRecommend() == 1) {
					userColumnList.add(column);
					// staticNumber counts only the unbroken run of fixed columns at the front of
					// the user list. A fixed column counts only when every user column before it
					// is fixed. For recommended columns fixed, fixed, unfixed, fixed, it reaches
					// 2, and the last fixed column is not counted.
					if (column.getFixed() == 1 && staticNumber == userColumnList.size() - 1) {
						staticNumber++;
					}
				} else {
					otherColumnList.add(column);
				}
			}
			userAdapter.setmStaticNumber(staticNumber);
			userAdapter.notifyDataSetChanged();
			otherAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onLoadDataError(NewsLogic.NewsLoadStatus status, int code, String msg) {
		Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
	}

	/** 点击“我的栏目”中的非固定栏目移到下面，点击其余栏目加到“我的栏目”末尾 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (parent == userGridView) {
			// Fixed columns cannot leave the user grid, and positions past the list end are
			// ignored.
			if (position < userColumnList.size() && userColumnList.get(position).getFixed() != 1) {
				ColumnEntity2 column = userColumnList.get(position);
				// The recommend flag records which grid the column belongs to, matching how
				// onLoadDataFinish splits them.
				column.setRecommend(0);
				// Adapters remove in two calls: setRemove marks the position, then remove drops
				// it.
				userAdapter.setRemove(position);
				userAdapter.remove();
				otherAdapter.addItem(column);
			}
		} else if (position < otherColumnList.size()) {
			ColumnEntity2 column = otherColumnList.get(position);
			column.setRecommend(1);
			otherAdapter.setRemove(position);
			otherAdapter.remove();
			userAdapter.addItem(column);
		}
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.btn_return:
				onBackPressed();
				break;
			case R.id.manage_text:
				// Each tap flips the state, relabels the button, and broadcasts the new state so
				// listeners of "refreshData" with type 0 can follow.
				mManageFlag = !mManageFlag;
				manage_text.setText(mManageFlag ? "完成" : "管理");
				Intent intent = new Intent("refreshData");
				intent.putExtra("type", 0);
				intent.putExtra("manageFlag", mManageFlag);
				sendBroadcast(intent);
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// Nothing is saved or returned unless the user list changed, so the caller keeps its old
		// result in that case.
		if (userAdapter.isListChanged()) {
			JSONArray jsonArray = new JSONArray();
			try {
				for (ColumnEntity2 column : userColumnList) {
					jsonArray.put(new JSONObject().put("columnId", column.getUuid()).put("columnName", column.getName()));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			mNewsLogic.saveColumnOrder(mChannelId, jsonArray.toString(), 0);
			Intent data = new Intent();
			// The list is copied into an ArrayList so it can travel as a Serializable extra.
			data.putExtra("columnList", new ArrayList<ColumnEntity2>(userColumnList));
			setResult(10, data);
		}
		// setResult runs before super.onBackPressed, so the result is in place when the activity
		// finishes.
		super.onBackPressed();
		overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
	}
}
