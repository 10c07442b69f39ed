package hk.zalnora.news.logic;

import android.app.Activity;

import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.ColumnEntity;

import java.util.List;

/**
 * The columns of published stories (发布) and a page of one of them. record is the page cursor:
 * "" for the first page; the next one comes back as the last argument of onLoadDataFinish.
 */
public class PublishLogic {

    private Activity mContext;
    private PublishLogicHandler mLogicHandler;
    private NewsDao mNewsDao;

    public enum PublishLogicStatus {GET_PUBLISH_LIST}

    public interface PublishLogicHandler {
        <T> void onLoadDataFinish(PublishLogicStatus status, List<T> list, int code, String msg, String record);

        void onLoadDataError(PublishLogicStatus status, int code, String msg);
    }

    public PublishLogic(Activity context) {
        this.mContext = context;
        this.mNewsDao = new NewsDao(context);
    }

    public void setLogicHandler(PublishLogicHandler handler) {
        this.mLogicHandler = handler;
    }

    /** The stored publish columns (empty when none were kept). */
    public List<ColumnEntity> getPublishColumn() {
        return mNewsDao.getAllColumnList(Constant.TYPE_PUBLISHNEWS);
    }

    public void getPublishList(ColumnEntity column, String record, int size) {
        LogicHttp.columnPage(mContext, column, record, size, (list, code, msg, next) -> {
            if (mLogicHandler != null && list == null) {
                mLogicHandler.onLoadDataError(PublishLogicStatus.GET_PUBLISH_LIST, code, msg);
            } else if (mLogicHandler != null) {
                mLogicHandler.onLoadDataFinish(PublishLogicStatus.GET_PUBLISH_LIST, list, code, msg, next);
            }
        });
    }
}
