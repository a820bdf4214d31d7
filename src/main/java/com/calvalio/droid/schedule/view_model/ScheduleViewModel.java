/*
 * Backs the schedule screen with a schedule service on the global scope; changeDirection passes
 * its inc value unchanged to a coroutine launched in the scope Logger2.scopeOf gives for this view
 * model.
 */
package com.calvalio.droid.schedule.view_model;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import unnamed.CoroutineUtils;
import unnamed.Logger2;

public final class ScheduleViewModel extends com.calvalio.droid.shared.view_model.BaseViewModel {
    public ScheduleViewModel(Application application) {
        super(application, new com.calvalio.droid.schedule.service.ScheduleBusinessService(GlobalScope.INSTANCE));
    }

    public final void changeDirection(int inc) {
        CoroutineUtils.launch(Logger2.scopeOf(this), null, null, new ScheduleViewModel$changeDirection$1(this, inc, null), 3);
    }
}
