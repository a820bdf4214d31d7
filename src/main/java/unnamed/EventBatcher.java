/*
 * Collects events into a batch whose events all fall in one hour, which stays under a size limit
 * and ends at a count limit, with each event's timestamp kept in a parallel list. tryAddEvent is
 * the only entry point: it creates both lists on first use and keeps batchSize as the running sum
 * of the event sizes.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhs;
import com.google.android.gms.internal.measurement.zzid;

import java.util.ArrayList;

public final class EventBatcher {
    public final com.google.android.gms.measurement.internal.e measurementService;
    public ArrayList<zzhs> events;
    public ArrayList<Long> timestamps;
    public long batchSize;
    public zzid appInfo;

    public EventBatcher(com.google.android.gms.measurement.internal.e measurementService) {
        this.measurementService = measurementService;
    }

    public final boolean tryAddEvent(long timestamp, zzhs event) {
        Preconditions.checkNotNull(event);
        if (this.events == null) {
            this.events = new ArrayList<>();
        }

        if (this.timestamps == null) {
            this.timestamps = new ArrayList<>();
        }

        boolean isEventExceedingHourThreshold = false;

        // The hour is the zzf value divided by 1000, 60 and 60: 7,200,000 and 10,799,999 both give
        // 2 and may share a batch, while 10,800,000 gives 3 and is refused.
        if (!this.events.isEmpty()) {
            long currentEventHour = this.events.get(0).zzf() / 1000 / 60 / 60;
            long newEventHour = event.zzf() / 1000 / 60 / 60;

            if (currentEventHour != newEventHour) {
                return false;
            }
        }

        long totalSizeWithoutAppInfo = this.batchSize + (long) event.zzcq();
        boolean isPropertyUpdatingAtStartup = this.measurementService.e0().isFlagEnabled(null, FlagConfig.batchSizeCheckFlag);

        // With the flag off, the size limit also applies to the first event; with it on, a first
        // event is always accepted, even one larger than the limit.
        if (!isPropertyUpdatingAtStartup) {
            this.measurementService.e0();
            // With batchSize 900, an event size of 200 and a limit of 1000, 1100 >= 1000, so the
            // event is refused and nothing changes.
            isEventExceedingHourThreshold = totalSizeWithoutAppInfo >= Math.max(0,
                    ((Integer) FlagConfig.maxBatchSize.resolveValue(null)).intValue());
        } else if (!this.events.isEmpty()) {
            this.measurementService.e0();
            isEventExceedingHourThreshold = totalSizeWithoutAppInfo >= Math.max(0,
                    ((Integer) FlagConfig.maxBatchSize.resolveValue(null)).intValue());
        }

        if (isEventExceedingHourThreshold) {
            return false;
        } else {
            this.batchSize = totalSizeWithoutAppInfo;
            this.events.add(event);
            this.timestamps.add(timestamp);

            String appId = this.appInfo != null ? this.appInfo.zzA() : null;

            // True means there is still room; the count limit is at least 1, and false tells the
            // caller the batch is now full.
            return this.events.size() < Math.max(1, this.measurementService.e0()
                    .getIntValue(appId, FlagConfig.maxBatchCount));
        }
    }
}
