package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Handles a user action a list cell or an indicator sends, with a flag telling whether it came
 * from a swipe.
 */
public interface ActionHandler extends Function2<Object, Object, Object> {
}
