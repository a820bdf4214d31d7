/*
 * Holds the state of an unlock-code screen in its own main-dispatcher coroutine scope. codeInput
 * and lastResponse are the source holders: canSubmit, isLoading and displayCode are derived from
 * codeInput, and errorMessage from lastResponse. startCountdown drives counter from a response's
 * expiration time. reset ends the countdown, disposes the observer and zeroes attemptCount.
 */
package com.calvalio.droid.shared.view_model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.UnlockCodeResponse;
import com.calvalio.droid.shared.util.AnalyticUtility;

import io.reactivex.internal.observers.LambdaObserver;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import unnamed.ComposeNodeUpdater;
import unnamed.DerivedStateOwner;
import unnamed.SearchCardListener;
import unnamed.UnlockCodeState;
import unnamed.UnlockCodeSource;
import unnamed.ValueConverter;

public final class UnlockCodeViewModel {
    public final CoroutineScope scope;
    public final DerivedStateOwner canSubmit;
    public final DerivedStateOwner isLoading;
    public final DerivedStateOwner errorMessage;
    public final DerivedStateOwner displayCode;
    /**
     * Holds FALSE while an unexpired code counts down, and TRUE once startCountdown finds the
     * expiration time already passed.
     */
    public final SearchCardListener counter;
    public final SearchCardListener codeInput;
    public final SearchCardListener lastResponse;
    public final MutableLiveData unlockArgs = new MutableLiveData();
    public final MutableLiveData unlockResponse = new MutableLiveData();
    /**
     * Sent with each logged state. reset sets it back to 0.
     */
    public int attemptCount;
    public Job countdownJob;
    public LambdaObserver countdownObserver;

    public UnlockCodeViewModel() {
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
        this.codeInput = new SearchCardListener();
        this.lastResponse = new SearchCardListener();
        this.canSubmit = ComposeNodeUpdater.createDerivedState(codeInput, new UnlockCodeSource(this, (byte)1));
        this.isLoading = ComposeNodeUpdater.createDerivedState(codeInput, new UnlockCodeSource(this, (byte)2));
        this.errorMessage = ComposeNodeUpdater.createDerivedState(lastResponse, new ValueConverter((byte)10));
        this.displayCode = ComposeNodeUpdater.createDerivedState(codeInput, new UnlockCodeSource(this, (byte)3));
        this.counter = new SearchCardListener();
    }

    public final void reset(Context context) {
        context.getClass();
        // The abandon state is logged only when an observer exists and is already disposed. This
        // is checked before the dispose below.
        if (countdownObserver != null) {
            LambdaObserver observer = countdownObserver;
            if (observer != null) {
                if (observer.isDisposed()) {
                    logState(context, R.string.stats_property_state_abandon);
                }
            }
        }
        if (countdownObserver != null) {
            countdownObserver.dispose();
        }
        countdownObserver = null;
        Job countdownJob = this.countdownJob;
        if (countdownJob != null) {
            countdownJob.cancel(null);
        }
        attemptCount = 0;
    }

    public final void logState(Context context, int i) {
        // Nothing is logged when lastResponse is empty. The state label is the text of the given
        // string resource.
        UnlockCodeState unlockCodeState = (UnlockCodeState) this.lastResponse.getValue();
        if (unlockCodeState != null) {
            AnalyticUtility analytics = AnalyticUtility.getInstance(context);
            analytics.logUnlockCode(unlockCodeState.code, unlockCodeState.stopId, unlockCodeState.routeId, context.getString(i), attemptCount);
        }
    }

    public final void startCountdown(UnlockCodeResponse unlockCodeResponse) {
        // Any earlier countdown is cancelled first, so a new call never leaves two running.
        Job cVar = this.countdownJob;
        if (cVar != null) {
            cVar.cancel(null);
        }
        long j = unlockCodeResponse.expirationTime;
        long FcurrentTimeMillis = System.currentTimeMillis();
        SearchCardListener searchCardListener = this.counter;
        // expirationTime is compared with System.currentTimeMillis(), so it is in epoch
        // milliseconds. With expiry at now plus 30,000, counter becomes FALSE and a countdown job
        // starts. With expiry at or before now, counter is TRUE and no job runs.
        if (j > FcurrentTimeMillis) {
            searchCardListener.setValue(Boolean.FALSE);
            UnlockCodeViewModel$startCounterInternal$1 unlockCodeViewModel$startCounterInternal$1 = new UnlockCodeViewModel$startCounterInternal$1(this, j, null);
            this.countdownJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, unlockCodeViewModel$startCounterInternal$1);
            return;
        }
        searchCardListener.setValue(Boolean.TRUE);
    }

    /** How an unlock code is shown: the code to enter, or a countdown to the unlock's expiry. */
    public enum UnlockMode {
        CODE,
        COUNTDOWN
    }
}
