// Stand-in for Google Play services: com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate,
// a step of an optional module's install. There are no Play services here, so no install runs.
// It travels in a parcel as its session id and install state.
package com.google.android.gms.common.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

public class ModuleInstallStatusUpdate implements Parcelable {
    public static final Parcelable.Creator<ModuleInstallStatusUpdate> CREATOR = new Parcelable.Creator<ModuleInstallStatusUpdate>() {
        @Override
        public ModuleInstallStatusUpdate createFromParcel(Parcel source) {
            int sessionId = source.readInt();
            return new ModuleInstallStatusUpdate(sessionId, source.readInt());
        }

        @Override
        public ModuleInstallStatusUpdate[] newArray(int size) {
            return new ModuleInstallStatusUpdate[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sessionId);
        dest.writeInt(installState);
    }
}
