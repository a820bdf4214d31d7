// Stand-in for the Intercom SDK: an identity operation under the minified name a. Its field e is the signal that the
// operation ended; e.Z(value) sends it (tryEmit), and it is kept as the last value.
package io.intercom.android.sdk.identity;

public final class a {
    public final Signal e = new Signal();

    public static final class Signal {
        public Object last;

        public boolean Z(Object value) {
            last = value;
            return true;
        }
    }
}
