package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Owns the subscriptions it started; each is taken off once it ends.
 */
public final class DisposableOwner {
    public final Set disposables = new LinkedHashSet();
}
