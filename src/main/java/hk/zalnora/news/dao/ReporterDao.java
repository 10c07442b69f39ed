/*
 * Keeps the reporter list in the local database. saveReporterList replaces the whole table and
 * keeps the list's order in displayOrder, and saveReporter replaces one row by uuid. Queries
 * return all reporters, those with a given subscription flag, one uuid, or names containing a
 * keyword.
 */
package hk.zalnora.news.dao;

import android.content.Context;

import hk.zalnora.news.entity.ReporterEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class ReporterDao {
	private static String TAG = ReporterDao.class.getName();
	private Context mContext;
	private FinalDb db;

	public ReporterDao(Context ctx) {
		this.mContext = ctx;
		db = CommonUtil.getLocalDb(ctx);
	}
	
	/**
	 * Empties the table, then saves each entry with displayOrder 0, 1, 2 and so on. A null or
	 * empty list leaves the table empty.
	 */
	public void saveReporterList(List<ReporterEntity> list) {
		db.beginTransaction();
		db.deleteAll(ReporterEntity.class);
		int order = 0;
		if (list != null && list.size() > 0) {
			for (ReporterEntity entity : list) {
				entity.setDisplayOrder(order);
				// The boolean is stored as the text "1" or "0", which is what the subscription
				// queries match; the third entry, if subscribed, gets order 2 and "1".
				if (entity.isSubscribed()) {
					entity.setIsSubscribed("1");
				} else {
					entity.setIsSubscribed("0");
				}
				db.save(entity);
				order++;
			}
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	/**
	 * Deleting by uuid and then saving, inside one transaction, leaves a single row for that uuid.
	 */
	public void saveReporter(ReporterEntity reporter) {
		db.beginTransaction();
		db.deleteByWhere(ReporterEntity.class, "uuid = '" + quote(reporter.getUuid()) + "'");
		db.save(reporter);
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * No ordering is given, unlike the subscription queries below.
	 */
	public List<ReporterEntity> getReporterList() {
		return db.findAll(ReporterEntity.class);
	}
	
	public List<ReporterEntity> getSubscribedReporterList() {
		// Ordering by displayOrder returns reporters in the order of the last saveReporterList
		// call.
		return db.findAllByWhere(ReporterEntity.class, "isSubscribed = '1'", "displayOrder");
	}

	public List<ReporterEntity> getUnsubscribedReporterList() {
		return db.findAllByWhere(ReporterEntity.class, "isSubscribed = '0'", "displayOrder");
	}
	
	public List<ReporterEntity> getReporter(String uuid) {
		List<ReporterEntity> data = null;
		data = db.findAllByWhere(ReporterEntity.class, "uuid = '" + quote(uuid) + "'");
		return data;
	}
	
	public List<ReporterEntity> getReporterByKeyword(String keyword) {
		List<ReporterEntity> data = null;
		// 转义单引号，防止关键字破坏SQL语句
		String escaped = keyword == null ? null : keyword.replace("'", "''");
		data = db.findAllByWhere(ReporterEntity.class, "name like '%" + escaped + "%'");
		return data;
	}

	// 转义单引号，用于拼接SQL字符串常量
	private static String quote(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
}
