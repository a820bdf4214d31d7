/*
 * Holds a label's color, transit text style, letter case and SmartString text. It replaces the
 * data-class equals, hashCode and toString with hand-written versions over these same four values,
 * so equal labels always produce equal hashes.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString

data class SmartLabel(override val textColor: Colors, override val transitTextStyle: TransitTextStyle, override val letterCase: LetterCase, val text: SmartString) : BaseLabel(textColor, transitTextStyle, letterCase) {

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        // A null other gives a null class and fails here. The exact-class test also rejects any
        // other BaseLabel type carrying the same values.
        if (SmartLabel::class.java != other?.javaClass) {
            return false
        }

        val other: SmartLabel = other as SmartLabel

        if (this.textColor != other.textColor) {
            return false
        }

        if (this.transitTextStyle != other.transitTextStyle) {
            return false
        }

        if (this.letterCase != other.letterCase) {
            return false
        }

        if (this.text != other.text) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Starts at 17, then folds in each field as 31 * hash + field hash, wrapping on Int
        // overflow. After textColor the value is 527 plus its hash.
        var hash: Int = 17
        hash = 31 * hash + textColor.hashCode()
        hash = 31 * hash + transitTextStyle.hashCode()
        hash = 31 * hash + letterCase.hashCode()
        hash = 31 * hash + text.hashCode()
        return hash
    }

    override fun toString(): String {
        return "SmartLabel {" +
                "textColor=" + textColor +
                "," + "transitTextStyle=" + transitTextStyle +
                "," + "letterCase=" + letterCase +
                "," + "text=" + text +
                "}"
    }
}
