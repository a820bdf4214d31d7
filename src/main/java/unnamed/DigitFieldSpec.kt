package unnamed

/** A number field of a date-time format: how many digits in a row it must parse. */
class DigitFieldSpec(private val digits: Int) {
    fun digitCount(): Int = digits
}
