/*
 * Repeats ContainerWithImagesHeaderComponentCompose with its stored component, callback, dark mode
 * flag, modifier, padding and default flags on the composer that invoke receives. The incoming
 * changedFlags go unused, and the stored changed value is ORed with 1 before o_2.X, so 4 becomes
 * 5.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.Y_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.p_2
import sydeto.java.src.ContainerWithImagesHeaderComponent

internal class ContainerWithImagesHeaderComponentUpdateBlock(
    private val component: ContainerWithImagesHeaderComponent,
    private val userPerformedAction: Function1<Any?, Unit>,
    private val isDarkMode: Boolean,
    private val modifier: p_2?,
    private val contentPadding: Y_2?,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changedFlags: Int) {
        ContainerWithImagesHeaderComponentCompose(component, userPerformedAction, isDarkMode, modifier, contentPadding, composer, o_2.X(changed or 1), defaultFlags)
    }
}
