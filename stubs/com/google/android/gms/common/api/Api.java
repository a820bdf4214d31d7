// Stand-in for Google Play services (base): com.google.android.gms.common.api.Api, the name of an API a client asks for.
package com.google.android.gms.common.api;

public final class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The key a client of an API is stored under; a plain identity. */
    public static final class ClientKey<C> {
        public ClientKey() {
        }
    }
}
