package sydeto.java.src

/** The text style and alignment of a component's text. */
data class TextComponentStyle(val transitTextStyle: TransitTextStyle, val alignment: TextAlignment)
