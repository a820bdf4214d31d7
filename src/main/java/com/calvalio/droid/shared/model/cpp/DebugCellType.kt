package com.calvalio.droid.shared.model.cpp

/** The kind of a debug screen cell; the engine gives its ordinal. A plain button is the default. */
enum class DebugCellType {
    BUTTON
}
