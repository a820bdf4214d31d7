package com.calvalio.droid.shared.model.cpp

import java.io.Serializable

/**
 * An action the user performed on an engine-made element: the engine's identifier of the action and its parameters
 * (a JSON string, empty when there are none). It is handed back to the engine as is.
 */
data class UserAction(@JvmField val identifier: String, @JvmField val parameters: String) : Serializable
