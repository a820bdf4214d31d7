// Stand-in for Google Play services: com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate,
// a step of an optional module's install. There are no Play services here, so no install runs.
package com.google.android.gms.common.moduleinstall;

public class ModuleInstallStatusUpdate {
    private final int sessionId;
    private final int installState;

    public ModuleInstallStatusUpdate(int sessionId, int installState) {
        this.sessionId = sessionId;
        this.installState = installState;
    }

    public int getSessionId() {
        return sessionId;
    }

    public int getInstallState() {
        return installState;
    }
}
