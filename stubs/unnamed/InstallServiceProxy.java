// Stand-in for Google Play services' module install service proxy (the recovered code names it InstallServiceProxy):
// the binder proxy of IModuleInstallService; there is no Play services process here, so nothing is sent.
package unnamed;

public class InstallServiceProxy extends com.google.android.gms.internal.base.zaa {
}
