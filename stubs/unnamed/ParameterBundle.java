// Stand-in for glance's ActionParameters (androidx.glance.action), under the name the re-homed widget
// code gives it: the keys and values a widget click hands to its action.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ParameterBundle {
    public final Map<Object, Object> values;

    public ParameterBundle(Map<Object, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }
}
