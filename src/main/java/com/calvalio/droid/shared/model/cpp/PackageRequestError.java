/*
 * Describes a failed package request as a Throwable. It carries either resource ids for the title
 * and message, or text, logo, color and an optional action id, URL and button label. The three
 * constructors fill different subsets of these, so unset fields stay null, zero or false.
 */
package com.calvalio.droid.shared.model.cpp;

public class PackageRequestError extends Throwable {
    private int messageRes;
    private boolean shouldDismissFlow;
    private int titleRes;
    private SharingSystemIdentifier systemIdentifier;
    private SmartString title;
    private String logo;
    private Colors color;
    private String actionId;
    private String actionUrl;
    private String buttonTitle;

    public PackageRequestError(SharingSystemIdentifier sharingSystemIdentifier, String titleText, SmartString message, String logo, Colors color, String actionId, String actionUrl, String buttonTitle, boolean shouldDismissFlow) {
        // The Throwable message is the SmartString's value, or null when message is null.
        super(message != null ? message.getValue() : null);
        this.systemIdentifier = sharingSystemIdentifier;
        if (titleText != null) {
            this.title = new SmartString(titleText);
        }
        this.logo = logo;
        this.color = color;
        this.actionId = actionId;
        this.actionUrl = actionUrl;
        this.buttonTitle = buttonTitle;
        this.shouldDismissFlow = shouldDismissFlow;
    }

    public String getActionId() {
        return this.actionId;
    }

    public ActionType getActionType() {
        // Enum.valueOf requires actionId to be an exact constant name. A null actionId throws
        // NullPointerException, and an unknown name throws IllegalArgumentException.
        return ActionType.valueOf(this.actionId);
    }

    public String getActionUrl() {
        return this.actionUrl;
    }

    public String getButtonTitle() {
        return this.buttonTitle;
    }

    public Colors getColor() {
        return this.color;
    }

    public String getLogo() {
        return this.logo;
    }

    public int getMessageRes() {
        return this.messageRes;
    }

    public SharingSystemIdentifier getSystemIdentifier() {
        return this.systemIdentifier;
    }

    public SmartString getTitle() {
        return this.title;
    }

    public int getTitleRes() {
        return this.titleRes;
    }

    public void setSystemIdentifier(SharingSystemIdentifier sharingSystemIdentifier) {
        this.systemIdentifier = sharingSystemIdentifier;
    }

    public boolean shouldDismissFlow() {
        return this.shouldDismissFlow;
    }

    public PackageRequestError(String titleText, String message) {
        super(message);
        this.title = new SmartString(titleText);
    }

    /**
     * Only this constructor sets titleRes and messageRes, and the other constructors leave them at
     * 0. Here the Throwable message and the title both stay null.
     */
    public PackageRequestError(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }
}
