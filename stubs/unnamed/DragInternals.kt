// Stand-in for Compose foundation's drag internals under the names the re-homed lambdas in `unnamed` give them: a
// drag's delta event (ScrollDelta: the delta as an offset packed as two floats, x in the high 32 bits, and its
// time), a one-axis velocity tracker (AxisVelocityTracker, VelocityTracker1D) and the two-axis tracker holding them
// (DragVelocityTracker). Samples are kept; no velocity is computed here.
package unnamed

class ScrollDelta(@JvmField val value: Long, @JvmField val timeMillis: Long) {
    /** The two deltas added, at the later one's time. */
    fun plus(other: ScrollDelta): ScrollDelta {
        val x = Float.fromBits((value shr 32).toInt()) + Float.fromBits((other.value shr 32).toInt())
        val y = Float.fromBits((value and 0xFFFFFFFFL).toInt()) + Float.fromBits((other.value and 0xFFFFFFFFL).toInt())
        return ScrollDelta((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL), other.timeMillis)
    }
}

class AxisVelocityTracker {
    @JvmField
    val times = ArrayList<Long>()

    @JvmField
    val points = ArrayList<Float>()

    fun addPoint(timeMillis: Long, dataPoint: Float) {
        times.add(timeMillis)
        points.add(dataPoint)
    }
}

class DragVelocityTracker {
    @JvmField
    val xTracker = AxisVelocityTracker()

    @JvmField
    val yTracker = AxisVelocityTracker()
}
