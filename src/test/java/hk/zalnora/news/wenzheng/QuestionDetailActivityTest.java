/*
 * Follows a public question from the 我的问题 list to its detail screen, and through the comment
 * screen for the question's comments. The detail test posts a comment and builds the detail screen
 * again from the same intent to see the count go up. The list tests re-route the commentlist reply
 * on the test server: once with no newComment list at all, and once with a first request for page
 * 2 that fails.
 */
package hk.zalnora.news.wenzheng;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;

import hk.zalnora.news.R;
import hk.zalnora.news.server.NewsServer;
import hk.zalnora.news.server.ServerRule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A public question: its detail from the list (asker, review state, the answer), a comment on it counted there, and its comment list. */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void detailShowsTheAnswerAndCountsACommentPosted() throws Exception {
        Activity list = Robolectric.buildActivity(MyQuestionsListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.lv_questionlist);
        // The adapter is set once the question list arrives, so polling for it waits for the load.
        until(() -> rows.getAdapter() != null);
        // A real row view from the adapter is passed, since the click handling may read that view.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent open = shadowOf(list).getNextStartedActivity();

        Activity detail = Robolectric.buildActivity(QuestionDetailActivity.class, open).setup().get();
        assertEquals("小区门口路灯不亮", text(detail, R.id.tv_title));
        assertEquals("王先生", text(detail, R.id.tv_questionname));
        assertEquals("审核通过", text(detail, R.id.tv_status));
        assertEquals("已安排维修，感谢反映。", text(detail, R.id.tv_answercontent));
        // The comment count loads separately from the detail fields, so it is awaited instead of
        // read at once.
        until(() -> "0".equals(text(detail, R.id.tv_pinglunnum)));

        detail.findViewById(R.id.ll_input).performClick();
        // The comment screen is built from the intent that tapping the input bar started, so it
        // carries this question's ids.
        Activity comment = Robolectric.buildActivity(NewsCommentActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) comment.findViewById(R.id.edit_comment)).setText("这个路口我也经常走");
        comment.findViewById(R.id.btn_sent).performClick();
        // 已提交 is the toast shown once the server accepts the comment.
        until(() -> "已提交".equals(ShadowToast.getTextOfLatestToast()));

        // Building the screen again from the same intent reloads the count, which now includes the
        // new comment.
        Activity again = Robolectric.buildActivity(QuestionDetailActivity.class, open).setup().get();
        until(() -> "1".equals(text(again, R.id.tv_pinglunnum)));
    }

    @Test
    public void commentsOpenWhenTheAnswerLeavesOutTheNewestList() throws Exception {
        // The reply has hotComment but no newComment key, and the list must still open.
        server.server().route("GET /comment/commentapi/commentlist", r -> Map.of("hotComment", List.of()));
        Activity comment = Robolectric.buildActivity(NewsCommentActivity.class, comments()).setup().get();
        ListView rows = comment.findViewById(R.id.lv_comment);
        until(() -> rows.getAdapter() != null);
        // The list adapter is a HeaderViewListAdapter, so rows are counted on the wrapped adapter,
        // without headers and footers.
        assertEquals(0, ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount());
    }

    @Test
    public void failedNextPageIsLoadedOnTheNextTap() throws Exception {
        // Counts page 2 requests, so only the first of them fails.
        AtomicInteger secondPage = new AtomicInteger();
        server.server().route("GET /comment/commentapi/commentlist", r -> {
            // Page 1 is assumed when the request has no curPage.
            int page = r.intParam("curPage", 1);
            // The first page 2 request gets a 500 reply, and later ones are served.
            if (page == 2 && secondPage.getAndIncrement() == 0) return new NewsServer.Status(500, "down");
            List<Map<String, Object>> rows = new ArrayList<>();
            // Page 1 gives comments 1 to 10 and page 2 gives comment 11 alone, since min(20, 11)
            // is 11, so the full list is 11 rows.
            for (int i = page * 10 - 9; i <= Math.min(page * 10, 11); i++) rows.add(Map.of("cmtid", "c" + i, "content", "第" + i + "条", "time", "2024-05-01 10:00"));
            return Map.of("hotComment", List.of(), "newComment", rows);
        });
        Activity comment = Robolectric.buildActivity(NewsCommentActivity.class, comments()).setup().get();
        ListView rows = comment.findViewById(R.id.lv_comment);
        until(() -> rows.getAdapter() != null);
        // The last adapter view is the footer, and tapping it asks for the next page.
        rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows).performClick();
        // Waits until the failing request has been served and OkHttp has no call still running, so
        // the failure is fully handled before the retry.
        until(() -> secondPage.get() == 1 && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Delivers the failure callback posted to the main looper before the footer is tapped
        // again.
        shadowOf(Looper.getMainLooper()).idle();

        rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows).performClick();
        // 11 rows means the retry fetched page 2 and appended its single comment to the first ten.
        until(() -> ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount() == 11);
    }

    private static Intent comments() {
        return new Intent().putExtra("newsid", "q1").putExtra("title", "小区门口路灯不亮").putExtra("commenttype", "wenzheng");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
