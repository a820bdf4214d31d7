package com.calvalio.droid.shared.view_model;

import android.app.Application;
import android.os.SystemClock;

import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.service.ViperModuleProtocolService;

import kotlinx.coroutines.flow.f;

import unnamed.AppViewModel;
import unnamed.BufferedFlowWrapper;
import unnamed.CountdownJob;
import unnamed.CoroutineBuilders;
import unnamed.DefaultDispatchers;
import unnamed.EmptyScope;
import unnamed.Job2;
import unnamed.LayoutStateHolder;
import unnamed.Logger2;
import unnamed.ObjectUtils;
import unnamed.ValueProvider3;

/**
 * Each lifecycle entry point launches a coroutine in scope. The model flow, the init job and the
 * prepare job are each created at most once per instance.
 */
public abstract class BaseViewModel extends AppViewModel {
    public final ViperModuleProtocolService protocolService;
    public LayoutStateHolder scope;
    public BufferedFlowWrapper modelFlow;
    public CountdownJob prepareJob;
    public CountdownJob initJob;
    public long lastActionTime;
    public long pendingTime;

    public BaseViewModel(Application application, ViperModuleProtocolService protocolService) {
        super(application);
        this.protocolService = protocolService;
        scope = Logger2.getViewModelScope(this);
    }

    /**
     * Later calls keep the first shared flow.
     */
    public void startModelFlow() {
        if (modelFlow != null) {
            return;
        }
        modelFlow = f.v(protocolService.observeModel(), scope, DefaultDispatchers.instance, null);
    }

    /**
     * Calls fail if startModelFlow() has not run first.
     */
    public final ValueProvider3 getModelFlow() {
        ValueProvider3 flow = this.modelFlow;
        if (flow != null) {
            return flow;
        } else {
            ObjectUtils.fail("modelFlow");
            throw null;
        }
    }

    /**
     * Only the first call's pendingTime is used. Later calls return that same job, even after it
     * has finished.
     */
    public Job2 init(long pendingTime) {
        CountdownJob job = initJob;
        if (job == null) {
            initJob = CoroutineBuilders.launch(scope, null, null, new ViperModuleViewModel$init$1(
                    this, pendingTime, null), 3);
            return initJob;
        }
        return job;
    }

    public void prepareView() {
        if (prepareJob != null) {
            return;
        }

        prepareJob = CoroutineBuilders.launch(scope, null, null, new ViperModuleViewModel$prepareView$1(
                this, null), 3);
    }

    /**
     * lastActionTime starts at 0 and changes only for debounced actions, so undebounced actions
     * never shift the 600 ms window. Example: a debounced action at 10000 ms blocks debounced
     * actions until 10600 ms.
     */
    public final void performAction(UserAction userAction, boolean enforceDebounce) {
        userAction.getClass();
        // When debouncing, drop actions within 600 ms of the previous one
        if (!enforceDebounce || SystemClock.elapsedRealtime() - lastActionTime >= 600) {
            CoroutineBuilders.launch(scope, null, null, new ViperModuleViewModel$userPerformedAction$1(
                    this, userAction, null), 3);

            if (enforceDebounce) {
                lastActionTime = SystemClock.elapsedRealtime();
            }
        }
    }

    public final void viewAppeared() {
        CoroutineBuilders.launch(scope, null, null, new ViperModuleViewModel$viewAppeared$1(
                this, null), 3);
    }

    public final void viewDisappeared() {
        CoroutineBuilders.launch(scope, null, null, new ViperModuleViewModel$viewDisappeared$1(
                this, null), 3);
    }

    public final void viewWillDismiss() {
        CoroutineBuilders.launch(scope, null, null, new ViperModuleViewModel$viewWillDismiss$1(
                this, null), 3);
    }

    /**
     * Launched in EmptyScope rather than scope, so the cleanup does not depend on scope still
     * being active.
     */
    @Override
    public void onCleared() {
        CoroutineBuilders.launch(EmptyScope.instance, null, null, new ViperModuleViewModel$onCleared$1(
                this, null), 3);
    }
}
