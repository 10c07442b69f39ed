/*
 * Keeps AdEntity rows in the local FinalDb database. It can look them up by id or fetch them all,
 * save one, or delete them all, and each write runs inside a begin, mark-successful, end
 * transaction bracket.
 */
package hk.zalnora.news.dao;

import android.content.Context;
import android.util.Log;

import hk.zalnora.news.entity.AdEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class AdDao {
	private static String TAG = AdDao.class.getName();
	private Context mContext;
	private FinalDb db;

	public AdDao(Context ctx) {
		this.mContext = ctx;
		db = CommonUtil.getLocalDb(ctx);
	}

	//根据posterId获取广告
	public List<AdEntity> getAd(AdEntity ad) {
		Log.i(TAG, "从本地获取记录 getAd");
		List<AdEntity> data = null;
		// Matches the adId column against the given ad's poster id. quote doubles single quotes,
		// so a'b becomes a''b inside the literal.
		data = db.findAllByWhere(AdEntity.class, "adId = '" + quote(ad.getPosterId()) + "'");
		return data;
	}
	//获取全部广告
	public List<AdEntity> getAd() {
		Log.i(TAG, "从本地获取记录 getAd");
		List<AdEntity> data = null;
		data = db.findAllByWhere(AdEntity.class, "");
		return data;
	}
	
	public void addAd(AdEntity ad) {
		db.beginTransaction();
		db.save(ad);
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	public void deleteAd() {
		db.beginTransaction();
		db.deleteByWhere(AdEntity.class, "");
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 转义单引号，用于拼接SQL字符串常量
	private static String quote(Object value) {
		// String.valueOf turns null into "null", so a null value yields the literal 'null'.
		return String.valueOf(value).replace("'", "''");
	}
}
