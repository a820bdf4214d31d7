/*
 * Gives ViewCollection a Set type and routes equals and hashCode to static helpers in
 * com.google.common.collect.f1.
 */
package unnamed;

import java.util.Set;

public final class SetView extends ViewCollection implements Set {
    @Override
    public final boolean equals(Object object) {
        return com.google.common.collect.f1.e(this, object);
    }

    @Override
    public final int hashCode() {
        return com.google.common.collect.f1.g(this);
    }

    /**
     * The byte is passed through to ViewCollection unchanged.
     */
    public SetView(ViewSource source, byte b) {
        super(source, b);
    }
}
