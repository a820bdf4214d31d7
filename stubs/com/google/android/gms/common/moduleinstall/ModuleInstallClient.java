// Stand-in for Google Play services: com.google.android.gms.common.moduleinstall.ModuleInstallClient, which
// installs optional Play services modules. There are no Play services here; built code only names it.
package com.google.android.gms.common.moduleinstall;

public interface ModuleInstallClient {
}
