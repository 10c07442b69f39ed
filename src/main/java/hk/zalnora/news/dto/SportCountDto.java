/*
 * Holds one customer's sport figures: the customer id, a total distance as a double and today's
 * step count as an int, each behind a plain getter and setter.
 */
package hk.zalnora.news.dto;

public class SportCountDto {

    private String customerId;
    private double totalDistance;
    /**
     * An int, so it reads 0 until set and cannot hold counts above 2,147,483,647.
     */
    private int todayStepCount;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public int getTodayStepCount() {
        return todayStepCount;
    }

    public void setTodayStepCount(int todayStepCount) {
        this.todayStepCount = todayStepCount;
    }
}
