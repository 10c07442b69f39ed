/*
 * Opens the short-video topic list with a topic NewsEntity passed under the ServiceEntity key. It
 * checks that one list row holds two videos side by side and follows a tap on the second video
 * into SmallVideoDetailActivity. The clip's media info is registered with the shadow media player
 * first, so the detail screen's player can reach the playing state under Robolectric.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SmallVideoActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aVideoTopicListsItsVideosTwoARowAndATapPlaysTheTappedOne() throws Exception {
        String url = "https://vod.video.example/media/s10.mp4";
        // MediaInfo(95_000, 0) describes a 95-second clip with no preparation delay, registered
        // for the exact URL the player loads, because without it the shadow player has no media
        // for that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(95_000, 0));
        // As a short-video card hands its topic over (CommonUtil.startDestActivity).
        NewsEntity topic = new NewsEntity();
        topic.setStoryId("sp-smallvideo");
        // Both the story id and the special id are set to the topic id.
        topic.setSpecialId("sp-smallvideo");
        topic.setChannelId("6a06cd19e4b05731cf1d1b70");
        Bundle bundle = new Bundle();
        bundle.putSerializable("ServiceEntity", topic);
        Activity list = Robolectric.buildActivity(SmallVideoActivity.class, new Intent().putExtras(bundle)).setup().get();
        TextView title = list.findViewById(R.id.title);
        // The title arrives with the topic's data, so seeing it marks the topic as loaded.
        until(() -> "冬日短视频".equals(title.getText().toString()));
        ListView rows = list.findViewById(R.id.news_listview);
        // getView is asked directly for the first item after the header views, so the row is bound
        // without laying out the ListView.
        View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        assertEquals("视频：冬日里的冰雪运动", ((TextView) row.findViewById(R.id.title_txt)).getText().toString());
        assertEquals("视频：非遗手艺人的一天", ((TextView) row.findViewById(R.id.title_txt2)).getText().toString());

        row.findViewById(R.id.video_image2).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        // pos 1 is the index of the tapped second video within the topic.
        assertEquals(1, opened.getIntExtra("pos", -1));
        Activity detail = Robolectric.buildActivity(SmallVideoDetailActivity.class, opened).setup().get();
        RecyclerView videos = detail.findViewById(R.id.smallvideo_recyclerview);
        // The recycler is measured and laid out at 1080 by 1920 and the main looper is idled, so
        // the first holder exists and its player has started.
        videos.measure(0, 0);
        videos.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        JCVideoPlayer player = videos.getChildAt(0).findViewById(R.id.videoplayer);
        // The first child shown is the tapped video, so its player holds that video's URL.
        assertEquals(url, player.url);
        assertEquals(JCVideoPlayer.CURRENT_STATE_PLAYING, player.currentState);
        // Clears the player library's static playing state so it does not carry into other tests.
        JCVideoPlayer.releaseAllVideos();
    }
}
