/*
 * A preview body that draws a row with PreviewUserAction, isDarkMode false, null modifier and
 * padding, and flags 24624 and 12. When changed and 11 is 2 and C() returns true, it calls R() in
 * place of the row.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import sydeto.java.src.TransitLineRowItemComponent
import kotlin.jvm.internal.Lambda

class TransitLineRowPreviewContent(
    private val transitLineRowItemComponent: TransitLineRowItemComponent
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        if ((changed and 11) == 2 && (composer as n_2).C()) {
            (composer as n_2).R()
        } else {
            TransitLineRowItemComponentCompose(
                this.transitLineRowItemComponent,
                PreviewUserAction,
                null,
                null,
                false,
                composer,
                24624,
                12
            )
        }
    }
}
