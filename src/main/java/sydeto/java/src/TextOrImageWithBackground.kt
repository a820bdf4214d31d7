package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

/** A label or an image drawn on a background, such as a service name tag. */
data class TextOrImageWithBackground(
    val text: Label?,
    val image: ImageViewModel?,
    val background: Background,
)
