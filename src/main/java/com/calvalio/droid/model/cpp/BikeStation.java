/*
 * Represents a bike-share station as a map item that holds counts of available bikes and free
 * docks. getFillLevel turns the share of bikes into a 0 to 10 bar level, and getDescription builds
 * localized text from the same two counts. Lombok generates the accessors, and equality also
 * compares the inherited map item fields.
 */
package com.calvalio.droid.model.cpp;

import android.content.res.Resources;

import com.calvalio.droid.R;
import com.calvalio.droid.map.MapItem;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class BikeStation extends MapItem {
    public int bikes;
    private int docks;

    public BikeStation(String name, String address, double lat, double lon, int id, int bikes, int docks) {
        super(name, address, lat, lon, id);
        this.bikes = bikes;
        this.docks = docks;
    }

    @Override
    public final int getFillLevel() {
        // Scales the bike share to ten bars and rounds up, so 3 bikes and 7 docks give ceil(3.0) =
        // 3. With no bikes and no docks, 0.0 / 0 is NaN, which casts to 0.
        int level = (int) Math.ceil(this.bikes * 10.0 / (this.bikes + this.docks));
        //Always show at least one bar if there are bikes.
        if (level == 0 && this.bikes > 0) {
            level = 1;
        }
        //correct for a full bike bar even if there are still docks available.
        if (level == 10 && this.docks > 0) {
            level = 9;
        }

        return level;
    }

    @Override
    public final String getDescription(Resources resources) {
        // Chooses a plural, zero or singular string for each count; a negative count falls into
        // the singular branch here.
        String desc = this.bikes > 1 ? resources.getString(R.string.multiple_bikes, this.bikes) : this.bikes == 0 ? resources.getString(R.string.zero_bikes) : resources.getString(R.string.one_bikes);
        desc += " - ";
        desc += this.docks > 1 ? resources.getString(R.string.multiple_docks, this.docks) : this.docks == 0 ? resources.getString(R.string.zero_docks) : resources.getString(R.string.one_docks);
        // Any negative count replaces the whole text built above with the data-unavailable string.
        if (this.bikes < 0 || this.docks < 0) {
            desc = resources.getString(R.string.data_unavailable);
        }
        return desc;
    }
}
