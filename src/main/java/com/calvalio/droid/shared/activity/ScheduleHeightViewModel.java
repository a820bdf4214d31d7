package com.calvalio.droid.shared.activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The height of the floating schedule (the minimized GO bar) over the activity, shared by the
 * screens that keep their content above it. Zero while it is hidden.
 */
public final class ScheduleHeightViewModel extends ViewModel {
    private final MutableLiveData<Integer> scheduleHeight = new MutableLiveData<>(0);

    public MutableLiveData<Integer> getScheduleHeight() {
        return scheduleHeight;
    }

    public MutableLiveData<Integer> heightData() {
        return scheduleHeight;
    }

    public MutableLiveData<Integer> heightLiveData() {
        return scheduleHeight;
    }
}
