/*
 * Shows a card row with the model's emoji on the left and a column on the right holding the title,
 * the subtitle and an optional spacer. Every value comes from a nullable AutoGO, and each falls
 * back to empty text or the primary text color, so a null model still lays out a card with blank
 * text. isDarkMode only picks colors through asColor, and ticketHeight only sets the height of the
 * bottom spacer. invoke reads the constructor values, and the class keeps no other state.
 */
package com.calvalio.droid.auto_go

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.ui.SmartStringText

import sydeto.java.src.AutoGO

import unnamed.asColor

import tokens.Dimens

internal class AutoGOCard1(private val model: AutoGO?, private val isDarkMode: Boolean, private val ticketHeight: Int) {
    @Composable
    operator fun invoke() {
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.space150)) {
            // A null model gives an empty string, but the Text and its start and top padding are
            // still laid out, so the column keeps the same horizontal position.
            val text = model?.emoji ?: ""
            Text(
                text = text,
                modifier = Modifier.padding(start = Dimens.space600, top = Dimens.space100),
                style = MaterialTheme.typography.h1.copy(fontSize = 44.sp, lineHeight = 48.sp)
            )
            Column(
                modifier = Modifier.padding(top = Dimens.space600, end = Dimens.space600, bottom = Dimens.space600),
                verticalArrangement = Arrangement.spacedBy(Dimens.textSpacing)
            ) {
                // An empty SmartString keeps the title slot in the column when the model is null,
                // so the subtitle does not move up.
                val title = model?.title ?: SmartString("")
                val string2 = MaterialTheme.typography.h3.copy(
                    color = Colors.primaryText.asColor(isDarkMode),
                    fontSize = 22.sp,
                    lineHeight = 24.sp
                )
                // The 82.dp end padding is added to the column's own end padding, so the title
                // wraps earlier than the subtitle.
                SmartStringText(title, Modifier.padding(end = 82.dp), string2)

                val subtitle = model?.subtitle?.text ?: ""
                // The text falls back to an empty string and the color falls back to primaryText
                // when either the model or its subtitle is null, so a missing subtitle color never
                // leaves the style without a color.
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.body1.copy(
                        color = (model?.subtitle?.textColor ?: Colors.primaryText).asColor(isDarkMode),
                        fontSize = 16.sp, fontWeight = FontWeight.Bold,
                        lineHeight = 20.sp
                    )
                )

                // Reserve room for the ticket drawn over the card
                if (ticketHeight > 0) {
                    // ticketHeight is in pixels; it is converted to dp before it is used as a height.
                    // Zero or negative adds no spacer.
                    Spacer(Modifier.height(with(LocalDensity.current) { ticketHeight.toDp() }))
                }
            }
        }
    }
}
