/*
 * Receives Firebase Cloud Messaging pushes and turns any notification payload into a high-priority
 * system notification whose tap opens SplashActivity with the message's data map as intent extras.
 * showNotification makes sure the channel exists before building, because from Android 8 a
 * notification is only shown on a registered channel. onNewToken passes each refreshed token to
 * uploadFcmTokenToServer.
 */
package hk.zalnora.news.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.SplashActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Used both to register the channel and to build the notification, so the two must match for
     * the notification to appear on Android 8 and later.
     */
    private static final String CHANNEL_ID="fcm_push_channel" ;
    /**
     * FCM calls this for notification payloads while the app is in the foreground, and for
     * data-only payloads in any state.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        //处理接收到的消息，这里可以添加自定义逻辑处理消息，比如展示通知给用户
        if(message.getNotification()!=null){
            //处理通知消息
            showNotification(message.getNotification().getTitle(),message.getNotification().getBody(),message.getData());
        }
        // 处理数据消息（非通知消息）这里也可以留下日志或执行其他操作
        Map<String, String> data = message.getData();
        // A message can carry both a notification and data, so this check runs even after a
        // notification was shown.
        if (!data.isEmpty()) {
            String key = data.get("key");
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // 当FCM token刷新时调用，将新的token发送到服务器
        uploadFcmTokenToServer(token);
    }
    private void uploadFcmTokenToServer(String token){
    }

    /**
     * title and body are null when the payload leaves them out. The notification ID is always 1001
     * and the request code is always 0 with FLAG_UPDATE_CURRENT, so a new push replaces the
     * previous notification and overwrites the extras of its pending intent with the newest data.
     */
    private void showNotification(String title,String body,Map<String, String> data){
        NotificationManager notificationManager =(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // 对于Android Oreo及以上版本，需要创建通知渠道
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){
            // Calling this on every message does no harm, because re-creating an existing channel
            // ID does not reset the user's settings for that channel.
            NotificationChannel channel=new NotificationChannel(CHANNEL_ID,"FCM推送通知",NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // 构建通知
        NotificationCompat.Builder builder=new NotificationCompat.Builder(this,CHANNEL_ID)
                .setSmallIcon(R.drawable.app_icon) // 应用图标
                .setContentTitle(title)
                .setContentText(body)

               .setDefaults(NotificationCompat.DEFAULT_SOUND|NotificationCompat.DEFAULT_VIBRATE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                // 点击通知：消息数据（storyId、channelId）作为 extras 经 SplashActivity 交给 TabActivity 打开稿件
                .setContentIntent(PendingIntent.getActivity(this, 0, withData(new Intent(this, SplashActivity.class), data),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // 显示通知
        notificationManager.notify(1001,builder.build());
    }

    /**
     * Copies each entry as a String extra and returns the same intent so it can be used inline; an
     * empty map leaves the intent unchanged.
     */
    private static Intent withData(Intent intent, Map<String, String> data) {
        for (Map.Entry<String, String> e : data.entrySet()) {
            intent.putExtra(e.getKey(), e.getValue());
        }
        return intent;
    }
}
