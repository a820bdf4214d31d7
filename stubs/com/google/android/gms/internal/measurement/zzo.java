// Stands in for Google Analytics' event interceptor (com.google.android.gms.internal.measurement.zzo): it is told of
// each event before the event is logged.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface zzo {
    void interceptEvent(String name, String origin, Bundle params, long timestamp);
}
