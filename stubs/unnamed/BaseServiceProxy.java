// Stand-in for Google Play services' telemetry logging service proxy (a binder proxy on com.google.android.gms.internal.base.zaa) under the name the re-homed code in `unnamed` gives it: nothing is sent (see zaa).
package unnamed;

public class BaseServiceProxy extends com.google.android.gms.internal.base.zaa {
}
