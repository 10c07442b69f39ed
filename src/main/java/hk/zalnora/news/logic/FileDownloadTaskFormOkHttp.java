/*
 * Downloads a batch of files over HTTP on a background thread, caches each one under a
 * type-specific name in a local cache directory, and reports each processed request to a listener.
 * doInBackground walks the requests in order and reuses an existing non-empty cache file. For PDFs
 * it first checks that file against the server's Last-Modified header, which is stored through
 * DataStoreDao under the cached file's name. New content is streamed to a uniquely named temporary
 * file, copied over the cache file once the byte count reaches the declared length, and the
 * temporary file is then deleted. Each result goes through publishProgress to onDownLoadPublish,
 * and onDownLoadFinish follows once the batch ends.
 */
package hk.zalnora.news.logic;

import android.content.Context;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Log;

import hk.zalnora.news.commons.ReqStatus;
import hk.zalnora.news.commons.exception.NetworkException;
import hk.zalnora.news.dao.DataStoreDao;
import hk.zalnora.news.dto.DownloadReqDto;
import hk.zalnora.news.dto.DownloadResultDto;
import hk.zalnora.news.utils.LocalCacheUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 文件下载的异步任务
 */
public class FileDownloadTaskFormOkHttp extends AsyncTask<DownloadReqDto, DownloadResultDto, String> {
    private static String TAG = "hk.zalnora.news.logic.FileDownloadTaskFormOkHttp";
    private Context context;
    private DownLoadListener downLoadListener;    //下载接口监听，用于监听下载情况以进行操作
    /**
     * Volatile so that a false written from another thread is seen by the background loop; it is
     * checked only before each request, so a transfer that is already streaming finishes first.
     */
    private volatile boolean processFlg = true;
    private DataStoreDao dataStoreDao;
    /**
     * Built once per task with 15-minute read, connect and write timeouts, so a stalled server can
     * hold a single request for a long time before it fails.
     */
    private final OkHttpClient okHttpClient;

    public FileDownloadTaskFormOkHttp(Context context) {
        this.context = context;
        this.dataStoreDao = new DataStoreDao(this.context);
        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(15L, TimeUnit.MINUTES)
                .connectTimeout(15L, TimeUnit.MINUTES)
                .writeTimeout(15L, TimeUnit.MINUTES)
                .build();
    }

    /**
     * Passing false stops the batch before its next request; the request in progress still
     * completes and is reported, and onPostExecute still runs.
     */
    public void setProcessFlg(boolean processFlg) {
        this.processFlg = processFlg;
    }

    /**
     * Read on the main thread each time progress or completion is delivered; while it is null,
     * results are dropped.
     */
    public void setDownLoadListener(DownLoadListener downLoadListener) {
        this.downLoadListener = downLoadListener;
    }

    @Override
    protected void onPreExecute() {
    }

