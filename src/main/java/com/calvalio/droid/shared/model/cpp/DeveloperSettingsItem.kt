/*
 * Models one developer-settings row: title and subtitle text, an optional image, optional cell-tap
 * and checkbox actions, a selection flag and nested child items. The constructor turns the raw
 * integer item type into an enum value. Equality and hashing compare the child array by content,
 * so two items built from equal data match.
 */
package com.calvalio.droid.shared.model.cpp

import java.util.Arrays

class DeveloperSettingsItem(
    val title: String,
    val subtitle: String,
    val extraImage: ImageViewModel?,
    val cellTapAction: UserAction?,
    val checkBoxAction: UserAction?,
    val selected: Boolean,
    _itemType: Int,
    val childOptions: Array<DeveloperSettingsItem?>?
) {
    val type: DeveloperSettingsItemType

    init {
        // Indexes the enum in declaration order, so 0 gives the first constant; an out-of-range
        // value throws IndexOutOfBoundsException during construction.
        this.type = DeveloperSettingsItemType.entries.get(_itemType)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as DeveloperSettingsItem

        if (this.selected != that.selected) return false
        if (this.title != that.title) return false
        if (this.subtitle != that.subtitle) return false
        if (if (this.extraImage != null) this.extraImage != that.extraImage else that.extraImage != null) return false
        if (if (this.cellTapAction != null) this.cellTapAction != that.cellTapAction else that.cellTapAction != null) return false
        if (if (this.checkBoxAction != null) this.checkBoxAction != that.checkBoxAction else that.checkBoxAction != null) return false
        // contentEquals compares elements with their own equals, so nested children are checked
        // recursively through this method; a null array matches only another null array.
        if (if (this.childOptions != null) !this.childOptions.contentEquals(that.childOptions) else that.childOptions != null) return false
        // Enum constants are singletons, so an identity check is enough here.
        return this.type === that.type
    }

    override fun hashCode(): Int {
        var result = this.title.hashCode()
        result = 31 * result + this.subtitle.hashCode()
        result = 31 * result + (if (this.extraImage != null) this.extraImage.hashCode() else 0)
        result = 31 * result + (if (this.cellTapAction != null) this.cellTapAction.hashCode() else 0)
        result = 31 * result + (if (this.checkBoxAction != null) this.checkBoxAction.hashCode() else 0)
        result = 31 * result + this.selected.hashCode()
        // Arrays.hashCode hashes by element, which keeps the hash consistent with the
        // contentEquals check in equals.
        result = 31 * result + (if (this.childOptions != null) Arrays.hashCode(this.childOptions) else 0)
        result = 31 * result + this.type.hashCode()
        return result
    }
}
