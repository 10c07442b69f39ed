/*
 * Runs a real HTTP round trip: a JDK HttpServer on the loopback address serves /check-subscribe,
 * OkGo sends two GET requests to it, and the shared JsonCallback records each outcome as a string
 * in results. The server answers 200 only for the query uuid=u1 and 401 otherwise, with the same
 * JSON body both times. The two entries therefore show one parsed body and one error, each
 * labelled with the thread it arrived on.
 */
package hk.zalnora.news.dxx.http;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An OkGo request reaches a local server; JsonCallback (through JsonConvert) parses the reply. */
@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {
    private final List<String> results = new ArrayList<>();

    private final JsonCallback<LzyResponse<Boolean>> callback = new JsonCallback<LzyResponse<Boolean>>() {
        @Override
        public void onSuccess(Response<LzyResponse<Boolean>> response) {
            // Records the thread label with the parsed code and data, e.g. "main code=0 data=true"
            // for the body the server writes.
            results.add(onMain() + " code=" + response.body().code + " data=" + response.body().data);
        }

        @Override
        public void onError(Response<LzyResponse<Boolean>> response) {
            results.add(onMain() + " error " + response.getException().getClass().getSimpleName());
        }
    };

    @Test
    public void aReplyIsParsedAndA401IsAnError() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below through getAddress;
        // the second 0 keeps the default backlog.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/check-subscribe", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            byte[] body = "{\"code\":0,\"message\":\"ok\",\"data\":true}".getBytes(StandardCharsets.UTF_8);
            // Passing the body length sends a fixed Content-Length; the query check makes the
            // second request, uuid=gone, the 401 case.
            exchange.sendResponseHeaders("uuid=u1".equals(query) ? 200 : 401, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/check-subscribe";
        try {
            for (String uuid : new String[]{"u1", "gone"}) {
                HttpParams params = new HttpParams();
                params.put("uuid", uuid);
                OkGo.<LzyResponse<Boolean>>get(url).tag("test").params(params).execute(callback);
                // n is fixed before the wait so the lambda sees a final value: one result more
                // than before this request, which also keeps the two requests in order.
                int n = results.size() + 1;
                until(() -> results.size() == n);
            }
        } finally {
            // Stops the server with no delay, even when a wait or an assertion throws.
            server.stop(0);
        }
        assertEquals("main code=0 data=true", results.get(0));
        // The 401 is expected to come back as an error whose exception class is MyException, even
        // though its body is the same valid JSON.
        assertEquals("main error MyException", results.get(1));
    }

    private static String onMain() {
        // Compares the current thread with the main looper's thread, giving "main" or "other".
        return Thread.currentThread() == Looper.getMainLooper().getThread() ? "main" : "other";
    }
}