    /**
     * Returns SUCCESS whenever at least one request was given, even if every item failed; per-item
     * outcomes reach the caller only through the published results.
     */
    @Override
    protected String doInBackground(DownloadReqDto... downloadReqDtos) {
        // Null or empty input skips all work and yields FAILURE, which onPostExecute ignores, so
        // the listener still gets onDownLoadFinish.
        if (downloadReqDtos != null && downloadReqDtos.length >= 1) {
            List<DownloadResultDto> resultLst = new ArrayList<>();
            for (DownloadReqDto reqDto : downloadReqDtos) {
                if (!processFlg) {
                    break;
                }

                // The outer finally publishes this result whatever happens, so each request past
                // the blank-URL check produces exactly one progress callback.
                DownloadResultDto result = new DownloadResultDto();
                result.setUrl(reqDto.getUrl());
                //Url为空的请求直接跳过，不记录结果
                if (StringUtils.isBlank(reqDto.getUrl())) {
                    continue;
                }
                InputStream is = null;
                FileOutputStream fos = null;
                File cacheFile = null;
                File tmpFile = null;
                try {
                    String keyword;
                    if (StringUtils.isBlank(reqDto.getKeyWord())) {
                        //如果没有传keyword，则默认从Url中截取，
                        int index = StringUtils.lastIndexOf(reqDto.getUrl(), "/");
                        keyword = StringUtils.substring(reqDto.getUrl(), index + 1);
                        //如果最终还是空的，则搞个时间戳
                        if (StringUtils.isEmpty(keyword)) {
                            // Falls back to the current time in milliseconds, so such a request
                            // will not match an earlier cache file.
                            keyword = String.valueOf(new Date().getTime());
                        }
                    } else {
                        keyword = reqDto.getKeyWord();
                    }
                    result.setKeyWord(keyword);
                    String path = null;
                    try {
                        //按文件类型加前缀（CAPTURE_/icon_/pdf_/offline_）+keyword命名
                        if (reqDto.getFileType() == DownloadReqDto.FileType.CAPTUR) {
                            // The prefix keeps file types that share a keyword apart in the same
                            // directory; any type other than the first three, including null, gets
                            // "offline_".
                            cacheFile = new File(LocalCacheUtil.getCacheImgDir(context, reqDto.getTip()), "CAPTURE_" + keyword);
                        } else if (reqDto.getFileType() == DownloadReqDto.FileType.ICON) {
                            cacheFile = new File(LocalCacheUtil.getCacheImgDir(context, reqDto.getTip()), "icon_" + keyword);
                        } else if (reqDto.getFileType() == DownloadReqDto.FileType.PDF) {
                            cacheFile = new File(LocalCacheUtil.getCacheImgDir(context, reqDto.getTip()), "pdf_" + keyword);
                        } else {
                            cacheFile = new File(LocalCacheUtil.getCacheImgDir(context, reqDto.getTip()), "offline_" + keyword);
                        }

                        long date = new Date().getTime();
                        // The millisecond timestamp appears twice, which keeps the temporary name
                        // distinct from the cache file and from earlier attempts for the same
                        // keyword.
                        tmpFile = new File(LocalCacheUtil.getCacheImgDir(context, reqDto.getTip()), keyword + date + ".tmp" + date);
                        // A non-empty cache file counts as a hit and sets SUCCESS with its path up
                        // front; for non-PDF types the continue still runs both finally blocks, so
                        // the hit is published without any network call.
                        if (cacheFile.exists() && cacheFile.length() > 0) {
                            result.setStatus(ReqStatus.SUCCESS);
                            result.setPath(cacheFile.getAbsolutePath());
                            path = cacheFile.getAbsolutePath();
                            if (StringUtils.isNotEmpty(path)) {
                                resultLst.add(result);
                            }
                            //PDF缓存检查 Modified
                            if (reqDto.getFileType() != DownloadReqDto.FileType.PDF) {
                                continue;
                            }
                        }
                        // The Last-Modified key equals the PDF's cache file name, e.g. keyword
                        // "b.pdf" uses "pdf_b.pdf".
                        String CACHE_MODIFIED_TIME = "pdf_" + keyword;
                        String newModifiedTime = "";
                        Request request = new Request.Builder().url(reqDto.getUrl()).get().build();
                        // A blocking call, which is allowed here because doInBackground runs off
                        // the main thread.
                        Response response = okHttpClient.newCall(request).execute();
                        if (response != null && reqDto.getFileType() == DownloadReqDto.FileType.PDF) {
                            // A PDF's 404 fails this item with its own message; any other error
                            // status fails it below.
                            if (response.code() == 404) {
                                response.close();
                                throw new NetworkException(new Exception("该版面不存在"));
                            }
                            // A missing header yields "", and an empty value is never saved below.
                            newModifiedTime = response.header("Last-Modified", "");
                            if (cacheFile.exists() && cacheFile.length() > 0) {
                                // An unchanged Last-Modified means the cached PDF is current: the
                                // response is closed unread, and the SUCCESS result with the
                                // cached path is published as it stands.
                                if (newModifiedTime.equals(dataStoreDao.getData(CACHE_MODIFIED_TIME))) {
                                    response.close();
                                    continue;
                                }
                            }
                        }
                        // Reached for non-PDF misses, PDF misses and PDFs whose Last-Modified
                        // changed; any non-2xx status fails the item.
                        if (!response.isSuccessful()) {
                            response.close();
                            throw new NetworkException();
                        }
                        is = response.body().byteStream();
                        // contentLength is -1 when the server sends no length, and then the
                        // completeness check below passes for any byte count.
                        long total = response.body().contentLength();
                        if (is != null) {
                            fos = new FileOutputStream(tmpFile);
                            long totalIndex = 0;
                            byte[] buffer = new byte[1024 * 10];
                            int num;
                            while ((num = is.read(buffer)) != -1) {
                                fos.write(buffer, 0, num);
                                totalIndex += num;
                            }
                            fos.flush();
                            // Writing to the temporary file first means a short download never
                            // replaces a good cache file; e.g. 5000 of a declared 8000 bytes
                            // throws and leaves the old cache file in place.
                            if (totalIndex >= total) {
                                FileUtils.copyFile(tmpFile, cacheFile);
                                path = cacheFile.getAbsolutePath();
                                //PDF缓存检查 Modified
                                if (StringUtils.isNotEmpty(newModifiedTime) && reqDto.getFileType() == DownloadReqDto.FileType.PDF) {
                                    // Saved only after copyFile succeeds, so a failed copy keeps
                                    // the old date and the next run downloads the PDF again.
                                    dataStoreDao.saveData(CACHE_MODIFIED_TIME, newModifiedTime);
                                }
                            } else {
                                //下载不完整
                                throw new NetworkException();
                            }
                        }
                    } catch (NetworkException e) {
                        Log.e(TAG, e.getMessage(), e);
                        // Rethrown unchanged so the outer catch marks the item FAILURE with its
                        // message, such as the one given for a missing PDF.
                        throw e;
                    } catch (IOException e) {
                        Log.e(TAG, e.getMessage(), e);
                        // A cached PDF that can't be revalidated (offline) keeps its SUCCESS
                        // result and cached path.
                        if (path != null) {
                            continue;
                        }
                        // With no cached copy, the I/O error fails the item through the outer
                        // catch.
                        throw e;
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                Log.e(TAG, e.getMessage(), e);
                            }
                        }
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                                Log.e(TAG, e.getMessage(), e);
                            }
                        }
                        // Runs on every path, including the continue statements, so the temporary
                        // file is removed after a 100 ms pause, whether the download succeeded or
                        // failed.
                        try {
                            if (tmpFile.exists()) {
                                SystemClock.sleep(100);
                                FileUtils.forceDelete(tmpFile);
                            }
                        } catch (IOException e) {
                            Log.e(TAG, e.getMessage(), e);
                        }
                    }
                    // Reached after a fresh download has been copied into the cache file.
                    Log.d(TAG, path);
                    result.setStatus(ReqStatus.SUCCESS);
                    result.setPath(path);
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage(), e);
                    // The failed result keeps the URL, and the keyword once derived, so the
                    // listener can tell which request failed.
                    result.setMsg(e.getMessage());
                    result.setStatus(ReqStatus.FAILURE);
                } finally {
                    // Runs for every request past the blank-URL check, including cache hits that
                    // left through continue.
                    resultLst.add(result);
                    publishProgress(result);
                }
            }
            return ReqStatus.SUCCESS;
        }
        return ReqStatus.FAILURE;
    }

    /**
     * AsyncTask calls this on the main thread with the single result passed to publishProgress.
     */
    @Override
    protected void onProgressUpdate(DownloadResultDto... downloadResultDto) {
        if (downLoadListener != null) {
            downLoadListener.onDownLoadPublish(downloadResultDto);
        }
    }

    /**
     * Called on the main thread after doInBackground returns; status is ignored, so the listener
     * learns that the batch ended but not whether items failed.
     */
    @Override
    protected void onPostExecute(String status) {
        if (downLoadListener != null) {
            downLoadListener.onDownLoadFinish();
        }
    }

    /**
     * Both methods are called on the main thread: one call per processed request, then one when
     * the batch ends.
     */
    public interface DownLoadListener {
        void onDownLoadPublish(DownloadResultDto[] downloadResultDto);

        void onDownLoadFinish();
    }
}
