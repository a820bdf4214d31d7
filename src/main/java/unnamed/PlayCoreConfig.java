/*
 * When the class loads, it creates the empty static registry map. It also builds a two-string set
 * and a string tagged with the process UID and PID, but keeps neither.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class PlayCoreConfig {
    public static final HashMap registry;

    static {
        new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
        registry = new HashMap<>();
        StringJoins.join("UID: [", android.os.Process.myUid(), "]  PID: [", "] ", android.os.Process.myPid())
                .concat("PlayCoreVersion");
    }
}
