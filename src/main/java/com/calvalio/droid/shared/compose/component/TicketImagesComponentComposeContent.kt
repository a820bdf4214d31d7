/*
 * Stores the arguments of a TicketImagesComponentLayout call so that invoking it with a composer
 * runs that layout again with the same values.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.Y_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import sydeto.java.src.TicketImagesComponent

internal class TicketImagesComponentComposeContent(
    private val component: TicketImagesComponent,
    private val isDarkMode: Boolean,
    private val modifier: androidx.compose.ui.p_2,
    private val contentPadding: Y_2,
    private val changedFlags: Int,
    private val defaultMask: Int
) : (j_2?, Int) -> Unit {
    override fun invoke(composer: j_2?, changed: Int) {
        // The stored changedFlags, with bit 1 set, pass through o_2.X; the changed argument of
        // invoke is not read.
        TicketImagesComponentLayout(component, isDarkMode, modifier, contentPadding, composer, o_2.X(changedFlags or 1), defaultMask)
    }
}
