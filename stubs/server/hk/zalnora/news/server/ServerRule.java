/* Part of the stand-in server (see NewsServer): the JUnit rule that starts it once for the tests and gives each test (or class) its own endpoints and seed state. */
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
