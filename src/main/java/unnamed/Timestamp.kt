package unnamed

/** A point in time, in milliseconds since the epoch. */
class Timestamp(@JvmField val millis: Long)

/** An amount of time, in milliseconds. */
class TimeSpec(@JvmField val millis: Long)

/** The clock that turns an amount of time from now into a point in time. */
class TimeSpecClock(private val now: () -> Long = System::currentTimeMillis) {
    fun convert(spec: TimeSpec): Long = now() + spec.millis
}

object ValueConversions {
    /** A point in time as the milliseconds a [Timestamp] keeps. */
    @JvmStatic
    fun toPacked(millis: Long): Long = millis
}
