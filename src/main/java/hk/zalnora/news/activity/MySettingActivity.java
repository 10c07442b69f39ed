/*
 * Hosts the settings fragment and, on leaving, keeps the stored news columns in step with the
 * recommendSwitch setting. initData records the switch value when the screen opens. onBackPressed
 * compares it with the current value and, only if it changed, adds or removes the recommend column
 * for news type 3 and broadcasts refreshColumn. A pointTask broadcast closes the screen through
 * the same back path.
 */
package hk.zalnora.news.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.fragments.MySettingFragment;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.utils.SettingsState;

import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class MySettingActivity extends AppBaseActivity {
	private String TAG = MySettingActivity.class.getName();

    @BindView(id = R.id.view_need_offset)
     private RelativeLayout view_need_offset;
    @BindView(id = R.id.img_back, click = true)
	private ImageView img_back;

    private boolean mRecommendFlg;

	/**
	 * Placed into R.id.content by initData.
	 */
	private BaseFragment mContent = new MySettingFragment();
	private NewsDao mNewsDao;

    private BroadcastReceiver pointTaskReceiver;

	private NewsLogic newsLogic = null;

	@Override
	protected void changeFragment(BaseFragment targetFragment) {
		changeFragment(R.id.content, targetFragment);
	}

	@Override
	protected void setContent() {
		setContentView(R.layout.my_setting);
        // Makes the status bar transparent with view_need_offset offset beneath it.
        StatusBarUtil.setTransparentForImageView(this, view_need_offset);
	}

	@Override
	protected void initData() {
		super.initData();
		newsLogic = new NewsLogic(this);
		mNewsDao = new NewsDao(this);
		// Value at entry, defaulting to true when unset; onBackPressed compares against it.
		mRecommendFlg = SettingsState.getStateByKeyDefault(this, "recommendSwitch", true);
		changeFragment(mContent);
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		int id = v.getId();
		switch (id) {
		case R.id.img_back:
            onBackPressed();
			break;
		default:
			break;
		}
	}

    /**
     * 注册一个广播
     */
    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
        IntentFilter intentFilter = new IntentFilter("pointTask");
        pointTaskReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any pointTask broadcast closes this screen the same way as Back, including the
                // column sync.
                onBackPressed();
            }
        };
        registerReceiver(pointTaskReceiver, intentFilter);
    }

    @Override
    public void unRegisterBroadcast() {
        if (pointTaskReceiver != null) {
            unregisterReceiver(pointTaskReceiver);
        }
        super.unRegisterBroadcast();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Columns change only if the switch differs from its value at entry; toggling it twice
        // leaves them untouched.
        boolean recommendFlg = SettingsState.getStateByKeyDefault(this, "recommendSwitch", true);
        if (mRecommendFlg != recommendFlg) {
            // Posting defers the work until after the finish begun by super.onBackPressed; the
            // handler uses the current thread's looper.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (recommendFlg) { //recommend显示
                        final List<ColumnEntity2> columnList = newsLogic.getUserALLColumn(3);
                        // With no stored type-3 columns nothing is inserted, but refreshColumn is
                        // still broadcast.
                        if (columnList != null && columnList.size() > 0) {
                            // Insertion is skipped when recommend is already first; otherwise the
                            // type-3 columns are deleted and the whole list is resaved, so the new
                            // order replaces the stored one.
                            if (!"recommend_id".equals(columnList.get(0).getUuid())) {
                                columnList.add(0, newsLogic.makeRecommendEntity("6a06cd19e4b05731cf1d1b70"));
                                newsLogic.deleteColumnByNewsType(3);
                                mNewsDao.saveColumn2(columnList);
                            }
                        }
                    } else {
                        // Turning the switch off removes only the recommend_id column of type 3.
                        newsLogic.deleteColumnByNewsTypeAndUuid(3, "recommend_id");
                    }
                    //通知刷新新闻栏目
                    Intent intent = new Intent("refreshColumn");
                    sendBroadcast(intent);
                }
            });
        }
    }
}
