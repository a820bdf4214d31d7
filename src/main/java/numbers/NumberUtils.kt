package numbers

import kotlin.math.roundToLong

/**
 * Number helpers of the rideshare models: whole ETA minutes, and prices rounded to whole units so
 * that a low and a high price that round alike show as one price.
 */
object NumberUtils {
    /** The wait already in whole minutes, as shown. */
    @JvmStatic
    fun toEtaMinutes(minutes: Int): Int = minutes

    /** A price rounded to the nearest whole unit of its currency. */
    @JvmStatic
    fun roundPrice(price: Double): Long = price.roundToLong()

    /** An undiscounted price rounded as roundPrice does, for comparing a promotion's range ends. */
    @JvmStatic
    fun roundPromoPrice(price: Double): Long = roundPrice(price)
}
