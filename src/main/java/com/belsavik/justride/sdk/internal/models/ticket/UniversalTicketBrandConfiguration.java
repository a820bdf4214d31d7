/*
 * Holds sixteen nullable branding values for a universal ticket: face heights, date-time formats
 * for visual validation, several colours, an activation indicator duration, nested validation
 * settings, barcode names, a layout preset, button styling and a price-hiding flag. The
 * constructor stores each argument as given. The getters return the same references. equals and
 * hashCode both cover every field, so two instances built from equal arguments behave as the same
 * key in a HashMap or HashSet.
 */
package com.belsavik.justride.sdk.internal.models.ticket;

import java.util.Map;
import java.util.Objects;

/**
 * Every field is a boxed or reference type with no default, so a setting that was not supplied
 * stays null rather than becoming 0, 0.0 or false.
 */
public class UniversalTicketBrandConfiguration {
    /**
     * Keys and values are held exactly as passed; nothing here checks that heights are positive or
     * that keys are known.
     */
    private final Map<String, Integer> ticketFaceHeights;
    private final String visualValidationDateTimeFormat;
    private final String visualValidationDateTimeFormatLine1;
    private final String visualValidationDateTimeFormatLine2;
    private final String productNameBackgroundColour;
    private final String recentActivationIndicatorBackgroundColour;
    /**
     * A null here means "not set", which equals treats as different from 0L.
     */
    private final Long recentActivationIndicatorDurationInSeconds;
    /**
     * Equality of this whole object relies on SelectedForValidationBrandConfiguration's own equals
     * and hashCode, since it is compared through Objects.equals.
     */
    private final SelectedForValidationBrandConfiguration selectedForValidationConfig;
    private final Map<String, String> secondaryBarcodeNames;
    private final String defaultLayoutPreset;
    private final String activateTicketButtonBackgroundColour;
    /**
     * Compared with Double.equals through Objects.equals, so 0.0 and -0.0 count as different
     * values and two NaN values count as equal.
     */
    private final Double activateTicketButtonCornerRadius;
    private final String fullScreenBackgroundColour;
    private final String navigationButtonsTintColour;
    private final String dismissButtonTintColour;
    /**
     * Three states: TRUE, FALSE or null. A caller that unboxes null into a primitive boolean gets
     * a NullPointerException.
     */
    private final Boolean hideTicketPrice;

    /**
     * Performs no null checks and no validation, and takes no copies. A map the caller changes
     * later is changed here too, and that also shifts the results of equals and hashCode.
     */
    public UniversalTicketBrandConfiguration(
            Map<String, Integer> ticketFaceHeights,
            String visualValidationDateTimeFormat,
            String visualValidationDateTimeFormatLine1,
            String visualValidationDateTimeFormatLine2,
            String productNameBackgroundColour,
            String recentActivationIndicatorBackgroundColour,
            Long recentActivationIndicatorDurationInSeconds,
            SelectedForValidationBrandConfiguration selectedForValidationConfig,
            Map<String, String> secondaryBarcodeNames,
            String defaultLayoutPreset,
            String activateTicketButtonBackgroundColour,
            Double activateTicketButtonCornerRadius,
            String fullScreenBackgroundColour,
            String navigationButtonsTintColour,
            String dismissButtonTintColour,
            Boolean hideTicketPrice) {
        this.ticketFaceHeights = ticketFaceHeights;
        this.visualValidationDateTimeFormat = visualValidationDateTimeFormat;
        this.visualValidationDateTimeFormatLine1 = visualValidationDateTimeFormatLine1;
        this.visualValidationDateTimeFormatLine2 = visualValidationDateTimeFormatLine2;
        this.productNameBackgroundColour = productNameBackgroundColour;
        this.recentActivationIndicatorBackgroundColour = recentActivationIndicatorBackgroundColour;
        this.recentActivationIndicatorDurationInSeconds = recentActivationIndicatorDurationInSeconds;
        this.selectedForValidationConfig = selectedForValidationConfig;
        this.secondaryBarcodeNames = secondaryBarcodeNames;
        this.defaultLayoutPreset = defaultLayoutPreset;
        this.activateTicketButtonBackgroundColour = activateTicketButtonBackgroundColour;
        this.activateTicketButtonCornerRadius = activateTicketButtonCornerRadius;
        this.fullScreenBackgroundColour = fullScreenBackgroundColour;
        this.navigationButtonsTintColour = navigationButtonsTintColour;
        this.dismissButtonTintColour = dismissButtonTintColour;
        this.hideTicketPrice = hideTicketPrice;
    }

