/*
 * Declares an empty class with no fields or methods.
 */
package hk.zalnora.news.entity;

public class CommentMsgEntity {
}
