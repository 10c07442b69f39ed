/*
 * Pairs an int stepCount, which starts at 0, with a customerId string.
 */
package hk.zalnora.news.entity;

public class StepEntity {
    private int stepCount;
    private String customerId;

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
