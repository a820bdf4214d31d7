// Stand-in for androidx.work: androidx.work.Data (a worker's input values, kept in a map).
package androidx.work;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only strings; an absent or non-string key reads null, as in WorkManager.
 */
public final class Data {
    private final Map<String, Object> values;

    Data(Map<String, Object> values) {
        this.values = values;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        public Data build() {
            return new Data(new HashMap<>(values));
        }
    }
}
