// Stand-in for glance's actionParametersOf (androidx.glance.action), under the name the re-homed
// widget code gives it: the given key and value pairs (d9) as action parameters.
package unnamed;

import java.util.LinkedHashMap;

public final class ActionParameterUtils {
    private ActionParameterUtils() {
    }

    public static ParameterBundle asPersistableBundle(d9... pairs) {
        LinkedHashMap<Object, Object> values = new LinkedHashMap<>();
        for (d9 pair : pairs) {
            values.put(pair.a, pair.b);
        }
        return new ParameterBundle(values);
    }
}
