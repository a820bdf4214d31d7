package com.calvalio.droid.end_of_ride_prompt.ui

import com.calvalio.droid.shared.model.cpp.UserAction

import kotlin.jvm.internal.Lambda

import z7.l_2

/** Action handler for the rank bar header that ignores every action. */
internal object RankBarHeaderClickHandler : Lambda<Unit>(1), l_2<UserAction, Unit> {
    /**
     * As an object with no state, one shared instance serves every caller, and invoking it never
     * has an effect.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(it: UserAction) {
    }
}
