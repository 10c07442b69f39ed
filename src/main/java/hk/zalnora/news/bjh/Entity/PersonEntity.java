/*
 * Declares no members, so its instances carry no data.
 */
package hk.zalnora.news.bjh.Entity;

public class PersonEntity {
}
