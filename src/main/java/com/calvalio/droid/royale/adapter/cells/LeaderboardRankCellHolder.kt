/*
 * Wraps a binding as a RecyclerView holder for one leaderboard rank row and names the positions
 * such a row can take.
 */
package com.calvalio.droid.royale.adapter.cells

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.firebase_auth_api.bc_2

class LeaderboardRankCellHolder(val binding: bc_2) : RecyclerView.ViewHolder(binding.a()) {

    enum class RankCellType {
        FIRST,
        NORMAL,
        LAST,
        LAST_BEFORE_SEPARATOR,
        LAST_BEFORE_USER
    }
}
