package com.belsavik.justride.sdk.ui.configuration.screens.ticket;

import android.graphics.Typeface;

import com.belsavik.justride.sdk.ui.configuration.screens.base.BaseScreenConfiguration;
import com.belsavik.justride.sdk.ui.configuration.screens.base.Font;

/**
 * Configuration for the Ticket Screen.
 */
@Deprecated
public final class TicketScreenConfiguration extends BaseScreenConfiguration {

    /**
     * All defaults below apply until a setter replaces them. Setters store what they are given as
     * is, with no hex format, range or null check.
     */
    private String activateButtonBackgroundColour = "#61D86C";
    /**
     * Each default font lists its size first (e.g. 18), then typeface, style and text colour. The
     * font setters take typeface, style and size in a different order.
     */
    private Font activateButtonFont = new Font(18, Typeface.DEFAULT, Typeface.BOLD, "#FFFFFF");
    private String activationDisclaimerAcceptButtonBackgroundColour = "#FFFFFF";
    private Font activationDisclaimerAcceptButtonFont = new Font(16, Typeface.DEFAULT, Typeface.BOLD, "#DE2A42");
    private String activationDisclaimerBackgroundColour = "#DE2A42";
    private Font activationDisclaimerBodyFont = new Font(18, Typeface.DEFAULT, Typeface.NORMAL, "#FFFFFF");
    private String activationDisclaimerCloseButtonColour = "#FFFFFF";
    private Font activationDisclaimerTitleFont = new Font(20, Typeface.DEFAULT, Typeface.BOLD, "#FFFFFF");
    /**
     * The warning font has no setter, and setActivationDisclaimerTextColour leaves it alone, so it
     * always stays at size 20, normal style and this colour.
     */
    private Font activationDisclaimerWarningFont = new Font(20, Typeface.DEFAULT, Typeface.NORMAL, "#FFFFFF");
    private BarcodeFormat barcodeFormat = BarcodeFormat.AZTEC;
    /**
     * 2000 ms means the barcode is updated every 2 seconds. It is stored as a boxed Long, so a
     * null passed to the setter comes back from the getter.
     */
    private Long barcodeRefreshIntervalMilliseconds = 2000L;
    /**
     * hintLabelFont has no setter, so getHintLabelFont always returns this default.
     */
    private Font hintLabelFont = new Font(14, Typeface.DEFAULT, Typeface.NORMAL, "#000000");
    private String multiRiderIndicatorBackgroundColour = "#DE2A42";
    /**
     * The multi-rider, pull-to-reveal, recent activation, ticket name and ticket status fonts have
     * font setters but no colour setter. Their font setters keep the current colour, so these text
     * colours never change from their defaults.
     */
    private Font multiRiderIndicatorFont = new Font(12, Typeface.DEFAULT, Typeface.NORMAL, "#FFFFFF");
    private String navigationBarBackgroundColour = "#DE2A42";
    private String navigationBarTintColour = "#FFFFFF";
    private Font pullToRevealFont = new Font(13, Typeface.DEFAULT, Typeface.NORMAL, "#000000");
    private Font recentActivationIndicatorFont = new Font(14, Typeface.DEFAULT, Typeface.NORMAL, "#FFFFFF");
    private String ticketButtonBackgroundColour = "#DE2A42";
    /**
     * Boxed Integer, like ticketSectionCornerRadius, so a null given to the setter is stored and
     * returned.
     */
    private Integer ticketButtonCornerRadius = 5;
    private Font ticketButtonFont = new Font(14, Typeface.DEFAULT, Typeface.BOLD, "#FFFFFF");
    /**
     * Unlike the two providers below, this starts as an instance. The getter returns null only if
     * null is passed to the setter.
     */
    private TicketConfigurableContent ticketConfigurableContent = new TicketConfigurableContent();
    private Font ticketNameFont = new Font(14, Typeface.DEFAULT, Typeface.BOLD, "#000000");
    private Font ticketStraplineFont = new Font(14, Typeface.DEFAULT, Typeface.NORMAL, "#000000");
    private Integer ticketSectionCornerRadius = 15;
    private Font ticketStatusHeaderFont = new Font(18, Typeface.DEFAULT, Typeface.BOLD, "#FFFFFF");
    private Font ticketStatusSubHeaderFont = new Font(15, Typeface.DEFAULT, Typeface.NORMAL, "#FFFFFF");
    /**
     * No default: getTicketActionsProvider and getTicketFaceProvider return null until their
     * setters are called.
     */
    private TicketActionsProvider ticketActionsProvider;
    private TicketFaceProvider ticketFaceProvider;
    private String visValBarcodeToggleBackgroundColour = "#DE2A42";
    /**
     * By default the first visual validation line shows 12-hour time and the second line is EMPTY.
     */
    private VisualValidationFormat visualValidationTextFormatLine1 = VisualValidationFormat.TIME_12_HOUR;
    private VisualValidationFormat visualValidationTextFormatLine2 = VisualValidationFormat.EMPTY;
    /**
     * This field and the three after it have no setter, so their getters always return these
     * defaults.
     */
    private Font ticketWarningHeaderFont = new Font(18, Typeface.DEFAULT, Typeface.BOLD, "#000000");
    private Font ticketUseItOrLoseItFont = new Font(18, Typeface.DEFAULT, Typeface.NORMAL, "#000000");
    private String ticketUseItOrLoseItBackgroundColour = "#F1E1B2";
    /**
     * 300000 = 5 × 60 × 1000 ms. It is stored boxed, and the setter accepts zero, negative or null
     * values unchanged.
     */
    private Long recentActivationIndicatorDisplayDurationMilliseconds = 300000L; // 5 Minutes.

