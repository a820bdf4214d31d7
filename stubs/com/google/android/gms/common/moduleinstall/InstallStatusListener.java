// Stand-in for Google Play services: com.google.android.gms.common.moduleinstall.InstallStatusListener, told each
// step of an optional module's install.
package com.google.android.gms.common.moduleinstall;

public interface InstallStatusListener {
    void onInstallStatusUpdated(ModuleInstallStatusUpdate update);
}
