package unnamed;

/**
 * A Job2 whose completion also carries a result or a Throwable.
 */
public interface Deferred2 extends Job2 {
   Object await(Continuation3 continuation);

   Object getCompleted();

   Throwable getCompletionExceptionOrNull();

   AwaitClause getOnAwait();
}
