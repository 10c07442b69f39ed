/*
 * Holds one search hot word and its type as read-only strings, and is Serializable.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;

public class HotwordsEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String type;
    private String word;

    public String getType() {
        return type;
    }

    public String getWord() {
        return word;
    }
}
