package com.calvalio.droid.end_of_ride_prompt.ui

import sydeto.java.src.AvatarMarblesEndOfRideCardHeader

import kotlinx.collections.immutable.ImmutableList

internal class StableAvatarsProvider(val model: AvatarMarblesEndOfRideCardHeader) : () -> ImmutableList<*> {
    /**
     * Builds the list from model.avatars on every call. Nothing is cached here.
     */
    override fun invoke(): ImmutableList<*> = androidx.camera.core.c_2.S(model.avatars)
}
