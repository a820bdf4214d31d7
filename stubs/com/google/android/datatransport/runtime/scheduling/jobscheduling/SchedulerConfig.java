// Stand-in for Google datatransport runtime's SchedulerConfig: only its Flag, the conditions an upload
// job may require (an unmetered network, a charging device, an idle device).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class SchedulerConfig {
    private SchedulerConfig() {
    }

    public enum Flag {
        NETWORK_UNMETERED,
        DEVICE_CHARGING,
        DEVICE_IDLE
    }
}
