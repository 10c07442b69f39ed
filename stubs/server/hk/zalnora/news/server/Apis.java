/* Part of the stand-in server (see NewsServer): registers every endpoint module. */
package hk.zalnora.news.server;

final class Apis {
    private Apis() {
    }

    static void registerAll(NewsServer server) {
    }
}
