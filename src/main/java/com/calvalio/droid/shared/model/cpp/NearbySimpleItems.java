/*
 * Extends NearbyService with a named set of placemarks, a cursor into them, and one accessibility
 * label per placemark. getCurrentPlacemark and getCurrentAccessibilityLabel share the cursor,
 * currentPlacemarkIndex, so both read the same position. setCurrentPlacemarkIndex moves the
 * cursor, and getCurrentPlacemark may reset it.
 */
package com.calvalio.droid.shared.model.cpp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class NearbySimpleItems extends NearbyService implements Serializable 
{
	private static final long serialVersionUID = -8023016712332356443L;
	
	private String name;
	private String logoImageName;
	private List<MapLayerPlacemark> placemarks = new ArrayList<>();
	/**
	 * Cursor into both placemarks and accessibilityLabels. It may be set to any int, and each
	 * getter handles out-of-range values in its own way.
	 */
	private int currentPlacemarkIndex = 0;
	private int sharingSystemId;
	private String[] accessibilityLabels;
	private String rightAction;

    public NearbySimpleItems() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class match keeps subclasses from comparing equal. name and logoImageName do
        // not take part in the comparison.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        NearbySimpleItems that = (NearbySimpleItems) o;
        return sharingSystemId == that.sharingSystemId
                && Objects.equals(placemarks, that.placemarks)
                && Arrays.equals(accessibilityLabels, that.accessibilityLabels)
                && Objects.equals(rightAction, that.rightAction);
    }

	public void finalize() throws Throwable {
		super.finalize();
	}
	
	public String getCurrentAccessibilityLabel() {
		String currentLabel = getName();
		
		// Falls back to getName when there are no labels, a negative index, or fewer labels than the current index.
		if (accessibilityLabels != null) {
			if (currentPlacemarkIndex >= 0 && accessibilityLabels.length > currentPlacemarkIndex) {
				currentLabel = accessibilityLabels[currentPlacemarkIndex];
			}
		}
		
		return currentLabel;
	}
	
	/**
	 * An index past the end wraps back to 0 as a side effect, and that placemark is returned; a
	 * negative index or an empty list yields null. For example, with 3 placemarks and index 5, the
	 * index becomes 0 and the first placemark is returned.
	 */
	public MapLayerPlacemark getCurrentPlacemark() {
		MapLayerPlacemark mapLayer = null;
		
		if (currentPlacemarkIndex >= 0) {
			if (currentPlacemarkIndex >= placemarks.size()) {
				currentPlacemarkIndex = 0;
			}
			
			if (placemarks.size() > 0) 	{
				mapLayer = placemarks.get(currentPlacemarkIndex);
			}
		}
		
		return mapLayer;
	}

	public int getCurrentPlacemarkIndex() {
		return currentPlacemarkIndex;
	}

	public String getLogoImageName() {
		return logoImageName;
	}

	public String getName() {
		return name;
	}

	public List<MapLayerPlacemark> getPlacemarks() {
		return placemarks;
	}

	public String getRightAction() {
		return rightAction;
	}

	public int getSharingSystemId() {
		return sharingSystemId;
	}

	/**
	 * Hashes only sharingSystemId, which equals also compares, so equal objects get equal hashes.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + sharingSystemId;
		return result;
	}

	public void setCurrentPlacemarkIndex(int currentPlacemarkIndex) {
		this.currentPlacemarkIndex = currentPlacemarkIndex;
	}
	
	public NearbySimpleItems(long cppRef, long name, boolean isActive, int type, Colors color, Colors color2, Colors background, Colors color3, Colors color4, Colors text, boolean showsAlert, String name2, String logoImageName, MapLayerPlacemark[] placemarks, int sharingSystemId, boolean isStation, String[] accessibilityLabels, String rightAction, int itineraryType) 	{
		super(cppRef, name, isActive, type, color, color2, background, color4, text, showsAlert, isStation, color3, itineraryType, false, false, -1);
		this.name = name2;
		this.logoImageName = logoImageName;
		this.currentPlacemarkIndex = 0;
		this.sharingSystemId = sharingSystemId;
		this.accessibilityLabels = accessibilityLabels;
		this.rightAction = rightAction;

		// Copies the array into the list; a null placemarks array throws NullPointerException
		// here.
		Collections.addAll(this.placemarks, placemarks);
	}
}
