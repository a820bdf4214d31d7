/*
 * Base type for flow collectors that adds no members to FlowCollector.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class AbstractSource implements FlowCollector {
}
