/*
 * Describes the license that applies to one feed, with its date kept as a Date.
 */
package com.calvalio.betadroid.model.cpp;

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

	public LegalItem(String feedName, String license, String licenseURL, long date) {
		this.feedName = feedName;
		this.license = license;
		this.licenseURL = licenseURL;
		// The argument counts seconds and Date takes milliseconds, so 1500 becomes 1500000.
		this.date = new Date(date * 1000L);
	}
}
