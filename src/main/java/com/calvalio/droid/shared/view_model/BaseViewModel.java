/*
 * Connects a screen to a ViperModuleProtocolService. startModelFlow turns the service's
 * observeModel() into a StateFlow shared in the view-model scope, and each screen event (init,
 * prepareView, user actions, appear, disappear, dismiss) is launched as its own coroutine in that
 * scope. init and prepareView cache their Job, so each runs at most once per instance.
 * getModelFlow needs startModelFlow to have run first, and onCleared launches in GlobalScope,
 * outside the view-model scope that androidx cancels on clearing.
 */
package com.calvalio.droid.shared.view_model;

import android.app.Application;
import android.os.SystemClock;

import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.service.ViperModuleProtocolService;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.AppViewModel;
import unnamed.ObjectUtils;

public abstract class BaseViewModel extends AppViewModel {
    public final ViperModuleProtocolService protocolService;
    public CoroutineScope scope;
    public StateFlow modelFlow;
    public Job prepareJob;
    public Job initJob;
    /**
     * Time of the last accepted debounced action, from SystemClock.elapsedRealtime(). It starts at
     * 0, and non-debounced actions never change it.
     */
    public long lastActionTime;
    public long pendingTime;
    /** The viper context the model was started with (init's argument): the native object it refers to. */
    public long objectRef;

    public BaseViewModel(Application application, ViperModuleProtocolService protocolService) {
        super(application);
        this.protocolService = protocolService;
        scope = ViewModelKt.getViewModelScope(this);
    }

    public void startModelFlow() {
        if (modelFlow != null) {
            return;
        }
        // Eagerly starts collecting at once and keeps the latest model, which is null until the
        // service emits. The early return above keeps a single collection however often this is
        // called.
        modelFlow = FlowKt.stateIn(protocolService.observeModel(), scope, SharingStarted.Companion.getEagerly(), null);
    }

    public final StateFlow getModelFlow() {
        StateFlow flow = this.modelFlow;
        if (flow != null) {
            return flow;
        } else {
            // Reached when startModelFlow has not run yet. If fail returns, throw null raises a
            // NullPointerException, so this method never returns null.
            ObjectUtils.fail("modelFlow");
            throw null;
        }
    }

    /**
     * Only the first call stores its argument in objectRef and launches. Later calls return that
     * same Job and ignore their argument, so init(5) then init(9) leaves objectRef at 5.
     */
    public Job init(long pendingTime) {
        Job job = initJob;
        if (job == null) {
            objectRef = pendingTime;
            initJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViperModuleViewModel$init$1(
                    this, pendingTime, null));
            return initJob;
        }
        return job;
    }

    public void prepareView() {
        if (prepareJob != null) {
            return;
        }

        prepareJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViperModuleViewModel$prepareView$1(
                this, null));
    }

    /**
     * With enforceDebounce, an action at elapsedRealtime 10,400 after one accepted at 10,000 is
     * dropped (400 < 600). One at 10,700 runs and moves lastActionTime to 10,700. Without
     * enforceDebounce the action always launches.
     */
    public final void performAction(UserAction userAction, boolean enforceDebounce) {
        // Throws NullPointerException for a null action before anything is launched.
        userAction.getClass();
        // When debouncing, drop actions within 600 ms of the previous one
        if (!enforceDebounce || SystemClock.elapsedRealtime() - lastActionTime >= 600) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViperModuleViewModel$userPerformedAction$1(
                    this, userAction, null));

            if (enforceDebounce) {
                // The clock is read again after the launch, so the 600 ms window counts from this
                // accepted action.
                lastActionTime = SystemClock.elapsedRealtime();
            }
        }
    }

    /**
     * A user's action on the module's view, debounced: the form the screens pass as their action
     * callback.
     */
    public final void userPerformedAction(UserAction userAction) {
        performAction(userAction, true);
    }

    public final void viewAppeared() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViperModuleViewModel$viewAppeared$1(
                this, null));
    }

    public final void viewDisappeared() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViperModuleViewModel$viewDisappeared$1(
                this, null));
    }

    public final void viewWillDismiss() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViperModuleViewModel$viewWillDismiss$1(
                this, null));
    }

    @Override
    public void onCleared() {
        // GlobalScope lets this coroutine run although clearing cancels the view-model scope.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViperModuleViewModel$onCleared$1(
                this, null));
    }
}
