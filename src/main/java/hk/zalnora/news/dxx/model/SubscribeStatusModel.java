/*
 * A serializable subscription result: whether the expert is subscribed, and whether the screen
 * should show a message. StudyViewModel sets showMessage to true after a subscribe or cancel call,
 * and to false after a status query.
 */
package hk.zalnora.news.dxx.model;

import java.io.Serializable;

public class SubscribeStatusModel implements Serializable {
    private boolean subscribeStatus;
    private boolean showMessage;

    public boolean isSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(boolean subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public boolean isShowMessage() {
        return showMessage;
    }

    public void setShowMessage(boolean showMessage) {
        this.showMessage = showMessage;
    }
}
