package com.calvalio.droid.shared.model.cpp;

/**
 * A code to unlock a shared vehicle or dock: the code, when it expires, the action that closes
 * it, the help page and the dock it is for. The expiration comes in seconds since the epoch and is
 * kept in milliseconds.
 */
public class UnlockCodeResponse {
    public final String code;
    public final long expirationTime;
    public final int codeType;
    public final MapLayerAction action;
    public final String unlockHelpUrl;
    public final String dockId;

    public UnlockCodeResponse(String code, long expiration, int codeType, MapLayerAction action, String unlockHelpUrl, String dockId) {
        this.code = code;
        this.expirationTime = expiration * 1000;
        this.codeType = codeType;
        this.action = action;
        this.unlockHelpUrl = unlockHelpUrl;
        this.dockId = dockId;
    }
}
