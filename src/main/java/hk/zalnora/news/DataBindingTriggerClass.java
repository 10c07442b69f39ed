/*
 * Declares an empty public class with no fields or methods.
 */
package hk.zalnora.news;

public class DataBindingTriggerClass {
}
