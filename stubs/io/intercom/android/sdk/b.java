// Stand-in for the Intercom SDK's API (minified b), the client its screens and services send requests through.
// There is no Intercom service here: b() (the request the messenger makes again once its status says so) sends nothing.
package io.intercom.android.sdk;

public class b {
    public void b() {
    }
}
