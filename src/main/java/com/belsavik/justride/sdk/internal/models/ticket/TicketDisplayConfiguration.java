package com.belsavik.justride.sdk.internal.models.ticket;

import java.util.Map;

/**
 * A brand's display settings for its ticket screens as the barcode presenter reads them: the
 * product name's background colour, the names shown on the secondary barcode's button and the
 * selected-for-validation settings.
 */
public class TicketDisplayConfiguration {

    private final int productNameBackgroundColour;
    private final String defaultSecondaryBarcodeName;
    private final Map<String, String> secondaryBarcodeNames;
    private final SelectedForValidationConfiguration selectedForValidationConfiguration;

    public TicketDisplayConfiguration(final int productNameBackgroundColour,
                                      final String defaultSecondaryBarcodeName,
                                      final Map<String, String> secondaryBarcodeNames,
                                      final SelectedForValidationConfiguration selectedForValidationConfiguration) {
        this.productNameBackgroundColour = productNameBackgroundColour;
        this.defaultSecondaryBarcodeName = defaultSecondaryBarcodeName;
        this.secondaryBarcodeNames = secondaryBarcodeNames;
        this.selectedForValidationConfiguration = selectedForValidationConfiguration;
    }

    public int getProductNameBackgroundColour() {
        return productNameBackgroundColour;
    }

    /** The button's name when the ticket's second barcode has no name of its own. */
    public String getDefaultSecondaryBarcodeName() {
        return defaultSecondaryBarcodeName;
    }

    /** The button's name for the barcode of that name: the brand's name for it, else the default. */
    public String getSecondaryBarcodeName(final String barcodeName) {
        final String name = secondaryBarcodeNames.get(barcodeName);
        return name != null ? name : defaultSecondaryBarcodeName;
    }

    public SelectedForValidationConfiguration getSelectedForValidationConfiguration() {
        return selectedForValidationConfiguration;
    }
}
