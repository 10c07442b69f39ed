package hk.zalnora.news.logic;

import android.app.Activity;

import hk.zalnora.news.R;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.dto.NewsTempDtoCollection;
import hk.zalnora.news.entity.ColumnEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.utils.ConvertEntityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns of published stories (发布) and a page of one of them. record is the page cursor:
 * "" for the first page; the next one comes back as the last argument of onLoadDataFinish.
 */
public class PublishLogic {

    private static final String URL_COLUMN_STORIES = "https://cth.news.example/columns/{columnId}/pages/{page}/stories.json";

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
        final int page = PageCursor.page(record);
        String url = URL_COLUMN_STORIES.replace("{columnId}", column.getColumnId()).replace("{page}", String.valueOf(page));
        LogicHttp.get(url, LogicHttp.params("size", String.valueOf(size)), new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
                if (mLogicHandler == null) {
                    return;
                }
                NewsTempDtoCollection data = reply.ok() ? reply.<NewsTempDtoCollection>data(NewsTempDtoCollection.class) : null;
                List<NewsEntity> list = data == null ? new ArrayList<NewsEntity>() : ConvertEntityUtils.getListData(data.getStoryList());
                mLogicHandler.onLoadDataFinish(PublishLogicStatus.GET_PUBLISH_LIST, list, reply.code, reply.msg, String.valueOf(page + 1));
            }

            @Override
            public void onFailure(Exception e) {
                if (mLogicHandler != null) {
                    mLogicHandler.onLoadDataError(PublishLogicStatus.GET_PUBLISH_LIST, -1, mContext.getString(R.string.common_msg_network_fail));
                }
            }
        });
    }
}
