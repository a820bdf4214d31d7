/*
 * ResponseWrapper created from a value and a Throwable, both handed to the superclass constructor.
 */
package unnamed;

import com.calvalio.droid.shared.model.ResponseWrapper;

public final class ThrowableResponseWrapper extends ResponseWrapper {
    public ThrowableResponseWrapper(final Object o, final Throwable t) {
        super(o, t);
    }
}
