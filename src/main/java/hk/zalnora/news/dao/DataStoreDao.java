/*
 * Key-value store built on DataStoreEntity rows in the local database. saveData(key, value) first
 * deletes every row with that key, so afterwards the key has exactly one row, and getData returns
 * the first match or "" when there is none. Every method ignores null and empty keys.
 */
package hk.zalnora.news.dao;

import android.app.Activity;
import android.content.Context;

import hk.zalnora.news.entity.DataStoreEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class DataStoreDao {
	private static String TAG = DataStoreDao.class.getName();
	private Context mContext;
	private FinalDb db;

	public DataStoreDao(Context ctx) {
		// An Activity is replaced by its application context, so the DAO keeps no reference to the
		// Activity itself.
		if (ctx != null && ctx instanceof Activity) {
			this.mContext = ctx.getApplicationContext();
		} else {
			this.mContext = ctx;
		}
		db = CommonUtil.getLocalDb(this.mContext);
	}

	/**
	 * Saves the entity as given without removing existing rows for the same key, unlike the
	 * two-argument overload.
	 */
	public void saveData(DataStoreEntity data) {
		if (data != null && data.getKey() != null && !"".equals(data.getKey())) {
			db.save(data);
		}
	}
	
	public void saveData(String key, String value) {
		if (key != null && !"".equals(key)) {
			// Delete, then insert: saving "font"="big" when two "font" rows exist removes both and
			// leaves one new row.
			List<DataStoreEntity> dbs = db.findAllByWhere(DataStoreEntity.class,
					"key = '" + quote(key) + "'");
			if (dbs != null && dbs.size() > 0) {
				for (DataStoreEntity item : dbs) {
					db.delete(item);
				}
			}
			DataStoreEntity data = new DataStoreEntity();
			data.setKey(key);
			data.setValue(value);
			db.save(data);
		}
	}

	public String getData(String key) {
		if (key != null && !"".equals(key)) {
			List<DataStoreEntity> dbs = db.findAllByWhere(DataStoreEntity.class,
					"key = '" + quote(key) + "'");
			// Returns the first row's value. An empty result means either the key is missing or an
			// empty value was stored.
			if (dbs != null && dbs.size() >= 1) {
				return dbs.get(0).getValue();
			}
		}
		return "";
	}
	
	public void removeData(String key){
		if (key != null && !"".equals(key)) {
			List<DataStoreEntity> dbs = db.findAllByWhere(DataStoreEntity.class,
					"key = '" + quote(key) + "'");
			for (int i = 0; i < dbs.size(); i++) {
				db.delete(dbs.get(i));
			}
		}
	}

	// 转义单引号，用于拼接SQL字符串常量
	private static String quote(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
}
