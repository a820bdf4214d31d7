// Stand-in for Google Analytics for Firebase's flag registry (measurement's list of FlagValue flags), under the name the
// recovered code gives it. There is no flag service here: the flags have no fetcher and answer their off / zero defaults.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlagConfig {
    public static final List<FlagValue> registeredFlags = new ArrayList<>();
    public static final List<FlagValue> FLAGS = registeredFlags;

    public static final FlagValue batchSizeCheckFlag = register("measurement.upload.batch_size_check", Boolean.FALSE);
    public static final FlagValue maxBatchSize = register("measurement.upload.max_batch_size", 0);
    public static final FlagValue maxBatchCount = register("measurement.upload.max_bundles", 0);
    public static final FlagValue triggerNotifications = register("measurement.trigger_notifications", Boolean.FALSE);
    public static final FlagValue maxTriggerRetryDelay = register("measurement.trigger_retry_max_delay", 0);
    public static final FlagValue useElapsedRealtime = register("measurement.use_elapsed_realtime", Boolean.FALSE);

    private FlagConfig() {
    }

    private static FlagValue register(String name, Object defaultValue) {
        FlagValue flag = new FlagValue(name, defaultValue, null);
        registeredFlags.add(flag);
        return flag;
    }
}
