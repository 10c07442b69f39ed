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
    }

    public NewsServer server() {
        return server;
    }
}
