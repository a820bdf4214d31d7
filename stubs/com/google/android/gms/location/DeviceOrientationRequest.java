// Stand-in for Google Play services Location's DeviceOrientationRequest: how often orientation updates are wanted.
package com.google.android.gms.location;

public final class DeviceOrientationRequest {
    public final long samplingPeriodMicros;
    public final boolean lowLatency;

    public DeviceOrientationRequest(long samplingPeriodMicros, boolean lowLatency) {
        this.samplingPeriodMicros = samplingPeriodMicros;
        this.lowLatency = lowLatency;
    }
}
