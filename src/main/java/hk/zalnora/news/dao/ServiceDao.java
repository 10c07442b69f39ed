/*
 * Caches service entries, topic lists, topic details and image sets in the local FinalDb database,
 * each write inside one transaction. Page-aware saves clear old rows only when startRecord is
 * empty, which marks the first page, and append otherwise. WHERE clauses are built by
 * concatenation, with single quotes doubled in each value. Service entries form a short recent
 * list: saveServiceDatas tops it up to eight rows, and modifyServiceDatas moves one entry to the
 * front and keeps six.
 */
package hk.zalnora.news.dao;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.ImageEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ServiceDetailEntity;
import hk.zalnora.news.entity.TopicEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalDb;

import org.apache.commons.lang.StringUtils;

public class ServiceDao {

	private static String TAG = ServiceDao.class.getName();
	private Context mContext;
	private FinalDb mFinalDB;

	public ServiceDao(Context context) {
		mContext = context;
		mFinalDB = CommonUtil.getLocalDb(context);
	}

	public void saveServiceDatas(List<ServiceDetailEntity> list) {

		List<ServiceDetailEntity> listDatas = getServiceDatas();

		// i counts the rows that may still be added so the table holds at most eight; with five
		// stored, i becomes 3.
		int i = 8;

		if (listDatas != null && listDatas.size() >= 8) {
			return;
		} else {
			if (listDatas != null) {
				i = 8 - listDatas.size();
			}
		}

		mFinalDB.beginTransaction();

		// Rows are saved in list order until i reaches zero, so with i = 3 and ten incoming only
		// the first three are written.
		for (ServiceDetailEntity e : list) {
			mFinalDB.save(e);
			i--;
			if (i == 0) {
				break;
			}
		}

		mFinalDB.setTransactionSuccessful();
		mFinalDB.endTransaction();
	}

	public void modifyServiceDatas(ServiceDetailEntity e) {

		List<ServiceDetailEntity> listDatas = getServiceDatas();

		if (listDatas != null) {
			for (int i = 0; i < listDatas.size(); i++) {
				// Entries match by uuid when both uuids are non-empty, and otherwise by
				// servicename, which must then be non-null on e.
				if (!TextUtils.isEmpty(e.getUuid())
						&& !TextUtils.isEmpty(listDatas.get(i).getUuid())) {
					if (e.getUuid().equals(listDatas.get(i).getUuid())) {
						listDatas.remove(i);
						break;
					}
				} else {
					if (e.getServicename().equals(
							listDatas.get(i).getServicename())) {
						listDatas.remove(i);
						break;
					}
				}

			}
			// Any matching old entry was removed above, so e lands first and appears only once.
			listDatas.add(0, e);
		} else {
			listDatas = new ArrayList<ServiceDetailEntity>();
			listDatas.add(e);
		}

		mFinalDB.beginTransaction();
		// The table is cleared and rewritten in list order, so the stored rows mirror listDatas.
		mFinalDB.deleteAll(ServiceDetailEntity.class);

		for (int i = 0; i < listDatas.size(); i++) {
			ServiceDetailEntity el = listDatas.get(i);

			mFinalDB.save(el);

			// Breaking after index 5 keeps six rows and drops the rest.
			if (i == 5) {
				break;
			}
		}

		mFinalDB.setTransactionSuccessful();
		mFinalDB.endTransaction();
	}

	public List<ServiceDetailEntity> getServiceDatas() {

		List list = mFinalDB.findAll(ServiceDetailEntity.class, "id");

		return list;
	}

	/**
	 * 获取专题一览
	 * 
	 * @param columnId
	 * @param startRecord
	 * @param fetchRecord
	 * @return
	 */
	public List<NewsEntity> getTopicList(String columnId, String startRecord,
			int fetchRecord) {

		Log.i(TAG, "从本地获取专题一览  getTopicList");

		String whereCause = "columnId = '"
				+ StringUtils.replace(columnId, "'", "''") + "'"
				+ " and newsType= '" + Constant.TYPE_TOPICNEWS + "'"
				+ " and startRecord = '"
				+ StringUtils.replace(startRecord, "'", "''") + "'";

		// fetchRecord is appended after the order column, so a value of 20 gives "id LIMIT 20".
		String orderBy = "id" + " LIMIT " + fetchRecord;

		return mFinalDB.findAllByWhere(NewsEntity.class, whereCause, orderBy);
	}

