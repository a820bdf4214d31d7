// Stand-in for the Amplitude SDK's com.amplitude.api.CursorWindowAllocationException: thrown when its local store
// cannot open a cursor. The stand-in store never throws it.
package com.amplitude.api;

public class CursorWindowAllocationException extends RuntimeException {
    public CursorWindowAllocationException(String message) {
        super(message);
    }
}
