package unnamed;

import io.reactivex.functions.BiFunction;

/** A two-argument function that RxJava operators (zip, reduce) call through apply. */
public interface BinaryFunction extends BiFunction<Object, Object, Object> {
}
