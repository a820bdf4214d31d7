package com.belsavik.justride.sdk.jobs;

/**
 * Holds the result handed over from the thread that ran a job to the thread waiting for it.
 */
public class JobResultCatcher<R> {

    private volatile R result;

    public void setResult(final R result) {
        this.result = result;
    }

    public R getResult() {
        return result;
    }
}
