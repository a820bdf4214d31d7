/*
 * Measures an input at a float value, taking a coroutine continuation.
 */
package unnamed;

public interface Measurer {
   Object measure(MeasureInput input, float value, kotlin.coroutines.Continuation continuation);
}
