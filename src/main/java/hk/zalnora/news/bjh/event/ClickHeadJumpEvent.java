/*
 * Carries a position, a type string and an optional pageId, all as public fields.
 */
package hk.zalnora.news.bjh.event;

public final class ClickHeadJumpEvent {
    public int position;
    public String type;
    public String pageId;

    public ClickHeadJumpEvent(int position, String type, String pageId) {
        this.pageId = pageId;
        this.position = position;
        this.type = type;
    }

    /**
     * This form leaves pageId unset, so getPageId returns null for events built this way.
     */
    public ClickHeadJumpEvent(int position, String type) {
        this.position = position;
        this.type = type;
    }

    public String getPageId() {
        return pageId;
    }
}