    /**
     * The background colour of the 'Activate Ticket' button as a hex string like "#000000" or "#000000FF".
     */
    public String getActivateButtonBackgroundColour() {
        return activateButtonBackgroundColour;
    }

    /**
     * The font of the 'Activate Ticket' button.
     */
    public Font getActivateButtonFont() {
        // Font setters swap in a new Font object instead of changing this one. A Font fetched
        // earlier therefore keeps the settings it had when it was fetched.
        return activateButtonFont;
    }

    /**
     * The background colour of the disclaimer accept button as a hex string like "#000000" or "#000000FF".
     */
    public String getActivationDisclaimerAcceptButtonBackgroundColour() {
        return activationDisclaimerAcceptButtonBackgroundColour;
    }

    /**
     * The corner radius of the disclaimer accept button.
     */
    public Integer getActivationDisclaimerAcceptButtonCornerRadius() {
        // Fixed value with no field or setter, so the accept button corner radius cannot be
        // configured.
        return 5;
    }

    /**
     * The font of the disclaimer accept button.
     */
    public Font getActivationDisclaimerAcceptButtonFont() {
        return activationDisclaimerAcceptButtonFont;
    }

    /**
     * The disclaimer background colour as a hex string like "#000000" or "#000000FF".
     */
    public String getActivationDisclaimerBackgroundColour() {
        return activationDisclaimerBackgroundColour;
    }

    /**
     * The font for the disclaimer body text.
     */
    public Font getActivationDisclaimerBodyFont() {
        return activationDisclaimerBodyFont;
    }

    /**
     * The tint of the close button as a hex string like "#000000" or "#000000FF".
     */
    public String getActivationDisclaimerCloseButtonColour() {
        return activationDisclaimerCloseButtonColour;
    }

    /**
     * The font for the disclaimer title text.
     */
    public Font getActivationDisclaimerTitleFont() {
        return activationDisclaimerTitleFont;
    }

    /**
     * The font for the disclaimer warning text.
     */
    public Font getActivationDisclaimerWarningFont() {
        return activationDisclaimerWarningFont;
    }

    /**
     * The background colour of the Ticket Screen as a hex string like "#000000" or "#000000FF".
     */
    public String getBackgroundColour() {
        // The screen background has no field or setter, so this always returns "#F0F0F0".
        return "#F0F0F0";
    }

    /**
     * The format of the barcode.
     */
    public BarcodeFormat getBarcodeFormat() {
        return barcodeFormat;
    }

    /**
     * The number of milliseconds to wait between updating each barcode.
     */
    public Long getBarcodeRefreshIntervalMilliseconds() {
        return barcodeRefreshIntervalMilliseconds;
    }

    /**
     * The font of the hint label.
     */
    public Font getHintLabelFont() {
        return hintLabelFont;
    }

    /**
     * The background colour of the multi-rider indicator as a hex string like "#000000" or "#000000FF".
     */
    public String getMultiRiderIndicatorBackgroundColour() {
        return multiRiderIndicatorBackgroundColour;
    }

    /**
     * The colour of the dot in the multi-rider indicator as a hex string like "#000000" or "#000000FF".
     */
    public String getMultiRiderIndicatorDotColour() {
        // The dot colour has no field or setter, so it is always white.
        return "#FFFFFF";
    }

    /**
     * The font of the multi-rider indicator.
     */
    public Font getMultiRiderIndicatorFont() {
        return multiRiderIndicatorFont;
    }

