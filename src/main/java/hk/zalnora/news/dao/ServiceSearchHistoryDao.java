/*
 * Stores a service search history of unique titles in the local database. Adding deletes any row
 * with the same title before saving, and reads return the six newest rows by updateTime.
 * Exceptions during an add are logged and swallowed, and the transaction is still committed.
 */
package hk.zalnora.news.dao;

import android.content.Context;
import android.util.Log;

import hk.zalnora.news.entity.ServiceSearchHistoryEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;

import net.tsz.afinal.FinalDb;

import org.apache.commons.lang.StringUtils;

public class ServiceSearchHistoryDao {
	private static String TAG = ServiceSearchHistoryDao.class.getName();
	private Context mContext;
	private FinalDb db;

	public ServiceSearchHistoryDao(Context context) {
		mContext = context;
		db = CommonUtil.getLocalDb(context);
	}

	public List<ServiceSearchHistoryEntity> getSearchHistoryDataList() {
		// The "limit 6" rides along in the ORDER BY string, which caps the list at six rows.
		return db.findAll(ServiceSearchHistoryEntity.class, "updateTime desc limit 6");// 限制六条数据
	}

	public void addSearchHistoryData(
			ServiceSearchHistoryEntity serviceSearchHistoryEntity) {
		db.beginTransaction();
		try {
			// quotes in the title are doubled so they stay inside the SQL literal
			db.deleteByWhere(ServiceSearchHistoryEntity.class, "title = '"
					+ StringUtils.replace(serviceSearchHistoryEntity.getTitle(), "'", "''") + "'");
			db.save(serviceSearchHistoryEntity);
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public void deleteAllData() {
		db.beginTransaction();
		db.deleteAll(ServiceSearchHistoryEntity.class);
		db.setTransactionSuccessful();
		db.endTransaction();
	}
}
