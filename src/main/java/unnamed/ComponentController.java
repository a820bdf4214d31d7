package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.lifecycle.Observer;

/** Keeps the observers submitted to a component host (DispatchRunnable kind 24 submits a ChangeDispatcher). */
public final class ComponentController {
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    public final void submit(Observer observer) {
        observers.add(observer);
    }
}
