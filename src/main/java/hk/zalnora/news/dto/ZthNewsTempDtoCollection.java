/*
 * Holds a list of blocks, each with an int orderTag and a storyList of BjhNewsBean items.
 */
package hk.zalnora.news.dto;

import hk.zalnora.news.bjh.Entity2.BjhNewsBean;

import java.util.List;

public class ZthNewsTempDtoCollection {
    private List<BlocksDTO> blocks;

    public List<BlocksDTO> getBlocks() {
        return blocks;
    }

    public static class BlocksDTO {
        private int orderTag;
        /**
         * Same block shape as in NewsTempDtoCollection, but the stories are BjhNewsBean items.
         */
        private List<BjhNewsBean> storyList;

        public int getOrderTag() {
            return orderTag;
        }

        public List<BjhNewsBean> getStoryList() {
            return storyList;
        }
    }
}
