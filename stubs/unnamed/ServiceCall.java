// Stand-in for Google Play services' RemoteCall (com.google.android.gms.common.api.internal.RemoteCall) under the name the re-homed code in `unnamed` implements: a call made on a connected client that completes the given task source.
package unnamed;

public interface ServiceCall {
    void accept(Object client, Object completionSource);
}
