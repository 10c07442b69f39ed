/*
 * Drives the live-story screen under Robolectric against the ServerRule server and checks stream
 * playback, casting, the posts and comment pages, the sort order, the like count and the star.
 * Each test opens the screen in one of two ways: through openLive, which builds the intent a story
 * list sends, or by tapping through the tab screen. It then polls with UserSteps.until until the
 * asynchronous loads have landed. Robolectric WebViews only record what they were asked to load,
 * so the tests read each view's last URL and fetch that page themselves through page. They then
 * parse the HTML with oldestFirst or likes.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.server.ServerRule;
import hk.zalnora.news.view.ViewPagerForScrollView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test opens its own screens; the only shared state is the server set up by the rule and the
 * static player state released at the end of the first test.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailLiveActivityTest {

    /**
     * A JUnit rule, so a server is set up around each test method.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aLiveStoryPlaysItsStreamCastsItAndListsItsPostsNewestFirst() throws Exception {
        // The stream address, compared later with the player's url and the cast intent's videoUrl
        // extra.
        String stream = "https://vod.video.example/live/l01.m3u8";
        // Registers the stream with ShadowMediaPlayer as a 3,600,000 ms (one hour) source with a
        // preparation delay of 0, so the media player can prepare and start it with no real media.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        // As a story list opens it (CommonUtil.startDestActivity, content type 11).
        Activity activity = openLive("l01");
        TextView title = activity.findViewById(R.id.story_title);
        // Waiting for this exact title shows that story l01's data came back, not just any text.
        until(() -> "直播：冬季长跑比赛".equals(title.getText().toString()));

        JCVideoPlayerStandard player = activity.findViewById(R.id.videoplayer);
        // Runs the queued main-looper tasks, so the player's prepare and start callbacks have run
        // before its url and state are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(stream, player.url);
        assertEquals(JCVideoPlayer.CURRENT_STATE_PLAYING, player.currentState);

        List<String> loaded = new ArrayList<>();
        // Gathers the last URL asked of every WebView in the window, found by walking the decor
        // view with webViews.
        for (WebView web : webViews(activity.getWindow().getDecorView(), new ArrayList<>())) loaded.add(shadowOf(web).getLastLoadedUrl());
        String posts = "https://app.newsagency.example/live/contents/l01_standalone.html";
        assertTrue(loaded.toString(), loaded.contains(posts));
        // Fetches the posts page directly, because the WebView never fetched it.
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(posts).build()).execute()) {
            String html = page.body().string();
            int newest = html.indexOf("男子组冠军诞生"), oldest = html.indexOf("比赛开始");
            // indexOf gives -1 for a missing text, so newest > 0 requires the newer post to be
            // present, and oldest > newest puts the older post after it; that means newest first.
            assertTrue(html, oldest > newest && newest > 0);
        }
        // Its cast button hands the stream to the TV screen.
        player.cast.performClick();
        // getNextStartedActivity pops the recorded start intent, so this is the one made by the
        // cast click.
        Intent cast = shadowOf(activity).getNextStartedActivity();
        assertEquals(DLNACastActivity.class.getName(), cast.getComponent().getClassName());
        assertEquals(stream, cast.getStringExtra("videoUrl"));
        // Releases the player's static state so that playback does not carry over into later
        // tests.
        JCVideoPlayer.releaseAllVideos();
    }

    @Test
    public void theLiveColumnsStoryHasItsPostsAndListsAPostedCommentUnderViews() throws Exception {
        // Makes the app ready and logs a reader in before the tab screen starts, since the comment
        // step needs a logged-in reader.
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        UserSteps.logIn(RuntimeEnvironment.getApplication());
        // The 直播 tab's column lists the live story; a tap opens it.
        Activity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        ViewPager pager = tab.findViewById(R.id.news_pager);
        until(() -> pager.getAdapter().getCount() > 0); // the columns are in
        // Switches to the live column, so list(pager) reads that column's fragment.
        tab.findViewById(R.id.tab_layout_live).performClick();
        int[] row = new int[1];
        // The one-element array lets the lambda hand back the row it found; position returns -1
        // while the list view is null or lacks the story, so the wait ends once the story appears.
        until(() -> (row[0] = position(list(pager), "直播：新年音乐会")) >= 0);
        ListView stories = list(pager);
        // Passes the adapter's own view for that row, so the item click listener gets a real row;
        // the id argument is 0.
        stories.performItemClick(stories.getAdapter().getView(row[0], null, stories), row[0], 0);
        // Builds the live screen from the intent the tap started, so it opens with exactly the
        // extras the list passes.
        Activity live = Robolectric.buildActivity(NewsDetailLiveActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        // Checks the posts page of story s12 directly on the server.
        assertTrue(page("https://app.newsagency.example/live/contents/s12_standalone.html").contains("观众陆续入场，演出即将开始。"));
        TextView count = live.findViewById(R.id.tv_pinglunnum); // the screen sets no count, so the bar shows no number
        // An empty text with a null hint means no number is shown at all, not even a 0.
        assertTrue(count.getText().length() == 0 && count.getHint() == null);

        // 观点: a comment written on the page is listed there with its text.
        live.findViewById(R.id.tv_writeinput).performClick();
        ((EditText) live.findViewById(R.id.edit_comment)).setText("期待新年音乐会");
        // Sends the comment, then switches the live pager to the comment tab.
        live.findViewById(R.id.btn_sent).performClick();
        live.findViewById(R.id.live_comment).performClick();
        // The WebView is read by reflection from the activity's private field.
        WebView views = ReflectionHelpers.getField(live, "mLiveCommentView"); // the 观点 page of the live pager
        // Waits for both pager index 1 and the view being shown, so that its last URL is the one
        // loaded for the comment page.
        until(() -> ((ViewPagerForScrollView) live.findViewById(R.id.live_pager)).getCurrentItem() == 1 && views.isShown());
        String address = shadowOf(views).getLastLoadedUrl();
        assertTrue(address, address.startsWith("https://static.newsagency.example/static/live/live-comment.html?"));
        // Polls the page until the comment appears as a list item, because the post is
        // asynchronous and an early fetch can miss it.
        until(() -> page(address).contains("<li>期待新年音乐会</li>"));
    }

    @Test
    public void theSortIconListsTheOldestPostsFirstThenTheNewestAgain() throws Exception {
        Activity live = openLive("l01");
        // The posts WebView, read by reflection; each tap of the sort icon reloads it with a URL
        // for the new order.
        WebView posts = ReflectionHelpers.getField(live, "mLiveView");
        // The icon shows for a story whose status_flag is 2 (the stand-in server sends none); a tap turns it to 升序.
        live.findViewById(R.id.sort_image).performClick();
        // Fetching the reloaded URL shows which order the server sent for it.
        assertTrue(oldestFirst(page(shadowOf(posts).getLastLoadedUrl())));
        live.findViewById(R.id.sort_image).performClick(); // back to 降序
        assertFalse(oldestFirst(page(shadowOf(posts).getLastLoadedUrl())));
    }

    @Test
    public void likesTappedWhileTheFirstIsSentAreCountedOnce() throws Exception {
        Activity live = openLive("l01");
        String posts = "https://app.newsagency.example/live/contents/l01_standalone.html";
        // The like count on the server before any tap, read by likes.
        int before = likes(page(posts));
        View like = live.findViewById(R.id.zan_layout);
        like.performClick();
        // post queues the second click on the main looper, so it runs at the next idle, after the
        // first click has started its request.
        like.post(like::performClick); // a second tap as the first is sent, before the server answers
        // Sixteen rounds of 500 ms advance the looper clock by 8 s in all. The real 100 ms sleeps
        // let HTTP replies from other threads arrive, and together the two let the delayed send go
        // out. Each tap must count once, for a total of before + 2.
        for (int i = 0; i < 16; i++) { // the answers land and the pending like goes with the next send, 2 s on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        assertEquals(before + 2, likes(page(posts)));
    }

    @Test
    public void theStarInTheCommentBarStoresTheStory() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        UserSteps.logIn(RuntimeEnvironment.getApplication());
        Activity live = openLive("l01");
        // mStoredFlag is private, so reflection reads whether the screen now counts the story as
        // stored.
        live.findViewById(R.id.imageView2).performClick(); // before the share sheet was ever opened
        until(() -> ReflectionHelpers.<Boolean>getField(live, "mStoredFlag"));
        live.findViewById(R.id.imageView2).performClick(); // and a second tap takes it out again
        // A second tap must clear the flag again, so the star works as a toggle.
        until(() -> !ReflectionHelpers.<Boolean>getField(live, "mStoredFlag"));
    }

    /** Opens the live story as a story list does (content type 11) and waits for its title. */
    private static Activity openLive(String id) throws Exception {
        // Only the story id, the channel id and content type 11 are set; the screen loads
        // everything else from the server.
        NewsEntity live = new NewsEntity();
        live.setStoryId(id);
        live.setChannelId("6a06cd19e4b05731cf1d1b70");
        live.setContentType(11);
        Bundle bundle = new Bundle();
        // The screen reads the entity from the extras under the key ServiceEntity.
        bundle.putSerializable("ServiceEntity", live);
        Activity activity = Robolectric.buildActivity(NewsDetailLiveActivity.class, new Intent().putExtras(bundle)).setup().get();
        TextView title = activity.findViewById(R.id.story_title);
        // Returns once any title text is shown, meaning the story data has been applied.
        until(() -> title.getText().length() > 0);
        return activity;
    }

    private static boolean oldestFirst(String html) {
        int newest = html.indexOf("男子组冠军诞生"), oldest = html.indexOf("比赛开始");
        // Requires both post texts past index 0, so a page missing either one fails here instead
        // of giving a wrong order.
        assertTrue(html, oldest > 0 && newest > 0);
        // For example, the older post at 80 and the newer at 120 give true, which is oldest first.
        return oldest < newest;
    }

    private static int likes(String html) {
        // Takes the first number after the like label; for example, 点赞 7 gives 7.
        Matcher m = Pattern.compile("点赞 (\\d+)").matcher(html);
        // A page without the label fails the assertion instead of returning 0.
        assertTrue(html, m.find());
        return Integer.parseInt(m.group(1));
    }

    /** The news list of the column shown. */
    private static ListView list(ViewPager pager) {
        // instantiateItem returns the fragment for the current page. Its view is null until the
        // fragment is created, and then null is returned, which position treats as not found.
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
        return page == null ? null : page.findViewById(R.id.news_listview);
    }

    private static int position(ListView list, String title) {
        // The loop condition guards a null list and a null adapter, so position is safe to call
        // while the column is still loading.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof NewsEntity && title.equals(((NewsEntity) item).getTitle())) return i;
        }
        return -1;
    }

    private static String page(String url) throws Exception {
        // try-with-resources closes the response once the body has been read into a string.
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return page.body().string();
        }
    }

    /**
     * Depth-first walk that adds to found and returns it. Both checks run on each view, because
     * WebView is itself a ViewGroup and its children are walked as well.
     */
    private static List<WebView> webViews(View view, List<WebView> found) {
        if (view instanceof WebView) found.add((WebView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) webViews(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
