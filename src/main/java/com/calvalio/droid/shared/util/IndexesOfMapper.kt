/*
 * Maps a regex match to where it starts, so a match spanning 4..6 yields 4.
 */
package com.calvalio.droid.shared.util

import kotlin.jvm.internal.Lambda

private object IndexesOfMapper : Lambda<Int>(1), (MatchResult) -> Int {
    override fun invoke(match: MatchResult): Int {
        return match.range.first
    }
}
