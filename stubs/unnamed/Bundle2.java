// Stand-in for androidx.glance.action's MutableActionParameters under the name the re-homed glance
// code in `unnamed` gives it: an action's parameters by key, kept in parameterMap.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Bundle2 extends ParameterSet {
    public final Map parameterMap;

    public Bundle2(Map parameterMap) {
        super(parameterMap);
        this.parameterMap = parameterMap;
    }

    public Bundle2() {
        this(new LinkedHashMap());
    }
}
