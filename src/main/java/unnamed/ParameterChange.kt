/*
 * An immutable record of one parameter's old and new values, with changed, stable and
 * reference-change flags.
 */
package unnamed

data class ParameterChange(
    val name: String,
    val type: String,
    val oldValue: Any?,
    val newValue: Any?,
    val changed: Boolean,
    val stable: Boolean,
    val referenceChanged: Boolean = false
)
