/*
 * Abstract base through which any subclass acts as a kotlinx FlowCollector; it adds no members.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

abstract public class AbstractHandler2 implements FlowCollector {
}
