/*
 * Contract for holders that can drop the data they hold through clearData.
 */
package hk.zalnora.news.bjh.common.helper;

public interface DataHelper {

    void clearData();

}
