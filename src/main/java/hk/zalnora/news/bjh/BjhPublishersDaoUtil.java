/*
 * Keeps a local table of publisher beans in a FinalDb database, using the directory LocalCacheUtil
 * reports and a file name that is the MD5 of the fixed name "newbjh.db". Every method opens that
 * database afresh. Each write runs in its own transaction, so a delete and the save that follows
 * it are committed together.
 */
package hk.zalnora.news.bjh;

import android.content.Context;

import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.LocalCacheUtil;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalDb;

public class BjhPublishersDaoUtil {
	private Context context;
	/**
	 * Despite its name, this field holds the database name, which is hashed before use.
	 */
	private String username;
	private BjhUserDateBean bjhUserDtosBean;

	public BjhPublishersDaoUtil(Context context) {
		super();
		this.context = context;
		this.username = "newbjh.db";
	}

	public BjhPublishersDaoUtil(Context context, BjhUserDateBean bjhUserDtosBean) {
		super();
		this.context = context;
		this.bjhUserDtosBean = bjhUserDtosBean;
		this.username = "newbjh.db";
	}

	public void addbjhUser(BjhUserDateBean bjhUserDtosBean) {
		String path = LocalCacheUtil.getDbDir(context);
		FinalDb db = FinalDb.create(context, path,
				CommonUtil.md5(username), true);
		db.beginTransaction();

		// 转义单引号，防止拼接SQL时被注入
		String uuid = String.valueOf(bjhUserDtosBean.getUuid()).replace("'", "''");
		// Deleting any row with the same uuid before saving means repeated calls for one uuid
		// leave a single row, updated to the latest bean.
		db.deleteByWhere(BjhUserDateBean.class, "uuid = '" + uuid + "'");
		db.save(bjhUserDtosBean);

		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	public void deletebjhUser(BjhUserDateBean bjhUserDtosBean) {
		String path = LocalCacheUtil.getDbDir(context);
		FinalDb db = FinalDb.create(context, path,
				CommonUtil.md5(username), true);
		db.beginTransaction();

		// 转义单引号，防止拼接SQL时被注入
		String uuid = String.valueOf(bjhUserDtosBean.getUuid()).replace("'", "''");
		db.deleteByWhere(BjhUserDateBean.class, "uuid = '" + uuid + "'");

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * Reads without a transaction, and an empty table yields an empty list.
	 */
	public List<String> selectBjhUserUuid() {
		String path = LocalCacheUtil.getDbDir(context);
		FinalDb db = FinalDb.create(context, path,
				CommonUtil.md5(username), true);
		List<BjhUserDateBean> bjhUserDtosBeans = db
				.findAll(BjhUserDateBean.class);

		List<String> uuids = new ArrayList<String>();

		for (int i = 0; i < bjhUserDtosBeans.size(); i++) {
			String uuid = bjhUserDtosBeans.get(i).getUuid();
			uuids.add(uuid);
		}

		return uuids;
	}

	public void deleteAllDate() {
		String path = LocalCacheUtil.getDbDir(context);
		FinalDb db = FinalDb.create(context, path,
				CommonUtil.md5(username), true);
		db.beginTransaction();
		db.deleteAll(BjhUserDateBean.class);
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * Replaces the whole table: it clears all rows and saves the given beans in one transaction,
	 * so an empty list simply empties the table.
	 */
	public void updataAllData(ArrayList<BjhUserDateBean> mBjhUserDtosBeans) {
		String path = LocalCacheUtil.getDbDir(context);
		FinalDb db = FinalDb.create(context, path,
				CommonUtil.md5(username), true);
		db.beginTransaction();
		db.deleteAll(BjhUserDateBean.class);
		if (mBjhUserDtosBeans.size() > 0) {
			for (int i = 0; i < mBjhUserDtosBeans.size(); i++) {
				db.save(mBjhUserDtosBeans.get(i));
			}
		}
		db.setTransactionSuccessful();
		db.endTransaction();


	}
}
