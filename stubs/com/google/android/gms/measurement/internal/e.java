// Stand-in for Google Analytics for Firebase: the measurement service's upload handler, under its minified name e.
// There is no measurement service here, so nothing is uploaded and y, told how an upload ended, does nothing.
package com.google.android.gms.measurement.internal;

import java.util.List;
import java.util.Map;

public class e {
    public void y(String appId, int status, Throwable error, byte[] response, Map<String, List<String>> headers) {
    }
}
