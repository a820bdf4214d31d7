package com.belsavik.justride.sdk.jobs;

/**
 * Hands the result of a run started by a {@link SingleJobExecutor} back to that executor, which
 * passes it on to every listener waiting for the run.
 */
public class OnSingleJobExecutedListener<S> implements OnJobExecutedListener<S> {

    private final SingleJobExecutor<S> singleJobExecutor;

    public OnSingleJobExecutedListener(final SingleJobExecutor<S> singleJobExecutor) {
        this.singleJobExecutor = singleJobExecutor;
    }

    @Override
    public void onJobExecuted(final JobResult<S> result) {
        singleJobExecutor.onJobExecuted(result);
    }

    public static class Factory {

        public <S> OnSingleJobExecutedListener<S> create(final SingleJobExecutor<S> singleJobExecutor) {
            return new OnSingleJobExecutedListener<>(singleJobExecutor);
        }
    }
}
