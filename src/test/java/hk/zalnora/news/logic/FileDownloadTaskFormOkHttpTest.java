/*
 * The task gets a PDF request whose URL points at a closed local port while a copy of the page
 * already sits in the cache directory for its tip. The test checks that FileDownloadTaskFormOkHttp
 * still publishes one success result carrying the cached file's path, then finishes. The listener
 * collects each published result as JSON and sets a flag on finish, which the test polls.
 */
package hk.zalnora.news.logic;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import hk.zalnora.news.commons.ReqStatus;
import hk.zalnora.news.dto.DownloadReqDto;
import hk.zalnora.news.dto.DownloadResultDto;
import hk.zalnora.news.utils.LocalCacheUtil;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Downloads of the paper's pages: a page already kept on the phone. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadTaskFormOkHttpTest {

    @Test
    public void aCachedPageStaysUsableWhenThePhoneIsOffline() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File cached = new File(LocalCacheUtil.getCacheImgDir(app, "bjrb"), "pdf_page1.pdf");
        // Writes a small file where the task looks for the cached page for tip bjrb.
        Files.write(cached.toPath(), "%PDF-1.4".getBytes());
        int closedPort;
        // Port 0 lets the system pick a free port; closing the socket at once leaves that port
        // with no listener, so a connection there is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort(); // nothing answers there once closed: offline
        }
        DownloadReqDto request = new DownloadReqDto();
        request.setFileType(DownloadReqDto.FileType.PDF);
        request.setTip("bjrb");
        request.setUrl("http://127.0.0.1:" + closedPort + "/paper/page1.pdf");

        // Results go into a CopyOnWriteArrayList because the listener may be called off the test
        // thread. The one-element array lets the anonymous class set the flag, which it could not
        // do with a local boolean.
        List<JsonObject> published = new CopyOnWriteArrayList<>();
        boolean[] finished = new boolean[1];
        FileDownloadTaskFormOkHttp task = new FileDownloadTaskFormOkHttp(app);
        task.setDownLoadListener(new FileDownloadTaskFormOkHttp.DownLoadListener() {
            @Override
            public void onDownLoadPublish(DownloadResultDto[] results) {
                for (DownloadResultDto result : results) {
                    // Gson turns each result into a JsonObject, so the test can read status and
                    // path by field name.
                    published.add(new Gson().toJsonTree(result).getAsJsonObject());
                }
            }

            @Override
            public void onDownLoadFinish() {
                finished[0] = true;
            }
        });
        task.execute(request);
        // Waits for onDownLoadFinish; after it, published holds every result the task sent.
        until(() -> finished[0]);

        // Exactly one result for the one request, despite the failed connection.
        assertEquals(1, published.size());
        assertEquals(ReqStatus.SUCCESS, published.get(0).get("status").getAsString());
        assertEquals(cached.getAbsolutePath(), published.get(0).get("path").getAsString());
    }
}
