/*
 * Holds a snapshot of a user's service status: whether they are signed in, whether they can
 * unlock, auto-unlock or purchase, the current plan's name and subtitle, the balance text, the
 * profile actions and whether a bundle is included. The all-argument constructor sets every value
 * once, and the getters only read them afterward, since the class has no setters.
 */
package com.calvalio.droid.shared.model.cpp;

import java.io.Serializable;

public class ServiceState implements Serializable {
    private boolean canAutoUnlock;
    private boolean canPurchase;
    private boolean canUnlock;
    private String balance;
    private String currentPlanName;
    private String currentPlanSubtitle;
    private MapLayerAction[] profileActions;
    private boolean includesRoyaleBundle;
    private boolean signedIn;

    public ServiceState(boolean signedIn, boolean canUnlock, boolean canAutoUnlock, boolean canPurchase, String currentPlanName, String currentPlanSubtitle, MapLayerAction[] profileActions, boolean includesRoyaleBundle, String balance) {
        this.signedIn = signedIn;
        this.canUnlock = canUnlock;
        this.canAutoUnlock = canAutoUnlock;
        this.canPurchase = canPurchase;
        this.currentPlanName = currentPlanName;
        this.currentPlanSubtitle = currentPlanSubtitle;
        this.profileActions = profileActions;
        this.includesRoyaleBundle = includesRoyaleBundle;
        this.balance = balance;
    }

    public boolean canAutoUnlock() {
        return canAutoUnlock;
    }

    public boolean canPurchase() {
        return canPurchase;
    }

    public boolean canUnlock() {
        return canUnlock;
    }

    public String getBalance() {
        return balance;
    }

    public String getCurrentPlanName() {
        return currentPlanName;
    }

    public String getCurrentPlanSubtitle() {
        return currentPlanSubtitle;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements changes what every
     * later reader of this state sees; it is null when the no-argument constructor was used.
     */
    public MapLayerAction[] getProfileActions() {
        return profileActions;
    }

    public boolean isIncludesRoyaleBundle() {
        return includesRoyaleBundle;
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    /**
     * Leaves every flag false and every string and the action array null.
     */
    public ServiceState() {
    }
}
