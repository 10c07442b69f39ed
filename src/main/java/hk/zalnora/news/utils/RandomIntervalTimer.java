package hk.zalnora.news.utils;

import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs a task repeatedly on one background thread, waiting a fresh random delay before each run.
 */
public class RandomIntervalTimer {
    private final int minDelay;
    private final int maxDelay;
    private int delay;

    private final ScheduledExecutorService executorService;
    private final Random random;
    private ScheduledFuture<?> future;
    private Runnable task;

    /**
     * Constructor to initialize the timer with a range of delay times.
     *
     * @param minDelay minimum delay in milliseconds
     * @param maxDelay maximum delay in milliseconds
     */
    public RandomIntervalTimer(int minDelay, int maxDelay) {
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;

        this.executorService = Executors.newSingleThreadScheduledExecutor();
        this.random = new Random();
    }

    /**
     * Sets the task to be executed by the timer.
     *
     * @param task the task to run
     */
    public void setTask(Runnable task) {
        this.task = task;
    }

    /**
     * Starts the timer with the specified task.
     */
    public void start() {
        if (task == null) {
            throw new IllegalStateException("Task not set. Call setTask() first.");
        }
        scheduleNextTask();
    }

    /**
     * Stops the timer and cancels the scheduled task.
     */
    public void stop() {
        if (future != null) {
            future.cancel(false);
        }
        // A shut-down executor cannot be reused, so start() after stop() is rejected.
        executorService.shutdown();
    }

    /**
     * Schedules the next task with a random delay.
     */
    private void scheduleNextTask() {
        // Generate a random delay within the range [minDelay, maxDelay]
        delay = random.nextInt(maxDelay - minDelay + 1) + minDelay;

        // Example: min 1000, max 3000 gives nextInt(2001), so 0..2000 plus 1000, i.e. 1000..3000
        // ms inclusive. A maxDelay below minDelay makes nextInt throw.
        future = executorService.schedule(() -> {
            task.run();
            // The next run is scheduled only after this one returns, so runs never overlap. If the
            // task throws, no further run is scheduled.
            scheduleNextTask();
        }, delay, TimeUnit.MILLISECONDS);
    }


    public int getDelay(){
        return delay;



    }

}
