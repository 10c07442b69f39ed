/*
 * Pairs a single ArticleBean with a success flag, both exposed read-only.
 */
package hk.zalnora.news.service.servicebean;

public class LastOneNewsBean {
    private ArticleBean article;
    private boolean success;

    public ArticleBean getArticle() {
        return article;
    }

    public boolean isSuccess() {
        return success;
    }
}