    /**
     * The background colour of the ticket navigation bar as a hex string like "#000000" or "#000000FF".
     */
    public String getNavigationBarBackgroundColour() {
        return navigationBarBackgroundColour;
    }

    /**
     * The tint colour of the ticket navigation bar as a hex string like "#000000" or "#000000FF".
     */
    public String getNavigationBarTintColour() {
        return navigationBarTintColour;
    }

    /**
     * The font for the "Pull to reveal" label.
     */
    public Font getPullToRevealFont() {
        return pullToRevealFont;
    }

    /**
     * The number of milliseconds to show the recent activation indicator text.
     */
    public Long getRecentActivationIndicatorDisplayDurationMilliseconds() {
        return recentActivationIndicatorDisplayDurationMilliseconds;
    }

    /**
     * The font of the recent activation indicator.
     */
    public Font getRecentActivationIndicatorFont() {
        return recentActivationIndicatorFont;
    }

    /**
     * A configuration for the ticket actions.
     */
    public TicketActionsProvider getTicketActionsProvider() {
        return ticketActionsProvider;
    }

    /**
     * The background colour of the ticket button as a hex string like "#000000" or "#000000FF".
     */
    public String getTicketButtonBackgroundColour() {
        return ticketButtonBackgroundColour;
    }

    /**
     * The corner radius of the ticket button.
     */
    public Integer getTicketButtonCornerRadius() {
        return ticketButtonCornerRadius;
    }

    /**
     * The font for the ticket button.
     */
    public Font getTicketButtonFont() {
        return ticketButtonFont;
    }

    /**
     * A configuration for various configurable content.
     */
    public TicketConfigurableContent getTicketConfigurableContent() {
        return ticketConfigurableContent;
    }

    /**
     * A configuration for the ticket face.
     */
    public TicketFaceProvider getTicketFaceProvider() {
        return ticketFaceProvider;
    }

    /**
     * The font for the ticket name label.
     */
    public Font getTicketNameFont() {
        return ticketNameFont;
    }

    /**
     * The corner radius of the ticket.
     */
    public Integer getTicketSectionCornerRadius() {
        return ticketSectionCornerRadius;
    }

    /**
     * The font for the ticket status header label.
     */
    public Font getTicketStatusHeaderFont() {
        return ticketStatusHeaderFont;
    }

    /**
     * The font for the ticket status sub-header label.
     */
    public Font getTicketStatusSubHeaderFont() {
        return ticketStatusSubHeaderFont;
    }

    /**
     * The font for the ticket strapline label.
     */
    public Font getTicketStraplineFont() {
        return ticketStraplineFont;
    }

    /**
     * The background colour under the 'Use it or lose it' message as a hex string like "#000000" or "#000000FF".
     */
    public String getTicketUseItOrLoseItBackgroundColour() {
        return ticketUseItOrLoseItBackgroundColour;
    }

    /**
     * The font for the 'Use it or lose it' message in the Ticket Screen.
     */
    public Font getTicketUseItOrLoseItFont() {
        return ticketUseItOrLoseItFont;
    }

    /**
     * The font for the warning header titles.
     */
    public Font getTicketWarningHeaderFont() {
        return ticketWarningHeaderFont;
    }

    /**
     * The background colour of the Visual Validation barcode toggle button as a hex string like "#000000"
     * or "#000000FF".
     */
    public String getVisValBarcodeToggleBackgroundColour() {
        return visValBarcodeToggleBackgroundColour;
    }

    /**
     * The corner radius of the Visual Validation barcode.
     */
    public Integer getVisValCornerRadius() {
        // The visual validation corner radius has no field or setter, so it is always 5.
        return 5;
    }

    /**
     * The text format of the first line of the visual validation string.
     */
    public VisualValidationFormat getVisualValidationTextFormatLine1() {
        return visualValidationTextFormatLine1;
    }

    /**
     * The text format of the second line of the visual validation string.
     */
    public VisualValidationFormat getVisualValidationTextFormatLine2() {
        return visualValidationTextFormatLine2;
    }

    /**
     * Sets the background colour of the 'Activate Ticket' button as a hex string like "#000000" or "#000000FF".
     */
    public void setActivateButtonBackgroundColour(String activateButtonBackgroundColour) {
        this.activateButtonBackgroundColour = activateButtonBackgroundColour;
    }

    /**
     * Sets the font of the 'Activate Ticket' button.
     */
    public void setActivateButtonFont(Typeface typeface, int style, int size) {
        // Takes the new typeface, style and size but keeps the current text colour. Calling this
        // after setActivateButtonTextColour therefore does not undo that colour.
        activateButtonFont = getFont(activateButtonFont, typeface, style, size);
    }

