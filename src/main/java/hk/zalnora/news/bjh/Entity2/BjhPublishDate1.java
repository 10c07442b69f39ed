/*
 * Wraps one BjhUserDateBean under publisher.
 */
package hk.zalnora.news.bjh.Entity2;

public class BjhPublishDate1 {
    private BjhUserDateBean publisher;

    public BjhUserDateBean getPublisher() {
        return publisher;
    }
}
