/*
 * Stores one key and value pair as text in the local dataStore table of the afinal database.
 */
package hk.zalnora.news.entity;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "dataStore")
public class DataStoreEntity {
    /**
     * Both fields are strings, so values of other types must be turned into text before they are
     * stored.
     */
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
