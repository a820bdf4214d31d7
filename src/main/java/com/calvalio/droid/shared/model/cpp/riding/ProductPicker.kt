/*
 * Rideshare product picker state holds the categories to choose from, the chosen trip, an optional
 * error banner and a loading flag, and compares by value.
 */
package com.calvalio.droid.shared.model.cpp.riding

import com.calvalio.droid.shared.model.cpp.RideshareCategory
import com.calvalio.droid.shared.model.cpp.ServiceErrorBannerViewModel

class ProductPicker(
    val categories: Array<RideshareCategory>,
    val selectedTrip: RideshareTrip?,
    val serviceErrorBannerViewModel: ServiceErrorBannerViewModel?,
    val isLoading: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so no subclass instance ever equals a ProductPicker.
        if (other?.javaClass != ProductPicker::class.java) return false

        other as ProductPicker

        // Arrays compare by identity under ==, so contentEquals is needed: two pickers with
        // separately built but element-equal category arrays are equal.
        if (!categories.contentEquals(other.categories)) return false
        if (selectedTrip != other.selectedTrip) return false
        if (serviceErrorBannerViewModel != other.serviceErrorBannerViewModel) return false
        if (isLoading != other.isLoading) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode pairs with contentEquals, so equal pickers always hash alike.
        var result = categories.contentHashCode()
        result = 31 * result + (selectedTrip?.hashCode() ?: 0)
        result = 31 * result + (serviceErrorBannerViewModel?.hashCode() ?: 0)
        result = 31 * result + isLoading.hashCode()
        return result
    }
}
