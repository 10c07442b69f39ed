/*
 * Read-only node of a column tree as received: names, links, icon, comment, container type,
 * edition, position and a share flag, with child columns nested in the same type.
 */
package hk.zalnora.news.entity;

import java.util.List;

public class ColumnTempEntity {
    private String alias;
    /**
     * The children make the type recursive, so walking the tree needs a null check at each level;
     * a leaf may hold a null or an empty list.
     */
    private List<ColumnTempEntity> children;
    private String comment;
    private int containerType;
    private int edition;
    private String iconUrl;
    private String linkUrl;
    private String name;
    private int position;
    private String uuid;
    /**
     * A primitive flag that reads false when it was never filled.
     */
    private boolean unshared;

    public String getAlias() {
        return alias;
    }

    public List<ColumnTempEntity> getChildren() {
        return children;
    }

    public String getComment() {
        return comment;
    }

    public int getContainerType() {
        return containerType;
    }

    public int getEdition() {
        return edition;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isUnshared() {
        return unshared;
    }
}
