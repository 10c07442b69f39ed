/*
 * Tests a picture story (content type 2) opened in ImagePagerActivity with a NewsEntity, against
 * the ServerRule server. The test waits for the pictures to arrive, then checks the count, the
 * title, the caption and page number for the first picture, and that paging to the second changes
 * both.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImagePagerActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aPictureStoryPagesThroughItsPicturesWithTheirCaptions() throws Exception {
        // As a story list opens it (CommonUtil.startDestActivity, content type 2).
        NewsEntity photos = new NewsEntity();
        photos.setStoryId("s07");
        photos.setChannelId("6a06cd19e4b05731cf1d1b70");
        photos.setTitle("图集：初雪后的老城");
        // Content type 2 marks the story as a picture story.
        photos.setContentType(2);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ServiceEntity", photos);
        Activity activity = Robolectric.buildActivity(ImagePagerActivity.class, new Intent().putExtras(bundle)).setup().get();
        ViewPager pager = activity.findViewById(R.id.image_pager);
        // The pictures come from the server, so the adapter is empty or missing until the answer
        // lands.
        until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        // The server gives this story three pictures.
        assertEquals(3, pager.getAdapter().getCount());
        TextView caption = activity.findViewById(R.id.image_desc);
        TextView pageNum = activity.findViewById(R.id.image_page_num);
        assertEquals("图集：初雪后的老城", ((TextView) activity.findViewById(R.id.image_title)).getText().toString());
        assertEquals("老城的屋顶", caption.getText().toString());
        // Only the start is checked because the page number text carries more after the current
        // page.
        assertTrue(pageNum.getText().toString(), pageNum.getText().toString().startsWith("1"));
        pager.setCurrentItem(1);
        // The page change is handled on the main looper, so it is idled before the caption is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("街巷", caption.getText().toString());
        assertTrue(pageNum.getText().toString(), pageNum.getText().toString().startsWith("2"));
    }
}
