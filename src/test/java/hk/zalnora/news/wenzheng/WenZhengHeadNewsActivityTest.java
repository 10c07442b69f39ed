/*
 * Opens a 问政 head story from the extras a list would pass: its body is loaded into the WebView, a
 * comment written through the comment screen is accepted, and the same story opened again lists
 * that comment and counts it.
 */
package hk.zalnora.news.wenzheng;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** A 问政 head story: its page, and a comment written from it listed under it with the count. */
@RunWith(RobolectricTestRunner.class)
public class WenZhengHeadNewsActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void headStoryShowsItsPageAndTheCommentsWritten() throws Exception {
        // Prepares the app before the screen is built, as the screen needs it.
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        // "storyurl", "uuid" and "title" are the extras the screen reads, and the uuid s05 is also
        // the last path segment of the URL.
        Intent open = new Intent().putExtra("storyurl", "https://wenzheng.news.example:8400/wenzheng/news/detailShared/s05")
                .putExtra("uuid", "s05").putExtra("title", "本市新增三处城市公园");
        Activity head = Robolectric.buildActivity(WenZhengHeadNewsActivity.class, open).setup().get();
        ShadowWebView page = shadowOf((WebView) head.findViewById(R.id.service_webview));
        // The page is loaded as data with a base URL once the story arrives, so the test polls
        // until that data holds the title.
        until(() -> page.getLastLoadDataWithBaseURL() != null && page.getLastLoadDataWithBaseURL().data != null
                && page.getLastLoadDataWithBaseURL().data.contains("本市新增三处城市公园"));

        // Tapping the input bar starts the comment screen for this story.
        head.findViewById(R.id.ll_input).performClick();
        Activity comment = Robolectric.buildActivity(NewsCommentActivity.class, shadowOf(head).getNextStartedActivity()).setup().get();
        ((EditText) comment.findViewById(R.id.edit_comment)).setText("公园离家很近");
        comment.findViewById(R.id.btn_sent).performClick();
        // 已提交 is the toast shown once the server accepts the comment.
        until(() -> "已提交".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh screen from the same intent fetches the comments again, so both the new comment
        // and its count must come from the server.
        Activity again = Robolectric.buildActivity(WenZhengHeadNewsActivity.class, open).setup().get();
        until(() -> shows(again, "公园离家很近"));
        // The count is checked after the listed comment, and it must read 1 for the single comment
        // posted.
        until(() -> "1".equals(((TextView) again.findViewById(R.id.tv_pinglunnum)).getText().toString()));
    }
}
