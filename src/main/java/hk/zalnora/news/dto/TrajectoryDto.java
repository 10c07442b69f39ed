/*
 * Holds one trajectory record: average speed, creation time, distance, duration, and start and end
 * locations.
 */
package hk.zalnora.news.dto;

public class TrajectoryDto {
    private double averageSpeed;
    private long created;
    private double distance;
    private int duration;
    private String endLocation;
    private String startLocation;
    /**
     * isshowDtae is the only field with a setter, so it alone can change after the object is
     * built; it starts false.
     */
    private boolean isshowDtae;

    public double getAverageSpeed() {
        return averageSpeed;
    }

    public long getCreated() {
        return created;
    }

    public double getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public boolean isIsshowDtae() {
        return isshowDtae;
    }

    public void setIsshowDtae(boolean isshowDtae) {
        this.isshowDtae = isshowDtae;
    }
}
