package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import sydeto.java.src.TripDetailsListItem

/** The trip details list's selected rows (a walk leg's, a path's): a tap selects a row, another tap unselects it. */
class SelectionPolicy {
    private val selected = mutableStateOf(emptySet<Long>())

    fun isSelected(item: TripDetailsListItem): Boolean = item.itemId in selected.value

    fun toggle(item: TripDetailsListItem) {
        selected.value = if (isSelected(item)) selected.value - item.itemId else selected.value + item.itemId
    }
}

/**
 * A transit leg's segments whose passed stops show, in the state (a map from segment to true): kind 5 answers whether
 * the segment's do, kind 6 (a tap on the segment's collapsed stops) shows them, or hides them again.
 */
class MutableValueLambda(@JvmField val state: MutableValue<Any?>, @JvmField val kind: Byte) : Action1<Any?> {
    override fun invoke(value: Any?): Any? {
        val shown = state.getValue() as Map<*, *>
        if (kind.toInt() == 5) return shown[value] == true
        state.setValue(shown + (value to (shown[value] != true)))
        return Unit
    }
}

/** Kind 7 and 8: the float a transit leg measures (its first segment's top, its last segment's bottom) into the state. */
class FloatStateLambda(@JvmField val state: FloatState, @JvmField val kind: Byte) : Action1<Any?> {
    override fun invoke(value: Any?): Any? {
        state.floatValue = (value as Number).toFloat()
        return Unit
    }
}

/** Kind 23: the position of a transit leg's ETA cards row, kept under the leg's id, where the row starts when shown again. */
class ItemMapLambda(@JvmField val map: SnapshotStateMap<Any?, Any?>, @JvmField val item: TripDetailsListItem, @JvmField val kind: Byte) :
    Action1<Any?> {
    override fun invoke(value: Any?): Any? {
        map[item.itemId] = (value as ScrollableListState).getPosition()
        return Unit
    }
}

object ListStates {
    /** A scroll position state, made once at the call site, starting at initial. */
    @JvmStatic
    fun rememberListState(initial: Int, composer: Composer, changed: Int, defaults: Int): ScrollableListState {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = ScrollableListState(initial)
            composer.updateRememberedValue(state)
        }
        return state as ScrollableListState
    }
}
