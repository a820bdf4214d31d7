// Stand-in for androidx.compose.foundation.gestures' Modifier.draggable: the drag deltas of one orientation go to the
// state's callback. The stand-in sends no pointer events, so the modifier is returned as it is.
package androidx.compose.foundation.gestures

import unnamed.GestureStateHolder
import unnamed.Modifier3

object Draggables {
    /** Modifier.draggable(state, orientation) with its other parameters left at their defaults. */
    @JvmStatic
    fun draggable(modifier: Modifier3, state: GestureStateHolder, orientation: Orientation): Modifier3 = modifier
}
