/*
 * Represents a car as a map item with a cachedData flag, and describes it as pipe-separated text.
 */
package com.calvalio.droid.model.cpp;

import android.content.res.Resources;

import com.calvalio.droid.map.MapItem;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class CarVehicle extends MapItem {
    public boolean cachedData;

    public CarVehicle(String name, String address, double lat, double lon, int id, boolean cachedData) {
        super(name, address, lat, lon, id);
        this.cachedData = cachedData;
    }

    @Override
    public final String getDescription(Resources resources) {
        // provider and title are inherited from MapItem, and the battery part is a constant
        // string.
        String desc = provider.getName() + "|";
        desc += title + "|";
        desc += "Battery: 50%";

        return desc;
    }

}
