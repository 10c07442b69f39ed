/* Part of the stand-in server (see NewsServer): registers every endpoint module. */
package hk.zalnora.news.server;

final class Apis {
    private Apis() {
    }

    static void registerAll(NewsServer server) {
        Store store = new Store();
        new ContentApi(store).register(server);
        new SearchApi(store).register(server);
        new UserApi(store).register(server);
        new InteractApi(store).register(server);
        new CommentApi(store).register(server);
        new AppApi(store).register(server);
        new ReporterApi(store).register(server);
        new BjhApi(store).register(server);
        new ServiceApi(store).register(server);
        new MediaApi(store).register(server);
        new PagesApi(store).register(server);
    }
}
