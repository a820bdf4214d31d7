// Stand-in for the Intercom SDK: an identity operation under the minified name a. Its field e is the signal that the
// operation ended; e.Z(value) sends it (tryEmit), and it is kept as the last value. c is the settings snapshot it
// ended with.
package io.intercom.android.sdk.identity;

public final class a {
    public final Signal e = new Signal();
    /** The settings snapshot the operation ended with; null until it ends. */
    public Object c;

    public static final class Signal {
        public Object last;

        public boolean Z(Object value) {
            last = value;
            return true;
        }
    }
}
