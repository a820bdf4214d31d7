// Stand-in for Google's datatransport Priority (com.google.android.datatransport:transport-api): the
// priorities an event is sent with. Nothing is sent; the values only travel with the transport context.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
