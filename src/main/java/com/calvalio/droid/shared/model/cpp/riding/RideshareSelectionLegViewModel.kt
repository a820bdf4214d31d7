/*
 * A leg where the rider picks a rideshare product pairs the picker and optional button with the
 * underlying leg view and an accessibility label. Equality and hashing are by value and include
 * the base leg's own state.
 */
package com.calvalio.droid.shared.model.cpp.riding

class RideshareSelectionLegViewModel(
    isFloating: Boolean,
    legType: Int,
    val productPicker: ProductPicker,
    var button: RideshareButtonViewModel?,
    val legViewModel: LegViewModel,
    val accessibilityLabel: String,
) : BasicLegViewModel(isFloating, legType) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != RideshareSelectionLegViewModel::class.java) return false
        // Lets the base class compare its own state before this class's fields are checked.
        if (!super.equals(other)) return false

        other as RideshareSelectionLegViewModel

        if (productPicker != other.productPicker) return false
        // button may be null on either side; == treats two nulls as equal.
        if (button != other.button) return false
        if (legViewModel != other.legViewModel) return false
        if (accessibilityLabel != other.accessibilityLabel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + productPicker.hashCode()
        // button is a var, so reassigning it changes hashCode; a leg already held in a hash set or
        // used as a map key will then no longer be found there.
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + legViewModel.hashCode()
        result = 31 * result + accessibilityLabel.hashCode()
        return result
    }
}
