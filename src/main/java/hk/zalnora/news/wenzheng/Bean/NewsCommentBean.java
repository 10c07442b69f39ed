/*
 * A class with no fields or methods; instances carry no data.
 */
package hk.zalnora.news.wenzheng.Bean;

public class NewsCommentBean {
}
