/*
 * Caches news, columns, categories, experts, Bjh accounts, topics, recent items and focus lists in
 * the local SQLite database through one FinalDb handle. Writes wrap their deletes and saves in a
 * beginTransaction, setTransactionSuccessful, endTransaction sequence on that shared handle. Reads
 * mostly build WHERE strings by concatenation, passing text values through escapeSql. The news
 * writers flatten each item's thumbnail list into two comma-joined columns, pictures and
 * picturesType, and the news readers split them back into ThumbnailEntity lists, so both sides
 * must keep that format in step. Refresh-style saves first delete the rows matching a key (column
 * id plus news type, a uuid, or the whole table) and then insert, so calling them replaces data
 * instead of appending.
 */
package hk.zalnora.news.dao;

import android.content.Context;
import android.util.Log;

import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.entity.AllCategoryTempEntity;
import hk.zalnora.news.entity.BjhEntity;
import hk.zalnora.news.entity.ColumnEntity;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.ExpertEntity;
import hk.zalnora.news.entity.MyFoucsNewsEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ReadRecordEntity;
import hk.zalnora.news.entity.RecentSubscribedEntity;
import hk.zalnora.news.entity.RecentUsedEntity;
import hk.zalnora.news.entity.SubscribeCategoryEntity;
import hk.zalnora.news.entity.SubscribeColumnEntity;
import hk.zalnora.news.entity.SubscribedBjhEntity;
import hk.zalnora.news.entity.SubscribedTopicEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalDb;

import org.apache.commons.lang.StringUtils;

public class NewsDao {
	private Context mContext;
	private static String TAG = NewsDao.class.getName();
	/**
	 * Handle from CommonUtil.getLocalDb, opened once in the constructor and used by every method
	 * here; each transaction in this class runs on it.
	 */
	private FinalDb db;

	public NewsDao(Context context) {
		mContext = context;
		db = CommonUtil.getLocalDb(context);
	}

	// 转义单引号，用于拼接到 SQL 字符串常量中
	private static String escapeSql(Object value) {
		// String.valueOf turns a null argument into the text null, so a null id matches the
		// literal string null, not SQL NULL. Example: O'Brien becomes O''Brien, which SQLite reads
		// back as O'Brien inside the quotes.
		return StringUtils.replace(String.valueOf(value), "'", "''");
	}

