package hk.zalnora.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilsTest {
    private final List<String> results = new ArrayList<>();

    private final StringCallback callback = new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
            results.add(onMain() + " error " + e.getClass().getSimpleName());
        }

        @Override
        public void onResponse(String response, int id) {
            results.add(onMain() + " " + response);
        }
    };

    @Test
    public void repliesAndRefusalsReachTheCallbackOnTheMainThread() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/hello", exchange -> {
            byte[] body = ("hi " + exchange.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        try {
            OkHttpUtils.get().url("http://127.0.0.1:" + server.getAddress().getPort() + "/hello")
                    .params(Collections.singletonMap("name", "kj")).build().execute(callback);
            awaitResults(1);
            OkHttpUtils.get().url("http://127.0.0.1:" + closedPort + "/hello").build().execute(callback);
            awaitResults(2);
        } finally {
            server.stop(0);
        }
        assertEquals("main hi name=kj", results.get(0));
        assertEquals("main error ConnectException", results.get(1));
    }

    private static String onMain() {
        return Thread.currentThread() == Looper.getMainLooper().getThread() ? "main" : "other";
    }

    private void awaitResults(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (results.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
