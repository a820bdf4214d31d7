/*
 * Subclass of NearbyService that adds no fields or behavior of its own beyond a serialization
 * version, and its full constructor forwards its arguments to the parent.
 */
package com.calvalio.droid.shared.model.cpp;

import java.io.Serializable;

public class NearbyTutorial extends NearbyService implements Serializable {
	private static final long serialVersionUID = -12479175103225964L;

	public NearbyTutorial() {
		super();
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

	public NearbyTutorial(final long _inputId, final long _parentId,
						  final boolean _isOnTheMap, final int systemId,
						  final Colors appearance, final Colors mapColor,
						  final Colors markerColor, final Colors unScheduledTextColor,
						  final Colors delayTextColor, final Colors alertTextColor,
						  final Colors accentColor, final Colors iconColor,
						  final float textSizeRatio, final boolean _isHighlighted,
						  final Colors truncatedMarkerColor) {
		// Passes false and 0 for the two parent parameters this constructor does not expose, so
		// callers cannot set them here.
		super(_inputId, _parentId, _isOnTheMap, systemId, appearance, mapColor,
				markerColor, unScheduledTextColor, delayTextColor, alertTextColor,
				accentColor, iconColor, textSizeRatio, _isHighlighted, false, truncatedMarkerColor, 0);
	}

}
