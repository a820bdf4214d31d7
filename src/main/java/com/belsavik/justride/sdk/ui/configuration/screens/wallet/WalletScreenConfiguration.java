package com.belsavik.justride.sdk.ui.configuration.screens.wallet;

import android.graphics.Typeface;

import com.belsavik.justride.sdk.jobs.ticket.get.AvailableTicketsSortOrder;
import com.belsavik.justride.sdk.ui.configuration.screens.base.BaseScreenConfiguration;
import com.belsavik.justride.sdk.ui.configuration.screens.base.Font;

/**
 * Front end wallet screen UI configuration
 */
@Deprecated
final public class WalletScreenConfiguration extends BaseScreenConfiguration {

    /**
     * Starts as RECENTLY_PURCHASED from the constructor. The setter stores any value as given,
     * including null.
     */
    private AvailableTicketsSortOrder availableTicketsSortOrder; // Will be set in constructor

    private String backgroundColour;
    private Font destinationStationLabelFont;
    private Font destinationZoneLabelFont;
    private Font fareTypeLabelFont;
    private Font hintLabelFont;
    private String navigationBarBackgroundColour;
    private String navigationBarTintColour;
    private Font originStationLabelFont;
    private Font originZoneLabelFont;
    private Font productNameLabelFont;
    private Font segmentedControlFont;
    private Font statusLabelFont;
    private Integer ticketCornerRadius;
    private Font validityLabelFont;
    private Font viaStationLabelFont;

    /**
     * Sets every default, so no getter returns null unless a setter has stored one.
     */
    public WalletScreenConfiguration() {
        // Must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB. WalletFragment
        // parses it when applying configuration, and a malformed value throws
        // IllegalArgumentException there. It is also the text colour of the selected
        // segmented-control button, so it acts as an accent colour as well as the background.
        backgroundColour = "#FF4444";
        destinationStationLabelFont = new Font(16, Typeface.DEFAULT, Typeface.NORMAL, "#000000");
        destinationZoneLabelFont = new Font(16, Typeface.DEFAULT, Typeface.NORMAL, "#000000");
        fareTypeLabelFont = new Font(16, Typeface.DEFAULT, Typeface.BOLD, "#000000");
        // The hint colour also tints the loading, empty and error icons, not only the label text.
        hintLabelFont = new Font(14, Typeface.DEFAULT, Typeface.NORMAL, "#FFFFFF");
        navigationBarBackgroundColour = "#DE2A42";
        // Also tints the sync icon in the options menu, so it should contrast with the navigation
        // bar background.
        navigationBarTintColour = "#FFFFFF";
        originStationLabelFont = new Font(16, Typeface.DEFAULT, Typeface.NORMAL, "#000000");
        originZoneLabelFont = new Font(16, Typeface.DEFAULT, Typeface.NORMAL, "#000000");
        productNameLabelFont = new Font(16, Typeface.DEFAULT, Typeface.NORMAL, "#000000");
        segmentedControlFont = new Font(14, Typeface.DEFAULT, Typeface.NORMAL, "#FFFFFF");
        statusLabelFont = new Font(16, Typeface.DEFAULT, Typeface.BOLD, "#C7C7C7");
        // Stored as an Integer in dp, so a null passed to the setter is kept as is.
        ticketCornerRadius = 15;  // dp
        validityLabelFont = new Font(13, Typeface.DEFAULT, Typeface.BOLD, "#000000");
        viaStationLabelFont = new Font(14, Typeface.DEFAULT, Typeface.NORMAL, "#000000");

        availableTicketsSortOrder = AvailableTicketsSortOrder.RECENTLY_PURCHASED;
    }

    /**
     * Defines the order the available tickets are sorted in. The default sort order is
     * RECENTLY_PURCHASED. See {@link AvailableTicketsSortOrder}
     *
     * @return AvailableTicketsSortOrder
     */
    public AvailableTicketsSortOrder getAvailableTicketsSortOrder() {
        return availableTicketsSortOrder;
    }

    /**
     * Background colour of the wallet screen
     *
     * @return String hex (#FFFFFF)
     */
    public String getBackgroundColour() {
        return backgroundColour;
    }

    /**
     * Font of destination station label on ticket list
     *
     * @return Screen font
     */
    public Font getDestinationStationLabelFont() {
        return destinationStationLabelFont;
    }

    /**
     * Font of destination zone label on ticket list
     *
     * @return Screen font
     */
    public Font getDestinationZoneLabelFont() {
        return destinationZoneLabelFont;
    }

    /**
     * Font of ticket price label on ticket list
     *
     * @return Screen font
     */
    public Font getFareTypeLabelFont() {
        return fareTypeLabelFont;
    }

    /**
     * Font of hint label shown on wallet during loading states etc.
     *
     * @return Screen font
     */
    public Font getHintLabelFont() {
        return hintLabelFont;
    }

    /**
     * Navigation bar background colour of the wallet screen
     *
     * @return String hex (#FFFFFF)
     */
    public String getNavigationBarBackgroundColour() {
        return navigationBarBackgroundColour;
    }

    /**
     * Navigation bar tint colour of the wallet screen
     *
     * @return String hex (#FFFFFF)
     */
    public String getNavigationBarTintColour() {
        return navigationBarTintColour;
    }

    /**
     * Font of origin station label on ticket list
     *
     * @return Screen font
     */
    public Font getOriginStationLabelFont() {
        return originStationLabelFont;
    }

