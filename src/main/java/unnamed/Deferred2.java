package unnamed;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

/**
 * A Job whose completion also carries a result or a Throwable.
 */
public interface Deferred2 extends Job {
   Object await(Continuation continuation);

   Object getCompleted();

   Throwable getCompletionExceptionOrNull();

   AwaitClause getOnAwait();
}
