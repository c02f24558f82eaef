package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a lifecycle registry: the observers of one owner.
 */
public class LifecycleRegistry {
    private final r_2 owner;
    private final List<d_2> observers = new ArrayList<>();

    public LifecycleRegistry(r_2 owner) {
        this.owner = owner;
    }

    public void a(d_2 observer) {
        observers.add(observer);
    }

    void started() {
        for (d_2 observer : observers) {
            observer.c(owner);
        }
    }
}
