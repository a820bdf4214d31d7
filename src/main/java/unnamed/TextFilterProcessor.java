package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The app's emoji text processor (one shared instance). Callers queue init callbacks with enqueue
 * and run them with flush once loading has ended; onLoadSucceeded and onLoadFailed, called by the
 * metadata loader, record the result and flush. process returns the text unchanged: no span
 * factory or glyph checker is set, so nothing is replaced.
 */
public final class TextFilterProcessor {
    private static final TextFilterProcessor INSTANCE = new TextFilterProcessor();

    public Object spanFactory;
    public Object glyphChecker;
    public Throwable loadError;
    private final ArrayList<Function0> callbacks = new ArrayList<>();

    public static TextFilterProcessor getInstance() {
        return INSTANCE;
    }

    public void enqueue(Function0 callback) {
        synchronized (callbacks) {
            callbacks.add(callback);
        }
    }

    /** Runs and drops every queued callback, in the order queued. */
    public void flush() {
        ArrayList<Function0> queued;
        synchronized (callbacks) {
            queued = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Function0 callback : queued) {
            callback.invoke();
        }
    }

    public CharSequence process(int start, int end, CharSequence text, int maxCount, int replaceStrategy) {
        return text;
    }

    public void onLoadSucceeded() {
        loadError = null;
        flush();
    }

    public void onLoadFailed(Throwable error) {
        loadError = error;
        flush();
    }
}
