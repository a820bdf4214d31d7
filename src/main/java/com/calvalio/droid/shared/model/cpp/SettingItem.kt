/*
 * Wraps a settings entry held in native memory. It turns the integer check and type codes into
 * enums and copies child entries into a mutable list. selectionIndex and level are not constructor
 * inputs and start at 0. finalize hands the native reference to NativeBridge.releaseRef and zeroes
 * it, so a second call does nothing.
 */
package com.calvalio.droid.shared.model.cpp

import java.util.ArrayList

import nativebridge.NativeBridge
import sydeto.java.src.NetworkPreview

open class SettingItem @Suppress("kotlin:S107") internal constructor(ref: Long, title: String?, titleDetails: String?, subtitle: String?, isExpanded: Boolean,
                                                                   childSettingItems: Array<SettingItem?>?, checkMode: Int, itemType: Int,
                                                                   identifier: Int, accessibilityLabel: String, accessibilityLabelForCheckBox: String?,
                                                                   networkPreview: NetworkPreview?) {

    enum class CheckMode {
        Checked, SemiChecked, UnChecked
    }

    enum class ItemType {
        CheckBox, ThemeOption, AccentPicker
    }

    @Transient
    var nativeRef: Long = ref
    var title: String? = title
    val titleDetails: String? = titleDetails
    val subtitle: String? = subtitle
    var isExpanded: Boolean = isExpanded
    var selectionIndex = 0
    /** The depth the settings list shows the item at: 0 for a section's own items. */
    var level = 0
    val identifier: Int = identifier
    val accessibilityLabel: String = accessibilityLabel
    val accessibilityLabelForCheckBox: String? = accessibilityLabelForCheckBox
    /**
     * The network preview card a setting shows in place of its row, or null.
     */
    val networkPreview: NetworkPreview? = networkPreview
    /**
     * A negative code gives null. The codes 0, 1 and 2 map to Checked, SemiChecked and UnChecked,
     * and anything larger throws. itemType follows the same rule with its three constants.
     */
    val checkMode: CheckMode? = if (checkMode >= 0) CheckMode.values()[checkMode] else null
    val itemType: ItemType? = if (itemType >= 0) ItemType.values()[itemType] else null
    /**
     * A null array becomes an empty list, so this is never null despite its type. The list is a
     * copy, independent of the array that was passed in.
     */
    val childSettingItems: ArrayList<SettingItem?>? = if (childSettingItems != null) ArrayList(listOf(*childSettingItems)) else ArrayList()

    /**
     * Compares nativeRef as well, so two items with the same text that wrap different native
     * objects are unequal. identifier, level, itemType and the labels are not compared. Child
     * lists compare element by element, which recurses into each child's equals.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false
        val other: SettingItem? = obj as SettingItem?
        if (isExpanded != other!!.isExpanded) return false
        if (selectionIndex != other.selectionIndex) return false
        if (nativeRef != other.nativeRef) return false
        if (title != other.title) return false
        if (titleDetails != other.titleDetails) return false
        if (subtitle != other.subtitle) return false
        if (checkMode != other.checkMode) return false
        if (childSettingItems != other.childSettingItems) return false
        return true
    }

    fun finalize() {
        if (nativeRef != 0L) NativeBridge.releaseRef(nativeRef).also { nativeRef = 0L }
    }

    override fun hashCode(): Int {
        val prime = 31
        var result = if (title != null) title.hashCode() else 0
        result = prime * result + (titleDetails?.hashCode() ?: 0)
        result = prime * result + (subtitle?.hashCode() ?: 0)
        result = prime * result + if (isExpanded) 1 else 0
        result = prime * result + (checkMode?.hashCode() ?: 0)
        result = prime * result + selectionIndex
        // Folds the 64-bit reference into an int by xoring its high and low halves, as
        // Long.hashCode does.
        result = prime * result + (nativeRef xor (nativeRef ushr 32)).toInt()
        result = prime * result + childSettingItems.hashCode()
        return result
    }
}
