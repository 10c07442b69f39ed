/*
 * Keeps the search history. Adding a title first deletes earlier rows with that title, so the
 * title appears only once. Reading returns the ten newest rows by updateTime, and deleteAllData
 * empties the table.
 */
package hk.zalnora.news.dao;

import android.content.Context;
import android.util.Log;

import hk.zalnora.news.entity.SearchHistoryEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class SearchHistoryDao {
	private static String TAG = SearchHistoryDao.class.getName();
	private Context mContext;
	private FinalDb db;

	public SearchHistoryDao(Context ctx) {
		this.mContext = ctx;
		db = CommonUtil.getLocalDb(ctx);
	}

	//获取最近10条搜索记录
	public List<SearchHistoryEntity> getSearchHistoryDataList() {
		List<SearchHistoryEntity> data = null;
		// Ordering and limit travel together in one string: newest updateTime first, at most 10
		// rows.
		data = db.findAll(SearchHistoryEntity.class, "updateTime desc limit 10");
		return data;
	}
	
	public void addSearchHistoryData(SearchHistoryEntity entity) {
		db.beginTransaction();
		try{
			String title = entity.getTitle();
			// 转义单引号，防止标题破坏SQL语句
			String escaped = title == null ? null : title.replace("'", "''");
			// Removes earlier rows with the same title before the save, so a repeated search keeps
			// a single row.
			db.deleteByWhere(SearchHistoryEntity.class, "title = '" + escaped + "'");
			db.save(entity);
		}catch(Exception e){
			Log.e(TAG, e.toString());
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	public void deleteAllData() {
		db.beginTransaction();
		db.deleteAll(SearchHistoryEntity.class);
		db.setTransactionSuccessful();
		db.endTransaction();
	}
}
