/*
 * Declares consuming an Action1, transforming a value, combining one with a continuation, and
 * deciding whether to retry after an error.
 */
package unnamed;

public interface Sink {
   void consume(Action1 action);

   Object transform(Object value);

   Object combine(kotlin.coroutines.Continuation continuation, Object value);

   boolean shouldRetry(Throwable error);
}
