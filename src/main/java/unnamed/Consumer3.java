package unnamed;

/**
 * RxJava's Consumer: a one-argument callback with no result, as the stream operators hand items
 * and subscriptions on; callers run it inside their own try/catch.
 */
public interface Consumer3 extends io.reactivex.functions.Consumer {
    void accept(Object value);
}
