/*
 * Holds a position and a contentType integer as public fields, both set in the constructor.
 */
package hk.zalnora.news.bjh.event;

public final class HandleNewsClickEvent {
    public int position;
    public int contentType;

    public HandleNewsClickEvent(int position, int contentType) {
        this.contentType = contentType;
        this.position = position;
    }
}
