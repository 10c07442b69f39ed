/*
 * Shows news columns as swipeable pages under a tab strip. initWidget registers this fragment as
 * the NewsLogic handler and builds a pager adapter and a tab adapter that read the same column
 * list. It also binds the tab strip to the pager. The column request is sent once, from initWidget
 * or setUserVisibleHint. Its result arrives in onLoadDataFinish, which refills the shared list and
 * refreshes both adapters so tabs and pages stay matched; errors appear as a toast.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.MatrixPagerAdapter;
import hk.zalnora.news.dto.MatrixDto;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.view.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class MatrixFragment extends BaseFragment implements NewsLogic.NewsLogicHandler {
	private static String TAG = MatrixFragment.class.getName();
	private MatrixPagerAdapter pagerAdapter;
	@BindView(id = R.id.news_pager)
	private ViewPager newsPager;
	private Activity aty;
	@BindView(id = R.id.magic_indicator)
	private MagicIndicator magic_indicator;
	private CommonNavigator mCommonNavigator;
	private NewsLogic mNewsLogic;
	/**
	 * Set right after the column request is sent, so whichever of initWidget or setUserVisibleHint
	 * fires first, the request goes out at most once per instance.
	 */
	private boolean mHasLoadedOnce = false;
	private boolean isVisibleToUser = false;  //当前fragment是否可见
	/**
	 * Kept in step with the visible page by both swipes and tab clicks.
	 */
	private int curPosition = 0;
	/**
	 * One list instance is shared by the pager adapter and the tab adapter, so it must be changed
	 * in place and never reassigned.
	 */
	private List<MatrixDto.DataDTO.MatrixDTO> mColumnList = null;

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle bundle) {
		return inflater.inflate(R.layout.matrix_layout, null);
	}

	@Override
	protected void initWidget(View parentView) {
		super.initWidget(parentView);
		aty = getActivity();
		mNewsLogic = new NewsLogic(aty);
		mNewsLogic.setmLogicHandler(this);

		// Created before the adapters because both capture this reference.
		mColumnList = new ArrayList<>();
		pagerAdapter = new MatrixPagerAdapter(aty,mColumnList,getChildFragmentManager());
		// Keeps up to 20 pages on each side of the current one alive, so column pages are not torn
		// down while the user swipes.
		newsPager.setOffscreenPageLimit(20);
		newsPager.setAdapter(pagerAdapter);
		newsPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}
			@Override
			public void onPageSelected(int position) {
				curPosition = position;
			}
		});

		//滑动导航栏
		mCommonNavigator = new CommonNavigator(aty);
		mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				// Its size drives the number of tabs, so tab count matches page count after both
				// are notified.
				return mColumnList==null ? 0 : mColumnList.size();
			}
			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				ColorTransitionPagerTitleView colorTransitionPagerTitleView = new CustomTextView(context);
				colorTransitionPagerTitleView.setNormalColor(aty.getApplicationContext().getResources().getColor(R.color.color_656462));
				colorTransitionPagerTitleView.setSelectedColor(aty.getApplicationContext().getResources().getColor(R.color.black));
				colorTransitionPagerTitleView.setTextSize(17f);
				// index is below getCount, so this stays in bounds as long as list changes are
				// followed by notifyDataSetChanged.
				colorTransitionPagerTitleView.setText(mColumnList.get(index).getName());
				colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Moving the pager also fires onPageSelected, which sets the same value
						// again.
						curPosition = index;
						newsPager.setCurrentItem(index);
					}
				});
				return colorTransitionPagerTitleView;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				LinePagerIndicator indicator = new LinePagerIndicator(context);
				// MODE_EXACTLY draws the line at the fixed 20 dp width set below, not at the
				// title's width.
				indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
				indicator.setLineWidth(CommonUtil.Dp2Px(context, 20));
				indicator.setColors(aty.getResources().getColor(R.color.column_background_red));
				indicator.setRoundRadius(CommonUtil.Dp2Px(context, 100));
				return indicator;
			}
		});

		magic_indicator.setNavigator(mCommonNavigator);
		// Forwards pager scrolls and selections to the tab strip so the highlight follows swipes.
		ViewPagerHelper.bind(magic_indicator, newsPager);

		// Requests columns here only when the hint already said visible but the fragment is not
		// yet shown.
		if (!isVisible() && isVisibleToUser && !mHasLoadedOnce) {
			mNewsLogic.getMatrixColumn();
			mHasLoadedOnce = true;
		}

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser){
		// Stored before the check so that initWidget, if it runs later, can still see the hint.
		this.isVisibleToUser = isVisibleToUser;
		if (isVisible() && isVisibleToUser && !mHasLoadedOnce) {
			mNewsLogic.getMatrixColumn();
			mHasLoadedOnce = true;
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);

	}

	@Override
	public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object obj, int page, String allPage, String message) {
		// Other statuses and a null result are ignored.
		if(status == NewsLogic.NewsLoadStatus.StatusMatrixColumn && obj != null) {
			MatrixDto.DataDTO dto = (MatrixDto.DataDTO)obj;
			if(dto.getMatrix() != null) {
				// clear plus addAll keeps the shared list instance; a null matrix leaves the old
				// columns in place.
				mColumnList.clear();
				mColumnList.addAll(dto.getMatrix());
				pagerAdapter.notifyDataSetChanged();
				mCommonNavigator.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onLoadDataError(NewsLogic.NewsLoadStatus status, int page, String message) {
		Toast.makeText(aty,message, Toast.LENGTH_SHORT).show();
	}

}
