/*
 * Records usage events by posting them to the statistics endpoint. Each public method turns a user
 * action into an event name, an optional object of story fields and an optional value string, and
 * passes them to send. send adds the device id, a timestamp and the logged-in user's uuid, then
 * posts the map and ignores the outcome. Story fields come from NewsEntity getters in fields, or
 * from the Gson tree of a NewsDetailEntity in detailFields. The only instance state is mReadStart,
 * which is shared by both readArticial overloads, so each reading end pairs with the most recent
 * start on the same instance.
 */
package hk.zalnora.news.bjh.DateAnalyse;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.entity.NewsDetailEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.LogicHttp;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.Map;

/**
 * Usage statistics (数据分析): app start and exit, reading (with its duration), sharing,
 * commenting, liking, favourites, searches and layout switches. Each event is one POST to the
 * statistics service; nothing comes back to the screen.
 */
public class DataAnalyseUtil {

    /**
     * Every event, whatever its name, is posted to this one URL.
     */
    private static final String URL_EVENTS = "https://app.news.example/statistics/api/v1/events";

    /**
     * Start time of the open reading in milliseconds; 0 means none is open, and a reading end then
     * reports a duration of 0.
     */
    private long mReadStart = 0;

    public DataAnalyseUtil() {
    }

    // ------------------------------------------------------------------ 应用

    public void startApp(Context context) {
        // Sends no story fields and no value.
        send(context, "startApp", null, null);
    }

    public void ExitApp(Context context) {
        send(context, "exitApp", null, null);
    }

    public void OpenAppWithNothing(Context context) {
        send(context, "openApp", null, null);
    }

    /** The app was opened from a shared link to a story. */
    public void OpenAppWithShare(Context context, String storyId) {
        // Only storyId is set here; the other three fields are JSON nulls, which send leaves out
        // of the request.
        send(context, "openAppWithShare", storyFields(storyId, null, null, null), null);
    }

    /** The story id in a shared link: its storyId/id parameter, else the last path segment without its extension. */
    public String getstoryId(String link) {
        // A null or empty link returns "" before any parsing.
        if (TextUtils.isEmpty(link)) {
            return "";
        }
        Uri uri = Uri.parse(link);
        // For a non-hierarchical link such as "mailto:x", Android's Uri.getQueryParameter throws
        // UnsupportedOperationException instead of returning null.
        String id = uri.getQueryParameter("storyId");
        if (TextUtils.isEmpty(id)) {
            id = uri.getQueryParameter("id");
        }
        if (TextUtils.isEmpty(id)) {
            id = uri.getLastPathSegment();
            if (id != null && id.contains(".")) {
                id = id.substring(0, id.indexOf('.'));
            }
        }
        return id == null ? "" : id;
    }

    public void switchLayout(Context context, String layoutName) {
        send(context, "switchLayout", null, layoutName);
    }

    public void searchArticial(Context context, String searchType, String keyword) {
        // Plain concatenation, so a null keyword gives a value such as "tag:null".
        send(context, "search", null, searchType + ":" + keyword);
    }

    // ------------------------------------------------------------------ 稿件

    /** start true when the story opens, false when it closes (the time spent goes with it). */
    public void readArticial(Context context, NewsEntity entity, boolean start) {
        // A null entity gives null fields, and the event is still sent without any story
        // parameters.
        read(context, fields(entity), start);
    }

    public void readArticial(Context context, NewsDetailEntity entity, boolean start) {
        read(context, detailFields(entity), start);
    }

    /**
     * A start overwrites any earlier start that never ended, so overlapping readings on one
     * instance measure from the latest start.
     */
    private void read(Context context, JsonObject story, boolean start) {
        if (start) {
            mReadStart = System.currentTimeMillis();
            send(context, "readStart", story, null);
        } else {
            // Example: start at 1000000 and end at 1004500 gives the value "4500"; an end with no
            // start before it gives "0".
            long duration = mReadStart == 0 ? 0 : System.currentTimeMillis() - mReadStart;
            // Resetting here makes a second end in a row report 0 instead of counting from the old
            // start again.
            mReadStart = 0;
            send(context, "readEnd", story, String.valueOf(duration));
        }
    }

