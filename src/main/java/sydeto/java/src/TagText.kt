package sydeto.java.src

/** A text tag: its label drawn on its background. */
data class TagText(val label: SmartLabel, val background: Background) : Tag(TagType.Text)
