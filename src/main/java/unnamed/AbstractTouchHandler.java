/*
 * Abstract base that implements the kotlinx coroutines Flow interface, so subclasses must supply
 * the collect behaviour.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public abstract class AbstractTouchHandler implements Flow {
}
