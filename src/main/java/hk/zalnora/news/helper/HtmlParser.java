/*
 * Loads a news page in the background and shows it in a WebView with its images replaced by
 * clickable placeholders. doInBackground fetches the page with jsoup and saves the raw HTML as the
 * story's read record, then rewrites each img tag. When the fetch fails, it parses the first
 * stored record instead. Image addresses are collected into imgUrls in document order for callers
 * to read through getImgUrls. onPostExecute then runs on the UI thread, sets isRefresh when
 * nothing was produced, and hands the HTML to the WebView.
 */
package hk.zalnora.news.helper;

import android.content.Context;
import android.os.AsyncTask;
import android.webkit.WebView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ReadRecordEntity;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.utils.LocalCacheUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 加载新闻网页HTML并处理其中的图片
 */
public class HtmlParser extends AsyncTask<Void, Void, String> {
    private static final String TAG = "HtmlParser";
    protected WebView webView;
    protected String mUrl;
    /**
     * Cleared at the start of each run, so entry i is the address of the img whose onclick passes
     * index i.
     */
    protected List<String> imgUrls = new ArrayList<String>();
    protected String mNewsId;
    protected NewsLogic mNewsLogic;
    /**
     * Only ever set to true here; setRefresh is the way to clear it.
     */
    protected boolean isRefresh = false;
    protected Context mContext;

    public HtmlParser(WebView webView, String url, String newsId, Context context) {
        this.webView = webView;
        mNewsId = newsId;
        mUrl = url;
        mContext = context;
        mNewsLogic = new NewsLogic(context);
    }

    @Override
    protected String doInBackground(Void... params) {
        imgUrls.clear();
        Document doc = null;
        String htmlString = null;
        try {
            SSLSocketFactory.getSocketFactory().setHostnameVerifier(new StrictHostnameVerifier());
            // Uses a 15 000 ms timeout; a bad URL or an IO failure leaves doc null, which takes
            // the stored-record path below.
            doc = Jsoup.parse(new URL(mUrl), 15000);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (isCancelled()) {
            return null;
        }

        if (doc != null) { // 有网的情况
            // The record is saved from doc.toString() before the rewrite, so the stored page keeps
            // its original img attributes for the offline path.
            mNewsLogic.updateReadRecord(mNewsId, doc.toString());
            handleOnlineImageClickEvent(doc);
        } else { // 无网的情况
            NewsEntity newsEntity = new NewsEntity();
            newsEntity.setStoryId(mNewsId);
            List<ReadRecordEntity> readRecords = mNewsLogic
                    .getReadRecordList(newsEntity);
            // Only the first record for the story id is used; a missing list or empty content
            // leaves doc null and the result null.
            if (readRecords != null && readRecords.size() > 0) {
                String newsContent = readRecords.get(0).getNewsContent();

                if (StringUtils.isNotEmpty(newsContent)) {
                    doc = Jsoup.parse(newsContent);
                    handleOfflineImageClickEvent(doc);
                }
            }
        }
        if (doc != null) {
            htmlString = doc.html();
        }
        return htmlString;
    }

    @Override
    protected void onPostExecute(String htmlString) {
        super.onPostExecute(htmlString);
        if (StringUtils.isEmpty(htmlString)) {
            isRefresh = true;
        }
        // mUrl as base URL lets relative links and resources in the HTML resolve against the page
        // address.
        webView.loadDataWithBaseURL(mUrl, htmlString, "text/html", "utf-8", null);
    }

    /**
     * 处理在线图片，点击进行图片放大
     *
     * @param doc
     */
    private void handleOnlineImageClickEvent(Document doc) {
        Elements images = doc.getElementsByTag("img");
        for (int i = 0; i < images.size(); i++) {
            Element e = images.get(i);
            String oriLink = e.attr("data-src");
            imgUrls.add(oriLink);
            Md5FileNameGenerator md5FileNameGenerator = new Md5FileNameGenerator();
            String urlMd5 = md5FileNameGenerator.generate(oriLink);
            String src = "file://" + LocalCacheUtil.getCacheImgDir(mContext) + "/" + urlMd5;
            e.attr("src", "file:///android_asset/icondefault.png"); // 本地低质量图片
            e.attr("src_link", oriLink); // 需要加载图片链接
            e.attr("ori_link", oriLink); // 原图链接
            e.attr("onclick", "window.appcall.setImgSrc('" + src + "'," + i + ")");
        }
    }

    /**
     * 处理本地图片，点击进行图片放大
     *
     * @param doc
     */
    private void handleOfflineImageClickEvent(Document doc) {
        Elements images = doc.getElementsByTag("img");
        for (int i = 0; i < images.size(); i++) {
            Element e = images.get(i);
            // The stored HTML is the unrewritten page, so the address is read from data-src here,
            // as in the online case.
            String oriLink = e.attr("data-src");
            imgUrls.add(oriLink);
            Md5FileNameGenerator md5FileNameGenerator = new Md5FileNameGenerator();
            String urlMd5 = md5FileNameGenerator.generate(oriLink);
            String src = "file://" + LocalCacheUtil.getCacheImgDir(mContext) + "/" + urlMd5;

            e.attr("src", "file:///android_asset/icondefault.png"); // 本地低质量图片
            // Offline, src_link points at the cached file instead of the remote address, because
            // the page could not be fetched.
            e.attr("src_link", src); // 需要加载图片链接
            e.attr("ori_link", oriLink); // 原图链接
            e.attr("onclick", "window.appcall.setImgSrc('" + src + "'," + i + ")"); // webview的js
        }
    }

    /**
     * Returns the live list rather than a copy, so later runs clearing it are visible to holders.
     */
    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
