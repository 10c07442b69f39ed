/*
 * Downloads web images in the background into the local image cache, each stored under the MD5
 * file name of its URL. That is the same name the HTML parsers build for their onclick handlers.
 * URLs given to execute are handled in order, and every URL that is already cached or finishes
 * downloading is published as progress. After the loop, the optional IDownloadWebImgTask listener
 * set through setmLogicHandler gets downloadFinish on the UI thread.
 */
package hk.zalnora.news.helper;

import android.content.Context;
import android.os.AsyncTask;
import android.webkit.WebView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

import hk.zalnora.news.utils.LocalCacheUtil;
import hk.zalnora.news.utils.NetworkUtils;
import hk.zalnora.news.utils.SettingsState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.lang.StringUtils;

public class DownloadWebImgTask extends AsyncTask<String, String, Void> {
    private static final String TAG = "DownloadWebImgTask";
    private Context context;
    private WebView webView;

    /**
     * Called once per batch from onPostExecute, whether or not any image was downloaded.
     */
    public interface IDownloadWebImgTask {
        void downloadFinish();
    }

    private IDownloadWebImgTask task = null;


    public DownloadWebImgTask(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    public void setmLogicHandler(IDownloadWebImgTask task) {
        this.task = task;
    }


    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
        if (isCancelled()) {
            return;
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (task != null) {
            task.downloadFinish();
        }
    }


    /**
     * 下载网络图片
     */
    @Override
    protected Void doInBackground(String... urls) {
        // With no URLs the task returns at once, and onPostExecute still notifies the listener.
        if (urls.length == 0) return null;
        File dir = new File(LocalCacheUtil.getCacheImgDir(context));
        // mkdir creates only the last directory level, so the parent of the cache dir must already
        // exist.
        if (!dir.exists()) {
            dir.mkdir();
        }

        // 下载图片
        for (String url : urls) {
            // Cancellation is checked before each URL, so a cancelled batch stops between files,
            // not mid-download.
            if (isCancelled()) {
                return null;
            }
            InputStream is = null;
            OutputStream os = null;
            File imgFile = null;
            try {
                if (StringUtils.isEmpty(url)) continue;
                imgFile = new File(LocalCacheUtil.getCacheImgDir(context), new Md5FileNameGenerator().generate(url));
                // A file already present under the hashed name counts as cached and is reported
                // without downloading again.
                if (imgFile.exists()) {
                    publishProgress(url);
                    continue; // 图片已存在
                }

                if (!NetworkUtils.isNetworkAvailable(context)) {
                    continue;
                }
                // When the wifioadimage setting is on (default false), downloads are skipped on
                // mobile networks; skipped URLs are not published.
                if (SettingsState.getStateByKeyDefault(context,
                        "wifioadimage", false)) {
                    // 开启该设置时，移动网络下不下载图片
                    boolean isMobileType = NetworkUtils.isMobileType(context);
                    if (isMobileType) {
                        continue;
                    }
                }


                try {
                    // A failure here is only logged; FileOutputStream below still tries to open
                    // the file and throws if it cannot.
                    imgFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                URL getUrl = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) getUrl
                        .openConnection();
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.connect();
                is = conn.getInputStream();
                os = new FileOutputStream(imgFile);
                byte[] buffer = new byte[1024];
                int len = -1;
                // Copies in 1 KB chunks until read returns a non-positive count.
                while ((len = is.read(buffer)) > 0) {
                    os.write(buffer, 0, len);
                }
                os.flush();

                publishProgress(url);
            } catch (MalformedURLException e) {
                // The empty or partly written file is deleted so a later run's exists check does
                // not treat it as cached.
                imgFile.delete();
                e.printStackTrace();
            } catch (IOException e) {
                imgFile.delete();
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }
}
