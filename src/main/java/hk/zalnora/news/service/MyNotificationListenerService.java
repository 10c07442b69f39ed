package hk.zalnora.news.service;

import android.service.notification.NotificationListenerService;

/**
 * The app's notification listener. The application disables and re-enables this component at
 * start so that the system binds it again.
 */
public class MyNotificationListenerService extends NotificationListenerService {
}
