package com.belsavik.justride.sdk.ui.configuration.screens.ticket;

/**
 * Creates actions for a ticket
 */

public class UniversalTicketAction {

    /**
     * All fields are final and set only in the constructor, so an action cannot change once built.
     * Create a new one to change its icon, title, importance or listener.
     */
    private final int iconDrawableId;
    private final String title;
    private final boolean important;
    private final OnTicketActionClickListener onTicketActionClickListener;

    /**
     * Shorthand that creates an action with important set to false.
     */
    public UniversalTicketAction(int iconDrawableId, String title, OnTicketActionClickListener listener) {
        this(iconDrawableId, title, false, listener);
    }

    /**
     * @param iconDrawableId Drawable of the icon to display
     * @param title String for what text to display
     * @param important Boolean for highlighting action
     * @param onTicketActionClickListener Listener for onClick
     */
    public UniversalTicketAction(int iconDrawableId, String title, boolean important,
                                 OnTicketActionClickListener onTicketActionClickListener) {
        this.iconDrawableId = iconDrawableId;
        this.title = title;
        this.important = important;
        this.onTicketActionClickListener = onTicketActionClickListener;
    }

    public int getIconDrawableId() {
        return iconDrawableId;
    }

    public OnTicketActionClickListener getOnTicketActionClickListener() {
        return onTicketActionClickListener;
    }

    public String getTitle() {
        return title;
    }

    public boolean isImportant() {
        return important;
    }
}
