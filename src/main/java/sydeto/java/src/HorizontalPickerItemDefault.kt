/*
 * Immutable pairing of a title Label with a Background; hashCode folds both properties from seed
 * 527 with multiplier 31, the same two properties the generated equals compares.
 */
package sydeto.java.src

data class HorizontalPickerItemDefault(
    val title: Label,
    val background: Background
) {
    override fun hashCode(): Int {
        var result = 527 + title.hashCode()
        result = 31 * result + background.hashCode()
        return result
    }

    override fun toString(): String {
        return "HorizontalPickerItemDefault {" +
                "title=" + title + "," +
                "background=" + background +
                "}"
    }
}
