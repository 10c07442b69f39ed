/*
 * Serializable holder for a list of ProductNewsBean articles; the setter keeps the given list
 * reference, which stays null until set.
 */
package hk.zalnora.news.service.servicebean;

import java.io.Serializable;
import java.util.List;

public class ProductNewsList implements Serializable{

    private List<ProductNewsBean> articleList;

    public List<ProductNewsBean> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ProductNewsBean> articleList) {
        this.articleList = articleList;
    }
}
