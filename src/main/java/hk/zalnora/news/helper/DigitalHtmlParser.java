/*
 * Fetches a news page in the background and records it, like HtmlParser, but leaves its img tags
 * untouched and lets the WebView load the page URL itself. When the fetch fails, the first stored
 * read record for the story is parsed instead. The returned HTML is used only to decide isRefresh.
 * The two private image handlers read each image address from the src attribute.
 */
package hk.zalnora.news.helper;

import android.content.Context;
import android.webkit.WebView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ReadRecordEntity;
import hk.zalnora.news.utils.LocalCacheUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DigitalHtmlParser extends HtmlParser {
    private static final String TAG = "DigitalHtmlParser";

    public DigitalHtmlParser(WebView webView, String url, String newsId, Context mContext) {
        super(webView, url, newsId, mContext);
    }

    /**
     * Uses a 15-second jsoup timeout, and any fetch error leaves doc null. With network, the
     * fetched HTML is saved as the read record for mNewsId. Otherwise the stored copy is parsed.
     */
    @Override
    protected String doInBackground(Void... params) {
        imgUrls.clear();
        Document doc = null;
        String htmlString = null;
        try {
            doc = Jsoup.parse(new URL(mUrl), 15000);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A cancelled task returns before the read-record store is touched, so a page fetched
        // after cancellation is not saved.
        if (isCancelled()) {
            return null;
        }

        if (doc != null) { // 有网的情况
            mNewsLogic.updateReadRecord(mNewsId, doc.toString());
        } else { // 无网的情况
            NewsEntity newsEntity = new NewsEntity();
            newsEntity.setStoryId(mNewsId);
            List<ReadRecordEntity> readRecords = mNewsLogic
                    .getReadRecordList(newsEntity);
            // Only the first record for the story id is used; a null or empty list, or empty
            // stored content, leaves doc null and the result null.
            if (readRecords != null && readRecords.size() > 0) {
                String newsContent = readRecords.get(0).getNewsContent();

                if (StringUtils.isNotEmpty(newsContent)) {
                    doc = Jsoup.parse(newsContent);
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
        // Whether or not stored content was found, the WebView loads mUrl directly; an empty
        // result only sets isRefresh so the caller can tell nothing was obtained.
        if (StringUtils.isEmpty(htmlString)) {
            isRefresh = true;
        }
        webView.loadUrl(mUrl);
    }

    /**
     * 处理在线图片，点击进行图片放大
     *
     * @param doc
     */
    private void handleOnlineImageClickEvent(Document doc) {
        // Gives each img a bundled placeholder as src and keeps its src address in src_link and
        // ori_link. Its onclick passes the cached file path (the MD5 name of the address under the
        // image cache dir) and the image's index i.
        Elements images = doc.getElementsByTag("img");
        for (int i = 0; i < images.size(); i++) {
            Element e = images.get(i);
            String oriLink = e.attr("src");
            imgUrls.add(oriLink);
            Md5FileNameGenerator md5FileNameGenerator = new Md5FileNameGenerator();
            String urlMd5 = md5FileNameGenerator.generate(oriLink);
            String src = "file://" + LocalCacheUtil.getCacheImgDir(mContext) + "/" + urlMd5;
            e.attr("src", "file:///android_asset/icondefault.png"); // 本地低质量图片
            e.attr("src_link", oriLink); // 需要加载图片链接
            e.attr("ori_link", oriLink); // 原图链接
            e.attr("onclick", "window.appcall.setImgSrc('" + src + "'," + i + ")"); // webview的js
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
            String oriLink = e.attr("src");
            imgUrls.add(oriLink);
            Md5FileNameGenerator md5FileNameGenerator = new Md5FileNameGenerator();
            String urlMd5 = md5FileNameGenerator.generate(oriLink);
            String src = "file://" + LocalCacheUtil.getCacheImgDir(mContext) + "/" + urlMd5;

            e.attr("src", "file:///android_asset/icondefault.png"); // 本地低质量图片
            e.attr("src_link", src); // 需要加载图片链接
            e.attr("ori_link", oriLink); // 原图链接
            e.attr("onclick", "window.appcall.setImgSrc('" + src + "'," + i + ")"); // webview的js
        }
    }
}
