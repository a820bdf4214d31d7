// Stand-in for datatransport's LogRequest base (com.google.android.datatransport.cct.internal), under
// the name the re-homed log request extends: the request type a batch of log events is sent as.
package unnamed;

public abstract class LogRequestBase {
}
