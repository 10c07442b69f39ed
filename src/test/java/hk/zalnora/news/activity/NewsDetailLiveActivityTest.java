package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.server.ServerRule;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailLiveActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aLiveStoryPlaysItsStreamCastsItAndListsItsPostsNewestFirst() throws Exception {
        String stream = "https://vod.video.example/live/l01.m3u8";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        // As a story list opens it (CommonUtil.startDestActivity, content type 11).
        NewsEntity live = new NewsEntity();
        live.setStoryId("l01");
        live.setChannelId("6a06cd19e4b05731cf1d1b70");
        live.setContentType(11);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ServiceEntity", live);
        Activity activity = Robolectric.buildActivity(NewsDetailLiveActivity.class, new Intent().putExtras(bundle)).setup().get();
        TextView title = activity.findViewById(R.id.story_title);
        until(() -> "直播：冬季长跑比赛".equals(title.getText().toString()));

        JCVideoPlayerStandard player = activity.findViewById(R.id.videoplayer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(stream, player.url);
        assertEquals(JCVideoPlayer.CURRENT_STATE_PLAYING, player.currentState);

        List<String> loaded = new ArrayList<>();
        for (WebView web : webViews(activity.getWindow().getDecorView(), new ArrayList<>())) loaded.add(shadowOf(web).getLastLoadedUrl());
        String posts = "https://app.newsagency.example/live/contents/l01_standalone.html";
        assertTrue(loaded.toString(), loaded.contains(posts));
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(posts).build()).execute()) {
            String html = page.body().string();
            int newest = html.indexOf("男子组冠军诞生"), oldest = html.indexOf("比赛开始");
            assertTrue(html, oldest > newest && newest > 0);
        }
        // Its cast button hands the stream to the TV screen.
        player.cast.performClick();
        Intent cast = shadowOf(activity).getNextStartedActivity();
        assertEquals(DLNACastActivity.class.getName(), cast.getComponent().getClassName());
        assertEquals(stream, cast.getStringExtra("videoUrl"));
        JCVideoPlayer.releaseAllVideos();
    }

    private static List<WebView> webViews(View view, List<WebView> found) {
        if (view instanceof WebView) found.add((WebView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) webViews(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
