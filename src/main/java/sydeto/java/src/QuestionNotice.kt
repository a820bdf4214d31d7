/*
 * Pairs a notice title label with a background color; hashCode mixes both from seed 17 by 31, and
 * toString prints them in braces.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

data class QuestionNotice(
    val title: Label,
    val backgroundColor: Colors,
) {
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + title.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun toString(): String =
        "QuestionNotice {title=$title,backgroundColor=$backgroundColor}"
}