    public void shareArticial(Context context, NewsEntity entity, String platform) {
        send(context, "share", fields(entity), platform);
    }

    public void shareArticial(Context context, NewsDetailEntity entity, String platform) {
        send(context, "share", detailFields(entity), platform);
    }

    public void commentArticial(Context context, NewsEntity entity) {
        send(context, "comment", fields(entity), null);
    }

    public void commentArticial(Context context, NewsDetailEntity entity) {
        send(context, "comment", detailFields(entity), null);
    }

    public void storeArtical(Context context, NewsEntity entity, boolean stored) {
        // The flag picks the event name ("store" or "unstore"); the story fields are the same in
        // both cases.
        send(context, stored ? "store" : "unstore", fields(entity), null);
    }

    public void storeArtical(Context context, NewsDetailEntity entity, boolean stored) {
        send(context, stored ? "store" : "unstore", detailFields(entity), null);
    }

    public void supportArticial(Context context, NewsEntity entity) {
        send(context, "like", fields(entity), null);
    }

    public void supportArticial(Context context, NewsDetailEntity entity) {
        send(context, "like", detailFields(entity), null);
    }

    public void supportComment(Context context, NewsEntity entity) {
        // Sends the fields of the story that the comment belongs to; no NewsDetailEntity overload
        // exists for this event.
        send(context, "likeComment", fields(entity), null);
    }

    // ------------------------------------------------------------------

    private static JsonObject fields(NewsEntity entity) {
        // A null result tells send to add no story parameters.
        if (entity == null) {
            return null;
        }
        // Only this path fills channelId; detailFields always passes null for it.
        return storyFields(entity.getStoryId(), entity.getTitle(), entity.getColumnId(), entity.getChannelId());
    }

    /** The story fields of a detail entity, read from its JSON form. */
    private static JsonObject detailFields(NewsDetailEntity entity) {
        if (entity == null) {
            return null;
        }
        try {
            // Reads the entity through the Gson instance returned by LogicHttp.gson(), so the keys
            // "id", "title" and "columnId" must match the names that serializer writes.
            JsonObject json = LogicHttp.gson().toJsonTree(entity).getAsJsonObject();
            return storyFields(text(json.get("id")), text(json.get("title")), text(json.get("columnId")), null);
        } catch (RuntimeException e) {
            // getAsJsonObject throws IllegalStateException if the tree is not an object; any
            // runtime error gives null, and the event goes out without story fields.
            return null;
        }
    }

    private static String text(JsonElement el) {
        // An absent, null, object or array element gives null; a number gives its text, so 42
        // gives "42".
        return el == null || !el.isJsonPrimitive() ? null : el.getAsString();
    }

    private static JsonObject storyFields(String storyId, String title, String columnId, String channelId) {
        // A null argument is stored as a JSON null entry rather than left out, and send skips such
        // entries.
        JsonObject story = new JsonObject();
        story.addProperty("storyId", storyId);
        story.addProperty("title", title);
        story.addProperty("columnId", columnId);
        story.addProperty("channelId", channelId);
        return story;
    }

    private void send(Context context, String event, JsonObject story, String value) {
        // With no Context there is no machine id or login user to read, so nothing is sent.
        if (context == null) {
            return;
        }
        Map<String, String> params = LogicHttp.params("event", event, "value", value,
                Constant.KEY_UDID, CommonUtil.getMachineId(context), "time", String.valueOf(System.currentTimeMillis()));
        // Story keys are put after the base parameters, so a story key equal to a base key would
        // replace it; the four keys used here do not clash with them.
        if (story != null) {
            for (Map.Entry<String, JsonElement> e : story.entrySet()) {
                // JsonNull throws UnsupportedOperationException on getAsString, so null entries
                // must be skipped here.
                if (!e.getValue().isJsonNull()) {
                    params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        User user = UserLogic.getLoginUserInfo(context);
        // userId is added only while a user is logged in.
        if (user != null) {
            params.put("userId", user.getUuid());
        }
        // Both callbacks are empty, so the result and any failure are dropped and nothing is
        // retried.
        LogicHttp.post(URL_EVENTS, params, new LogicHttp.Callback() {
            @Override
            public void onReply(LogicHttp.Reply reply) {
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }
}
