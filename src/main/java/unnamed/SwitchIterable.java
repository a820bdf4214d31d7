/*
 * Iterable that chooses its iterator by kind. Kind 0 constructs a com.google.common.base.f over
 * the source. Any other kind returns what Util.b gives for the source.
 */
package unnamed;

import com.google.firebase.firestore.util.Util;

import java.util.Iterator;

public final class SwitchIterable implements Iterable {
    public final byte kind;
    public final Iterable source;

    public SwitchIterable(Iterable iterable, byte kind) {
        this.kind = kind;
        this.source = iterable;
    }

    @Override
    public final Iterator iterator() {
        // iterator() is called again on each use, so each call hands back a new result.
        switch(this.kind) {
            case 0: {
                return new com.google.common.base.f(this.source);
            }
            default: {
                return Util.b(this.source);
            }
        }
    }
}
