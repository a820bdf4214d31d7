/*
 * Abstract FlowCollector base with no members of its own, so concrete subclasses supply emit.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class BaseNode implements FlowCollector{
}
