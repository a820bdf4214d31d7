/*
 * A flow collector that is also a shared stream, adding an acceptance check and a reset.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueCollector extends SharedValueStream, kotlinx.coroutines.flow.FlowCollector {
	boolean accepts(Object value);

	@Override
	Object emit(Object value, Continuation continuation);

	void reset();
}