    /**
     * Sets the text colour of the 'Activate Ticket' button as a hex string like "#000000" or "#000000FF".
     */
    public void setActivateButtonTextColour(String textColour) {
        // Keeps the current size, style and typeface and changes only the colour. This and
        // setActivateButtonFont can be called in either order.
        activateButtonFont = getFont(activateButtonFont, textColour);
    }

    /**
     * Sets the background colour of the disclaimer accept button as a hex string like "#000000" or "#000000FF".
     */
    public void setActivationDisclaimerAcceptButtonBackgroundColour(
            String activationDisclaimerAcceptButtonBackgroundColour
    ) {
        this.activationDisclaimerAcceptButtonBackgroundColour = activationDisclaimerAcceptButtonBackgroundColour;
    }

    /**
     * Sets the font of the disclaimer accept button.
     */
    public void setActivationDisclaimerAcceptButtonFont(Typeface typeface, int style, int size) {
        // Keeps the current text colour, so an earlier
        // setActivationDisclaimerAcceptButtonTextColour call still holds.
        activationDisclaimerAcceptButtonFont = getFont(activationDisclaimerAcceptButtonFont, typeface, style, size);
    }

    /**
     * Sets the text colour of the disclaimer accept button as a hex string like "#000000" or "#000000FF".
     */
    public void setActivationDisclaimerAcceptButtonTextColour(String textColour) {
        activationDisclaimerAcceptButtonFont = getFont(activationDisclaimerAcceptButtonFont, textColour);
    }

    /**
     * Sets the disclaimer's background colour as a hex string like "#000000" or "#000000FF".
     */
    public void setActivationDisclaimerBackgroundColour(String activationDisclaimerBackgroundColour) {
        this.activationDisclaimerBackgroundColour = activationDisclaimerBackgroundColour;
    }

    /**
     * Sets the font for the disclaimer text.
     */
    public void setActivationDisclaimerBodyFont(Typeface typeface, int style, int size) {
        // Keeps the colour last set through setActivationDisclaimerTextColour, or the default.
        activationDisclaimerBodyFont = getFont(activationDisclaimerBodyFont, typeface, style, size);
    }

    /**
     * Sets the tint of the close button as a hex string like "#000000" or "#000000FF".
     */
    public void setActivationDisclaimerCloseButtonColour(String color) {
        activationDisclaimerCloseButtonColour = color;
    }

    /**
     * Sets the text colour of the disclaimer body and title as a hex string like "#000000" or "#000000FF".
     */
    public void setActivationDisclaimerTextColour(String textColour) {
        // Body and title get the same colour. The warning font is not changed and keeps its own
        // default colour.
        activationDisclaimerBodyFont = getFont(activationDisclaimerBodyFont, textColour);
        activationDisclaimerTitleFont = getFont(activationDisclaimerTitleFont, textColour);
    }

    /**
     * Sets the font for the disclaimer title.
     */
    public void setActivationDisclaimerTitleFont(Typeface typeface, int style, int size) {
        activationDisclaimerTitleFont = getFont(activationDisclaimerTitleFont, typeface, style, size);
    }

    /**
     * Sets the format of the barcode.
     */
    public void setBarcodeFormat(BarcodeFormat barcodeFormat) {
        this.barcodeFormat = barcodeFormat;
    }

    /**
     * Sets the number of milliseconds to wait between updating each barcode.
     */
    public void setBarcodeRefreshIntervalMilliseconds(Long milliseconds) {
        barcodeRefreshIntervalMilliseconds = milliseconds;
    }

    /**
     * Sets the background colour of the multi-rider indicator as a hex string like "#000000" or "#000000FF".
     */
    public void setMultiRiderIndicatorBackgroundColour(String color) {
        multiRiderIndicatorBackgroundColour = color;
    }

    /**
     * Sets the font of the multi-rider indicator.
     */
    public void setMultiRiderIndicatorFont(Typeface typeface, int style, int size) {
        multiRiderIndicatorFont = getFont(multiRiderIndicatorFont, typeface, style, size);
    }

    /**
     * Sets the background colour of the ticket navigation bar as a hex string like "#000000" or "#000000FF".
     */
    public void setNavigationBarBackgroundColour(String color) {
        navigationBarBackgroundColour = color;
    }

    /**
     * Sets the tint colour of the navigation bar as a hex string like "#000000" or "#000000FF".
     */
    public void setNavigationBarTintColour(String color) {
        navigationBarTintColour = color;
    }

