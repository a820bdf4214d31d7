/*
 * Holds one downloadable agency bundle: its size, download flags, feed count, feed names, transit
 * modes and a closest flag, with Lombok generating accessors, equals, hashCode, toString and a
 * no-argument constructor.
 */
package com.calvalio.betadroid.model.cpp;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class AgencyFeedBundle {
	private int id;
	private String name;
	private long packageSize;
	private boolean downloaded;
	private boolean downloading;
	private int feedCount;
	private String[] feedsNames;
	/**
	 * The field name is singular, so Lombok's accessors are getTransitMode and setTransitMode.
	 */
	private TransitMode[] transitMode;
	private boolean closest;

	// The downloading flag is not part of this constructor and starts as false
	public AgencyFeedBundle(int id, String name, long packageSize, boolean downloaded, int feedCount,
			String[] feedsNames, TransitMode[] transitModes, boolean closest) {
		this.id = id;
		this.name = name;
		this.packageSize = packageSize;
		this.downloaded = downloaded;
		this.feedCount = feedCount;
		// The arrays are stored by reference, so later changes to the caller's arrays show through
		// this object.
		this.feedsNames = feedsNames;
		transitMode = transitModes;
		this.closest = closest;
	}
}
