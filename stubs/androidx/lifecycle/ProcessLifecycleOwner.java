package androidx.lifecycle;

/**
 * Stand-in for the process lifecycle: starts when the first activity starts, and again each time
 * the app returns from the background.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    private int startedActivities;

    private ProcessLifecycleOwner() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public void activityStarted() {
        if (startedActivities++ == 0) {
            registry.started();
        }
    }

    public void activityStopped() {
        // Stops at once when the count reaches zero; AndroidX delays the process stop briefly.
        if (--startedActivities == 0) {
            registry.stopped();
        }
    }
}
