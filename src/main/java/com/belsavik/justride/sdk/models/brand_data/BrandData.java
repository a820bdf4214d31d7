/*
 * Holds a piece of brand data as a string, together with the date it was downloaded, which is
 * handed out only through CopyUtils.copyOf.
 */
package com.belsavik.justride.sdk.models.brand_data;

import com.belsavik.justride.sdk.helpers.CopyUtils;

import java.util.Date;

public class BrandData {

    private final String data;
    private final Date downloadDate;

    public BrandData(
            final String data,
            final Date downloadDate) {
        this.data = data;
        this.downloadDate = downloadDate;
    }

    public String getData() {
        return data;
    }

    public Date getDownloadDate() {
        return CopyUtils.copyOf(downloadDate);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final BrandData brandData = (BrandData) object;

        // Both fields are dereferenced without null checks, so equals and hashCode need data and
        // downloadDate to be non-null.
        if (!data.equals(brandData.data)) {
            return false;
        }
        return downloadDate.equals(brandData.downloadDate);

    }

    @Override
    public int hashCode() {
        int result = data.hashCode();
        // Combines the fields with the multiplier 31, so if data hashes to 2 and the date to 5,
        // the result is 31*2+5 = 67.
        result = 31 * result + downloadDate.hashCode();
        return result;
    }
}