    @Override
    @SuppressWarnings({"detekt.ComplexCondition", "PMD.SimplifyBooleanReturns"})
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass rather than instanceof, so an instance of a subclass never equals an instance
        // of this class, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UniversalTicketBrandConfiguration that = (UniversalTicketBrandConfiguration) obj;
        // Objects.equals treats two nulls as equal. The maps are compared through Map.equals,
        // entry by entry, whatever their implementation or iteration order. The first differing
        // field ends the check.
        return Objects.equals(ticketFaceHeights, that.ticketFaceHeights)
                && Objects.equals(visualValidationDateTimeFormat, that.visualValidationDateTimeFormat)
                && Objects.equals(
                        visualValidationDateTimeFormatLine1,
                        that.visualValidationDateTimeFormatLine1)
                && Objects.equals(
                        visualValidationDateTimeFormatLine2, that.visualValidationDateTimeFormatLine2)
                && Objects.equals(productNameBackgroundColour, that.productNameBackgroundColour)
                && Objects.equals(
                        recentActivationIndicatorBackgroundColour,
                        that.recentActivationIndicatorBackgroundColour)
                && Objects.equals(
                        recentActivationIndicatorDurationInSeconds,
                        that.recentActivationIndicatorDurationInSeconds)
                && Objects.equals(selectedForValidationConfig, that.selectedForValidationConfig)
                && Objects.equals(secondaryBarcodeNames, that.secondaryBarcodeNames)
                && Objects.equals(defaultLayoutPreset, that.defaultLayoutPreset)
                && Objects.equals(
                        activateTicketButtonBackgroundColour, that.activateTicketButtonBackgroundColour)
                && Objects.equals(activateTicketButtonCornerRadius, that.activateTicketButtonCornerRadius)
                && Objects.equals(fullScreenBackgroundColour, that.fullScreenBackgroundColour)
                && Objects.equals(navigationButtonsTintColour, that.navigationButtonsTintColour)
                && Objects.equals(dismissButtonTintColour, that.dismissButtonTintColour)
                && Objects.equals(hideTicketPrice, that.hideTicketPrice);
    }

    public String getActivateTicketButtonBackgroundColour() {
        return activateTicketButtonBackgroundColour;
    }

    public Double getActivateTicketButtonCornerRadius() {
        return activateTicketButtonCornerRadius;
    }

    public String getDefaultLayoutPreset() {
        return defaultLayoutPreset;
    }

    public String getDismissButtonTintColour() {
        return dismissButtonTintColour;
    }

    public String getFullScreenBackgroundColour() {
        return fullScreenBackgroundColour;
    }

    /**
     * May return null; see the field.
     */
    public Boolean getHideTicketPrice() {
        return hideTicketPrice;
    }

    public String getNavigationButtonsTintColour() {
        return navigationButtonsTintColour;
    }

    public String getProductNameBackgroundColour() {
        return productNameBackgroundColour;
    }

    public String getRecentActivationIndicatorBackgroundColour() {
        return recentActivationIndicatorBackgroundColour;
    }

    public Long getRecentActivationIndicatorDurationInSeconds() {
        return recentActivationIndicatorDurationInSeconds;
    }

    /**
     * Returns the stored map itself, not a copy, so writes through it alter this object and its
     * hash.
     */
    public Map<String, String> getSecondaryBarcodeNames() {
        return secondaryBarcodeNames;
    }

    public SelectedForValidationBrandConfiguration getSelectedForValidationConfig() {
        return selectedForValidationConfig;
    }

    /**
     * Same reference semantics as getSecondaryBarcodeNames.
     */
    public Map<String, Integer> getTicketFaceHeights() {
        return ticketFaceHeights;
    }

    public String getVisualValidationDateTimeFormat() {
        return visualValidationDateTimeFormat;
    }

    public String getVisualValidationDateTimeFormatLine1() {
        return visualValidationDateTimeFormatLine1;
    }

    public String getVisualValidationDateTimeFormatLine2() {
        return visualValidationDateTimeFormatLine2;
    }

    @Override
    public int hashCode() {
        // Uses the same sixteen fields as equals, so equal objects hash alike; a field added to
        // one method must be added to the other. Null fields contribute 0 to the hash.
        return Objects.hash(
                ticketFaceHeights,
                visualValidationDateTimeFormat,
                visualValidationDateTimeFormatLine1,
                visualValidationDateTimeFormatLine2,
                productNameBackgroundColour,
                recentActivationIndicatorBackgroundColour,
                recentActivationIndicatorDurationInSeconds,
                selectedForValidationConfig,
                secondaryBarcodeNames,
                defaultLayoutPreset,
                activateTicketButtonBackgroundColour,
                activateTicketButtonCornerRadius,
                fullScreenBackgroundColour,
                navigationButtonsTintColour,
                dismissButtonTintColour,
                hideTicketPrice);
    }
}
