package unnamed;

import android.content.Context;

/**
 * Holds the context a component is built for: the transport runtime's component builder (build)
 * and the emoji font loader read it.
 */
public final class AppOpsHolder {
    public Context context;

    public RuntimeComponent build() {
        return new RuntimeComponent(this.context);
    }
}
