/*
 * Draws one end-of-ride card header: an optional background from the header's colors, then a
 * header composable picked by the header's runtime subtype. The constructor fixes the header,
 * dark-mode flag, visibility holder and size, and invoke only reads them. Each drawing step sits
 * between an X call with its own integer key and a matching t(false).
 */
package com.calvalio.droid.end_of_ride_prompt.ui

import androidx.compose.foundation.i_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.m_2

import sydeto.java.src.AvatarMarblesEndOfRideCardHeader
import sydeto.java.src.EndOfRideCardHeader
import sydeto.java.src.RankBarEndOfRideCardHeader
import sydeto.java.src.SpreadImagesEndOfRideCardHeader
import sydeto.java.src.UsersAvatarsEndOfRideCardHeader

import kotlin.jvm.internal.Lambda

import z7.q_2

/**
 * Content of the card header's constrained box: an optional background, then the header
 * matching the card header's type.
 */
internal class CardHeaderContent(
    private val cardHeader: EndOfRideCardHeader,
    private val isDarkMode: Boolean,
    private val cardVisibility: a0_2<Boolean>?,
    private val cardHeaderSize: Float
) : Lambda<Unit>(3), q_2<r_2, j_2?, Int, Unit> {
    override fun invoke(boxWithConstraintsScope: r_2, composer: j_2?, changed: Int) {
        // When this test holds, invoke calls R() and returns, so neither the background nor the
        // header is produced.
        if ((changed and 0x0051) == 0x0010 && (composer as n_2).C()) {
            (composer as n_2).R()
            return
        }

        val composerImpl = composer as n_2
        composerImpl.X(-1405687740)
        val modifier = m_2.a
        // Only a non-null backgroundColor yields a background. It is tinted with
        // colors.asColor(isDarkMode) on the same modifier chain as the avatar marbles branch, and
        // the t(false) below closes the group in either case.
        cardHeader.backgroundColor?.let { colors ->
            androidx.compose.foundation.layout.n_2.a(
                i_2.g(
                    m0_2.d(m0_2.c(modifier, 1f), cardHeaderSize),
                    colors.asColor(isDarkMode),
                    L.j_2.b(v6.a_2.n)
                ),
                composerImpl,
                0
            )
        }
        composerImpl.t(false)

        // Spread images and rank bar pass the fixed values 98f and 102f where the other two
        // branches pass cardHeaderSize. cardVisibility, which may be null, goes unchanged to each
        // of the four header calls.
        when (cardHeader) {
            is SpreadImagesEndOfRideCardHeader -> {
                composerImpl.X(-626275691)
                SpreadImagesCardHeader(
                    cardHeader, isDarkMode, m0_2.d(modifier, 98f), cardVisibility, composerImpl, 384, 0
                )
                composerImpl.t(false)
            }

            is UsersAvatarsEndOfRideCardHeader -> {
                composerImpl.X(-625956670)
                UsersAvatarsCardHeader(
                    cardHeader, m0_2.d(modifier, cardHeaderSize), cardVisibility, composerImpl, 48, 0
                )
                composerImpl.t(false)
            }

            is AvatarMarblesEndOfRideCardHeader -> {
                composerImpl.X(-625705942)
                AvatarMarblesCardHeader(
                    cardHeader,
                    isDarkMode,
                    m0_2.d(m0_2.c(modifier, 1f), cardHeaderSize),
                    cardVisibility,
                    composerImpl,
                    384,
                    0
                )
                composerImpl.t(false)
            }

            is RankBarEndOfRideCardHeader -> {
                composerImpl.X(-625319279)
                RankBarCardHeader(cardHeader, m0_2.d(modifier, 102f), cardVisibility, composerImpl, 48, 0)
                composerImpl.t(false)
            }

            else -> {
                // Any other subtype opens and closes an empty group, which leaves only the
                // optional background.
                composerImpl.X(-625105627)
                composerImpl.t(false)
            }
        }
    }
}
