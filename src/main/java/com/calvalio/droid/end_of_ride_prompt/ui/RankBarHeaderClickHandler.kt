package com.calvalio.droid.end_of_ride_prompt.ui

import com.calvalio.droid.shared.model.cpp.UserAction

import kotlin.jvm.internal.Lambda

import kotlin.jvm.functions.Function1

/** Action handler for the rank bar header that ignores every action. */
internal object RankBarHeaderClickHandler : Lambda<Unit>(1), Function1<UserAction, Unit> {
    /**
     * As an object with no state, one shared instance serves every caller, and invoking it never
     * has an effect.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(it: UserAction) {
    }
}
