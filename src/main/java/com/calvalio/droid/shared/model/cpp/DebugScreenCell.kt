/*
 * Describes a debug screen cell with a title, subtitle, id, enabled flag, type index, child cells
 * and a Context action; the secondary constructor supplies an empty action.
 */
package com.calvalio.droid.shared.model.cpp

import android.content.Context

class DebugScreenCell(title: String, subtitle: String, id: Long, isEnabled: Boolean = false, cellTypeIndex: Int = DebugCellType.BUTTON.ordinal, childOptions: Array<DebugScreenCell> = arrayOf(), nativeAction: (context: Context) -> Unit = {}) {
    // An index outside DebugCellType's range throws ArrayIndexOutOfBoundsException, so
    // construction fails.
    init {
        val type = DebugCellType.values()[cellTypeIndex]
    }

    constructor(title: String, subtitle: String, id: Long, isEnabled: Boolean = false, cellTypeIndex: Int = DebugCellType.BUTTON.ordinal, childOptions: Array<DebugScreenCell>) : this(title, subtitle, id, isEnabled, cellTypeIndex, childOptions, {})
}
