/*
 * Holds one comment count, which is 0 when it was never set.
 */
package hk.zalnora.news.bjh.Entity;

public class BjhArticleCommentCount {
    private int count;

    public int getCount() {
        return count;
    }
}
