/*
 * Runs jobs on RxJava's io scheduler. One overload hands each result to a listener, on the main
 * thread or on the background thread as requested. The other runs the job and discards its result.
 * Every listener-based run is tracked in a shared registry, so a listener can later be detached
 * and its pending runs disposed.
 */
package com.belsavik.justride.sdk.jobs;

import com.belsavik.justride.sdk.platform.jobs.CallBackOn;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;

import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Android-specific implementation of {@link PlatformJobExecutor}.
 *
 * Executes logic of a given job in a background thread and execute desired thread callback.
 */
public class AndroidJobExecutor implements PlatformJobExecutor {

    /**
     * Shared by every execute call on this executor, so unregisterListener can reach runs started
     * by any caller.
     */
    private final JobObserversRegistry jobObserversRegistry = new JobObserversRegistry();

    @Override
    public <S> void execute(
            final Job<S> job,
            final CallBackOn callBackOn,
            final OnJobExecutedListener<S> onJobExecutedListener) {

        JobOnSubscribe<S> jobOnSubscribe = new JobOnSubscribe<>(job);

        // Equivalent to Single.create: each subscription calls job.execute() once and emits its
        // JobResult.
        Single observable =
                RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleCreate(jobOnSubscribe));
        // For any other CallBackOn value no observeOn is applied, and the listener runs on the io
        // thread that ran the job.
        if (callBackOn == CallBackOn.MAIN_THREAD) {
            observable = observable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }

        // The job itself runs on Schedulers.io(), whatever callBackOn says.
        observable.subscribeOn(Schedulers.io())
                .subscribe(new JobObserver<>(onJobExecutedListener, jobObserversRegistry));
    }

    /**
     * Disposes every in-flight run registered for this listener, so the listener is not called for
     * those runs. Runs that have already delivered are unaffected.
     */
    public void unregisterListener(OnJobExecutedListener<?> onJobExecutedListener) {
        jobObserversRegistry.removeJobExecutedListener(onJobExecutedListener);
    }

    @Override
    public <S> void execute(Job<S> job) {
        JobOnSubscribe<S> jobOnSubscribe = new JobOnSubscribe<>(job);

        // Success is consumed by a no-op, so the JobResult is dropped.
        RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleCreate(jobOnSubscribe))
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.emptyConsumer());
    }
}
