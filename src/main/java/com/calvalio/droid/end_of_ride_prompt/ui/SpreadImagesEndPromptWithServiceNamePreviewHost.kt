/*
 * Preview entry point that calls FakeButtonData.load(), builds a spread images header with
 * isFallBackHeader true, and shows it through SpreadImagesEndPromptWithServiceNamePreviewContent
 * inside AppTheme.
 */
package com.calvalio.droid.end_of_ride_prompt.ui

import androidx.compose.runtime.internal.g
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2

import com.calvalio.droid.fake_data.FakeButtonData
import com.calvalio.droid.fake_data.spreadImagesCardHeader
import com.calvalio.droid.shared.compose.theme.AppTheme

import sydeto.java.src.SpreadImagesEndOfRideCardHeader

import kotlin.jvm.internal.Lambda

import z7.p_2

/** Preview of a spread images card header with a service name inside the app theme. */
internal class SpreadImagesEndPromptWithServiceNamePreviewHost(private val changedFlags: Int) :
    Lambda<Unit>(2), p_2<j_2?, Int, Unit> {
    override fun invoke(composer: j_2?, changed: Int) {
        val force = o_2.X(changedFlags or 1)
        composer as n_2
        composer.Y(-1677022177)
        // The header is built and themed when force is nonzero or C() returns false. On any other
        // pass only R() runs, so FakeButtonData.load() is skipped.
        if (force != 0 || !composer.C()) {
            FakeButtonData.load()
            val header: SpreadImagesEndOfRideCardHeader = spreadImagesCardHeader(isFallBackHeader = true)
            AppTheme(
                false,
                g.b(composer, -617008095, SpreadImagesEndPromptWithServiceNamePreviewContent(header)),
                composer,
                48,
                1
            )
        } else {
            composer.R()
        }
        // A new host holding force is stored in the d field of v()'s result when that result is
        // non-null.
        composer.v()?.d = SpreadImagesEndPromptWithServiceNamePreviewHost(force)
    }

}
