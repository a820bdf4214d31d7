/*
 * A Resolvable whose resolve call takes a coroutine continuation.
 */
package unnamed;

public interface ContinuationResolver extends Resolvable {
   Object resolve(kotlin.coroutines.Continuation continuation);
}
