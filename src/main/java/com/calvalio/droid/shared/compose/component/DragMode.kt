package com.calvalio.droid.shared.compose.component

/** Whether a drag over the selection grid selects the cells it covers or unselects them. */
enum class DragMode { SELECT, UNSELECT }
