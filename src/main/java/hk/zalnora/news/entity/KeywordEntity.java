/*
 * Describes a keyword by name and uuid, and can nest further keywords of the same type.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;
import java.util.List;

public class KeywordEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The nested keywords have no setter and stay null unless filled by reflection or
     * deserialization, so code that walks them needs a null check.
     */
    private List<KeywordEntity> keywords;
    private String name;
    private String uuid;

    public List<KeywordEntity> getKeywords() {
        return keywords;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
