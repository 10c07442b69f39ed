/*
 * Holds a content list of NewsTempEntity items, null until set.
 */
package hk.zalnora.news.dto;

import hk.zalnora.news.entity.NewsTempEntity;

import java.util.List;

public class SearchTempDto {
    private List<NewsTempEntity> content;

    public List<NewsTempEntity> getContent() {
        return content;
    }
}
