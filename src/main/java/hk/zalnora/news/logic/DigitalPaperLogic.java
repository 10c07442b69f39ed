/*
 * Loads the page list of a digital paper edition for one date with a local cache fallback, and
 * separately loads the news items of a page. getOriginalList records the date and a source tag
 * chosen from the URL and issues a REQUEST_ORIGINAL_LIST request; the analyscJsonData override
 * turns the "columns" array into OriginalEntity objects, and loadDataFinished saves them or, when
 * there are none, reads the cache for that date or the latest cached date. getNewsInfo issues a
 * REQUEST_NEWS_INFO request whose raw JSON reply loadDataFinished parses with
 * parseNewsInfoJsonData. Both results go to the IOriginalHandler, tagged with the request
 * constant.
 */
package hk.zalnora.news.logic;

import android.content.Context;

import hk.zalnora.news.callback.IOriginalHandler;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.DigitalPaperNewsEntity;
import hk.zalnora.news.entity.OriginalEntity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;
import hk.zalnora.news.utils.LocalCacheUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.FinalDb;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DigitalPaperLogic extends AbsLogic {
    private FinalDb db;
    private IOriginalHandler mLogicHandler;

    /**
     * Request codes passed to the inherited request methods; loadDataFinished dispatches on them,
     * and any other value produces no handler call.
     */
    public static final int REQUEST_ORIGINAL_LIST = 1;
    public static final int REQUEST_NEWS_INFO = 2;

    private String selectDate;
    private String tip;
    public DigitalPaperLogic(Context context) {
        db = CommonUtil.getLocalDb(context);
        mContext = context;
    }
    public void getOriginalList(String url, String date){
        Map<String, String> params = new HashMap<>();
        params.put(Constant.KEY_UDID, CommonUtil.getMachineId(mContext));
        params.put("date", date);
        this.selectDate = date;
        // If the URL matches neither path, tip keeps its previous value, which is null before the
        // first match.
        if(url.contains("https://ie.bjd.com.cn/bjd/publish/Handler")){
            tip = "bjrb";
        }else if(url.contains("https://ie.bjd.com.cn/bjdWanbao/publish/Handler")){
            tip = "bjwb";
        }
        getNetJsonData(url, params, REQUEST_ORIGINAL_LIST);
    }

    @Override
    public Object analyscJsonData(JSONObject jsonObject, String status) throws JSONException {

        JSONArray jsonArray = jsonObject.getJSONArray("columns");
        List<OriginalEntity> newsEntityList = new ArrayList<>();
        if(null == jsonArray){
            return newsEntityList;
        }
        OriginalEntity newsEntity;
        for (int i = 0; i < jsonArray.length(); i ++){
            JSONObject jo = (JSONObject)jsonArray.get(i);
            newsEntity = new OriginalEntity();
            newsEntity.setImageNavigationPublishPath(jo.getString("imageNavigationPublishPath"));
            newsEntity.setImagePublishPath(jo.getString("imagePublishPath"));
            newsEntity.setPdfPublishPath(jo.getString("pdfPublishPath"));
            // The local PDF path is the cache directory for this status plus the last path
            // segment, e.g. "x/y/p01.pdf" gives "<cacheDir>/p01.pdf"; String.split drops trailing
            // empty parts, so a trailing slash yields the segment before it.
            String str = jo.getString("pdfPublishPath");
            String[] str1 = str.split("/");
            String str2 = str1[str1.length-1];
            newsEntity.setLocalPdfPublishPath(LocalCacheUtil.getCacheImgDir(mContext, status) + "/" + str2);
            newsEntity.setHtmlPublishPath(jo.getString("htmlPublishPath"));
            // Plate order is stored as a string, so the cache queries that order by it sort
            // lexically, where "10" comes before "2".
            newsEntity.setORIGINAL_PLATE_ORDER(jo.getString("ORIGINAL_PLATE_ORDER"));
            // ODATE is stamped with selectDate so the cache queries for that date find these rows.
            newsEntity.setODATE(selectDate);
            newsEntity.setPID(jo.getString("PID"));
            newsEntity.setOID(jo.getString("OID"));
            newsEntity.setPNAME(jo.getString("PNAME"));
            newsEntity.setNAVIGATION_IMAGE_NAME(jo.getString("NAVIGATION_IMAGE_NAME"));
            newsEntity.setTIP(status);
            newsEntityList.add(newsEntity);
        }
        return newsEntityList;
    }

    @Override
    public void loadDataFinished(int requestWay, int status, Object o, String msg) {
        List<OriginalEntity> dataList = null;
        if (requestWay == REQUEST_ORIGINAL_LIST) {
            dataList = (List<OriginalEntity>) o;
            // A null or empty page list is treated as a failed fetch and answered from the cache,
            // ordered by plate order.
            if (o != null && dataList.size() != 0) {
                saveOriginalList(dataList);
            } else {
                dataList = getOriginalList();
            }
            mLogicHandler.onLoadDataFinish(REQUEST_ORIGINAL_LIST, status, dataList, msg);
        }else if (requestWay == REQUEST_NEWS_INFO) {
            // For news requests the result object is taken to be the raw JSONObject and parsed
            // here.
            List<DigitalPaperNewsEntity> list = parseNewsInfoJsonData((JSONObject) o);
            mLogicHandler.onLoadDataFinish(REQUEST_NEWS_INFO, status, list, msg);
        }


    }
    /**
     * Any exception, including a missing key or a non-object element, makes the method return
     * null, so the handler can receive a null list.
     */
    public List<DigitalPaperNewsEntity> parseNewsInfoJsonData (JSONObject jsonObject){
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("news");
            List<DigitalPaperNewsEntity> newsEntityList = new ArrayList<>();
            if (null == jsonArray) {
                return newsEntityList;
            }
            DigitalPaperNewsEntity newsEntity;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = (JSONObject) jsonArray.get(i);
                newsEntity = new DigitalPaperNewsEntity();
                newsEntity.setNewsId(jo.getString("id"));
                newsEntity.setTitle(jo.getString("title"));
                newsEntity.setNewsUrl(jo.getString("newsUrl"));
                newsEntity.setSummary(jo.getString("summary"));
                newsEntity.setPicUrl(jo.getString("picUrl"));
                newsEntity.setCommentCount(jo.getInt("commentCount"));
                newsEntityList.add(newsEntity);
            }
            return newsEntityList;
        }catch (Exception e){
            return null;
        }
    }

    public void saveOriginalList(List<OriginalEntity> newsEntityList) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("ODATE = '").append(selectDate).append("' AND ").append("TIP = '").append(tip).append("'");
        // Existing rows for this date and tag are deleted before the inserts, so fetching the same
        // date again replaces its pages instead of duplicating them.
        db.deleteByWhere(OriginalEntity.class, stringBuffer.toString());

        // The inserts are committed together; endTransaction after setTransactionSuccessful makes
        // them permanent.
        db.beginTransaction();
        for (OriginalEntity newsEntity : newsEntityList) {
            db.save(newsEntity);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public List<OriginalEntity> getOriginalList() {
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("ODATE = '").append(selectDate).append("' AND ").append("TIP = '").append(tip).append("'");

        List<OriginalEntity> newsEntityArrayList = db.findAllByWhere(OriginalEntity.class, strBuffer
                .toString(), "ORIGINAL_PLATE_ORDER");

        // Nothing cached for the selected date: fall back to the latest cached date
        if (newsEntityArrayList == null || newsEntityArrayList.size() == 0) {
            StringBuffer strBuffer1 = new StringBuffer();
            strBuffer1.append("TIP = '").append(tip).append("'");
            // The LIMIT inside the order-by string picks the single row with the greatest ODATE,
            // compared as text.
            List<OriginalEntity> latestList = db.findAllByWhere(OriginalEntity.class, strBuffer1.toString(),
                    "ODATE DESC, ORIGINAL_PLATE_ORDER LIMIT 1 ");
            if (latestList != null && latestList.size() != 0) {
                StringBuffer strBuffer2 = new StringBuffer();
                strBuffer2.append("ODATE = '").append(latestList.get(0).getODATE()).append("' AND ")
                        .append("TIP = '").append(tip).append("'");
                // That date's full page list is loaded; if nothing is cached for the tag, null or
                // an empty list is returned.
                newsEntityArrayList = db.findAllByWhere(OriginalEntity.class, strBuffer2.toString(),
                        "ORIGINAL_PLATE_ORDER");
            }
        }
        return newsEntityArrayList;
    }
    public void setmLogicHandler(IOriginalHandler logicHandler) {
        mLogicHandler = logicHandler;
    }
    /**
     * Unlike the list request, this uses the caller's udid, a fixed terminalType and
     * postNetJsonData, and it leaves selectDate and tip unchanged.
     */
    public void getNewsInfo(Context context, String url, String newsId, String udid) {
        Map<String, String> params = new HashMap<>();
        params.put(Constant.KEY_UDID, udid);
        params.put("newsId", newsId);
        params.put("terminalType", "Iphone");
        postNetJsonData(url, params, REQUEST_NEWS_INFO);
    }
}
