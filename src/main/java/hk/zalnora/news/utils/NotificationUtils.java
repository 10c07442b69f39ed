package hk.zalnora.news.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;

/**
 * @描述: 创建通知
 */

public class NotificationUtils extends ContextWrapper {

    private NotificationManager mManager;
    /**
     * A channel's importance, lights and vibration cannot be changed by the app once created, so
     * new settings need a new channel ID.
     */
    public static final String ANDROID_CHANNEL_ID = "com.kty.inspection";
    public static final String ANDROID_CHANNEL_NAME = "GPS";

    /**
     * NotificationChannel needs API level 26 or later. Every instance registers the channel, and
     * registering an existing ID does not reset its settings.
     */
    public NotificationUtils(Context context) {
        super(context);
        createChannels();
    }

    /**
     * 创建通知渠道
     */
    public void createChannels() {
        // create android channel
        NotificationChannel androidChannel = new NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        // Sets whether notifications posted to this channel should display notification lights
        androidChannel.enableLights(true);
        // Sets whether notification posted to this channel should vibrate
        androidChannel.enableVibration(true);
        // Sets the notification light color for notifications posted to this channel
        androidChannel.setLightColor(Color.GREEN);
        // Sets whether notifications posted to this channel appear on the lockscreen or not
        androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(androidChannel);
    }

    /**
     * 获取通知管理器
     *
     * @return NotificationManager
     */
    private NotificationManager getManager() {
        // Fetched lazily and cached; the base context is set by super() before createChannels
        // runs.
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    /**
     * 获取通知构建器
     *
     * @param title   通知的标题
     * @param content 通知的描述
     * @return Notification.Builder
     */
    public Notification.Builder getAndroidChannelNotification(String title, String content) {
        // 创建Notification.Builder对象
        return new Notification.Builder(getApplicationContext(), ANDROID_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true);
    }
}
