/*
 * Exercises NewsLogic, UserLogic and CommentLogicNew through ServerTestBase. Each test triggers
 * requests in order and reads their reports by position with await: index 0 is the status, 1 the
 * data or message, and 2 the code. One test overrides a route to fail; the others rely on the
 * server's existing stories, comments and likes. story builds the minimal story the comment and
 * like calls take, and commentLogic wires a recording handler shaped like the base class's.
 */
package hk.zalnora.news.server;

import static hk.zalnora.news.logic.LogicHttp.params;
import static org.junit.Assert.assertEquals;

import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dto.CommentNewDto;
import hk.zalnora.news.dto.NewsDtoCollection;
import hk.zalnora.news.dto.SupportCommentSearchDto;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.NewsLogic;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's logic classes against the stand-in server: a failed request, list paging, search, a refused login, comments, likes. */
@RunWith(RobolectricTestRunner.class)
public class ServerLogicTest extends ServerTestBase {
    /**
     * The channel id that every story built here carries, and the one search and comment listing
     * are scoped to.
     */
    private static final String CHANNEL = "6a06cd19e4b05731cf1d1b70";

    @Test
    public void failedRequestReachesTheErrorCallback() throws Exception {
        // Page 0 of column c2 now answers 500, so the list request below fails.
        server.server().route("GET /columns/c2/pages/0/stories.json", r -> new NewsServer.Status(500, "down"));
        ColumnEntity2 column = new ColumnEntity2();
        column.setUuid("c2");
        newsLogic().getNewsList2(column, "", 0, 10, "");
        Object[] error = await(1);
        assertEquals(NewsLogic.NewsLoadStatus.StatusLoadList, error[0]);
        // The error handler reports code -1 for this failure, not the HTTP status 500.
        assertEquals(-1, error[2]);
    }

    @Test
    public void newsListAndNextPage() throws Exception {
        ColumnEntity2 column = new ColumnEntity2();
        column.setUuid("col-yaowen");
        newsLogic().getNewsList2(column, "", 0, 10, "");
        List<NewsEntity> first = ((NewsDtoCollection) await(1)[1]).getList();
        // Start 10 with size 10 asks for the second page; it holds the remaining two stories,
        // beginning at s12.
        newsLogic().getNewsList2(column, "", 10, 10, "");
        List<NewsEntity> next = ((NewsDtoCollection) await(2)[1]).getList();
        assertEquals(10, first.size());
        assertEquals("s12", next.get(0).getStoryId());
        assertEquals(2, next.size());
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
    public void wrongPasswordIsRefusedWithTheMessageShown() throws Exception {
        // captcha() supplies the captcha the login form needs, so the refusal comes from the
        // password alone.
        userLogic().doLogin(params("username", "reader@news.example", "password", "wrong", "captcha", UserSteps.captcha()), 0);
        ErrorInfo error = (ErrorInfo) await(1)[1];
        assertEquals("用户名或密码错误", error.getErrorMsg());
    }

    @Test
    public void postedCommentIsListed() throws Exception {
        UserSteps.logIn(app);
        CommentLogicNew comments = commentLogic();
        comments.commitCommentInfo(story("s05"), "公园建得好");
        assertEquals(CommentLogicNew.CommentLogicStatus.StatusCommitComment, await(1)[0]);
        // The same first report is read twice: its status, then its code, where 0 means the
        // comment was accepted.
        assertEquals(0, await(1)[2]);
        comments.getCommentList("s05", CHANNEL, 0, 10);
        // Listing the comments is the second report.
        CommentNewDto list = (CommentNewDto) await(2)[1];
        assertEquals("公园建得好", list.getComments().get(0).getComment());
    }

    @Test
    public void likeIsCounted() throws Exception {
        NewsLogic news = newsLogic();
        news.newsSupportCommentSearch(story("s06"));
        // The count is read before liking, so the check holds whatever the count starts at.
        int before = ((SupportCommentSearchDto) await(1)[1]).getLikesCnt();
        news.commitNewsSupport(story("s06"));
        // The like call reports the new count as its data.
        assertEquals(before + 1, await(2)[1]);
        news.newsSupportCommentSearch(story("s06"));
        // A fresh search confirms the count the server keeps, not only the like call's reply.
        assertEquals(before + 1, ((SupportCommentSearchDto) await(3)[1]).getLikesCnt());
    }

    /**
     * Only the story and channel ids are set; these are what the comment and like requests take
     * from the story here.
     */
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
                // Same shape as the base class's news handler: status, data and code on success;
                // status, message and code on error.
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
