/*
 * Tests the poster (分享海报) flow: a story page built from a NewsEntity opens its share dialog, whose
 * poster item starts HaibaoActivity. The recorded intent is used to build the poster screen, which
 * must show the story's title and a QR code image.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 分享海报: the share panel of a story page opens the poster with the story's title and a QR code of its address. */
@RunWith(RobolectricTestRunner.class)
public class HaibaoActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void posterOfTheStoryIsShown() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        NewsEntity story = new NewsEntity(); // as the news lists hand it on
        story.setStoryId("s03");
        story.setChannelId("6a06cd19e4b05731cf1d1b70");
        story.setColumnId("col-yaowen");
        story.setTitle("老旧小区改造今年完成三百个");
        // The share address is what the QR code is made from.
        story.setShareUrl("https://www.news.example/content/s03.html");
        Activity page = Robolectric.buildActivity(NewsDetailH5Activity.class, new Intent().putExtra("ServiceEntity", story)).setup().get();
        // The share button is tapped only once the page has laid it out and shows it.
        until(() -> UserSteps.laidOut(page).findViewById(R.id.layout_btn_share).isShown());

        page.findViewById(R.id.layout_btn_share).performClick();
        // The poster entry is in the share dialog just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.haibao_LinearLayout).performClick();
        // The poster screen is built from the intent the story page started, so it gets the page's
        // extras.
        Intent poster = shadowOf(page).getNextStartedActivity();
        Activity haibao = Robolectric.buildActivity(HaibaoActivity.class, poster).setup().get();
        assertEquals("老旧小区改造今年完成三百个", ((TextView) haibao.findViewById(R.id.haibao_title)).getText().toString());
        // A drawable on qr_code means the code image was made.
        assertNotNull(((ImageView) haibao.findViewById(R.id.qr_code)).getDrawable());
    }
}
