package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sharing a story: the share panel's QQ entry hands the story's title and address to the system's send intent. */
@RunWith(RobolectricTestRunner.class)
public class StoryShareTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void sharePanelSendsTheStory() {
        NewsEntity news = new NewsEntity();
        news.setStoryId("s03");
        news.setChannelId("6a06cd19e4b05731cf1d1b70");
        news.setTitle("老旧小区改造今年完成三百个");
        news.setStoryUrl("https://www.news.example/content/s03.html");
        Bundle bundle = new Bundle();
        bundle.putSerializable("ServiceEntity", news);
        Activity detail = Robolectric.buildActivity(NewsDetailActivity.class, new Intent().putExtras(bundle)).setup().get();

        detail.findViewById(R.id.img_share).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        panel.findViewById(R.id.qq_LinearLayout).performClick();
        Intent send = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mobileqq", send.getPackage());
        assertEquals("老旧小区改造今年完成三百个 https://www.news.example/content/s03.html", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
