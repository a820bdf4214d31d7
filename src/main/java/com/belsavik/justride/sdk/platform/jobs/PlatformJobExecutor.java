package com.belsavik.justride.sdk.platform.jobs;

import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.OnJobExecutedListener;

/**
 * Runs jobs away from the caller's thread.
 */
public interface PlatformJobExecutor {

    <S> void execute(Job<S> job, CallBackOn callBackOn, OnJobExecutedListener<S> onJobExecutedListener);

    <S> void execute(Job<S> job);
}
