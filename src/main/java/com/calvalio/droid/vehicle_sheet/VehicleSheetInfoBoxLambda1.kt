/*
 * Singleton composable lambda that renders one fixed info box: a "wheelchair-enabled" icon and an
 * "Accessible" label over a background color. On each draw it builds both colors, the
 * ImageViewModel and the Label. It then passes them to VehicleSheetInfoBox.infoBox with a modifier
 * made by m0_2.f from m_2.a. When the changed mask equals 2 and C() is true, it calls R() and
 * builds none of these values.
 */
package com.calvalio.droid.vehicle_sheet

import androidx.compose.foundation.layout.m0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.C_2
import androidx.compose.ui.m_2

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel

import sydeto.java.src.Label
import sydeto.java.src.LetterCase

import kotlin.jvm.internal.Lambda

/* compiled from: VehicleSheetInfoBox.kt */
internal class VehicleSheetInfoBoxLambda1 : Lambda<Unit>(2), (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, changed: Int) {
        if ((changed and 11) != 2 || !(composer as n_2).C()) {
            // The same -10585470 literal also appears in the icon's and the label's Colors. If
            // only this line changes, the icon and the label keep the old value.
            val foregroundColor = C_2.c(-10585470)
            val backgroundColor = C_2.c(-920587)
            val imageViewModel = ImageViewModel(1, "wheelchair-enabled", Colors(-10585470), null, 24)
            val label = Label("Accessible", Colors(-10585470), LetterCase.Default)
            val modifier = m_2.a
            // The two trailing zeros are passed to infoBox as given. The fifth argument is m_2.a
            // passed through m0_2.f with b_2.u(64), 0.0f and 2.
            VehicleSheetInfoBox.infoBox(foregroundColor, backgroundColor, imageViewModel, label, m0_2.f(modifier, com.google.firebase.b_2.u(64), 0.0f, 2), composer, 0, 0)
        } else {
            val composerImpl = composer as n_2
            composerImpl.R()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = VehicleSheetInfoBoxLambda1()
    }
}
