// Stand-in for androidx.work: androidx.work.WorkRequest (the worker class, its input and its delay).
package androidx.work;

import java.util.concurrent.TimeUnit;

/**
 * Keeps only the worker class, the input and the delay in milliseconds, with none of the UUID id,
 * tags or constraints that WorkManager's requests have.
 */
public abstract class WorkRequest {
    final Class<? extends ListenableWorker> workerClass;
    final Data inputData;
    final long initialDelayMillis;

    WorkRequest(Builder<?, ?> builder) {
        this.workerClass = builder.workerClass;
        this.inputData = builder.inputData;
        this.initialDelayMillis = builder.initialDelayMillis;
    }

    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        final Class<? extends ListenableWorker> workerClass;
        Data inputData = new Data.Builder().build();
        long initialDelayMillis;

        Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        @SuppressWarnings("unchecked")
        public B setInputData(Data inputData) {
            this.inputData = inputData;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setInitialDelay(long duration, TimeUnit timeUnit) {
            this.initialDelayMillis = timeUnit.toMillis(duration);
            return (B) this;
        }

        public abstract W build();
    }
}
