/*
 * Draws a rounded, elevated trip-details card with an icon, a title above a subtitle, and an
 * optional time on the right. The internal composable takes plain strings and Colors values and
 * turns each color into a Compose Color through get(context). Two public overloads map the two
 * card models onto it. The instruction card never shows a time. The origin/destination card passes
 * its time and gets extra bottom padding.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import com.calvalio.droid.shared.ui.SmartStringCompose
import sydeto.java.src.TripDetailsInstructionCard
import sydeto.java.src.TripDetailsOriginDestinationCard
import textformat.toPlainString

/**
 * If bgColor is null the surface is transparent. If time is null, both the spacer and the time
 * text are left out, so the text column takes all the width beside the icon.
 */
@Composable
internal fun TripDetailsCardCompose(
    modifier: Modifier = Modifier,
    bgColor: Colors?,
    image: ImageViewModel,
    title: String,
    titleColor: Colors,
    subtitle: String,
    subtitleColor: Colors,
    time: String?,
    isOriginDestinationCard: Boolean = false,
) {
    Surface(
        modifier =
            modifier
                .fillMaxWidth()
                // Origin and destination cards get extra space below them.
                .padding(start = 16.dp, end = 16.dp, bottom = if (isOriginDestinationCard) 16.dp else 0.dp)
                .defaultMinSize(minHeight = 72.dp),
        shape = RoundedCornerShape(24.dp),
        color = bgColor?.let { Color(it.get(LocalContext.current)) } ?: Color.Transparent,
        elevation = 16.dp,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImageViewModelCompose(
                image,
                Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterVertically)
                    .size(40.dp),
            )
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = title,
                    modifier = Modifier.wrapContentWidth(),
                    style = MaterialTheme.typography.body1.copy(
                        color = Color(titleColor.get(LocalContext.current)),
                        fontSize = 12.sp,
                    ),
                )
                Text(
                    text = subtitle,
                    modifier = Modifier.wrapContentWidth(),
                    style = MaterialTheme.typography.body1.copy(
                        color = Color(subtitleColor.get(LocalContext.current)),
                    ),
                )
            }
            time?.let {
                // The remaining width is split 1 : 0.1 between the text column and this spacer, so
                // the column gets about 91% and the spacer about 9%, keeping a gap before the
                // time.
                Spacer(modifier = Modifier.weight(0.1f))
                SmartStringCompose(
                    it,
                    Modifier
                        .wrapContentWidth()
                        .padding(16.dp),
                    MaterialTheme.typography.caption,
                )
            }
        }
    }
}

@Composable
fun TripDetailsCardCompose(card: TripDetailsInstructionCard) {
    TripDetailsCardCompose(
        bgColor = card.backgroundColor,
        image = card.image,
        title = card.title.toPlainString(),
        titleColor = card.title.textColor,
        subtitle = card.subtitle.toPlainString(),
        subtitleColor = card.subtitle.textColor,
        time = null,
    )
}

@Composable
fun TripDetailsCardCompose(card: TripDetailsOriginDestinationCard) {
    TripDetailsCardCompose(
        bgColor = card.backgroundColor,
        image = card.image,
        title = card.title.toPlainString(),
        titleColor = card.title.textColor,
        subtitle = card.subtitle.toPlainString(),
        subtitleColor = card.subtitle.textColor,
        time = card.time,
        isOriginDestinationCard = true,
    )
}
