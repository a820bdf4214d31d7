// Stand-in for coil's request Parameters under the name the re-homed decoders in `unnamed` give
// it: values by key ("coil#repeat_count", "coil#animation_start_callback" ...); a key never set
// gives null.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DecodeParameters {
    public static final DecodeParameters EMPTY = new DecodeParameters(Collections.emptyMap());

    private final Map<String, Object> values;

    public DecodeParameters(Map<String, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }

    public Object value(String key) {
        return values.get(key);
    }
}
