/*
 * Preview entry point that builds a rank bar header with fixed colors and shows it through
 * CardHeaderPreviewContent inside AppTheme.
 */
package com.calvalio.droid.end_of_ride_prompt.ui

import androidx.compose.runtime.internal.g
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2

import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Colors

import sydeto.java.src.EndOfRideCardHeader
import sydeto.java.src.EndOfRideCardHeaderCategory

import kotlin.jvm.internal.Lambda

import z7.p_2

/** Preview of a rank bar card header inside the app theme. */
internal class CardHeaderPreviewHost(private val changedFlags: Int) : Lambda<Unit>(2),
    p_2<j_2?, Int, Unit> {
    override fun invoke(composer: j_2?, changed: Int) {
        val force = o_2.X(changedFlags or 1)
        composer as n_2
        composer.Y(-1648188423)
        // The header is rebuilt and themed when force is nonzero or C() is false; otherwise only
        // R() runs.
        if (force != 0 || !composer.C()) {
            val header = EndOfRideCardHeader(
                EndOfRideCardHeaderCategory.RankBar,
                Colors(0xFF1E212D.toInt(), 0x00EDEDED)
            )
            AppTheme(false, g.b(composer, 1610482939, CardHeaderPreviewContent(header)), composer, 48, 1)
        } else {
            composer.R()
        }
        // When v() returns a non-null value, a fresh host carrying force is stored in its d field;
        // when it returns null, nothing is stored.
        composer.v()?.d = CardHeaderPreviewHost(force)
    }

}
