package com.calvalio.droid.shared.model.cpp

/**
 * A labelled on/off switch of the royale screens.
 */
data class SwitchItem(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val isOn: Boolean,
)
