/*
 * Wraps a single type string that is fixed at construction and read back through getType.
 */
package hk.zalnora.news.bjh.event;

public final class ChangePopularityTimeSelectEvent {

    private String type;

    public ChangePopularityTimeSelectEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
