package hk.zalnora.news.logic;

import androidx.fragment.app.FragmentActivity;

import hk.zalnora.news.R;
import hk.zalnora.news.dto.NewsTempDtoCollection;
import hk.zalnora.news.entity.ColumnEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.utils.ConvertEntityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a tip-off (爆料) column. record is the page cursor: "" for the first page; the next one
 * comes back as the last argument of onLoadDataFinish.
 */
public class ReportLogic {

    private static final String URL_COLUMN_STORIES = "https://cth.news.example/columns/{columnId}/pages/{page}/stories.json";

    private FragmentActivity mContext;
    private ReportLogicHandler mLogicHandler;

    public enum ReportLogicStatus {GET_REPORT_LIST}

    public interface ReportLogicHandler {
        <T> void onLoadDataFinish(ReportLogicStatus status, List<T> list, int code, String msg, String record);

        void onLoadDataError(ReportLogicStatus status, int code, String msg);
    }

    public ReportLogic(FragmentActivity context) {
        this.mContext = context;
    }

    public void setLogicHandler(ReportLogicHandler handler) {
        this.mLogicHandler = handler;
    }

    public void getReportList(ColumnEntity column, String record, int size) {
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
                mLogicHandler.onLoadDataFinish(ReportLogicStatus.GET_REPORT_LIST, list, reply.code, reply.msg, String.valueOf(page + 1));
            }

            @Override
            public void onFailure(Exception e) {
                if (mLogicHandler != null) {
                    mLogicHandler.onLoadDataError(ReportLogicStatus.GET_REPORT_LIST, -1, mContext.getString(R.string.common_msg_network_fail));
                }
            }
        });
    }
}
