/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package hk.zalnora.news.bjh.Adapter;

public class BjhHeaderViewpager {
}
