/*
 * Base type whose getPoweredBy returns null unless a subclass overrides it.
 */
package unnamed;

import io.intercom.android.sdk.models.PoweredBy;

public abstract class PoweredByProvider {
    public PoweredBy getPoweredBy() {
        return null;
    }
}
