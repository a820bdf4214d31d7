/*
 * Locates a cell by its display type, section and item position.
 */
package com.calvalio.droid.shared.model.cpp.search.timebar

data class Identifier(
    val displayType: Int,
    val sectionIndex: Int,
    val itemIndex: Int,
)
