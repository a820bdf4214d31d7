/*
 * Keeps the increment; the total argument is accepted but never stored.
 */
package com.calvalio.droid.shared.model.cpp.riding

class RupeeBadge(
    val increment: Int,
    total: Int
)
