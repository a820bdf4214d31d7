package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/** A text tag: its label drawn on its background. */
data class TagText(val label: SmartLabel, val background: Background) : Tag(TagType.Text) {
    /** The label's text. */
    val text: String
        get() = label.text.value

    val textColor: Colors
        get() = label.textColor

    val backgroundColor: Colors
        get() = background.style.backgroundColor

    /** A tag drawn with padding around its text is a service pill; one without is plain text. */
    val type: TextTagType
        get() = if (background.padding == Padding(0, 0, 0, 0)) TextTagType.Default else TextTagType.Service
}