    /**
     * Font of origin zone label on ticket list
     *
     * @return Screen font
     */
    public Font getOriginZoneLabelFont() {
        return originZoneLabelFont;
    }

    /**
     * Font of product name label on ticket list
     *
     * @return Screen font
     */
    public Font getProductNameLabelFont() {
        return productNameLabelFont;
    }

    /**
     * Corner radius of tickets/history selection segmented control
     *
     * @return Integer corner radius dp
     */
    public Integer getSegmentedControlCornerRadius() {
        // Fixed at 5 dp, with no backing field or setter. WalletFragment uses this one radius for
        // both segmented-control buttons.
        return 5;
    }

    /**
     * Font of tickets/history selection segmented control
     *
     * @return Screen font
     */
    public Font getSegmentedControlFont() {
        return segmentedControlFont;
    }

    /**
     * Font of status label on ticket list
     *
     * @return Screen font
     */
    public Font getStatusLabelFont() {
        return statusLabelFont;
    }

    /**
     * Corner radius of tickets in the available tickets list
     *
     * @return Integer radius dp
     */
    public Integer getTicketCornerRadius() {
        return ticketCornerRadius;
    }

    /**
     * Font of ticket expires label on ticket list
     *
     * @return Screen font
     */
    public Font getValidityLabelFont() {
        return validityLabelFont;
    }

    /**
     * Font of via station label on ticket list
     *
     * @return Screen font
     */
    public Font getViaStationLabelFont() {
        return viaStationLabelFont;
    }

    /**
     * No validation: the value replaces the default sort order directly.
     */
    public void setAvailableTicketsSortOrder(AvailableTicketsSortOrder availableTicketsSortOrder) {
        this.availableTicketsSortOrder = availableTicketsSortOrder;
    }

    /**
     * Updates background colour of the wallet screen
     *
     * @param backgroundColour String for example, #FFFFFF
     */
    public void setBackgroundColour(String backgroundColour) {
        this.backgroundColour = backgroundColour;
    }

    /**
     * @param typeface Typeface of text (e.g. Typeface.DEFAULT)
     * @param size     int size in sp
     * @param style    TypefaceStyle, valid values are {@link Typeface#NORMAL}, {@link Typeface#BOLD}, {@link Typeface#ITALIC} and  {@link Typeface#BOLD_ITALIC}
     */
    public void setDestinationStationLabelFont(Typeface typeface, int size, int style) {
        // Each font setter hands the current Font to getFont with the new typeface, size and
        // style, and stores the result in its place.
        destinationStationLabelFont = getFont(destinationStationLabelFont, typeface, size, style);
    }

    public void setDestinationZoneLabelFont(Typeface typeface, int size, int style) {
        destinationZoneLabelFont = getFont(destinationZoneLabelFont, typeface, size, style);
    }

    public void setFareTypeLabelFont(Typeface typeface, int size, int style) {
        fareTypeLabelFont = getFont(fareTypeLabelFont, typeface, size, style);
    }

    /**
     * @param typeface Typeface of text (e.g. Typeface.DEFAULT)
     * @param size     int size in sp
     * @param style    TypefaceStyle, valid values are {@link Typeface#NORMAL}, {@link Typeface#BOLD}, {@link Typeface#ITALIC} and  {@link Typeface#BOLD_ITALIC}
     */
    public void setHintLabelFont(Typeface typeface, int size, int style) {
        hintLabelFont = getFont(hintLabelFont, typeface, size, style);
    }

    /**
     * Set the navigation bar background colour when showing the available tickets list
     *
     * @param navigationBarBackgroundColour String the hex value for a colour (i.e. #FF0000FF for blue)
     */
    public void setNavigationBarBackgroundColour(String navigationBarBackgroundColour) {
        this.navigationBarBackgroundColour = navigationBarBackgroundColour;
    }

    /**
     * Set the navigation bar tint colour when showing the available tickets list
     *
     * @param navigationBarTintColour String the hex value for a colour (i.e. #FF0000FF for blue)
     */
    public void setNavigationBarTintColour(String navigationBarTintColour) {
        this.navigationBarTintColour = navigationBarTintColour;
    }

    public void setOriginStationLabelFont(Typeface typeface, int size, int style) {
        originStationLabelFont = getFont(originStationLabelFont, typeface, size, style);
    }

    public void setOriginZoneLabelFont(Typeface typeface, int size, int style) {
        originZoneLabelFont = getFont(originZoneLabelFont, typeface, size, style);
    }

    public void setProductNameLabelFont(Typeface typeface, int size, int style) {
        productNameLabelFont = getFont(productNameLabelFont, typeface, size, style);
    }

    public void setSegmentedControlFont(Typeface typeface, int size, int style) {
        segmentedControlFont = getFont(segmentedControlFont, typeface, size, style);
    }

    public void setStatusLabelFont(Typeface typeface, int size, int style) {
        statusLabelFont = getFont(statusLabelFont, typeface, size, style);
    }

    /**
     * @param ticketCornerRadius Integer radius in dp
     */
    public void setTicketCornerRadius(Integer ticketCornerRadius) {
        // Accepts null without a check.
        this.ticketCornerRadius = ticketCornerRadius;
    }

    public void setValidityLabelFont(Typeface typeface, int size, int style) {
        validityLabelFont = getFont(validityLabelFont, typeface, size, style);
    }

    public void setViaStationLabelFont(Typeface typeface, int size, int style) {
        viaStationLabelFont = getFont(viaStationLabelFont, typeface, size, style);
    }

}
