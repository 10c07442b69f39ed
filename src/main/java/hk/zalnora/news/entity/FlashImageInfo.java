/*
 * Declares an empty class mapped to the local flashImageInfo table.
 */
package hk.zalnora.news.entity;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "flashImageInfo")
public class FlashImageInfo {
}