	/**
	 * 保存专题一览数据
	 * 
	 * @param list
	 */
	public void saveTopicList(List<NewsEntity> list, String startRecord,
			String nextRecord) {
		Log.i(TAG, "保存专题一览数据  saveTopicList");

		mFinalDB.beginTransaction();
		// The column id comes from the first element; on an empty list that lookup throws, and the
		// exception is only logged.
		if (StringUtils.equals(startRecord, "")) {
			try {
				mFinalDB
						.deleteByWhere(NewsEntity.class, "columnId = '"
								+ StringUtils.replace(list.get(0).getColumnId(), "'", "''") + "'"
								+ " and newsType= '" + Constant.TYPE_TOPICNEWS
								+ "'");
			} catch (Exception e) {
				Log.e(TAG, e.toString());
			}
		}

		for (NewsEntity e : list) {
			// Each row carries its paging markers so getTopicList can select this page by
			// startRecord.
			e.setStartRecord(startRecord);
			e.setNextRecord(nextRecord);
			mFinalDB.save(e);
		}

		mFinalDB.setTransactionSuccessful();
		mFinalDB.endTransaction();
	}

	/**
	 * 获取专题信息
	 * 
	 * @param topicId
	 * @return
	 */
	public List<TopicEntity> getTopicInfo(String topicId) {

		Log.i(TAG, "从本地获取专题信息 getTopicInfo");

		String whereCause = "topicId = '"
				+ StringUtils.replace(topicId, "'", "''") + "'";

		return mFinalDB.findAllByWhere(TopicEntity.class, whereCause, "id");
	}

	/**
	 * 保存专题信息
	 * 
	 * @param entity
	 * @param startRecord
	 */
	public void saveTopicInfo(TopicEntity entity, String startRecord) {

		Log.i(TAG, "保存专题信息 saveTopicInfo");
		mFinalDB.beginTransaction();

		// Only a first-page save replaces the rows for this topicId; otherwise the entity is added
		// beside them.
		if (StringUtils.equals(startRecord, "")) {
			try {
				mFinalDB.deleteByWhere(TopicEntity.class, "topicId = '"
						+ StringUtils.replace(entity.getTopicId(), "'", "''") + "'");
			} catch (Exception e) {
				Log.e(TAG, e.toString());
			}
		}

		mFinalDB.save(entity);

		mFinalDB.setTransactionSuccessful();
		mFinalDB.endTransaction();
	}

	/**
	 * 获取图集列表
	 * 
	 * @param newsId
	 * @return
	 */
	public List<ImageEntity> getImageList(String newsId) {

		Log.i(TAG, "从本地获取图集  getImageList");

		String whereCause = "newsId = '"
				+ StringUtils.replace(newsId, "'", "''") + "'";
		String orderBy = "setOrder";

		return mFinalDB.findAllByWhere(ImageEntity.class, whereCause, orderBy);
	}

	/**
	 * 保存图集数据
	 * 
	 * @param list
	 */
	public void saveImageList(List<ImageEntity> list, String newsId,
			String newsTitle) {

		Log.i(TAG, "保存图集到本地  saveImageList");

		mFinalDB.beginTransaction();
		try {
			// Images for the news item are replaced on every save, not appended.
			mFinalDB.deleteByWhere(ImageEntity.class, "newsId = '"
					+ StringUtils.replace(newsId, "'", "''") + "'");
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}

		for (ImageEntity e : list) {
			// Each image is stamped with its news id and title so getImageList can find it by
			// newsId.
			e.setNewsId(newsId);
			e.setNewsTitle(newsTitle);
			mFinalDB.save(e);
		}

		mFinalDB.setTransactionSuccessful();
		mFinalDB.endTransaction();
	}
}
