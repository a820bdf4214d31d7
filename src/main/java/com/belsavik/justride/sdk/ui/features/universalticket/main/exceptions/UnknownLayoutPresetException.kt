/*
 * Declares a plain exception type that carries only a message.
 */
package com.belsavik.justride.sdk.ui.features.universalticket.main.exceptions

class UnknownLayoutPresetException(message: String) : Exception(message)
