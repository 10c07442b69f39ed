/*
 * Holds coordinates as a list of Double lists, with no fixed length for the inner lists.
 */
package hk.zalnora.news.dto;

import java.util.ArrayList;
import java.util.List;

public class GpsDto {
    /**
     * 经纬度
     */
    private List<List<Double>> coordinate = new ArrayList<>();

    public List<List<Double>> getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(List<List<Double>> coordinate) {
        this.coordinate = coordinate;
    }
}
