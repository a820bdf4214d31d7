// Stand-in for the Intercom SDK: the device's identity under the minified name d. c is its push device token, read
// with c.a(); there is no push service here, so it is empty.
package io.intercom.android.sdk.identity;

public final class d {
    public final Stored c = new Stored("");

    /** A stored string value; a() reads it. */
    public static final class Stored {
        private final String value;

        public Stored(String value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
