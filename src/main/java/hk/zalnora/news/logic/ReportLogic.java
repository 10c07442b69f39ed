package hk.zalnora.news.logic;

import androidx.fragment.app.FragmentActivity;

import hk.zalnora.news.entity.ColumnEntity;

import java.util.List;

/**
 * A page of a tip-off (爆料) column. record is the page cursor: "" for the first page; the next one
 * comes back as the last argument of onLoadDataFinish.
 */
public class ReportLogic {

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
        LogicHttp.columnPage(mContext, column, record, size, (list, code, msg, next) -> {
            if (mLogicHandler != null && list == null) {
                mLogicHandler.onLoadDataError(ReportLogicStatus.GET_REPORT_LIST, code, msg);
            } else if (mLogicHandler != null) {
                mLogicHandler.onLoadDataFinish(ReportLogicStatus.GET_REPORT_LIST, list, code, msg, next);
            }
        });
    }
}
