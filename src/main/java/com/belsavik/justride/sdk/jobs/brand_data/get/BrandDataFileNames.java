package com.belsavik.justride.sdk.jobs.brand_data.get;

/**
 * The names under which downloaded brand data is saved in the brand data folder.
 */
public final class BrandDataFileNames {

    private BrandDataFileNames() {
    }

    public static String getBrandFileName() {
        return "BrandConfigData";
    }

    public static String getFareBlocksFileName() {
        return "FareBlocksData";
    }
}
