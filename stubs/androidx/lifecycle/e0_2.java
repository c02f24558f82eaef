package androidx.lifecycle;

/**
 * Stand-in for the process lifecycle: starts when the first activity starts, and again each time
 * the app returns from the background.
 */
public final class e0_2 implements r_2 {
    public static final e0_2 A = new e0_2();
    public final LifecycleRegistry x = new LifecycleRegistry(this);
    private int startedActivities;

    private e0_2() {
    }

    public void activityStarted() {
        if (startedActivities++ == 0) {
            x.started();
        }
    }

    public void activityStopped() {
        startedActivities--;
    }
}
