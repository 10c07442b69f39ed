package hk.zalnora.news.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.zhy.http.okhttp.utils.SharedPreferencesHelper;

import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dto.NewsDtoCollection;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.server.NewsServer;
import hk.zalnora.news.server.ServerRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A news list, a story detail, a login and a comment post go through NewsLogic, UserLogic and
 * CommentLogicNew to their handlers with the status and data the screens read; a failed request
 * ends in the error callback. The replies come from the stand-in server (routes set here).
 */
@RunWith(RobolectricTestRunner.class)
public class LogicRequestTest {

    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    private static final String STORY = "{\"id\":\"s1\",\"channelId\":\"6a06cd19e4b05731cf1d1b70\",\"columnId\":\"c1\","
            + "\"columnName\":\"要闻\",\"title\":\"市政新闻\",\"storyType\":\"COMPO\",\"properties\":{},"
            + "\"jsonUrl\":\"https://cth.news.example/content/s1.json\"}";

    private final List<Object[]> calls = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.init(app, "preferences_data.xml");
    }

    @Test
    public void newsListReachesStatusLoadList() throws Exception {
        SERVER.server().route("GET /columns/c1/pages/0/stories.json",
                r -> "{\"code\":0,\"data\":{\"uuid\":\"c1\",\"name\":\"要闻\",\"storyList\":[" + STORY + "]}}");
        ColumnEntity2 column = new ColumnEntity2();
        column.setUuid("c1");
        newsLogic().getNewsList2(column, "", 0, 10, "");
        await();
        assertEquals(NewsLogic.NewsLoadStatus.StatusLoadList, calls.get(0)[0]);
        assertEquals("市政新闻", ((NewsDtoCollection) calls.get(0)[1]).getList().get(0).getTitle());
    }

    @Test
    public void storyDetailReachesStatusLoadDetail() throws Exception {
        SERVER.server().route("GET /content/s1.json", r -> "{\"code\":0,\"data\":" + STORY + "}");
        newsLogic().getNewsDetail("6a06cd19e4b05731cf1d1b70", "s1");
        await();
        assertEquals(NewsLogic.NewsLoadStatus.StatusLoadDetail, calls.get(0)[0]);
        assertEquals("s1", ((NewsEntity) calls.get(0)[1]).getStoryId());
    }

    @Test
    public void loginSavesTheTokenAndHandsOverTheUser() throws Exception {
        // payload {"user_name":"zhang","exp":4102444800}
        String jwt = "h.eyJ1c2VyX25hbWUiOiJ6aGFuZyIsImV4cCI6NDEwMjQ0NDgwMH0.s";
        SERVER.server().route("POST /ucs/api/v1/user-token/login", r -> "{\"code\":0,\"data\":{\"user\":{\"uuid\":\"u1\"},"
                + "\"token\":{\"access_token\":\"" + jwt + "\",\"refresh_token\":\"r1\",\"expires_in\":3600}}}");
        UserLogic userLogic = new UserLogic();
        userLogic.setDelegate(new IListLaunch() {
            @Override
            public void launchData(Object data, Object action, Object extra) {
                calls.add(new Object[]{action, data});
            }

            @Override
            public void launchDataError(ErrorInfo error) {
                calls.add(new Object[]{"error", error});
            }
        });
        Map<String, String> params = new HashMap<>();
        params.put("username", "zhang");
        params.put("password", "secret");
        userLogic.doLogin(params, 0);
        await();
        assertEquals(UserLogic.USER_LOGIC_ACTION.LOGIN, calls.get(0)[0]);
        assertEquals("u1", ((User) calls.get(0)[1]).getUuid());
        assertEquals(jwt, SharedPreferencesHelper.getInstance().getSharedPreference("token", ""));
    }

    @Test
    public void commentPostReachesStatusCommitComment() throws Exception {
        List<String> posted = new ArrayList<>();
        SERVER.server().route("POST /uis/api/v1/private/s1/comments", r -> {
            posted.add(r.param("content"));
            return "{\"code\":0,\"message\":\"ok\"}";
        });
        CommentLogicNew logic = new CommentLogicNew(app);
        logic.setmLogicHandler(new CommentLogicNew.CommentLogicHandler() {
            @Override
            public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus status, Object data, int code, String msg, int page) {
                calls.add(new Object[]{status, code});
            }

            @Override
            public void onLoadDataError(CommentLogicNew.CommentLogicStatus status, int code, String msg) {
                calls.add(new Object[]{"error", code});
            }
        });
        NewsEntity story = new NewsEntity();
        story.setStoryId("s1");
        logic.commitCommentInfo(story, "说得好");
        await();
        assertEquals(CommentLogicNew.CommentLogicStatus.StatusCommitComment, calls.get(0)[0]);
        assertEquals(0, calls.get(0)[1]);
        assertEquals("说得好", posted.get(0));
    }

    @Test
    public void failedRequestReachesTheErrorCallback() throws Exception {
        SERVER.server().route("GET /columns/c2/pages/0/stories.json", r -> new NewsServer.Status(500, "down"));
        ColumnEntity2 column = new ColumnEntity2();
        column.setUuid("c2");
        newsLogic().getNewsList2(column, "", 0, 10, "");
        await();
        assertEquals("error", calls.get(0)[0]);
        assertEquals(NewsLogic.NewsLoadStatus.StatusLoadList, calls.get(0)[1]);
        assertEquals(-1, calls.get(0)[2]);
    }

    private NewsLogic newsLogic() {
        NewsLogic logic = new NewsLogic(app);
        logic.setmLogicHandler(new NewsLogic.NewsLogicHandler() {
            @Override
            public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int code, String msg, String other) {
                calls.add(new Object[]{status, data, code});
            }

            @Override
            public void onLoadDataError(NewsLogic.NewsLoadStatus status, int code, String msg) {
                calls.add(new Object[]{"error", status, code});
            }
        });
        return logic;
    }

    private void await() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (calls.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no callback", !calls.isEmpty());
    }
}