    /**
     * Sets the font for the "Pull to reveal" label.
     */
    public void setPullToRevealFont(Typeface typeface, int style, int size) {
        pullToRevealFont = getFont(pullToRevealFont, typeface, style, size);
    }

    /**
     * Sets the number of milliseconds to show the recent activation indicator text.
     */
    public void setRecentActivationIndicatorDisplayDurationMilliseconds(Long milliseconds) {
        recentActivationIndicatorDisplayDurationMilliseconds = milliseconds;
    }

    /**
     * Sets the font of the recent activation indicator text.
     */
    public void setRecentActivationIndicatorFont(Typeface typeface, int style, int size) {
        recentActivationIndicatorFont = getFont(recentActivationIndicatorFont, typeface, style, size);
    }

    /**
     * Sets a configuration for the ticket actions.
     */
    public void setTicketActionsProvider(TicketActionsProvider ticketActionsProvider) {
        this.ticketActionsProvider = ticketActionsProvider;
    }

    /**
     * Sets the background colour of the ticket button as a hex string like "#000000" or "#000000FF".
     */
    public void setTicketButtonBackgroundColour(String ticketButtonBackgroundColour) {
        this.ticketButtonBackgroundColour = ticketButtonBackgroundColour;
    }

    /**
     * Sets the corner radius of the ticket button.
     */
    public void setTicketButtonCornerRadius(Integer ticketButtonCornerRadius) {
        this.ticketButtonCornerRadius = ticketButtonCornerRadius;
    }

    /**
     * Sets the font for the ticket button.
     */
    public void setTicketButtonFont(Typeface typeface, int style, int size) {
        // Keeps the colour set by setTicketButtonTextColour, so the two calls can come in either
        // order.
        ticketButtonFont = getFont(ticketButtonFont, typeface, style, size);
    }

    /**
     * Sets the text colour of the ticket button as a hex string like "#000000" or "#000000FF".
     */
    public void setTicketButtonTextColour(String textColour) {
        // Keeps the size, style and typeface set by setTicketButtonFont and changes only the
        // colour.
        ticketButtonFont = getFont(ticketButtonFont, textColour);
    }

    /**
     * Sets the configuration for various configurable content.
     */
    public void setTicketConfigurableContent(TicketConfigurableContent ticketConfigurableContent) {
        // Replaces the default instance. Passing null makes getTicketConfigurableContent return
        // null.
        this.ticketConfigurableContent = ticketConfigurableContent;
    }

    /**
     * Sets the configuration for the ticket face.
     */
    public void setTicketFaceProvider(TicketFaceProvider ticketFaceProvider) {
        this.ticketFaceProvider = ticketFaceProvider;
    }

    /**
     * Sets the font for the ticket name label.
     */
    public void setTicketNameFont(Typeface typeface, int style, int size) {
        ticketNameFont = getFont(ticketNameFont, typeface, style, size);
    }

    /**
     * Sets the ticket corner radius of the ticket screen.
     */
    public void setTicketSectionCornerRadius(Integer ticketSectionCornerRadius) {
        this.ticketSectionCornerRadius = ticketSectionCornerRadius;
    }

    /**
     * Sets the font for the ticket status header label.
     */
    public void setTicketStatusHeaderFont(Typeface typeface, int style, int size) {
        ticketStatusHeaderFont = getFont(ticketStatusHeaderFont, typeface, style, size);
    }

    /**
     * Sets the font for the ticket status sub-header label.
     */
    public void setTicketStatusSubHeaderFont(Typeface typeface, int style, int size) {
        ticketStatusSubHeaderFont = getFont(ticketStatusSubHeaderFont, typeface, style, size);
    }

    /**
     * Sets the background colour of the Visual Validation barcode toggle button as a hex string like "#000000" or
     * "#000000FF".
     */
    public void setVisValBarcodeToggleBackgroundColour(String color) {
        visValBarcodeToggleBackgroundColour = color;
    }

    /**
     * Sets the text format of the first line of the visual validation string.
     */
    public void setVisualValidationTextFormatLine1(VisualValidationFormat visualValidationTextFormatLine1) {
        this.visualValidationTextFormatLine1 = visualValidationTextFormatLine1;
    }

    /**
     * Sets the text format of the second line of the visual validation string.
     */
    public void setVisualValidationTextFormatLine2(VisualValidationFormat visualValidationTextFormatLine2) {
        this.visualValidationTextFormatLine2 = visualValidationTextFormatLine2;
    }
}
