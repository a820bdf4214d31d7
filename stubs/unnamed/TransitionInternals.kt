// Stand-in for Compose internals that the merged lambda class DispatchLambda4 reaches under re-homed
// names: a pointer gesture as it is seen while it is being decided (GestureSnapshot), animation's
// transition runner with its start time and running flag (TransitionRunner, LongValueHolder,
// StateCell). They hold what their users set and read; nothing is animated or drawn.
package unnamed

import androidx.compose.foundation.gestures.Orientation

/** A pointer gesture while it is being decided: its phase ("waiting" until it is claimed) and direction. */
interface GestureSnapshot {
    fun phase(): String

    fun orientation(): Orientation?
}

/** A long value that can be read and replaced. */
class LongValueHolder(private var value: Long) {
    fun longValue(): Long = value

    fun updateLong(value: Long) {
        this.value = value
    }
}

/** A value that can be read and replaced. */
open class StateCell(private var current: Any?) {
    fun getValue(): Any? = current

    fun setValue(value: Any?) {
        current = value
    }
}

/** Runs a transition frame by frame: the start time (Long.MIN_VALUE until the first frame) and the play time reached. */
class TransitionRunner {
    class RunState {
        @JvmField
        val running = StateCell(false)
    }

    @JvmField
    val startTime = LongValueHolder(Long.MIN_VALUE)

    @JvmField
    val state = RunState()

    @JvmField
    var seeking = false

    @JvmField
    var playTime = 0L

    fun isSeeking(): Boolean = seeking

    fun updatePlayTime(playTime: Long) {
        this.playTime = playTime
    }

    /** A frame reached [playTime]; [unscaled] when the duration scale is 0. */
    fun onFrame(playTime: Long, unscaled: Boolean) {
        this.playTime = playTime
    }
}
