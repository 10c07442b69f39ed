/*
 * Models a tree of news collections: each node has its own name, icon, texts, uuid and two flags,
 * a flat storyList, stories grouped into blocks, and child nodes of the same type.
 */
package hk.zalnora.news.dto;

import hk.zalnora.news.entity.NewsTempEntity;

import java.util.List;

public class NewsTempDtoCollection {
    private List<BlocksDTO> blocks;
    /**
     * Children are of this same class, so the tree can nest to any depth; code that walks it must
     * stop at null or empty lists.
     */
    private List<NewsTempDtoCollection> children;
    private int displayCount;
    private String name;
    private String iconUrl;
    private String comment;
    private String columnResume;
    private List<NewsTempEntity> storyList;
    private String uuid;
    private boolean appShowTitle;
    private boolean unshared;

    public List<BlocksDTO> getBlocks() {
        return blocks;
    }

    public List<NewsTempDtoCollection> getChildren() {
        return children;
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getComment() {
        return comment;
    }

    public String getColumnResume() {
        return columnResume;
    }

    public List<NewsTempEntity> getStoryList() {
        return storyList;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isAppShowTitle() {
        return appShowTitle;
    }

    public boolean isUnshared() {
        return unshared;
    }

    public static class BlocksDTO {
        /**
         * orderTag is an int kept with each block; the blocks list itself is not sorted here.
         */
        private int orderTag;
        private List<NewsTempEntity> storyList;

        public int getOrderTag() {
            return orderTag;
        }

        public List<NewsTempEntity> getStoryList() {
            return storyList;
        }
    }
}
