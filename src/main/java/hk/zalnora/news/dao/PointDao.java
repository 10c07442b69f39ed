/*
 * Manages point tasks. Tasks are saved as PointEntity rows, and a task of a given type counts only
 * when the integral_task setting is 1 and the user is logged in. For an active task, UserLogic is
 * asked to record points, either at once or 5 seconds later through mHandler. UserLogic reports
 * back through launchData, which shows a toast with the task's name and points when the reply says
 * points were added. The Handler is created in the constructor, so it posts to the Looper of the
 * thread that builds this object.
 */
package hk.zalnora.news.dao;

import android.content.Context;
import android.os.Handler;

import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dto.UserPointDto;
import hk.zalnora.news.entity.PointEntity;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SettingsState;
import hk.zalnora.news.utils.ToastUtils;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class PointDao implements IListLaunch{
	private static String TAG = PointDao.class.getName();
	private Context mContext;
	private FinalDb db;
	private Handler mHandler;
	private UserLogic userLogic = null;
	private Runnable mRunnable;

	public PointDao(Context ctx) {
		this.mContext = ctx;
		db = CommonUtil.getLocalDb(ctx);
		mHandler = new Handler();
		userLogic = new UserLogic();
		// Registers this object as UserLogic's delegate, so replies arrive in launchData and
		// launchDataError.
		userLogic.setDelegate(this);
	}
	
	/**
	 * All tasks in the list are saved inside one transaction.
	 */
	public void savePointTask(List<PointEntity> pList) {
		db.beginTransaction();
		for (int i = 0; i < pList.size(); i++) {
			db.save(pList.get(i));
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	public void deleteAllPointTask() {
		db.beginTransaction();
		db.deleteAll(PointEntity.class);
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	/**
	 * Returns the first stored task of that type. Returns null when the switch is off (it defaults
	 * to 0 when unset), when the user is not logged in, or when no row matches.
	 */
	public PointEntity getPointTask(int type) {
		// 积分任务开关：1为开启
		int isOpen = SettingsState.getIntValueByKeyDefault(mContext, "integral_task", 0);

		if (isOpen == 1 && 
				UserLogic.isLogin(mContext)) {
			// type is an int, so it is concatenated without quotes.
			List<PointEntity> list = db.findAllByWhere(PointEntity.class, "type = " + type);
			if(list != null && list.size() > 0) {
				return list.get(0);
			}
		}
		return null;
	}
	
	/**
	 * The active check runs now; the server call itself runs later, inside the scheduled runnable.
	 */
	public void modifyPoint(final int type, final String storyId) {
		PointEntity obj = getPointTask(type);
		if(obj!=null){
			mRunnable = new Runnable() {
				public void run() {
					userLogic.modifyPoint(mContext, type, storyId);
				}
			};
			// Fires after 5000 ms. Only the latest runnable is kept, but removeRunnable cancels
			// every pending one.
			mHandler.postDelayed(mRunnable, 5000);
		}
	}
	
	/**
	 * Same check as modifyPoint, but UserLogic is called at once instead of after a delay.
	 */
	public void modifyPoint2(int type, String storyId) {
		PointEntity obj = getPointTask(type);
		if(obj!=null){
			userLogic.modifyPoint(mContext, type, storyId);
		}
	}
	/**
	 * Does nothing if nothing has been scheduled since the last cancel.
	 */
	public void removeRunnable() {
		if(mRunnable!=null){
			mHandler.removeCallbacksAndMessages(null);
			mRunnable = null;
		}
	}
	public void launchData(Object object, Object requestCode, Object param) {
		// Only MODIFY_POINT replies with a body are handled. param carries the task type as an
		// Integer.
		if (requestCode == UserLogic.USER_POINT_TASK_ACTION.MODIFY_POINT
				 && object != null) {
			 UserPointDto ppBean = (UserPointDto)object;
			 UserPointDto.DataDTO data = ppBean.getData();
			 if(data != null && data.isPonintAdd()) {
				 // Checks the task again, so no toast appears if the switch was turned off or the
				 // user logged out in the meantime. A task worth 5 points shows "+5积分".
				 PointEntity obj = getPointTask((Integer)param);
				 if(obj != null) {
					 ToastUtils.showImageToast(mContext, obj.getDescName(), "+"+obj.getPoint()+"积分");
				 }
			 }
		}
	}
	
	/**
	 * Errors are ignored, and no message is shown.
	 */
	public void launchDataError(ErrorInfo errorinfo) {
	}
}
