/*
 * Robolectric tests of AudioBestListActivity, the screen opened for an album. The first test
 * builds it from a hand-made NewsEntity with a single type-1 thumbnail and checks the pixels of
 * the two header images and the window's status-bar settings. The other two reach it as a reader
 * does, through AudioListActivity's album list, then check its audio rows and the player Intent,
 * or that a login made elsewhere leaves the collection empty. The shown helper pumps the UI thread
 * until Glide has set a drawable and then pulls out its bitmap.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.server.ServerRule;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The audio topic (album) screen: its header (glide-transformations, StatusBarUtil) and its list of audios. */
@RunWith(RobolectricTestRunner.class)
public class AudioBestListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The bitmap Glide handed to the view, once the picture has come from the server. */
    private static Bitmap shown(Activity activity, int id) throws Exception {
        ImageView view = activity.findViewById(id);
        // There are at most 100 rounds of 50 ms, about five seconds, each running queued UI tasks
        // and the main looper so Glide can deliver its result; the loop stops as soon as a
        // drawable is set.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Drawable d = view.getDrawable();
        assertNotNull(d);
        // getBitmap is reached by reflection, so any drawable class that has that method works
        // without a cast.
        return (Bitmap) d.getClass().getMethod("getBitmap").invoke(d);
    }

    @Test
    public void headerShowsTheCoverBlurredBehindAndRoundedInFrontUnderAClearStatusBar() throws Exception {
        // The audio story as the audio list hands it over, its type-1 thumbnail a one-colour seed picture.
        NewsEntity story = new NewsEntity();
        story.setChannelId("6a06cd19e4b05731cf1d1b70");
        story.setStoryId("s11");
        story.setSpecialId("sp1");
        ThumbnailEntity thumbnail = new ThumbnailEntity();
        thumbnail.setType(1);
        thumbnail.setThumbnailUrl("https://static.news.example/pics/cover1.png");
        // Only this one type-1 thumbnail is set, so both header images are made from the same
        // one-colour picture.
        story.setThumbnails(Collections.singletonList(thumbnail));
        Activity activity = Robolectric.buildActivity(AudioBestListActivity.class,
                new Intent().putExtra("ServiceEntity", story)).setup().get();

        // Bitmap.getPixel returns ARGB ints, so the expected colour is written with its alpha byte
        // fully opaque.
        int red = 0xffc83c32; // cover1.png
        Bitmap background = shown(activity, R.id.audio_bg);
        Bitmap cover = shown(activity, R.id.audio_pic);
        // BlurTransformation(14, 1): the blur of a one-colour picture is that colour, to its corners.
        assertEquals(red, background.getPixel(0, 0));
        // RoundedCornersTransformation(5, 0): the corners are cut away, the rest is the picture.
        assertEquals(Color.TRANSPARENT, cover.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, cover.getPixel(cover.getWidth() - 1, cover.getHeight() - 1));
        // Pixel (5, 0) is the first column on the top edge past the 5-pixel corner radius, so it
        // keeps the picture's colour while (0, 0) is cut away.
        assertEquals(red, cover.getPixel(5, 0));
        assertEquals(red, cover.getPixel(cover.getWidth() / 2, cover.getHeight() / 2));

        // StatusBarUtil.setTransparentForImageView: a clear status bar over the header, the top bar pushed below it.
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        // This flag lets the layout reach under the status bar, which is why the top bar needs the
        // offset checked below.
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        // The expected offset is the platform's own status_bar_height resource, read through
        // getIdentifier.
        int statusBar = activity.getResources().getDimensionPixelSize(
                activity.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        View topBar = activity.findViewById(R.id.view_need_offset);
        assertEquals(statusBar, ((ViewGroup.MarginLayoutParams) topBar.getLayoutParams()).topMargin);
    }

    @Test
    public void aLoginMadeForAnotherReasonDoesNotCollectTheOpenAlbum() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserSteps.appReady(app);
        // The album list must hold both albums before its first one is tapped.
        Activity list = Robolectric.buildActivity(AudioListActivity.class,
                new Intent().putExtra("columnId", "5f45cb15e4b0473e6cac9d2b")).setup().get();
        ListView albums = list.findViewById(R.id.best_listview);
        until(() -> albums.getAdapter().getCount() == 2);
        // The view argument is null, so the click handler has to work from the position alone.
        albums.performItemClick(null, 0, 0);
        Activity album = Robolectric.buildActivity(AudioBestListActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ListView rows = album.findViewById(R.id.news_listview);
        // The album screen stays open with its rows loaded while the login below happens on a
        // separate screen.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() >= 2);

        // the reader logs in on the login screen, not through the album's 收藏
        MyLoginActivity login = Robolectric.buildActivity(MyLoginActivity.class).setup().get();
        UserSteps.logInOnScreen(login, "reader@news.example", "reader123");
        // The wait also requires OkHttpUtils' dispatcher to have no running calls, so every
        // request the login set off has finished before the collection is read.
        until(() -> UserLogic.isLogin(app) && login.isFinishing()
                && com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);

        Activity collected = Robolectric.buildActivity(UserLikeActivity.class).setup().get();
        // rv_null turning visible is taken as the collection list having loaded with no entries.
        until(() -> collected.findViewById(R.id.rv_null).getVisibility() == View.VISIBLE); // 我的收藏 is empty
    }

    @Test
    public void anAlbumOfTheAudioColumnListsItsAudiosAndATapOpensThePlayerOnIt() throws Exception {
        // Unlike the test above, no appReady or login comes first.
        Activity list = Robolectric.buildActivity(AudioListActivity.class,
                new Intent().putExtra("columnId", "5f45cb15e4b0473e6cac9d2b")).setup().get();
        ListView albums = list.findViewById(R.id.best_listview);
        until(() -> albums.getAdapter().getCount() == 2);
        // Again the view argument is null and only position 0 is used.
        albums.performItemClick(null, 0, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();

        Activity album = Robolectric.buildActivity(AudioBestListActivity.class, opened).setup().get();
        ListView rows = album.findViewById(R.id.news_listview);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() >= 2);
        assertEquals("新闻早晚报", ((TextView) album.findViewById(R.id.news_title)).getText().toString());
        assertEquals("音频：晚间新闻回顾", ((NewsEntity) rows.getAdapter().getItem(0)).getTitle());
        assertEquals("音频：早间新闻播报", ((NewsEntity) rows.getAdapter().getItem(1)).getTitle());

        // Row 1 is the second audio, 音频：早间新闻播报, checked just above.
        rows.performItemClick(null, 1, 1);
        Intent player = shadowOf(album).getNextStartedActivity();
        assertEquals(AudioDetailActivity.class.getName(), player.getComponent().getClassName());
        // The pos extra carries the tapped row, and after the tap the static
        // AudioDetailActivity.getNewsList holds the album's stories, so row 1's story id can be
        // read without building the player.
        assertEquals(1, player.getIntExtra("pos", -1));
        assertEquals("s11", AudioDetailActivity.getNewsList().get(1).getStoryId());
    }
}
