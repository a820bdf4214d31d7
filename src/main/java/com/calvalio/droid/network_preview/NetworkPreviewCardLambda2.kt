/*
 * Calls NetworkPreviewContent.NetworkPreviewCard again with the model, callback, dark-mode flag,
 * modifier and elevation it holds, plus the given composer. The stored changed value is ORed with
 * 1 before it passes through o_2.X, while defaultMask is forwarded unchanged.
 */
package com.calvalio.droid.network_preview

import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2

import com.calvalio.droid.shared.model.cpp.UserAction

import sydeto.java.src.NetworkPreview

import kotlin.jvm.internal.Lambda

internal class NetworkPreviewCardLambda2(
    private val model: NetworkPreview?,
    private val userPerformedAction: (UserAction) -> Unit,
    private val isDarkMode: Boolean,
    private val modifier: androidx.compose.ui.p_2,
    private val elevation: Float,
    private val changed: Int,
    private val defaultMask: Int
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changedFlags: Int) {
        NetworkPreviewContent.NetworkPreviewCard(this.model, this.userPerformedAction,

                this.isDarkMode,
                this.modifier,
                this.elevation,
                composer,

                o_2.X(this.changed or 1),
                this.defaultMask
        )
    }
}
