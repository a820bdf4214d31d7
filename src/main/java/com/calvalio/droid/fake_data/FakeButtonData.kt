package com.calvalio.droid.fake_data

import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.Background
import sydeto.java.src.BackgroundEffect
import sydeto.java.src.BackgroundShape
import sydeto.java.src.BackgroundStyle
import sydeto.java.src.ButtonType
import sydeto.java.src.Label
import sydeto.java.src.LetterCase
import sydeto.java.src.Padding
import sydeto.java.src.TextButton
import sydeto.java.src.TransitTextStyle

/** Made-up buttons for the previews. */
object FakeButtonData {
    /** A text button titled [title] in [textColor], on a flat [background] when one is given; it has no action. */
    fun textButton(title: String, background: Colors? = null, textColor: Colors = Colors.primaryText): TextButton =
        TextButton(
            ButtonType.Text, null, null, null, 0f,
            background?.let {
                Background(BackgroundStyle(it, BackgroundEffect.Flat_Flat), Padding(0, 0, 0, 0), 0, BackgroundShape.Rectangle, null)
            },
            null,
            Label(textColor, TransitTextStyle.Style_16_20_Regular, LetterCase.Default, title),
            null,
        )
}