	// 保存新闻（新闻一览）
	public void addNews(List<NewsEntity> list, String startRecord, String nextRecord) {
		Log.i(TAG, "保存新闻一览数据 addNews");
		db.beginTransaction();
		// An empty startRecord marks the first page, so that column's plain-news rows are cleared
		// before the page is saved; later pages append. A null startRecord does not equal "" and
		// skips the clear.
		if (StringUtils.equals(startRecord, "")) {
			try {
				// The column id comes from list.get(0), so an empty list throws
				// IndexOutOfBoundsException here; the catch logs it, and the loop below then saves
				// nothing.
				db.deleteByWhere(NewsEntity.class,
						"columnId = '" + escapeSql(list.get(0).getColumnId()) + "' and " +
								"newsType= '" + Constant.TYPE_NEWS + "'");
			} catch (Exception e) {
				Log.e(TAG, e.toString());
			}
		}
		// Each item is stamped with the paging markers it arrived with. Unlike addNews2,
		// thumbnails are not flattened here, so pictures is saved as the entity already holds it.
		for (NewsEntity news : list) {
			news.setStartRecord(startRecord);
			news.setNextRecord(nextRecord);
			db.save(news);
		}

		// Marking success before endTransaction is what commits the delete and every insert
		// together.
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	// 保存新闻（isClear 为 true 时先清除该栏目的新闻）
	public void addNews2(List<NewsEntity> list, boolean isClear) {
		Log.i(TAG, "保存新闻一览数据 addNews");
		db.beginTransaction();
		// With isClear true, this page replaces the column's stored plain news; with false it is
		// appended.
		if (isClear) {
			try {
				db.deleteByWhere(NewsEntity.class,
						"columnId = '" + escapeSql(list.get(0).getColumnId()) + "' and " +
								"newsType= '" + Constant.TYPE_NEWS + "'");
			} catch (Exception e) {
				Log.e(TAG, e.toString());
			}
		}
		for (NewsEntity news : list) {
			List<ThumbnailEntity> thumbnails = news.getThumbnails();
			// Only a non-empty thumbnail list is flattened; otherwise pictures and picturesType
			// keep whatever values the entity already had.
			if (thumbnails != null && thumbnails.size() != 0) {
				String pictures = "";
				String picturesType = "";
				// Joins URLs and types in the same order. Example: thumbnails a.jpg of type 1 and
				// b.jpg of type 3 give pictures "a.jpg,b.jpg" and picturesType "1,3", which the
				// get methods split back by index.
				for (int i = 0; i < thumbnails.size(); i++) {
					if (i == 0) {
						pictures = thumbnails.get(i).getThumbnailUrl();
						picturesType = thumbnails.get(i).getType() + "";
					} else {
						pictures += "," + thumbnails.get(i).getThumbnailUrl();
						picturesType += "," + thumbnails.get(i).getType();
					}
				}
				news.setPictures(pictures);
				news.setPicturesType(picturesType);
			}
			db.save(news);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存热点新闻
	public <T> void addHotNews(List<NewsEntity> list) {
		Log.i(TAG, "保存热点新闻数据 addNews");
		db.beginTransaction();

		try {
			// Only hot-news rows of this column are removed, so plain news stored for the same
			// column survives. Thumbnails are not flattened in this method.
			db.deleteByWhere(NewsEntity.class, "columnId = '" + escapeSql(list.get(0).getColumnId()) + "' and newsType= '"
					+ Constant.TYPE_HOTNEWS + "' ");
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
		for (NewsEntity news : list) {
			db.save(news);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	// 保存指定类型的新闻数据
	public <T> void addOtherNews(List<NewsEntity> list, String newsType) {
		db.beginTransaction();

		try {
			// The news type comes from the caller, so it is escaped like the column id. Any type
			// value can be refreshed this way.
			db.deleteByWhere(NewsEntity.class, "columnId = '" + escapeSql(list.get(0).getColumnId()) + "' and newsType= '"
					+ escapeSql(newsType) + "' ");
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
		for (NewsEntity news : list) {
			List<ThumbnailEntity> thumbnails = news.getThumbnails();
			// Only null is skipped here; an empty list still runs the setters and stores "" in
			// both columns, which the readers treat as no thumbnails.
			if (thumbnails != null) {
				String pictures = "";
				String picturesType = "";
				for (int i = 0; i < thumbnails.size(); i++) {
					if (i == 0) {
						pictures = thumbnails.get(i).getThumbnailUrl();
						picturesType = thumbnails.get(i).getType() + "";
					} else {
						pictures += "," + thumbnails.get(i).getThumbnailUrl();
						picturesType += "," + thumbnails.get(i).getType();
					}
				}
				// The pair is written together so the readers' index-by-index pairing of URL and
				// type lines up.
				news.setPictures(pictures);
				news.setPicturesType(picturesType);
			}
			
			db.save(news);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	// 保存热点新闻
	public <T> void addHotNews2(List<NewsEntity> list) {
		Log.i(TAG, "保存热点新闻数据 addNews");
		db.beginTransaction();

		try {
			// Same replace-then-insert as addOtherNews, fixed to the hot-news type.
			db.deleteByWhere(NewsEntity.class, "columnId = '" + escapeSql(list.get(0).getColumnId()) + "' and newsType= '"
					+ Constant.TYPE_HOTNEWS + "' ");
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
		for (NewsEntity news : list) {
			List<ThumbnailEntity> thumbnails = news.getThumbnails();
			// A non-null but empty list stores empty strings, which readers skip.
			if (thumbnails != null) {
				String pictures = "";
				String picturesType = "";
				for (int i = 0; i < thumbnails.size(); i++) {
					if (i == 0) {
						pictures = thumbnails.get(i).getThumbnailUrl();
						picturesType = thumbnails.get(i).getType() + "";
					} else {
						pictures += "," + thumbnails.get(i).getThumbnailUrl();
						picturesType += "," + thumbnails.get(i).getType();
					}
				}
				news.setPictures(pictures);
				news.setPicturesType(picturesType);
			}
			db.save(news);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	// 保存头条新闻
	public <T> void addTopNews2(List<NewsEntity> list) {
		// The log text says hot news, but the rows deleted and saved below are of the top-news
		// type.
		Log.i(TAG, "保存热点新闻数据 addNews");
		db.beginTransaction();

		try {
			// Replaces only the top-news rows of the column given by the first item.
			db.deleteByWhere(NewsEntity.class, "columnId = '" + escapeSql(list.get(0).getColumnId()) + "' and newsType= '"
					+ Constant.TYPE_TOPNEWS + "' ");
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
		for (NewsEntity news : list) {
			List<ThumbnailEntity> thumbnails = news.getThumbnails();
			// Flattens thumbnails the same way as addHotNews2 so getTopNews can rebuild them.
			if (thumbnails != null) {
				String pictures = "";
				String picturesType = "";
				for (int i = 0; i < thumbnails.size(); i++) {
					if (i == 0) {
						pictures = thumbnails.get(i).getThumbnailUrl();
						picturesType = thumbnails.get(i).getType() + "";
					} else {
						pictures += "," + thumbnails.get(i).getThumbnailUrl();
						picturesType += "," + thumbnails.get(i).getType();
					}
				}
				news.setPictures(pictures);
				news.setPicturesType(picturesType);
			}
			db.save(news);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 获取热点新闻
	public List<NewsEntity> getHotNews(ColumnEntity2 column) {
		Log.i(TAG, "从本地获取热点新闻信息 getHotNews");
		// Rows come back ordered by id; the column's uuid is matched against the columnId the
		// writers took from the first news item.
		List<NewsEntity> newsList = db.findAllByWhere(NewsEntity.class, "newsType = '" + Constant.TYPE_HOTNEWS
				+ "' and columnId = '" + escapeSql(column.getUuid()) + "'", "id");
		for (NewsEntity news : newsList) {
			// Rows with null or empty pictures keep their thumbnails unset instead of getting an
			// empty list.
			if (news.getPictures() != null && !news.getPictures().equals("")) {
				String pictures = news.getPictures();
				String picturesType = news.getPicturesType();
				// The two arrays are paired by index, so picturesType must hold one entry for
				// every URL, as the writers produce it.
				String[] picturesArr = pictures.split(",");
				String[] picturesTypeArr = picturesType.split(",");
				List<ThumbnailEntity> thumbnails = new ArrayList<ThumbnailEntity>();
				for (int i = 0; i < picturesArr.length; i++) {
					ThumbnailEntity thumbnail = new ThumbnailEntity();
					thumbnail.setThumbnailUrl(picturesArr[i]);
					String type = picturesTypeArr[i];
					// Integer.parseInt throws NumberFormatException when an entry is not an
					// integer, for example an empty piece between two commas.
					if (type != null) {
						thumbnail.setType(Integer.parseInt(type));
					}
					thumbnails.add(thumbnail);
				}
				news.setThumbnails(thumbnails);
			}
		}
		return newsList;
	}
	
	// 获取直播预告新闻
	public List<NewsEntity> getLiveNoticeNews(ColumnEntity2 column) {
		Log.i(TAG, "从本地获取直播预告新闻信息 getLiveNoticeNews");
		// Same rebuild as getHotNews for the live-notice type; this file has no writer that sets
		// that type directly, so such rows arrive through addOtherNews.
		List<NewsEntity> newsList = db.findAllByWhere(NewsEntity.class, "newsType = '" + Constant.TYPE_LIVENOTICE
				+ "' and columnId = '" + escapeSql(column.getUuid()) + "'", "id");
		for (NewsEntity news : newsList) {
			if (news.getPictures() != null && !news.getPictures().equals("")) {
				String pictures = news.getPictures();
				String picturesType = news.getPicturesType();
				String[] picturesArr = pictures.split(",");
				String[] picturesTypeArr = picturesType.split(",");
				List<ThumbnailEntity> thumbnails = new ArrayList<ThumbnailEntity>();
				for (int i = 0; i < picturesArr.length; i++) {
					ThumbnailEntity thumbnail = new ThumbnailEntity();
					thumbnail.setThumbnailUrl(picturesArr[i]);
					String type = picturesTypeArr[i];
					if (type != null) {
						thumbnail.setType(Integer.parseInt(type));
					}
					thumbnails.add(thumbnail);
				}
				news.setThumbnails(thumbnails);
			}
		}
		return newsList;
	}

	// 获取头条新闻
	public List<NewsEntity> getTopNews(ColumnEntity2 column) {
		Log.i(TAG, "从本地获取热点新闻信息 getTopNews");
		// Rebuilds thumbnails for the rows that addTopNews2 stored.
		List<NewsEntity> newsList = db.findAllByWhere(NewsEntity.class, "newsType = '" + Constant.TYPE_TOPNEWS
				+ "' and columnId = '" + escapeSql(column.getUuid()) + "'", "id");
		for (NewsEntity news : newsList) {
			if (news.getPictures() != null && !news.getPictures().equals("")) {
				String pictures = news.getPictures();
				String picturesType = news.getPicturesType();
				String[] picturesArr = pictures.split(",");
				String[] picturesTypeArr = picturesType.split(",");
				List<ThumbnailEntity> thumbnails = new ArrayList<ThumbnailEntity>();
				for (int i = 0; i < picturesArr.length; i++) {
					ThumbnailEntity thumbnail = new ThumbnailEntity();
					thumbnail.setThumbnailUrl(picturesArr[i]);
					String type = picturesTypeArr[i];
					if (type != null) {
						thumbnail.setType(Integer.parseInt(type));
					}
					thumbnails.add(thumbnail);
				}
				news.setThumbnails(thumbnails);
			}
		}
		return newsList;
	}

	// 获取订阅新闻
	public List<NewsEntity> getSubNews(ColumnEntity2 column) {
		Log.i(TAG, "从本地获取热点新闻信息 getSubNews");
		// Subscription news rows for the column, again with thumbnails rebuilt from the
		// comma-joined columns.
		List<NewsEntity> newsList = db.findAllByWhere(NewsEntity.class, "newsType = '" + Constant.TYPE_SUBNEWS
				+ "' and columnId = '" + escapeSql(column.getUuid()) + "'", "id");
		for (NewsEntity news : newsList) {
			if (news.getPictures() != null && !news.getPictures().equals("")) {
				String pictures = news.getPictures();
				String picturesType = news.getPicturesType();
				String[] picturesArr = pictures.split(",");
				String[] picturesTypeArr = picturesType.split(",");
				List<ThumbnailEntity> thumbnails = new ArrayList<ThumbnailEntity>();
				for (int i = 0; i < picturesArr.length; i++) {
					ThumbnailEntity thumbnail = new ThumbnailEntity();
					thumbnail.setThumbnailUrl(picturesArr[i]);
					String type = picturesTypeArr[i];
					if (type != null) {
						thumbnail.setType(Integer.parseInt(type));
					}
					thumbnails.add(thumbnail);
				}
				news.setThumbnails(thumbnails);
			}
		}
		return newsList;
	}

	// 获取横向新闻
	public List<NewsEntity> getTransverseNews(String columnId) {
		Log.i(TAG, "从本地获取热点新闻信息 getTransverseNews");
		// Takes the column id as a plain string rather than a column object; the rest matches the
		// other typed readers.
		List<NewsEntity> newsList = db.findAllByWhere(NewsEntity.class, "newsType = '" + Constant.TYPE_TRANSVERSENEWS
				+ "' and columnId = '" + escapeSql(columnId) + "'", "id");
		for (NewsEntity news : newsList) {
			if (news.getPictures() != null && !news.getPictures().equals("")) {
				String pictures = news.getPictures();
				String picturesType = news.getPicturesType();
				String[] picturesArr = pictures.split(",");
				String[] picturesTypeArr = picturesType.split(",");
				List<ThumbnailEntity> thumbnails = new ArrayList<ThumbnailEntity>();
				for (int i = 0; i < picturesArr.length; i++) {
					ThumbnailEntity thumbnail = new ThumbnailEntity();
					thumbnail.setThumbnailUrl(picturesArr[i]);
					String type = picturesTypeArr[i];
					if (type != null) {
						thumbnail.setType(Integer.parseInt(type));
					}
					thumbnails.add(thumbnail);
				}
				news.setThumbnails(thumbnails);
			}
		}
		return newsList;
	}

	// 获取新闻一览数据
	public List<NewsEntity> getNewsList(ColumnEntity2 mColumn, String lastId, int count) {
		Log.i(TAG, "从本地获取新闻一览 getNewsList");
		// Builds the tail of the WHERE clause, including the closing quote of the newsType value.
		String s = "";
		// lastId must not be null, since equals is called on it; "" means the first page.
		if (!lastId.equals("")) {
			// Example: lastId 120 gives ...newsType= 'X'  and storyId <'120', so only items below
			// the last one shown are fetched; the id is compared as a quoted value.
			s = "'  and storyId <'" + escapeSql(lastId) + "'";
		} else {
			// With no lastId only the quote is added, which closes the newsType literal.
			s = "'";
		}
		List<NewsEntity> newsList = db.findAllByWhere(NewsEntity.class, "columnId = '" + escapeSql(mColumn.getUuid())
				+ "'  and newsType= '" + Constant.TYPE_NEWS + s, " storyId desc LIMIT " + count);
		for (NewsEntity news : newsList) {
			if (news.getPictures() != null && !news.getPictures().equals("")) {
				String pictures = news.getPictures();
				String picturesType = news.getPicturesType();
				String[] picturesArr = pictures.split(",");
				String[] picturesTypeArr = picturesType.split(",");
				List<ThumbnailEntity> thumbnails = new ArrayList<ThumbnailEntity>();
				for (int i = 0; i < picturesArr.length; i++) {
					ThumbnailEntity thumbnail = new ThumbnailEntity();
					thumbnail.setThumbnailUrl(picturesArr[i]);
					String type = picturesTypeArr[i];
					if (type != null) {
						thumbnail.setType(Integer.parseInt(type));
					}
					thumbnails.add(thumbnail);
				}
				news.setThumbnails(thumbnails);
			}
		}

		return newsList;
	}

	// 增加阅读记录
	public void addReadRecord(NewsEntity news) {
		Log.i(TAG, "添加阅读记录 addReadRecord");
		// Looks up an existing record for this story first; a record is inserted only when none
		// exists, so repeat reads keep the first read time.
		List<ReadRecordEntity> readRecordList = getReadRecord(news);
		// A null lookup result also skips the insert.
		if (readRecordList != null && readRecordList.size() == 0) {

			db.beginTransaction();

			ReadRecordEntity entity = new ReadRecordEntity();
			entity.setNewsId(news.getStoryId());
			entity.setNewsType(news.getNewsType());
			// Read time is the day's date from CommonUtil.getTodayDate.
			entity.setReadTime(CommonUtil.getTodayDate());
			db.save(entity);

			db.setTransactionSuccessful();
			db.endTransaction();
		}
	}

	// 获取阅读记录
	public List<ReadRecordEntity> getReadRecord(NewsEntity news) {
		Log.i(TAG, "从本地获取阅读记录 getReadRecord");
		// Read records are keyed by the story id, stored in the newsId column.
		List<ReadRecordEntity> readRecordList = db.findAllByWhere(ReadRecordEntity.class, "newsId = '"
				+ escapeSql(news.getStoryId()) + "'");
		return readRecordList;
	}

	// 更新阅读记录
	public void updateReadRecord(String newsId, String newsContent) {
		Log.i(TAG, "修改阅读记录 updateReadRecord");
		db.beginTransaction();

		// The update entity carries only newsContent; the matching rows are chosen by newsId.
		ReadRecordEntity entity = new ReadRecordEntity();
		entity.setNewsContent(newsContent);
		db.update(entity, "newsId = '" + escapeSql(newsId) + "'");

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存用户选择栏目信息
	public void saveUserColumn(List<ColumnEntity> list) {
		Log.i(TAG, "保存用户选择栏目信息 saveUserColumn");
		db.beginTransaction();
		for (int i = 0; i < list.size(); i++) {
			ColumnEntity column = list.get(i);
			// orderId is the list position and recommend 1 marks these as the user's columns, read
			// back by getColumnList(1). saveOtherColumn stores the rest with recommend 0.
			column.setOrderId(i);
			column.setRecommend(1);
			db.save(column);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存用户选择栏目信息
	public void saveUserColumn2(List<ColumnEntity2> list) {
		Log.i(TAG, "保存用户选择栏目信息 saveUserColumn");
		db.beginTransaction();
		for (int i = 0; i < list.size(); i++) {
			ColumnEntity2 column = list.get(i);
			column.setOrderId(i);
			// showType 0 is the value getMyColumnListByNewsType filters on; saveOtherColumn2
			// stores showType 1 for the recommended ones.
			column.setShowType(0);
			db.save(column);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	// 保存用户已订阅栏目信息
	public void saveSubscribedColumnList(List<ColumnEntity2> list) {
		Log.i(TAG, "保存用户订阅栏目信息 saveSubscribedColumn");
		db.beginTransaction();
		for (int i = 0; i < list.size(); i++) {
			ColumnEntity2 column = list.get(i);
			// Slots 0 and 1 belong to the two fixed columns from saveMySubscribeColumn and
			// saveMySubscribeColumn2, so subscribed columns start at 2. Example: three columns get
			// 2, 3 and 4.
			column.setOrderId(i + 2);
			// subscribed 1 is what getSubscribedColumnListByNewsType filters on.
			column.setSubscribed(1);
			db.save(column);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	// “我的关注”保存用户订阅栏目信息
	public void saveMySubscribeColumn() {
		Log.i(TAG, "保存我的关注栏目信息 saveMySubscribeColumn");
		db.beginTransaction();
		// Builds a fixed column with a constant uuid and channel id; there is no delete first, so
		// each call inserts another row with this uuid.
		ColumnEntity2 column = new ColumnEntity2();
		column.setUuid("my_subscribe_id");
		column.setName("我的首页");
		column.setChannelId("6a06cd19e4b05731cf1d1b70");
		column.setNewsType(2);
		// fixed 1, orderId 0 and subscribed 1 put this column first in the subscribed list for
		// newsType 2.
		column.setFixed(1);
		column.setOrderId(0);
		column.setSubscribed(1);
		db.save(column);

		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	// “我的订阅”保存用户订阅栏目信息
	public void saveMySubscribeColumn2() {
		Log.i(TAG, "保存我的关注栏目信息 saveMySubscribeColumn2");
		db.beginTransaction();
		// Second fixed column, in slot 1 right after the one from saveMySubscribeColumn; like that
		// method it inserts without clearing.
		ColumnEntity2 column = new ColumnEntity2();
		column.setUuid("my_subscribe_id2");
		column.setName("我的订阅");
		column.setChannelId("6a06cd19e4b05731cf1d1b70");
		column.setNewsType(2);
		column.setFixed(1);
		column.setOrderId(1);
		column.setSubscribed(1);
		db.save(column);

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存剩余栏目信息
	public void saveOtherColumn(List<ColumnEntity> list, int page) {
		Log.i(TAG, "保存剩余的栏目信息 saveOtherColumn");
		db.beginTransaction();
		for (int i = 0; i < list.size(); i++) {
			ColumnEntity column = list.get(i);
			// page offsets the order. Example: after three user columns at 0 to 2, passing page 3
			// gives these 3, 4 and so on, so both lists sort as one.
			column.setOrderId(i + page);
			column.setRecommend(0);
			db.save(column);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存剩余栏目信息
	public void saveOtherColumn2(List<ColumnEntity2> list, int page) {
		Log.i(TAG, "保存剩余的栏目信息 saveOtherColumn");
		db.beginTransaction();
		for (int i = 0; i < list.size(); i++) {
			ColumnEntity2 column = list.get(i);
			column.setOrderId(i + page);
			// showType 1 marks these as recommended for getRecommendColumnListByNewsType.
			column.setShowType(1);
			db.save(column);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	// 保存未订阅栏目信息
	public void saveUnSubscribedColumnList(List<ColumnEntity2> list, int page) {
		Log.i(TAG, "保存未订阅的栏目信息 saveUnSubscribedColumn");
		db.beginTransaction();
		for (int i = 0; i < list.size(); i++) {
			ColumnEntity2 column = list.get(i);
			// Offset by page and by the two fixed slots. Example: page 4, meaning four subscribed
			// columns at 2 to 5, makes the first unsubscribed column orderId 6.
			column.setOrderId(i + page + 2);
			column.setSubscribed(0);
			db.save(column);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存栏目信息
	public void saveColumn(List<ColumnEntity> list) {
		Log.i(TAG, "保存栏目信息 saveColumn");
		db.beginTransaction();
		for (int i = 0; i < list.size(); i++) {
			ColumnEntity column = list.get(i);
			// Only the order is set here, with no recommend flag, and rows are inserted without
			// clearing.
			column.setOrderId(i);
			db.save(column);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存栏目信息
	public void saveColumn2(List<ColumnEntity2> list) {
		Log.i(TAG, "保存栏目信息 saveColumn");
		db.beginTransaction();
		for (int i = 0; i < list.size(); i++) {
			ColumnEntity2 column = list.get(i);
			// Like saveColumn but for ColumnEntity2; showType and subscribed are left as the
			// entities hold them.
			column.setOrderId(i);
			db.save(column);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存订阅栏目信息
	public void saveSubscribeColumn(List<SubscribeColumnEntity> list) {
		Log.i(TAG, "保存订阅栏目信息 saveSubscribeColumn");
		db.beginTransaction();
		for (int i = 0; i < list.size(); i++) {
			SubscribeColumnEntity column = list.get(i);
			// getSubscribeColumn reads these back in this list order.
			column.setOrderId(i);
			db.save(column);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存订阅栏目分类信息
	public void saveSubscribeCategory(List<SubscribeCategoryEntity> list) {
		Log.i(TAG, "保存订阅栏目的分类信息 saveSubscribeCategory");
		db.beginTransaction();
		for (int i = 0; i < list.size(); i++) {
			SubscribeCategoryEntity column = list.get(i);
			// Order within the list; getSubscribeCategory sorts by it per channel and column.
			column.setOrderId(i);
			db.save(column);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存栏目分类信息
	public void saveCategoryList(List<AllCategoryEntity> list) {
		Log.i(TAG, "保存订阅栏目信息 saveSubscribeColumn");
		db.beginTransaction();
		for (int i = 0; i < list.size(); i++) {
			AllCategoryEntity column = list.get(i);
			// displayOrder keeps list order for getAllCategory and the other category readers.
			column.setDisplayOrder(i);
			db.save(column);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	// 保存栏目分类信息
	public void saveAllCategory(List<AllCategoryTempEntity> list) {
		Log.i(TAG, "保存订阅栏目信息 saveSubscribeColumn");
		db.beginTransaction();
		// One counter across all groups, so displayOrder runs without gaps. Example: group A with
		// two entries, an empty group B and group C with one give 0, 1, 2.
		int i = 0;
		for (AllCategoryTempEntity categories : list) {
			// Groups with null or empty children add no rows and don't advance the counter.
			if (categories.getCategories() == null || categories.getCategories().size() <= 0) {
				continue;
			} 
			for (AllCategoryTempEntity.CategoriesDTO category : categories.getCategories()) {
				AllCategoryEntity column = new AllCategoryEntity();
				column.setUuid(category.getUuid());
				// Every flattened category gets the same fixed channel id as the two fixed
				// columns; columnId keeps the parent group's uuid.
				column.setChannelId("6a06cd19e4b05731cf1d1b70");
				column.setColumnId(categories.getUuid());
				column.setCategory(category.getName());
				column.setCategoryThumbnail1(category.getCoverImage());
				column.setDescription(category.getComment());
				column.setSubscribedCount(category.getSubscribedCount());
				column.setDisplayOrder(i);
				// showOnApp "1" makes the category enabled (isDisabled "0"); any other value, null
				// included, disables it, and getAllEnableCategory hides it.
				if ("1".equals(category.getShowOnApp())) {
					column.setIsDisabled("0");
				} else {
					column.setIsDisabled("1");
				}
				db.save(column);
				
				i++;
			}
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存指定栏目信息
	public void saveCategory(AllCategoryEntity entity) {
		Log.i(TAG, "保存订阅栏目信息 saveSubscribeColumn");
		db.beginTransaction();

		// Delete then insert keeps a single row per uuid.
		db.deleteByWhere(AllCategoryEntity.class, "uuid = '" + escapeSql(entity.getUuid()) + "'");
		db.save(entity);
		
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存所有专家信息
	public void saveExpertList(List<ExpertEntity> list) {
		Log.i(TAG, "保存所有专家信息 saveExpertList");
		db.beginTransaction();
		for (int i = 0; i < list.size(); i++) {
			ExpertEntity column = list.get(i);
			// Position in the list becomes displayOrder, which getAllExpert sorts by.
			column.setDisplayOrder(i);
			db.save(column);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存指定专家信息
	public void saveExpert(ExpertEntity entity) {
		Log.i(TAG, "保存指定专家信息 saveExpert");
		db.beginTransaction();

		// Replaces the stored expert with the same uuid.
		db.deleteByWhere(ExpertEntity.class, "uuid = '" + escapeSql(entity.getUuid()) + "'");
		db.save(entity);

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 获取用户选择栏目信息
	public List<ColumnEntity> getColumnList(int recommend) {
		Log.i(TAG, "从本地获取栏目信息 getColumnList");
		// recommend is concatenated unescaped; it is an int and is quoted. columnType is fixed to
		// '1', the same set deleteColumn removes from.
		List<ColumnEntity> columnList = db.findAllByWhere(ColumnEntity.class, "columnType = '1' and recommend = '"
				+ recommend + "'", "orderId");
		return columnList;
	}

	// 获取用户选择栏目信息
	public List<ColumnEntity2> getColumnList2(int recommend, String channelId) {
		Log.i(TAG, "从本地获取栏目信息 getColumnList");
		// Filters on recommend and channel, ordered by orderId.
		List<ColumnEntity2> columnList = db.findAllByWhere(ColumnEntity2.class,
				"recommend = '" + recommend + "' and channelId = '" + escapeSql(channelId) + "'",
				"orderId");
		return columnList;
	}

	// 获取所有栏目信息
	public List<ColumnEntity> getAllColumnList(String columnType) {
		Log.i(TAG, "从本地获取所有的栏目信息 getAllColumnList");
		List<ColumnEntity> columnList = db.findAllByWhere(ColumnEntity.class, "columnType = '" + escapeSql(columnType) + "' ",
				"orderId");
		return columnList;
	}

	// 获取所有栏目信息
	public List<ColumnEntity2> getAllColumnList2() {
		Log.i(TAG, "从本地获取所有的栏目信息 getAllColumnList");
		// All ColumnEntity2 rows of every news type and flag, ordered by orderId.
		List<ColumnEntity2> columnList = db.findAll(ColumnEntity2.class,
				"orderId");
		return columnList;
	}

	// 获取所有栏目信息
	public List<ColumnEntity2> getAllColumnListByNewsType(int newsType) {
		Log.i(TAG, "从本地获取所有的栏目信息 getAllColumnListByNewsType");
		// newsType is an int and goes into the clause unquoted.
		List<ColumnEntity2> columnList = db.findAllByWhere(ColumnEntity2.class, "newsType = " + newsType,
				"orderId");
		return columnList;
	}

	// 获取我的栏目信息
	public List<ColumnEntity2> getMyColumnListByNewsType(int newsType) {
		Log.i(TAG, "从本地获取我的栏目信息 getMyColumnListByNewsType");
		// Returns the columns saved by saveUserColumn2.
		List<ColumnEntity2> columnList = db.findAllByWhere(ColumnEntity2.class, "showType = 0 and newsType = " + newsType,
				"orderId");
		return columnList;
	}

	// 获取推荐栏目信息
	public List<ColumnEntity2> getRecommendColumnListByNewsType(int newsType) {
		Log.i(TAG, "从本地获取推荐栏目信息 getRecommendColumnListByNewsType");
		// Returns the columns saved by saveOtherColumn2.
		List<ColumnEntity2> columnList = db.findAllByWhere(ColumnEntity2.class, "showType = 1 and newsType = " + newsType,
				"orderId");
		return columnList;
	}

	// 获取已订阅的栏目信息
	public List<ColumnEntity2> getSubscribedColumnListByNewsType(int newsType) {
		Log.i(TAG, "从本地获取所有的栏目信息 getSubscribedColumnListByNewsType");
		// For newsType 2 this includes the two fixed columns, which are saved with subscribed 1 at
		// orders 0 and 1.
		List<ColumnEntity2> columnList = db.findAllByWhere(ColumnEntity2.class, "subscribed = 1 and newsType = " + newsType,
				"orderId");
		return columnList;
	}

	// 获取未订阅的栏目信息
	public List<ColumnEntity2> getUnsubscribedColumnListByNewsType(int newsType) {
		Log.i(TAG, "从本地获取所有的栏目信息 getUnsubscribedColumnListByNewsType");
		// Columns saved by saveUnSubscribedColumnList, which sit after the subscribed ones in
		// orderId.
		List<ColumnEntity2> columnList = db.findAllByWhere(ColumnEntity2.class, "subscribed = 0 and newsType = " + newsType,
				"orderId");
		return columnList;
	}

	// 获取指定栏目信息
	public List<ColumnEntity2> getColumnByNewsTypeAndUuid(int newsType, String uuid) {
		Log.i(TAG, "从本地获取指定栏目信息 getColumnByNewsTypeAndUuid");
		// Returns a list, empty when nothing matches; rows with the same uuid and type are all
		// returned.
		List<ColumnEntity2> columnList = db.findAllByWhere(ColumnEntity2.class, "newsType = " + newsType + " and uuid = '" + escapeSql(uuid) + "'",
				"orderId");
		return columnList;
	}

	// 获取指定栏目信息
	public List<ColumnEntity2> getColumnByUuid(String uuid) {
		Log.i(TAG, "从本地获取指定栏目信息 getColumnByUuid");
		// Matches the uuid across all news types.
		List<ColumnEntity2> columnList = db.findAllByWhere(ColumnEntity2.class, "uuid = '" + escapeSql(uuid) + "'",
				"orderId");
		return columnList;
	}

	// 保存指定栏目信息
	public void saveColumn(ColumnEntity2 entity, int newsType) {
		Log.i(TAG, "保存指定栏目信息 saveColumn");
		db.beginTransaction();

		// The delete key uses the newsType argument, not the entity's own newsType, and the entity
		// is then saved unchanged.
		db.deleteByWhere(ColumnEntity2.class, "uuid = '" + escapeSql(entity.getUuid()) + "' and newsType = " + newsType);
		db.save(entity);
		
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 获取订阅栏目信息
	public List<SubscribeColumnEntity> getSubscribeColumn(String channelId) {
		Log.i(TAG, "从本地获取订阅栏目信息 getSubscribeColumn");
		// Rows are ordered as saveSubscribeColumn stored them.
		List<SubscribeColumnEntity> columnList = db.findAllByWhere(SubscribeColumnEntity.class, "channelId = '"
				+ escapeSql(channelId) + "'", "orderId");
		return columnList;
	}

	// 获取订阅栏目分类信息
	public List<SubscribeCategoryEntity> getSubscribeCategory(String channelId, String columnId) {
		Log.i(TAG, "从本地获取订阅栏目的分类信息 getSubscribeCategory");
		// Both channel and parent column must match.
		List<SubscribeCategoryEntity> columnList = db.findAllByWhere(SubscribeCategoryEntity.class, "channelId = '"
				+ escapeSql(channelId) + "' And columnId = '" + escapeSql(columnId) + "'", "orderId");
		return columnList;
	}

	// 获取全部栏目信息
	public List<AllCategoryEntity> getAllCategory(String channelId) {
		Log.i(TAG, "从本地获取全部栏目信息 getAllCategory");
		// Includes disabled categories; getAllEnableCategory is the filtered variant.
		List<AllCategoryEntity> columnList = db.findAllByWhere(AllCategoryEntity.class,
				"channelId = '" + escapeSql(channelId) + "'",
				"displayOrder");
		return columnList;
	}

	// 获取全部可用栏目信息
	public List<AllCategoryEntity> getAllEnableCategory(String channelId) {
		Log.i(TAG, "从本地获取全部可用栏目信息 getAllEnableCategory");
		List<AllCategoryEntity> columnList = db.findAllByWhere(AllCategoryEntity.class,
				"channelId = '" + escapeSql(channelId) + "' and isDisabled = '0'",
				"displayOrder");
		return columnList;
	}

	// 获取指定订阅栏目信息
	public List<AllCategoryEntity> getSubscribedCategory(String channelId, String uuid) {
		Log.i(TAG, "从本地获取指定订阅栏目信息 getSubscribedCategory");
		// Empty unless the stored row has isSubscribed '1'; that field is not set anywhere in this
		// file.
		List<AllCategoryEntity> columnList = db.findAllByWhere(AllCategoryEntity.class,
				"channelId = '" + escapeSql(channelId) + "' and isSubscribed = '1' and uuid = '" + escapeSql(uuid) + "'");
		return columnList;
	}

	// 获取指定栏目信息
	public List<AllCategoryEntity> getCategory(String channelId, String uuid) {
		Log.i(TAG, "从本地获取指定栏目信息 getCategory");
		// Same lookup without the subscription filter.
		List<AllCategoryEntity> columnList = db.findAllByWhere(AllCategoryEntity.class,
				"channelId = '" + escapeSql(channelId) + "' and uuid = '" + escapeSql(uuid) + "'");
		return columnList;
	}

	// 获取包含指定关键字的栏目
	public List<AllCategoryEntity> getCategoryByKeyword(String channelId, String keyword) {
		Log.i(TAG, "从本地获取包含指定关键字的栏目 getCategoryByKeyword");
		// 转义单引号，防止关键字破坏 SQL 语句
		String escapedKeyword = StringUtils.replace(keyword, "'", "''");
		List<AllCategoryEntity> columnList = db.findAllByWhere(AllCategoryEntity.class,
				"channelId = '" + escapeSql(channelId) + "' and isDisabled = '0' and category like '%" + escapedKeyword + "%'");
		return columnList;
	}

	// 获取全部已订阅栏目信息
	public List<AllCategoryEntity> getAllSubscribedCategory(String channelId) {
		Log.i(TAG, "从本地获取全部订阅栏目信息 getAllSubscribedCategory");
		List<AllCategoryEntity> columnList = db.findAllByWhere(AllCategoryEntity.class,
				"channelId = '" + escapeSql(channelId) + "' and isDisabled = '0' and isSubscribed = '1'", "displayOrder");
		return columnList;
	}

	// 获取所有专家信息
	public List<ExpertEntity> getAllExpert() {
		Log.i(TAG, "从本地获取全部专家信息 getAllExpert");
		// Ordered by displayOrder from saveExpertList.
		List<ExpertEntity> columnList = db.findAll(ExpertEntity.class, "displayOrder");
		return columnList;
	}

	// 获取指定专家信息
	public List<ExpertEntity> getExpert(String uuid) {
		Log.i(TAG, "从本地获取指定专家信息 getExpert");
		// Returns an empty list when the uuid is unknown.
		List<ExpertEntity> columnList = db.findAllByWhere(ExpertEntity.class, "uuid = '" + escapeSql(uuid) + "'");
		return columnList;
	}

	// 获取北京号信息
	public List<BjhEntity> getBjh(String uuid) {
		Log.i(TAG, "从本地获取指定北京号信息 getBjh");
		List<BjhEntity> columnList = db.findAllByWhere(BjhEntity.class, "uuid = '" + escapeSql(uuid) + "'");
		return columnList;
	}

	// 获取全部已关注北京号信息
	public List<BjhEntity> getAllSubscribedBjh() {
		Log.i(TAG, "从本地获取所有已关注北京号信息 getAllSubscribedBjh");
		// Only rows whose followed flag is 1.
		List<BjhEntity> columnList = db.findAllByWhere(BjhEntity.class, "followed = 1");
		return columnList;
	}

	// 保存已关注北京号信息
	public void saveSubscribedBjhList(List<SubscribedBjhEntity> list) {
		Log.i(TAG, "保存已关注北京号列表 saveSubscribedBjhList");
		db.beginTransaction();
		
		try {
			// The whole table is replaced; a failed delete is logged and the inserts still run.
			db.deleteAll(SubscribedBjhEntity.class);
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
		
		// A null or empty list leaves the table empty.
		if (list != null && list.size() > 0) {
			for (SubscribedBjhEntity entity : list) {
				db.save(entity);
			}
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存指定北京号信息
	public void saveBjh(BjhEntity entity) {
		Log.i(TAG, "保存指定北京号 saveBjh");
		db.beginTransaction();

		try {
			// A failed delete is logged and the insert proceeds anyway.
			db.deleteByWhere(BjhEntity.class, "uuid = '" + escapeSql(entity.getUuid()) + "'");
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
		db.save(entity);

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存北京号信息
	public void saveBjhList(List<BjhEntity> list) {
		Log.i(TAG, "保存北京号列表 saveBjhList");
		db.beginTransaction();

		try {
			// Full replace of the cached Bjh list.
			db.deleteAll(BjhEntity.class);
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}

		if (list != null && list.size() > 0) {
			for (BjhEntity column : list) {
				// Copies the nested avatar URL and profile fields onto flat columns so they are
				// stored; a null avatar or profile leaves those fields as they were.
				if (column.getAvatar() != null) {
					column.setAvatarUrl(column.getAvatar().getUrl());
				}
				if (column.getProfile() != null) {
					column.setIntroduction(column.getProfile().getIntroduction());
					column.setSignature(column.getProfile().getSignature());
				}
				db.save(column);
			}
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 获取北京号列表
	public List<BjhEntity> getBjhList() {
		Log.i(TAG, "从本地获取北京号列表 getBjhList");
		// No filter or order; rows come back as the database returns them.
		List<BjhEntity> columnList = db.findAll(BjhEntity.class);
		return columnList;
	}

	// 搜索北京号列表
	public List<BjhEntity> searchBjhList(String keyword) {
		Log.i(TAG, "从本地搜索北京号列表 getBjhList");
		// 转义单引号，防止关键字破坏 SQL 语句
		String escapedKeyword = StringUtils.replace(keyword, "'", "''");
		List<BjhEntity> columnList = db.findAllByWhere(BjhEntity.class, "name like '%" + escapedKeyword + "%'");
		return columnList;
	}

	// 获取全部已关注专题信息
	public List<SubscribedTopicEntity> getAllSubscribedTopic() {
		Log.i(TAG, "从本地获取所有已关注专题信息 getAllSubscribedTopic");
		// Only followed topics; saveSubscribedTopicList may also store rows that are not followed.
		List<SubscribedTopicEntity> columnList = db.findAllByWhere(SubscribedTopicEntity.class, "followed = 1");
		return columnList;
	}

	// 获取指定已关注专题信息
	public List<SubscribedTopicEntity> getSubscribedTopic(String uuid) {
		Log.i(TAG, "从本地获取指定已关注专题信息 getSubscribedTopic");
		// Empty when the topic is not stored as followed.
		List<SubscribedTopicEntity> columnList = db.findAllByWhere(SubscribedTopicEntity.class, "followed = 1 and uuid = '" + escapeSql(uuid) + "'");
		return columnList;
	}

	// 保存指定已关注专题
	public void saveSubscribedTopic(SubscribedTopicEntity subscribedTopic) {
		Log.i(TAG, "保存指定已关注专题 saveSubscribedTopic");
		db.beginTransaction();

		try {
			// The delete always runs, so saving with followed other than 1 works as an unfollow
			// and removes the row.
			db.deleteByWhere(SubscribedTopicEntity.class, "uuid = '" + escapeSql(subscribedTopic.getUuid()) + "'");
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
		if (subscribedTopic.getFollowed() == 1) {
			db.save(subscribedTopic);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存已关注专题列表
	public void saveSubscribedTopicList(List<SubscribedTopicEntity> list) {
		Log.i(TAG, "保存已关注专题列表 saveSubscribedTopicList");
		db.beginTransaction();

		try {
			// Full replace; every item is saved whatever its followed value, and the readers
			// filter on followed = 1.
			db.deleteAll(SubscribedTopicEntity.class);
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
		if (list != null && list.size() > 0) {
			for (SubscribedTopicEntity column : list) {
				db.save(column);
			}
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 删除某个栏目
	public void deleteColumn(String columnId) {
		Log.i(TAG, "删除某个栏目 deleteColumn");
		db.beginTransaction();

		// Only columnType '1' rows, the set getColumnList reads, are removed.
		db.deleteByWhere(ColumnEntity.class, "columnType = '1' and "
				+ "columnId = + '" + escapeSql(columnId) + "'");

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 删除所有栏目信息
	public void deleteAllColumn(String columnType) {
		Log.i(TAG, "删除所有栏目信息 deleteAllColumn");
		db.beginTransaction();

		db.deleteByWhere(ColumnEntity.class, "columnType = '" + escapeSql(columnType) + "'");
		// Resets the counter SQLite keeps in sqlite_sequence for the table named column, so new
		// AUTOINCREMENT ids start again from 1.
		db.execSQL("update sqlite_sequence set seq = '0' where name= 'column'");

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 删除所有栏目信息
	public void deleteAllColumn() {
		Log.i(TAG, "删除所有栏目信息 deleteAllColumn");
		db.beginTransaction();
		// Clears every ColumnEntity2 row of all news types, the fixed columns included.
		db.deleteAll(ColumnEntity2.class);

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 删除栏目信息（按newsType）
	public void deleteColumnByNewsType(int newsType) {
		Log.i(TAG, "删除栏目信息(按channelId) deleteColumnByChannelId");
		db.beginTransaction();
		
		// For newsType 2 this also removes the two fixed columns.
		db.deleteByWhere(ColumnEntity2.class, "newsType = " + newsType);
		
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 删除栏目信息（按newsType和uuid）
	public void deleteColumnByNewsTypeAndUuid(int newsType, String uuid) {
		Log.i(TAG, "删除栏目信息(按channelId和uuid) deleteColumnByChannelIdAndUuid");
		db.beginTransaction();
		
		// Removes the rows that getColumnByNewsTypeAndUuid would return.
		db.deleteByWhere(ColumnEntity2.class, "newsType = " + newsType + " And uuid = '" + escapeSql(uuid) + "'");
		
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 删除订阅栏目
	public void deleteSubscribeColumn(String channelId) {
		Log.i(TAG, "删除订阅栏目 deleteSubscribeColumn");
		db.beginTransaction();

		// Clears the rows that getSubscribeColumn reads for this channel.
		db.deleteByWhere(SubscribeColumnEntity.class, "channelId = '" + escapeSql(channelId) + "'");

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 删除订阅栏目的分类
	public void deleteSubscribeCategory(String channelId, String columnId) {
		Log.i(TAG, "删除订阅栏目的分类 deleteSubscribeCategory");
		db.beginTransaction();

		// Removes one column's categories within the channel.
		db.deleteByWhere(SubscribeCategoryEntity.class, "channelId = '" + escapeSql(channelId) + "' And "
				+ "columnId = '" + escapeSql(columnId) + "'");

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 删除所有栏目
	public void deleteAllCategory(String channelId) {
		Log.i(TAG, "删除所有栏目 deleteAllCategory");
		db.beginTransaction();

		// Enabled and disabled categories alike are removed; saveAllCategory inserts without
		// clearing, so this is how old rows are dropped.
		db.deleteByWhere(AllCategoryEntity.class, "channelId = '" + escapeSql(channelId) + "'");

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 删除所有专家
	public void deleteAllExpert() {
		Log.i(TAG, "删除所有专家 deleteAllExpert");
		db.beginTransaction();

		// Clears the table before saveExpertList, which also inserts without clearing.
		db.deleteAll(ExpertEntity.class);

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 获取最近使用信息
	public List<RecentUsedEntity> getRecentUsedData() {
		Log.i(TAG, "从本地获取最近使用信息 getRecentUsedData");
		// The five rows with the highest ids; older rows stay in the table but are not returned.
		List<RecentUsedEntity> columnList = db.findAll(RecentUsedEntity.class, "id desc LIMIT 5");
		return columnList;
	}

	// 保存最近使用栏目稿签信息
	public void saveRecentUsedCategory(AllCategoryEntity entity) {
		Log.i(TAG, "保存最近使用栏目稿签信息 saveRecentUsedCategory");
		RecentUsedEntity recentUsedEntity = new RecentUsedEntity();
		recentUsedEntity.setUuid(entity.getUuid());
		recentUsedEntity.setChannelId(entity.getChannelId());
		recentUsedEntity.setColumnId(entity.getColumnId());
		recentUsedEntity.setName(entity.getCategory());
		recentUsedEntity.setDescription(entity.getDescription());
		recentUsedEntity.setThumbnail(entity.getCategoryThumbnail1());
		recentUsedEntity.setIsSubscribed(entity.getIsSubscribed());
		recentUsedEntity.setSubscribedCount(entity.getSubscribedCount());
		// Type 0 marks a category entry; the Bjh variants use 1.
		recentUsedEntity.setType(0);
		db.beginTransaction();

		// One row per uuid: the old row is removed and a new one inserted, so a re-saved item
		// ranks by its latest save in getRecentUsedData.
		db.deleteByWhere(RecentUsedEntity.class, "uuid = '" + escapeSql(entity.getUuid()) + "'");
		db.save(recentUsedEntity);

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存最近使用北京号信息
	public void saveRecentUsedBjh(SubscribedBjhEntity entity) {
		Log.i(TAG, "保存最近使用北京号信息 saveRecentUsedBjh");
		RecentUsedEntity recentUsedEntity = new RecentUsedEntity();
		recentUsedEntity.setUuid(entity.getUuid());
		recentUsedEntity.setName(entity.getName());
		recentUsedEntity.setDescription(entity.getIntro());
		recentUsedEntity.setThumbnail(entity.getHeadUrl());
		// SubscribedBjhEntity holds followed as a number, so it is mapped to "1" or "0"; the
		// BjhUserDtosBean overload copies the string as is.
		recentUsedEntity.setIsSubscribed(entity.getFollowed() == 1 ? "1" : "0");
		recentUsedEntity.setChannelUUID(entity.getChannelUUID());
		recentUsedEntity.setType(1);
		db.beginTransaction();

		db.deleteByWhere(RecentUsedEntity.class, "uuid = '" + escapeSql(entity.getUuid()) + "'");
		db.save(recentUsedEntity);

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存最近使用北京号信息
	public void saveRecentUsedBjh(BjhUserDtosBean entity) {
		Log.i(TAG, "保存最近使用北京号信息 saveRecentUsedBjh");
		RecentUsedEntity recentUsedEntity = new RecentUsedEntity();
		recentUsedEntity.setUuid(entity.getUuid());
		recentUsedEntity.setName(entity.getName());
		recentUsedEntity.setDescription(entity.getIntro());
		recentUsedEntity.setThumbnail(entity.getHeadUrl());
		// followed is copied straight into isSubscribed here, with no mapping.
		recentUsedEntity.setIsSubscribed(entity.getFollowed());
		recentUsedEntity.setChannelUUID(entity.getChannelUUID());
		recentUsedEntity.setType(1);
		db.beginTransaction();

		db.deleteByWhere(RecentUsedEntity.class, "uuid = '" + escapeSql(entity.getUuid()) + "'");
		db.save(recentUsedEntity);

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 获取最近关注信息
	public List<RecentSubscribedEntity> getRecentSubscribedData() {
		Log.i(TAG, "从本地获取最近关注信息 getRecentSubscribedData");
		// Same five-newest rule as getRecentUsedData.
		List<RecentSubscribedEntity> columnList = db.findAll(RecentSubscribedEntity.class, "id desc LIMIT 5");
		return columnList;
	}

	// 保存最近关注栏目稿签信息
	public void saveRecentSubscribedCategory(AllCategoryEntity entity) {
		Log.i(TAG, "保存最近关注栏目稿签信息 saveRecentSubscribedCategory");
		RecentSubscribedEntity recentSubscribedEntity = new RecentSubscribedEntity();
		recentSubscribedEntity.setUuid(entity.getUuid());
		recentSubscribedEntity.setChannelId(entity.getChannelId());
		recentSubscribedEntity.setColumnId(entity.getColumnId());
		recentSubscribedEntity.setName(entity.getCategory());
		recentSubscribedEntity.setDescription(entity.getDescription());
		recentSubscribedEntity.setThumbnail(entity.getCategoryThumbnail1());
		recentSubscribedEntity.setIsSubscribed(entity.getIsSubscribed());
		recentSubscribedEntity.setSubscribedCount(entity.getSubscribedCount());
		recentSubscribedEntity.setType(0);
		db.beginTransaction();

		// The delete runs in every case, so an unsubscribed category drops out of the recent list
		// instead of staying there.
		db.deleteByWhere(RecentSubscribedEntity.class, "uuid = '" + escapeSql(entity.getUuid()) + "'");
		// Only a value of exactly "1" counts as subscribed; null or any other value skips the
		// insert.
		if ("1".equals(entity.getIsSubscribed())) {
			db.save(recentSubscribedEntity);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存最近关注北京号信息
	public void saveRecentSubscribedBjh(SubscribedBjhEntity entity) {
		Log.i(TAG, "保存最近使用北京号信息 saveRecentUsedBjh");
		RecentSubscribedEntity recentSubscribedEntity = new RecentSubscribedEntity();
		recentSubscribedEntity.setUuid(entity.getUuid());
		recentSubscribedEntity.setName(entity.getName());
		recentSubscribedEntity.setDescription(entity.getIntro());
		recentSubscribedEntity.setThumbnail(entity.getHeadUrl());
		recentSubscribedEntity.setIsSubscribed(entity.getFollowed() == 1 ? "1" : "0");
		recentSubscribedEntity.setChannelUUID(entity.getChannelUUID());
		recentSubscribedEntity.setType(1);
		db.beginTransaction();

		db.deleteByWhere(RecentSubscribedEntity.class, "uuid = '" + escapeSql(entity.getUuid()) + "'");
		// Followed is numeric on this entity; anything other than 1 only deletes.
		if (entity.getFollowed() == 1) {
			db.save(recentSubscribedEntity);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 保存最近关注北京号信息
	public void saveRecentSubscribedBjh(BjhUserDtosBean entity) {
		Log.i(TAG, "保存最近使用北京号信息 saveRecentUsedBjh");
		RecentSubscribedEntity recentSubscribedEntity = new RecentSubscribedEntity();
		recentSubscribedEntity.setUuid(entity.getUuid());
		recentSubscribedEntity.setName(entity.getName());
		recentSubscribedEntity.setDescription(entity.getIntro());
		recentSubscribedEntity.setThumbnail(entity.getHeadUrl());
		recentSubscribedEntity.setIsSubscribed(entity.getFollowed());
		recentSubscribedEntity.setChannelUUID(entity.getChannelUUID());
		recentSubscribedEntity.setType(1);
		db.beginTransaction();

		db.deleteByWhere(RecentSubscribedEntity.class, "uuid = '" + escapeSql(entity.getUuid()) + "'");
		// followed is a string on this bean, compared against "1".
		if ("1".equals(entity.getFollowed())) {
			db.save(recentSubscribedEntity);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/////////////////////////////    我的关注  ...ＳＴＡＲＴ...  ////////////////////////////////////////
	// 保存我的关注列表
	public void saveMyFocusList(List<MyFoucsNewsEntity> list) {
		Log.i(TAG, "保存我的关注列表 saveMyFocusList");
		db.beginTransaction();

		try {
			// Full replace of the focus list; a failed delete is logged and the inserts continue.
			db.deleteAll(MyFoucsNewsEntity.class);
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
		if (list != null && list.size() > 0) {
			int displayOrder = 0;
			for (MyFoucsNewsEntity column : list) {
				// 过滤-1类型数据
				if (column.getType() == -1) {
					continue;
				}
				column.setDisplayOrder(displayOrder++);
				db.save(column);
			}
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 获取我的关注列表
	public List<MyFoucsNewsEntity> getMyFocusList() {
		Log.i(TAG, "从本地获取我的关注列表 getMyFocusList");
		// Returns the items in the gap-free order that saveMyFocusList assigned.
		List<MyFoucsNewsEntity> columnList = db.findAll(MyFoucsNewsEntity.class, "displayOrder");
		return columnList;
	}

	// 删除我的关注列表
	public void deleteAllMyFocusList() {
		Log.i(TAG, "删除我的关注列表 deleteAllMyFocusList");
		db.beginTransaction();

		// Clears the same table without inserting anything.
		db.deleteAll(MyFoucsNewsEntity.class);

		db.setTransactionSuccessful();
		db.endTransaction();
	}
	/////////////////////////////    我的关注  ...ＥＮＤ...  ////////////////////////////////////////
}
