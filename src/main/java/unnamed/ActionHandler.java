package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Handles a user action a list cell or an indicator sends, with whether a tap of the user sent it
 * (false for an action sent as a row appears).
 */
public interface ActionHandler extends Function2<Object, Object, Object> {
}
