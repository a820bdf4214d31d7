package com.calvalio.droid.shared.model.cpp

import java.io.Serializable

/**
 * A text from the engine in its markup (tags such as `<strong>…</strong>` or `<realtime-symbol|…>`), read by the UI's
 * formatters.
 */
data class SmartString(val value: String) : Serializable {
    fun isEmpty(): Boolean = value.isEmpty()

    override fun toString(): String = value
}

fun SmartString?.isNullOrEmpty(): Boolean = this == null || value.isEmpty()
