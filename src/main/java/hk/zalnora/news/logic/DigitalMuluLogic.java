/*
 * Fetches the table of contents of a digital paper edition for one date, caches it in the local
 * FinalDb and serves the cache when the network returns nothing. getOriginalMuluList(url, date)
 * records the date and a source tag chosen from the URL, then starts the inherited request; the
 * analyscJsonData override turns the "news" array into OriginalMuluEntity objects and
 * loadDataFinished either replaces the cached rows for that date and tag or reads them back, then
 * passes the list to the IOriginalMuluHandler. selectDate and tip are shared between request and
 * callback, so they describe the latest request.
 */
package hk.zalnora.news.logic;

import android.content.Context;

import hk.zalnora.news.callback.IOriginalMuluHandler;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.OriginalMuluEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.FinalDb;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DigitalMuluLogic extends AbsLogic {

    private FinalDb db;
    private IOriginalMuluHandler mLogicHandler;
    private List<OriginalMuluEntity> dataList;
    private String selectDate;
    private String tip;

    public DigitalMuluLogic(Context context) {
        db = CommonUtil.getLocalDb(context);
        mContext = context;
    }
    public void getOriginalMuluList(String url, String date){
        Map<String, String> params = new HashMap<>();
        params.put(Constant.KEY_UDID, CommonUtil.getMachineId(mContext));
        params.put("date", date);
        params.put(Constant.KEY_STARTRECORD, "0");
        // Asks for records 0 to 1000 in one request instead of paging.
        params.put(Constant.KEY_LEN, "1000");

        this.selectDate = date;
        // If the URL matches neither path, tip keeps its previous value, which is null before the
        // first match.
        if(url.contains("https://ie.bjd.com.cn/bjd/publish/Handler")){
            tip = "bjrb";
        }else if(url.contains("https://ie.bjd.com.cn/bjdWanbao/publish/Handler")){
            tip = "bjwb";
        }
        getNetJsonData(url, params);
    }

    @Override
    public Object analyscJsonData(JSONObject jsonObject, String status) throws JSONException {

        JSONArray jsonArray = jsonObject.getJSONArray("news");
        List<OriginalMuluEntity> newsEntityList = new ArrayList<>();
        if(null == jsonArray){
            return newsEntityList;
        }
        OriginalMuluEntity newsEntity;
        // Each field is read with getString or getInt, so a missing key throws JSONException out
        // of the method and no partial list is returned.
        for (int i = 0; i < jsonArray.length(); i ++){
            JSONObject jo = (JSONObject)jsonArray.get(i);
            newsEntity = new OriginalMuluEntity();
            newsEntity.setImageUrl(jo.getString("imageUrl"));
            newsEntity.setNewURL(jo.getString("NewURL"));
            newsEntity.setNID(jo.getInt("NID"));
            newsEntity.setPNAME(jo.getString("PNAME"));
            newsEntity.setPNAMEID(jo.getString("PNAMEID"));
            newsEntity.setTitle(jo.getString("title"));
            // ODATE is stamped from selectDate, while TIP comes from the status argument; the
            // cache queries filter on the tip field.
            newsEntity.setODATE(selectDate);
            newsEntity.setTIP(status);
            newsEntityList.add(newsEntity);
        }
        return newsEntityList;
    }

    @Override
    public void loadDataFinished(int requestWay, int status, Object o, String msg) {
        dataList = (List<OriginalMuluEntity>) o;
        // A null or empty result is treated as a failed fetch and answered from the cache.
        if (o != null && dataList.size() != 0) {
            saveOriginalMuluList(dataList);
        } else {
            dataList = getOriginalMuluList();
        }
        mLogicHandler.onLoadDataFinish(status, dataList, msg);
    }

    public void saveOriginalMuluList(List<OriginalMuluEntity> newsEntityList) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("ODATE = '").append(selectDate).append("' AND ").append("TIP = '").append(tip).append("'");
        // Existing rows for this date and tag are deleted first so that fetching the same date
        // again replaces rows instead of duplicating them.
        db.deleteByWhere(OriginalMuluEntity.class, stringBuffer.toString());

        db.beginTransaction();
        for (OriginalMuluEntity newsEntity : newsEntityList) {
            db.save(newsEntity);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public List<OriginalMuluEntity> getOriginalMuluList() {
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("ODATE = '").append(selectDate).append("' AND TIP = '").append(tip).append("'");

        List<OriginalMuluEntity> newsEntityArrayList = db.findAllByWhere(OriginalMuluEntity.class, strBuffer
                .toString(), "NID");

        // Nothing cached for the selected date: fall back to the latest cached date
        if (newsEntityArrayList == null || newsEntityArrayList.size() == 0) {
            StringBuffer strBuffer1 = new StringBuffer();
            strBuffer1.append("TIP = '").append(tip).append("'");

            // The LIMIT rides inside the order-by string, giving the single row with the greatest
            // ODATE; ODATE is compared as text, so dates must be year-first and fixed-width to
            // sort in calendar order.
            List<OriginalMuluEntity> latestList = db.findAllByWhere(OriginalMuluEntity.class, strBuffer1.toString(),
                    "ODATE DESC, NID LIMIT 1 ");

            if (latestList != null && latestList.size() != 0) {
                StringBuffer strBuffer2 = new StringBuffer();
                strBuffer2.append("ODATE = '").append(latestList.get(0).getODATE()).append("' AND TIP = '").append
                        (tip).append("'");

                // The whole edition for that latest date is then loaded, ordered by NID; if
                // nothing is cached for the tag, the result stays null or empty.
                newsEntityArrayList = db.findAllByWhere(OriginalMuluEntity.class, strBuffer2.toString(), "NID");
            }

        }

        return newsEntityArrayList;
    }

    public void setmLogicHandler(IOriginalMuluHandler logicHandler) {
        mLogicHandler = logicHandler;
    }
}
