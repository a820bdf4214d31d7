package com.belsavik.justride.sdk.jobs.ticket.get;

public class GenerateDisplayProductName {

    /**
     * Generates a readable name for a ticket.
     *
     * @param productName The name of the product that the ticket is for.
     * @return The display product name.
     */
    public static String generateDisplayProductName(
            final String productName,
            final String displayName) {

        // E.g. "Day" and "Day Pass" give "Day Pass", while "Day" and "Adult" give "Day Adult".
        if (displayName.contains(productName)) {
            return displayName;
        }

        return productName + " " + displayName;
    }
}
