/*
 * Records voice-read entries keyed by storyId in the local database, at most one per story. Saving
 * deletes any row with the same storyId before inserting, and deleting removes rows by that key.
 * The full list comes back newest first by timestamp.
 */
package hk.zalnora.news.dao;

import android.content.Context;

import hk.zalnora.news.entity.VoiceReadEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;

import net.tsz.afinal.FinalDb;

import org.apache.commons.lang.StringUtils;

public class VoiceReadDao {
	private static String TAG = VoiceReadDao.class.getName();
	private Context mContext;
	private FinalDb db;

	public VoiceReadDao(Context context) {
		mContext = context;
		db = CommonUtil.getLocalDb(context);
	}

	public List<VoiceReadEntity> getVoiceReadList() {
		return db.findAll(VoiceReadEntity.class, "timestamp DESC");
	}

	public List<VoiceReadEntity> getVoiceReadData(String storyId) {

		return db.findAllByWhere(VoiceReadEntity.class, "storyId='"
				+ StringUtils.replace(storyId, "'", "''") + "'");
	}

	public void saveVoiceRead(VoiceReadEntity e) {
		db.beginTransaction();
		// Single quotes in storyId are doubled so the value stays inside the SQL literal.
		db.deleteByWhere(VoiceReadEntity.class,
				"storyId='" + StringUtils.replace(e.getStoryId(), "'", "''") + "'");

		db.save(e);
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public void deleteVoiceRead(VoiceReadEntity e) {

		db.beginTransaction();
		db.deleteByWhere(VoiceReadEntity.class,
				"storyId='" + StringUtils.replace(e.getStoryId(), "'", "''") + "'");
		db.setTransactionSuccessful();
		db.endTransaction();
	}
}
