package com.calvalio.droid.shared.model.cpp

/**
 * Label reads these values by ordinal, so reordering them changes the casing that is decoded.
 */
enum class TextCase {
    Default,
    Capitalized, // First letter of the text only
    Uppercased,
    Lowercased
}
