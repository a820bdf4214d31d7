/*
 * Builds a box painted with Colors.background for the current composer and composes one
 * FavoritePlacemarkRowItemComponentCompose row inside it, using PreviewAction, light mode, and
 * null for both modifier and padding. The opening node calls run first, then the row, and
 * ComposeHelper.endNode runs last.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.i_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.d_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.graphics.C_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.node.g

import com.calvalio.droid.shared.model.cpp.Colors

import sydeto.java.src.FavoritePlacemarkRowItemComponent

import helper.ComposeHelper

// Box with a themed background holding the row.
internal class PreviewContent(
    private val favorite: FavoritePlacemarkRowItemComponent
) : (Composer, Int) -> Unit {
    override fun invoke(currentComposer: Composer, changedFlags: Int) {
        // With 0xb as the mask, flags of 2 or 6 both give 2 and may end early if composer.C() is
        // true, while flags of 1 give 1 and always draw.
        if ((changedFlags and 0xb) == 2) {
            val composer = currentComposer as ComposerImpl
            if (composer.C()) {
                composer.R()
                return
            }
        }
        val background = i_2.g(
            Modifier,
            Colors.background.asColor(i_2.t(currentComposer)), C_2.a
        )
        val favorite = favorite
        val composer = currentComposer as ComposerImpl
        composer.X(733328855)
        val maybeCachedBoxMeasurePolicy =
            n_2.c(b_2.a, false, composer)
        composer.X(-1323940314)
        val density = composer.P
        val layoutDirection = composer.o()
        val factory = g.b
        val materializerOf = r_2.p(background)
        // Everything below requires composer.a to be a d_2; otherwise o_2.I() runs and a
        // NullPointerException is thrown.
        if (composer.a !is d_2) {
            o_2.I()
            throw NullPointerException()
        }
        composer.a0()
        if (composer.O) {
            composer.n(factory)
        } else {
            composer.m0()
        }
        o_2.V(composer, maybeCachedBoxMeasurePolicy, g.g)
        o_2.V(composer, layoutDirection, g.f)
        // Skipped only when composer.O is false and composer.M() equals the density read above.
        if (composer.O || composer.M() != density) {
            ComposeHelper.updateCompositeKeyHash(density, composer, density, g.j)
        }
        ComposeHelper.materialize(0, materializerOf, s0_2(composer), composer, 2058660585)
        // Both optional arguments are null here, with 432 and 24 as the last two integers.
        FavoritePlacemarkRowItemComponentCompose(
            favorite,
            PreviewAction,
            isDarkMode = false,
            null,
            null,
            composer,
            432,
            24
        )
        ComposeHelper.endNode(composer, false, true, false, false)
    }
}
