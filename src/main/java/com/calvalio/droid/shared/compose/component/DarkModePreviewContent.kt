/*
 * A preview body that draws one row with isDarkMode true and a no-op action, with null modifier
 * and padding and flags 0x6030 (24624) and 0xC (12).
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import sydeto.java.src.TransitLineRowItemComponent
import kotlin.jvm.internal.Lambda

class DarkModePreviewContent(private val transitLineRowItemComponent: TransitLineRowItemComponent) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        // When changed and 11 is 2 and C() returns true, R() runs in place of the row.
        if ((changed and 11) == 2 && (composer as n_2).C()) {
            (composer as n_2).R()
        } else {
            TransitLineRowItemComponentCompose(this.transitLineRowItemComponent, DarkModePreviewUserAction, null, null, true, composer, 0x6030, 0xC)
        }
    }
}
