/*
 * Re-invokes LabelComponentCompose with the exact arguments captured from an earlier call, so the
 * runtime can recompose that one label on its own.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import sydeto.java.src.LabelComponent
import kotlin.jvm.internal.Lambda

internal class LabelComponentComposeContent(
    private val labelComponent: LabelComponent,
    private val isDarkMode: Boolean,
    private val modifier: Modifier?,
    private val contentPadding: PaddingValues?,
    private val hideAccessibility: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The changed argument is ignored; the stored flags get the lowest bit set and pass through
     * updateChangedFlags, while defaultFlags go through untouched.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        LabelComponentCompose(
            labelComponent,
            isDarkMode,
            modifier,
            contentPadding,
            hideAccessibility,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
