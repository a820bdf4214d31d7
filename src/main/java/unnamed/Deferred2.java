package unnamed;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause1;

/**
 * A Job whose completion also carries a result or a Throwable.
 */
public interface Deferred2 extends Job {
   Object await(Continuation continuation);

   Object getCompleted();

   Throwable getCompletionExceptionOrNull();

   SelectClause1 getOnAwait();
}
