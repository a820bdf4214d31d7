package nearbydata;

import androidx.lifecycle.Observer;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One value of the nearby widget's store that its service watches: each observer is told every new
 * value, on the thread that sets it. An observer added twice is told once.
 */
public final class StoreValue<T> {
    private final CopyOnWriteArraySet<Observer<? super T>> observers = new CopyOnWriteArraySet<>();
    private T value;

    public void addObserver(Observer<? super T> observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
    }

    public T getValue() {
        return value;
    }

    void setValue(T value) {
        this.value = value;
        for (Observer<? super T> observer : observers) {
            observer.onChanged(value);
        }
    }
}
