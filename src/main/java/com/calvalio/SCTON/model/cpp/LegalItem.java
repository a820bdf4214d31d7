/*
 * Holds licence details for one feed and turns a seconds-based timestamp into a Date.
 */
package com.calvalio.SCTON.model.cpp;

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
        // The multiply happens in long, so 1500 seconds becomes 1,500,000 ms without int overflow.
        this.date = new Date(date * 1000);
    }
}
