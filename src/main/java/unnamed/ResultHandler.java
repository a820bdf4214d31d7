package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Receives a result or an error, one of them null; the ticketing account flow waits on one while
 * an activity result is pending.
 */
public interface ResultHandler extends Function2<Object, Object, Object> {
}
