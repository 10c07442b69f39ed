/*
 * Carries one public boolean, isExpand, taken as-is from the constructor argument.
 */
package hk.zalnora.news.bjh.event;

public final class ChangeBillboardStateEvent {
    public boolean isExpand;

    public ChangeBillboardStateEvent(boolean expand) {
        isExpand = expand;
    }
}
