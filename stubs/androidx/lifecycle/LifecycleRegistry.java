package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a lifecycle registry: the observers of one owner, told when it starts.
 */
public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new ArrayList<>();
    private State state = State.CREATED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    void started() {
        state = State.STARTED;
        // Only onStart is sent, with each observer cast to DefaultLifecycleObserver; AndroidX
        // dispatches every event.
        for (LifecycleObserver observer : observers) {
            ((DefaultLifecycleObserver) observer).onStart(owner);
        }
    }

    void stopped() {
        state = State.CREATED;
    }
}
