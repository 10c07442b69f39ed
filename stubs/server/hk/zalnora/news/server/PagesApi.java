/* Part of the stand-in server (see NewsServer): web pages the screens open by fixed address: agreements by channel and version, category pages, the site home, the invitation page, the error page of a story not released. */
package hk.zalnora.news.server;

import java.util.List;
import java.util.Map;

final class PagesApi {
    /** The page names the nams-res addresses use, and the pages of app.json they show. */
    private static final Map<String, String> NAMS = Map.of("privacyAgreement", "privacy", "userAgreement", "agreement", "aboutUs", "about");

    private final Store store;

    PagesApi(Store store) {
        this.store = store;
    }

    void register(NewsServer s) {
        s.route("GET /nams-res/resource/text/html/{channelId}/{page}/{version}.html", r -> {
            if ("showCancellation".equals(r.param("page"))) {
                return page("注销须知", "<p>注销后，账号的积分、收藏、评论等信息将被清除且无法恢复。</p>");
            }
            List<Object> page = Json.list(Json.obj(store.app.get("pages")).get(NAMS.getOrDefault(r.param("page"), "")));
            if (page.isEmpty()) return new NewsServer.Status(404, page("页面不存在", ""));
            return page(Json.str(page.get(0)), "<p>" + page.get(1) + "</p>");
        });
        s.route("GET /static/category/", r -> {
            String id = r.param("categoryId", "");
            for (Map<String, Object> c : store.columns.values()) {
                for (Object o : Json.list(c.get("categories"))) {
                    Map<String, Object> cat = Json.obj(o);
                    if (id.equals(cat.get("uuid"))) return page(Json.str(cat.get("category")), links(store.items(Json.list(cat.get("stories")))));
                }
            }
            return new NewsServer.Status(404, page("分类不存在", ""));
        });
        s.route("GET /static/asset/unratify-error.html", r -> page("稿件暂不可见", "<p>该稿件尚未发布或已下线。</p>"));
        // 网站首页：最新稿件（"/"：手机网，矩阵栏目 6731980dd5de8fa33dae0356 打开的 wap 首页）
        for (String path : new String[]{"/", "/site", "/hk"}) {
            s.route("GET " + path, r -> page("首页", links(Json.page(store.items(store.stories.keySet()), 0, 10))));
        }
        // 邀请页：登录用户的邀请码
        s.route("GET /invite", r -> {
            Map<String, Object> user = store.user(r);
            if (user == null) return page("邀请好友", "<p>登录后即可获得您的邀请码。</p>");
            return page("邀请好友", "<p>您的邀请码：" + user.get("inviteCode") + "</p>");
        });
    }

    static String links(List<Map<String, Object>> stories) {
        StringBuilder html = new StringBuilder("<ul>");
        for (Map<String, Object> story : stories) {
            html.append("<li><a href=\"").append(story.get("url")).append("\">").append(story.get("title")).append("</a></li>");
        }
        return html.append("</ul>").toString();
    }

    static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }
}
