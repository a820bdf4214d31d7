/*
 * Data holder for one feed's license name, license link and date, with Lombok accessors.
 */
package com.calvalio.TAT.model.cpp;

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

    /**
     * @param date seconds since the epoch
     */
    public LegalItem(String feedName, String license, String licenseURL, long date) {
        this.feedName = feedName;
        this.license = license;
        this.licenseURL = licenseURL;
        // Date expects milliseconds, so the seconds value is multiplied by 1000; for example, 60
        // becomes 60000 ms.
        this.date = new Date(date * 1000);
    }


}
