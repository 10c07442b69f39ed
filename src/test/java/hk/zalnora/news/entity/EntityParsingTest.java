/*
 * Feeds hand-written JSON replies through Gson into the app's data classes, then through the app's
 * own converters, and checks the values that come out. Two tests parse a column's story reply as
 * NewsTempDtoCollection and turn it into a NewsDtoCollection with
 * ConvertEntityUtils.getCollectionData. The third stores a parsed User through UserLogic and reads
 * it back. No server or view is involved; Robolectric only supplies the Application that UserLogic
 * stores into.
 */
package hk.zalnora.news.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.Gson;

import hk.zalnora.news.dto.NewsDtoCollection;
import hk.zalnora.news.dto.NewsTempDtoCollection;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.ConvertEntityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Replies parsed with Gson into the data holders and carried on by the app's own code. */
@RunWith(RobolectricTestRunner.class)
public class EntityParsingTest {

    @Test
    public void newsListReplyBecomesListStories() {
        String reply = "{\"uuid\":\"c1\",\"name\":\"要闻\",\"storyList\":["
                + "{\"id\":\"s1\",\"channelId\":\"ch1\",\"columnId\":\"c1\",\"title\":\"视频新闻\",\"storyType\":\"VIDEO\","
                + "\"coverStyle\":2,\"url\":\"https://app.news.example/s1.html\",\"properties\":{\"s_listHeadline\":\"列表标题\"},"
                + "\"covers\":[{\"url\":\"https://img.example/a.jpg\",\"type\":\"any\",\"width\":1280,\"height\":720,\"tags\":[\"plain\"]}],"
                + "\"videos\":[{\"url\":\"https://v.example/1.mp4\",\"duration\":95,\"width\":1280,\"height\":720}],"
                + "\"reporters\":[{\"uuid\":\"r1\",\"name\":\"记者甲\"}]},"
                + "{\"id\":\"s2\",\"channelId\":\"ch1\",\"title\":\"外链\",\"storyType\":\"HREF\",\"contentType\":\"0\","
                + "\"linkUrl\":\"xcx://41/service\",\"url\":\"https://app.news.example/s2.html\",\"properties\":{}}],"
                + "\"blocks\":[{\"orderTag\":2,\"storyList\":[{\"id\":\"s3\",\"channelId\":\"ch1\",\"title\":\"推荐\","
                + "\"storyType\":\"GALLERY\",\"imageCount\":6,\"properties\":{}}]}]}";

        // storyList holds s1 and s2 while s3 sits in blocks, so the list is expected to hold two
        // stories, with s3 turning up among the recommends.
        NewsDtoCollection news = ConvertEntityUtils.getCollectionData(new Gson().fromJson(reply, NewsTempDtoCollection.class));

        assertEquals("要闻", news.getColumnName());
        assertEquals(2, news.getList().size());
        NewsEntity video = news.getList().get(0);
        assertEquals("s1", video.getStoryId());
        // The list title is expected to come from properties.s_listHeadline, not from the title
        // field 视频新闻.
        assertEquals("列表标题", video.getTitleForList().toString());
        assertEquals(9, video.getContentType());
        assertEquals(2, video.getThumbnailStyle());
        // For the video story, the resource info is expected to be the video's url rather than the
        // page url.
        assertEquals("https://v.example/1.mp4", video.getStoryResource().getInfo());
        // 0.5625 is the cover's height over its width, 720 / 1280, expected as a string.
        assertEquals("0.5625", video.getMapProperties().get("coverRatio"));
        assertEquals("https://img.example/a.jpg", video.getThumbnails().get(0).getThumbnailUrl());
        NewsEntity href = news.getList().get(1);
        assertEquals(41, href.getContentType());
        // The share url expected for the HREF story is its linkUrl, not its url field.
        assertEquals("xcx://41/service", href.getShareUrl());
        // The block story of type GALLERY with imageCount 6 is expected to come out as content
        // type 2 and to keep its count.
        assertEquals(2, news.getRecommends().get(0).getContentType());
        assertEquals(6, news.getRecommends().get(0).getImageCount());
    }

    @Test
    public void linkStoriesWithoutChannelJsonUrlOrLinkUrlStayInTheList() {
        String reply = "{\"uuid\":\"c1\",\"name\":\"要闻\",\"storyList\":["
                + "{\"id\":\"s4\",\"title\":\"外链\",\"storyType\":\"HREF\",\"contentType\":\"0\","
                + "\"linkUrl\":\"https://www.example.org/page.html\",\"properties\":{}},"
                + "{\"id\":\"s5\",\"channelId\":\"ch1\",\"title\":\"分类\",\"storyType\":\"HREF\",\"contentType\":\"21\",\"properties\":{}}]}";

        NewsDtoCollection news = ConvertEntityUtils.getCollectionData(new Gson().fromJson(reply, NewsTempDtoCollection.class));

        // s4 has no channelId and no url, and s5 has neither url nor linkUrl; both are still
        // expected in the list.
        assertEquals(2, news.getList().size());
        // The story that lacked a channelId is expected to carry this fixed channel id after
        // conversion.
        assertEquals("6a06cd19e4b05731cf1d1b70", news.getList().get(0).getChannelId());
        // contentType "21" in the reply is expected to read 44 once converted.
        assertEquals(44, news.getList().get(1).getContentType());
    }

    @Test
    public void userReplyIsKeptAsTheLoggedInUser() {
        String reply = "{\"uuid\":\"u1\",\"account\":\"13800000000\",\"userName\":\"小明\",\"mobile\":\"13800000000\","
                + "\"avatar\":\"https://img.example/u1.png\",\"sex\":\"1\",\"ifSetPassword\":1,\"platform\":\"mobile\","
                + "\"weixinId\":\"wx1\",\"weixinName\":\"微信小明\",\"inviteCode\":\"ABC123\"}";
        Application app = RuntimeEnvironment.getApplication();

        // Saving and reading back through UserLogic, rather than checking the Gson object
        // directly, shows the fields survive whatever storage UserLogic uses.
        UserLogic.saveUserLoginStatus(app, new Gson().fromJson(reply, User.class));
        User user = UserLogic.getLoginUserInfo(app);

        assertEquals("u1", user.getUuid());
        assertEquals("小明", user.getUserName());
        assertEquals(1, user.getIfSetPassword());
        assertEquals("wx1", user.getWeixinId());
        assertEquals("ABC123", user.getInviteCode());
        // qqId is absent from the reply and is expected to read back as null.
        assertNull(user.getQqId());
    }
}
