// Stand-in for androidx.compose.ui.unit.Constraints in the boxed form the re-homed layout code in
// `unnamed` uses: value is the constraints packed as ConstraintsFactory packs them
// (stubs/unnamed/ComposeConstraints.kt).
package unnamed

class Constraints(@JvmField val value: Long) {
    /** The largest width allowed; Int.MAX_VALUE when unbounded. */
    val maxWidth: Int get() = ConstraintValues.maxWidth(value)

    override fun equals(other: Any?) = other is Constraints && other.value == value
    override fun hashCode() = value.hashCode()
}
