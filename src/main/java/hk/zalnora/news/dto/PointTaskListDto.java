/*
 * Holds a list of PointEntity items, null until set.
 */
package hk.zalnora.news.dto;

import hk.zalnora.news.entity.PointEntity;

import java.util.List;

public class PointTaskListDto {
    private List<PointEntity> data;

    public List<PointEntity> getData() {
        return data;
    }
}
