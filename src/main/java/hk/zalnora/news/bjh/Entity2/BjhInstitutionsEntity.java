/*
 * A tree node: children holds nodes of the same type, so nesting can go to any depth, and
 * publishers lists the user entries at this node. icon, name, type and uuid can be set; children
 * and publishers can only be read. Serializing a node writes its whole subtree recursively, so a
 * very deep tree means deep recursion.
 */
package hk.zalnora.news.bjh.Entity2;

import java.io.Serializable;
import java.util.ArrayList;

public class BjhInstitutionsEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The getter returns this list itself, not a copy, so changes made through it alter the node;
     * the list is null when it was never set.
     */
    private ArrayList<BjhInstitutionsEntity> children;
    private String icon;
    private String name;
    /**
     * BjhUserDateBean is Serializable, so publishers can be written along with the node.
     */
    private ArrayList<BjhUserDateBean> publishers;
    private String type;
    private String uuid;

    public ArrayList<BjhInstitutionsEntity> getChildren() {
        return children;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<BjhUserDateBean> getPublishers() {
        return publishers;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
