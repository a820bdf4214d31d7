package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Configured values in two levels: for each key, a map from model id to its value.
 */
public final class ConfigHolder2 {
    public final Map configsByKey = new HashMap();
}
