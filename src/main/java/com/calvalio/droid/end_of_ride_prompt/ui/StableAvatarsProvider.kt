/*
 * On each call, converts model.avatars with toImmutableList and returns the result as an
 * ImmutableList, a list type that Compose treats as stable.
 */
package com.calvalio.droid.end_of_ride_prompt.ui

import sydeto.java.src.AvatarMarblesEndOfRideCardHeader

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal class StableAvatarsProvider(val model: AvatarMarblesEndOfRideCardHeader) : () -> ImmutableList<*> {
    override fun invoke(): ImmutableList<*> = model.avatars.toImmutableList()
}
