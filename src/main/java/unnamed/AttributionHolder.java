/*
 * Holds one Android AttributionSource in a final field, so it can be passed around as a single
 * object.
 */
package unnamed;

import android.content.AttributionSource;

public final class AttributionHolder {

    public final AttributionSource source;

    public AttributionHolder(AttributionSource attributionSource) {
        this.source = attributionSource;
    }
}
