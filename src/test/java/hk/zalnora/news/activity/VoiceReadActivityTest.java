/*
 * Robolectric tests of the voice reader screen and the VoiceReadService it starts. The first test
 * follows a paper article. The article screen's web client takes the htmlaudio: link and starts
 * the reader, which lists two articles. The recorded service intent is driven through a
 * ServiceController, and binding reaches the MediaPlayer. The next button then points that same
 * player at the second article's audio. The other two tests open the reader as the player bubble
 * does, with only a storyId. With the static mVoiceReadEntity cleared, the reader finishes. After
 * the reader was opened with a story, it shows that story again.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.server.ServerRule;
import hk.zalnora.news.service.VoiceReadService;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VoiceReadActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theAudioLinkOfAPaperArticleReadsItAloudAndNextReadsTheDaysNextArticle() throws Exception {
        String voice = "https://vod.video.example/media/d01.mp3";
        // Registers 120,000 ms of audio with no preparation delay for d01. Without it the shadow
        // player has no info for this source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(120_000, 0));

        // The paper's article, as DigitalQPGFragment opens it; its page's audio button follows "htmlaudio:".
        Intent intent = new Intent().putExtra("channelId", "paper-daily").putExtra("storyId", "d01")
                .putExtra("storyUrl", "https://www.news.example/content/d01.html");
        // Keeps the controller so the article screen can be paused, stopped and destroyed after it
        // has started the reader.
        ActivityController<NewsDetailDigitalActivity> articleScreen = Robolectric.buildActivity(NewsDetailDigitalActivity.class, intent).setup();
        Activity article = articleScreen.get();
        WebView web = article.findViewById(R.id.service_webview);
        // The web client is only consulted once the page has begun loading.
        until(() -> shadowOf(web).getLastLoadedUrl() != null);
        // True means the client handled the htmlaudio: URL itself. It also started the reader,
        // whose intent is read next.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "htmlaudio:play"));
        Intent opened = shadowOf(article).getNextStartedActivity();
        articleScreen.pause().stop().destroy();

        // The service the reader starts and binds.
        ServiceController<VoiceReadService> service = UserSteps.bindable(VoiceReadService.class);

        // The service controller exists before the reader is set up, so the reader's bind has a
        // service to reach.
        Activity reader = Robolectric.buildActivity(VoiceReadActivity.class, opened).setup().get();
        assertEquals("日报：全市冬季供暖全面启动", ((TextView) reader.findViewById(R.id.audio_title)).getText().toString());
        RecyclerView list = reader.findViewById(R.id.recyclerView);
        // The list fills asynchronously with the day's two articles. The same list is also read
        // statically through getVoiceReadList.
        until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("日报：城市书房新增二十处", VoiceReadActivity.getVoiceReadList().get(1).getTitle());

        // Robolectric records a started service without creating it. The test hands that intent to
        // the controller and runs onStartCommand with flags 0 and start id 1 itself.
        Intent started = shadowOf(reader).getNextStartedService();
        assertEquals(VoiceReadService.class.getName(), started.getComponent().getClassName());
        service.withIntent(started).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The AudioBinder's player is kept as a reference. After next it is checked again, so its
        // data source must change on this same object.
        MediaPlayer player = ((VoiceReadService.AudioBinder) service.get().onBind(started)).getAudio();
        assertEquals(DataSource.toDataSource(voice), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());

        // The next button reads the day's next article.
        String next = "https://vod.video.example/media/d02.mp3";
        // d02's audio, 150,000 ms long, must be registered before next is pressed, because the
        // player is pointed at it then.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(next), new ShadowMediaPlayer.MediaInfo(150_000, 0));
        reader.findViewById(R.id.audio_next_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("日报：城市书房新增二十处", ((TextView) reader.findViewById(R.id.audio_title)).getText().toString());
        assertEquals(DataSource.toDataSource(next), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        // Ends the service and its player. The article screen was already destroyed above.
        service.destroy();
    }

    @Test
    public void theBubbleOpeningTheReaderAfterTheAppStartedAfreshClosesIt() throws Exception {
        // The field is private and static, so reflection is used to clear it before the reader is
        // built.
        Field held = VoiceReadActivity.class.getDeclaredField("mVoiceReadEntity");
        held.setAccessible(true);
        held.set(null, null); // a fresh process holds no story being read
        Activity reader = Robolectric.buildActivity(VoiceReadActivity.class, new Intent().putExtra("storyId", "s11")).setup().get();
        // With no story held and only a storyId, the reader finishes during setup.
        assertTrue(reader.isFinishing());
    }

    @Test
    public void theBubbleReopensAReaderWithAnEmptyListShowingItsStoryAndTheEmptyList() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        // s11 is handed on as a serialized NewsEntity under ServiceEntity.
        NewsEntity story = UserSteps.listedStory("s11");
        ServiceController<VoiceReadService> service = UserSteps.bindable(VoiceReadService.class);
        // the audio column lists no story with a voice to read, so the reader's list stays empty
        Activity reader = Robolectric.buildActivity(VoiceReadActivity.class, new Intent().putExtra("ServiceEntity", story)).setup().get();
        // The empty layout appears once the column's reply has come back with nothing to read.
        until(() -> reader.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);

        // back on the story, the player bubble opens the reader again with the story's id
        Activity again = Robolectric.buildActivity(VoiceReadActivity.class, new Intent().putExtra("storyId", "s11")).setup().get();
        // Opened again with only the id, the reader shows s11's title, held from the first
        // opening.
        assertEquals("音频：早间新闻播报", ((TextView) again.findViewById(R.id.audio_title)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.empty_layout).getVisibility());
        service.destroy();
    }
}
