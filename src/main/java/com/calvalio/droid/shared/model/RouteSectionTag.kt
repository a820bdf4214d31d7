package com.calvalio.droid.shared.model

/** Marks a list cell as the start of the route section at [index]. */
data class RouteSectionTag(@JvmField val index: Int)
