/*
 * Holds the license name, license URL and timestamp that apply to one feed.
 */
package com.calvalio.CTPM.model.cpp;

import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class LegalItem {
    private String feedName;
    private String license;
    private String licenseURL;
    private Date date;

    // date is given in seconds since the epoch
    public LegalItem(String feedName, String license, String licenseURL, long date) {
        this.feedName = feedName;
        this.license = license;
        this.licenseURL = licenseURL;
        // Multiplying by 1000 turns seconds into the milliseconds Date expects, e.g. 1500000000
        // becomes 1500000000000; the product is computed as a long.
        this.date = new Date(date * 1000);
    }
}
