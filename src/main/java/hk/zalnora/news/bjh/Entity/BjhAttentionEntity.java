/*
 * A named group with a uuid that holds lists of user entries and zone entries. hasZone is a
 * separate int and is not computed from zoneDtos, so the two can disagree.
 */
package hk.zalnora.news.bjh.Entity;

import java.util.List;

public class BjhAttentionEntity {
    /**
     * An int flag that defaults to 0 when unset.
     */
    private int hasZone;
    private String name;
    private List<BjhUserDtosBean> userDtos;
    private String uuid;
    private List<BjhZoneDtos> zoneDtos;

    public int getHasZone() {
        return hasZone;
    }

    public String getName() {
        return name;
    }

    public List<BjhUserDtosBean> getUserDtos() {
        return userDtos;
    }

    public String getUuid() {
        return uuid;
    }

    public List<BjhZoneDtos> getZoneDtos() {
        return zoneDtos;
    }
}
