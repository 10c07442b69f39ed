/*
 * Reads the duration of a remote audio file off the main thread and passes it to a listener. An
 * AsyncTask opens the URL with MediaMetadataRetriever, parses the duration metadata as
 * milliseconds and stores any failure text in a field. onPostExecute then calls the success or
 * failure callback on the UI thread, depending on whether a value came back. A null or empty URL
 * fails at once on the calling thread, before any task starts.
 */
package hk.zalnora.news.utils;

import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.HashMap;

public class AudioDurationUtils {

    // 回调接口
    public interface OnAudioDurationListener {
        /**
         * 获取到音频时长（毫秒）
         * @param durationMs 时长（毫秒）
         */
        void onDurationSuccess(long durationMs);

        /**
         * 获取失败
         * @param errorMsg 错误信息
         */
        void onDurationFailed(String errorMsg);
    }

    /**
     * 异步获取网络音频时长
     * @param audioUrl 音频URL（如 "http://example.com/audio.mp3"）
     * @param listener 回调接口
     */
    public static void getNetworkAudioDuration(final String audioUrl, final OnAudioDurationListener listener) {
        // listener must be non-null, because it is called on this early path and after the task
        // finishes.
        if (audioUrl == null || audioUrl.isEmpty()) {
            listener.onDurationFailed("音频URL为空");
            return;
        }

        // 使用 AsyncTask 避免主线程阻塞
        new AsyncTask<Void, Void, Long>() {
            // This field is written in doInBackground and read in onPostExecute; AsyncTask
            // guarantees the later step sees the write.
            private String errorMsg;

            @Override
            protected Long doInBackground(Void... voids) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    HashMap<String, String> headers = new HashMap<>();
                    // This header goes with the HTTP request that the retriever makes to fetch the
                    // metadata.
                    headers.put("User-Agent", "Android"); // 模拟请求头
                    retriever.setDataSource(audioUrl, headers);

                    // 提取时长
                    String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (durationStr == null || durationStr.isEmpty()) {
                        errorMsg = "无法获取音频时长（元数据为空）";
                        // A null result is how the background step signals failure to
                        // onPostExecute.
                        return null;
                    }

                    // Non-numeric metadata throws NumberFormatException, which the catch below
                    // turns into an error message.
                    return Long.parseLong(durationStr);
                } catch (Exception e) {
                    errorMsg = "解析失败：" + e.getMessage();
                    return null;
                } finally {
                    // The finally block releases the retriever on every path, including the early
                    // null returns.
                    try {
                        retriever.release(); // 释放资源
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            protected void onPostExecute(Long duration) {
                // A non-null value means parsing succeeded; otherwise errorMsg holds the reason
                // set in the background step.
                if (duration != null) {
                    listener.onDurationSuccess(duration);
                } else {
                    listener.onDurationFailed(errorMsg);
                }
            }
        }.execute();
    }
}
