package unnamed

import androidx.compose.ui.text.style.TextAlign
import sydeto.java.src.TextAlignment

/** The Compose text alignment of a model text alignment. */
fun textAlignOf(alignment: TextAlignment): TextAlign = when (alignment) {
    TextAlignment.Left -> TextAlign.Left
    TextAlignment.Center -> TextAlign.Center
    TextAlignment.Right -> TextAlign.Right
}

/** A TextAlign of its lowered value (5 is Start), boxed as Java code holds one (ButtonOverrides' textAlign). */
fun textAlignOfValue(value: Int): TextAlign? = TextAlign(value)
