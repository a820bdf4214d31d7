package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

/**
 * A one-argument function: RxJava operators call it through apply, Kotlin callers through invoke.
 */
public interface SingleArgFunction extends Function<Object, Object> {
    default Object invoke(Object value) {
        try {
            return apply(value);
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
    }
}
