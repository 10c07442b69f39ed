package hk.zalnora.news.server;

import static hk.zalnora.news.logic.LogicHttp.params;
import static org.junit.Assert.assertEquals;

import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dto.CommentNewDto;
import hk.zalnora.news.dto.NewsDtoCollection;
import hk.zalnora.news.dto.SupportCommentSearchDto;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's logic classes against the stand-in server: lists, detail, search, login, comments, likes. */
@RunWith(RobolectricTestRunner.class)
public class ServerLogicTest extends ServerTestBase {
    private static final String CHANNEL = "6a06cd19e4b05731cf1d1b70";

    @Test
    public void newsListAndNextPage() throws Exception {
        ColumnEntity2 column = new ColumnEntity2();
        column.setUuid("col-yaowen");
        newsLogic().getNewsList2(column, "", 0, 10, "");
        List<NewsEntity> first = ((NewsDtoCollection) await(1)[1]).getList();
        newsLogic().getNewsList2(column, "", 10, 10, "");
        List<NewsEntity> next = ((NewsDtoCollection) await(2)[1]).getList();
        assertEquals(10, first.size());
        assertEquals("s12", next.get(0).getStoryId());
        assertEquals(2, next.size());
    }

    @Test
    public void storyDetail() throws Exception {
        newsLogic().getNewsDetail(CHANNEL, "s09");
        NewsEntity video = (NewsEntity) await(1)[1];
        assertEquals("视频：冬日里的冰雪运动", video.getTitle());
        assertEquals(9, video.getContentType());
        assertEquals("https://vod.video.example/media/s09.mp4", video.getStoryResource().getInfo());
    }

    @Test
    public void searchFiltersTheStories() throws Exception {
        newsLogic().getSearchNewsList("地铁", 0, 10, CHANNEL);
        @SuppressWarnings("unchecked")
        List<NewsEntity> found = (List<NewsEntity>) await(1)[1];
        assertEquals(1, found.size());
        assertEquals("s02", found.get(0).getStoryId());
    }

    @Test
    public void registeredUserLogsIn() throws Exception {
        String email = "reader" + System.nanoTime() + "@news.example";
        UserLogic users = userLogic();
        users.postSendVerificationCode("https://ucenter.portal.example/ucs/api/v1/user-token/register-email",
                params("email", email, "captcha", captcha(), "channelType", "site"));
        await(1);
        users.doRegister(params("email", email, "username", "u" + System.nanoTime(), "nickname", "新读者",
                "password", "secret123", "vcode", UserApi.mailbox(email)));
        assertEquals(UserLogic.USER_REGISTER_ACTION.REGISTER, await(2)[0]);
        users.doLogin(params("username", email, "password", "secret123", "captcha", captcha()), 0);
        assertEquals("新读者", ((User) await(3)[1]).getName());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheMessageShown() throws Exception {
        userLogic().doLogin(params("username", "reader@news.example", "password", "wrong", "captcha", captcha()), 0);
        ErrorInfo error = (ErrorInfo) await(1)[1];
        assertEquals("用户名或密码错误", error.getErrorMsg());
    }

    @Test
    public void postedCommentIsListed() throws Exception {
        userLogic().doLogin(params("username", "reader@news.example", "password", "reader123", "captcha", captcha()), 0);
        UserLogic.saveUserLoginStatus(app, (User) await(1)[1]);
        CommentLogicNew comments = commentLogic();
        comments.commitCommentInfo(story("s05"), "公园建得好");
        assertEquals(0, await(2)[2]);
        comments.getCommentList("s05", CHANNEL, 0, 10);
        CommentNewDto list = (CommentNewDto) await(3)[1];
        assertEquals("公园建得好", list.getComments().get(0).getComment());
    }

    @Test
    public void likeIsCounted() throws Exception {
        NewsLogic news = newsLogic();
        news.newsSupportCommentSearch(story("s06"));
        int before = ((SupportCommentSearchDto) await(1)[1]).getLikesCnt();
        news.commitNewsSupport(story("s06"));
        assertEquals(before + 1, await(2)[1]);
        news.newsSupportCommentSearch(story("s06"));
        assertEquals(before + 1, ((SupportCommentSearchDto) await(3)[1]).getLikesCnt());
    }

    /** Loads the captcha image as the login screen does and reads its digits. */
    private static String captcha() throws Exception {
        try (InputStream in = new URL("https://ucenter.news.example/ucs/api/v1/captchas").openStream()) {
            in.readAllBytes();
        }
        return UserApi.captcha();
    }

    private static NewsEntity story(String id) {
        NewsEntity story = new NewsEntity();
        story.setStoryId(id);
        story.setChannelId(CHANNEL);
        return story;
    }

    private CommentLogicNew commentLogic() {
        CommentLogicNew logic = new CommentLogicNew(app);
        logic.setmLogicHandler(new CommentLogicNew.CommentLogicHandler() {
            @Override
            public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus status, Object data, int code, String msg, int page) {
                calls.add(new Object[]{status, data, code});
            }

            @Override
            public void onLoadDataError(CommentLogicNew.CommentLogicStatus status, int code, String msg) {
                calls.add(new Object[]{status, msg, code});
            }
        });
        return logic;
    }
}
