/*
 * Wraps a list of ArticleBean values, readable only through its getter.
 */
package hk.zalnora.news.service.servicebean;

import java.util.ArrayList;

public class ArticleList {
    private ArrayList<ArticleBean> articleList;

    public ArrayList<ArticleBean> getArticleList() {
        return articleList;
    }
}
