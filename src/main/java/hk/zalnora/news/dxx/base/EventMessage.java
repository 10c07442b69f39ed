/*
 * Pairs an EventType with a typed payload; both are final and set only in the constructor, so a
 * message is read-only after creation.
 */
package hk.zalnora.news.dxx.base;

public class EventMessage<T> {
    private final EventType type;
    private final T model;

    public EventMessage(EventType type, T model) {
        this.type = type;
        this.model = model;
    }

    public EventType getType() {
        return type;
    }

    public T getModel() {
        return model;
    }

    public enum EventType {
        DYNAMIC_FOLLOW,
        TURN_TAB,
        LIVE_VIDEO_ONLINE,
        LIVE_VIDEO_SUBSCRIBED,
    }
}
