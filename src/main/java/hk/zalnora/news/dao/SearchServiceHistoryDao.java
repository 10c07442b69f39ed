/*
 * Keeps a short search history in the local database from CommonUtil.getLocalDb. Adding deletes
 * any row with the same title before saving, so each title is stored once and a repeat becomes the
 * newest by updateTime. Reads return the ten newest rows, and deletes go by title or clear the
 * table.
 */
package hk.zalnora.news.dao;

import android.content.Context;
import android.util.Log;

import hk.zalnora.news.entity.SearchServiceHistoryEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;

import net.tsz.afinal.FinalDb;

import org.apache.commons.lang.StringUtils;

public class SearchServiceHistoryDao {
	private static String TAG = SearchServiceHistoryDao.class.getName();
	private Context mContext;
	private FinalDb db;

	public SearchServiceHistoryDao(Context context) {
		mContext = context;
		db = CommonUtil.getLocalDb(context);
	}

	public List<SearchServiceHistoryEntity> getServiceSearchHistoryDataList() {
		// The order string becomes the ORDER BY clause, so the trailing "limit 10" caps the result
		// at the ten newest rows.
		return db.findAll(SearchServiceHistoryEntity.class, "updateTime desc limit 10");// 限制十条数据
	}

	public void addServiceSearchHistoryData(
			SearchServiceHistoryEntity serviceSearchHistoryEntity) {
		db.beginTransaction();
		try {
			// quotes in the title are doubled so they stay inside the SQL literal
			db.deleteByWhere(SearchServiceHistoryEntity.class, "title = '"
					+ StringUtils.replace(serviceSearchHistoryEntity.getTitle(), "'", "''") + "'");
			db.save(serviceSearchHistoryEntity);
		} catch (Exception e) {
			// A failing delete or save is only logged, and the transaction below is still marked
			// successful and ended.
			Log.e(TAG, e.toString());
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public void deleteServiceSearchHistoryData(String title) {
		db.beginTransaction();
		try {
			db.deleteByWhere(SearchServiceHistoryEntity.class, "title ='"
					+ StringUtils.replace(title, "'", "''") + "'");
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public void deleteAllData() {
		db.beginTransaction();
		db.deleteAll(SearchServiceHistoryEntity.class);
		db.setTransactionSuccessful();
		db.endTransaction();
	}
}
