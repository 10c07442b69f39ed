/*
 * Same fields and accessors as HotCommentBean; it adds nothing.
 */
package hk.zalnora.news.wenzheng.Bean;

public class NewCommentBean extends HotCommentBean {
}
