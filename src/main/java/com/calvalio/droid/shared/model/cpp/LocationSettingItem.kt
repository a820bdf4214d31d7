/*
 * Adapts a Placemark into a SettingItem, passing the placemark's hash code to the base constructor
 * as an identifier and keeping the placemark itself.
 */
package com.calvalio.droid.shared.model.cpp

class LocationSettingItem : SettingItem {
    val placemark: Placemark

    constructor(placemark: Placemark) : super(
        0,
        placemark.favoriteName,
        placemark.address,
        null,
        false,
        null,
        0,
        0,
        placemark.hashCode(),
        "",
        "",
        null
    ) {
        this.placemark = placemark
    }

    /**
     * Uses the given title in place of the favorite name, and empty strings instead of the
     * address.
     */
    constructor(title: String, placemark: Placemark) : super(
        0,
        title,
        "",
        "",
        false,
        null,
        0,
        0,
        placemark.hashCode(),
        "",
        "",
        null
    ) {
        this.placemark = placemark
    }
}
