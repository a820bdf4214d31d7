/*
 * Keeps every argument of ContainerComponentCompose so the call can be repeated with whatever
 * composer invoke receives. The incoming changedFlags are ignored, and the stored changed value is
 * ORed with 1 before o_2.X, so 6 becomes 7.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.Y_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.p_2
import sydeto.java.src.ContainerComponent

internal class ContainerComponentComposeUpdateBlock(
    private val component: ContainerComponent,
    private val userPerformedAction: Function1<Any?, Unit>,
    private val isDarkMode: Boolean,
    private val modifier: p_2?,
    private val contentPadding: Y_2?,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changedFlags: Int) {
        ContainerComponentCompose(component, userPerformedAction, isDarkMode, modifier, contentPadding, composer, o_2.X(changed or 1), defaultFlags)
    }
}
