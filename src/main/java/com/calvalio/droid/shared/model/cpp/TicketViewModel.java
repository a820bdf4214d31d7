/*
 * Holds the display data for one ticket: id, active flag, title and subtitle, three colour ints,
 * an array of map layer actions and a count of extra layers. Fields are set once through the full
 * constructor or left at defaults by the empty one, since there are no setters; button values are
 * derived from the first action.
 */
package com.calvalio.droid.shared.model.cpp;

import android.graphics.Color;

import java.io.Serializable;

public class TicketViewModel implements Serializable {

    private String ticketId;
    private boolean active;
    private String title;
    private String subtitle;
    private int backgroundColor;
    private int titleTextColor;
    private int subtitleTextColor;
    private MapLayerAction[] actions;
    /**
     * Stored as given and never checked against actions.length.
     */
    private int numberOfExtraLayers;

    /**
     * Leaves strings and actions null, so any button getter then throws.
     */
    public TicketViewModel() {
    }

    /**
     * The actions array reference is kept, not copied, so later caller edits to it show through
     * the getters.
     */
    public TicketViewModel(String ticketId, boolean active, String title, String subtitle, int backgroundColor, int titleTextColor, int subtitleTextColor, MapLayerAction[] actions, int numberOfExtraLayers) {
        this.ticketId = ticketId;
        this.active = active;
        this.title = title;
        this.subtitle = subtitle;
        this.backgroundColor = backgroundColor;
        this.titleTextColor = titleTextColor;
        this.subtitleTextColor = subtitleTextColor;
        this.actions = actions;
        this.numberOfExtraLayers = numberOfExtraLayers;
    }

    public String getTicketId() {
        return ticketId;
    }

    public boolean getActive() {
        return active;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public int getSubtitleTextColor() {
        return subtitleTextColor;
    }

    /**
     * All button getters read actions[0]. Actions must be non-null and non-empty, or these throw.
     * A first action without a text colour gives black, as TicketModel does.
     */
    public String getButtonTitle() {
        return actions[0].getTitle();
    }

    public int getButtonColor() {
        // The first action's colour must be non-null, unlike its text colour.
        return actions[0].getColor().getLight();
    }

    public int getButtonTextColor() {
        Colors textColor = actions[0].getTextColor();
        return textColor != null ? textColor.getLight() : Color.BLACK;
    }

    public int getNumberOfExtraLayers() {
        return numberOfExtraLayers;
    }

    public MapLayerAction getAction() {
        return actions[0];
    }
}
