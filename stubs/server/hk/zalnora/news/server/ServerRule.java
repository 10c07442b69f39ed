/*
 * Part of the stand-in server (see NewsServer): the JUnit rule that starts it once for the tests and gives each
 * test (or class) its own endpoints and seed state. The server is one per Robolectric sandbox, and the hosts
 * file points at the last one started: keep every test class in the default sandbox (no other graphics,
 * looper or SQLite mode), or its server takes over the host names.
 */
package hk.zalnora.news.server;

import org.junit.rules.ExternalResource;

public class ServerRule extends ExternalResource {
    private NewsServer server;

    @Override
    protected void before() throws Throwable {
        server = NewsServer.start();
        server.reset();
        // Glide's singleton outlives the test, and with it any load whose hand-over to the main thread was posted
        // into the looper Robolectric cleared at that test's end: such a load never ends, and a later screen's load
        // of the same address joins it and waits for ever. Each test starts with a new Glide.
        java.lang.reflect.Method tearDown = com.bumptech.glide.Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    @Override
    protected void after() {
        // A reply still on its way posts its hand-over into the main looper after the test: it would run in the
        // next test's looper, on the old test's screens. The test ends once the app's clients have no call running.
        okhttp3.OkHttpClient[] clients = {com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient(),
                hk.zalnora.news.bjh.network.helper.OkHttpClientHelper.getInstance().getOkHttpClient(),
                com.lzy.okgo.OkGo.getInstance().getOkHttpClient()};
        long end = System.currentTimeMillis() + 10_000;
        for (okhttp3.OkHttpClient client : clients) {
            while (client.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    public NewsServer server() {
        return server;
    }
}
