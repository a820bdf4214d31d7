/*
 * Abstract FlowCollector base that adds no members; subclasses supply emit.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class AbstractDelegateBase implements FlowCollector {
}
