/*
 * Caches pages of a column's news list in the local database, tagging each row with its paging
 * cursors. When addReport gets an empty startRecord it treats the data as the first page and
 * clears that column's cached rows of Constant.TYPE_NEWS before saving. getReportList reads one
 * page back by column and startRecord.
 */
package hk.zalnora.news.dao;

import android.content.Context;
import android.util.Log;

import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.ColumnEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;

import net.tsz.afinal.FinalDb;

import org.apache.commons.lang.StringUtils;

public class ReportDao {
	private static String TAG = ReportDao.class.getName();
	private Context mContext;
	private FinalDb db;

	public ReportDao(Context ctx) {
		this.mContext = ctx;
		db = CommonUtil.getLocalDb(ctx);
	}

	public void addReport(List<NewsEntity> data, String startRecord , String nextRecord) {
		Log.i(TAG, "缓存爆料 addReport");
		db.beginTransaction();
		//如果第一页，先删除以前的数据
		if(StringUtils.equals(startRecord, "")){
			try {
				// Uses the column of the first item. For an empty list get(0) throws; the
				// exception is caught and logged, and the loop below then saves nothing.
				db.deleteByWhere(NewsEntity.class, "columnId = '" + quote(data.get(0).getColumnId()) + 
						"' and newsType= '" + Constant.TYPE_NEWS + "'" );
			}catch(Exception e){
				Log.e(TAG, e.toString());
			}
		}
		for (NewsEntity newsEntity : data) {
			// Each row keeps both cursors, so its page can later be found by startRecord.
			newsEntity.setStartRecord(startRecord);
			newsEntity.setNextRecord(nextRecord);
			db.save(newsEntity);
		}
		
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public List<NewsEntity> getReportList(ColumnEntity column, String startRecord, int length) {
		Log.i(TAG, "从本地获取爆料一览 getReportList");
		List<NewsEntity> data = null;
		// The order argument also carries the LIMIT, so a length of 20 returns at most 20 rows
		// ordered by id.
		data = db.findAllByWhere(NewsEntity.class, "columnId = '" + quote(column.getColumnId()) + 
				"'  and newsType= '" + Constant.TYPE_NEWS + "'  and startRecord='" + quote(startRecord) + "'", "id LIMIT " + length);
		return data;
	}

	// 转义单引号，用于拼接SQL字符串常量
	private static String quote(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
}
