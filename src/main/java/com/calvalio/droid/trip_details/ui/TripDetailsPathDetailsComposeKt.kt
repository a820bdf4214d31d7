/*
 * Renders one path segment of a trip's details as a header row beside a vertical route line, with
 * an optional road-type warning and a collapsible list of crossed roads.
 * TripDetailsPathDetailsCompose takes all of its content from a TripDetailsPathDetails item and
 * shares one MutableState<Boolean> with its caller. Tapping the row flips that state, and both the
 * rotation of the right image and the visibility of the crossed-road list read it. The state is
 * passed in rather than remembered here, so the caller owns it and it survives this composable's
 * recompositions. TripDetailsPathDetailsPreviewWithCrossedRoadsOpen builds sample data that the
 * preview functions reuse.
 */
@file:JvmName("TripDetailsPathDetailsComposeKt")

package com.calvalio.droid.trip_details.ui

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.calvalio.droid.R
import com.calvalio.droid.shared.compose.theme.TransitComposeTheme
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import com.calvalio.droid.shared.ui.imageResourceIds

import sydeto.java.src.Label
import sydeto.java.src.LetterCase
import sydeto.java.src.TripDetailsPathDetails
import sydeto.java.src.TripDetailsPathType
import sydeto.java.src.TripDetailsRoadTypeWarning

import labels.labelText

@Composable
fun TripDetailsPathDetailsCompose(
    item: TripDetailsPathDetails,
    isCrossedRoadsSectionOpen: MutableState<Boolean>,
    modifier: Modifier = Modifier,
) {
    // Colour values are resolved against the current context, so lineColor is also reused by the
    // header; the crossed-road markers resolve pathColor again themselves.
    val lineColor = Color(item.pathColor.get(LocalContext.current))
    // A null protection colour means no band is drawn, and only the thin path line remains.
    val protectedPathColor = item.pathProtectionColor?.let { color ->
        Color(color.get(LocalContext.current))
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            // Vertical path line, drawn over a wider protection band when there is one
            .drawBehind {
                // The band is 16dp wide and centred on x = 48dp, so it spans 40dp to 56dp. It is
                // drawn before the path line so that the 4dp line (46dp to 50dp) sits on top of
                // it.
                protectedPathColor?.let {
                    drawLine(
                        color = it,
                        start = Offset(48.dp.toPx(), 0f),
                        end = Offset(48.dp.toPx(), size.height),
                        strokeWidth = 16.dp.toPx()
                    )
                }
                // For DASHED paths the intervals are 4dp on and 8dp off, with a phase of 15 pixels
                // rather than dp. Round caps add half the 4dp stroke to each end of every dash, so
                // the visible dashes come out about 8dp long with about 4dp gaps. Plain paths use
                // butt caps and no path effect, which gives one solid line.
                val isDashed = item.pathType == TripDetailsPathType.DASHED
                drawLine(
                    color = lineColor,
                    start = Offset(48.dp.toPx(), 0f),
                    end = Offset(48.dp.toPx(), size.height),
                    strokeWidth = 4.dp.toPx(),
                    cap = if (isDashed) StrokeCap.Round else StrokeCap.Butt,
                    pathEffect = if (isDashed) PathEffect.dashPathEffect(
                        floatArrayOf(4.dp.toPx(), 8.dp.toPx()),
                        15f
                    ) else null
                )
            }
            .then(
                if (item.crossedroads.isNotEmpty()) Modifier.clickable {
                    // The row is only clickable when there are crossed roads, so an empty list
                    // never toggles the shared state.
                    isCrossedRoadsSectionOpen.value = !isCrossedRoadsSectionOpen.value
                }
                else Modifier
            ),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The 76dp start inset keeps the header text clear of the path line at 48dp. The
            // horizontal padding is applied before fillMaxWidth and the vertical padding after it.
            Row(
                modifier = Modifier
                    .padding(start = 76.dp, end = 30.dp)
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.spacing_4x),
                        bottom = dimensionResource(R.dimen.spacing_2x)
                    )
            ) {
                // size(20dp) comes before padding(end = 6dp), so the 6dp is taken from inside the
                // 20dp box, and the icon draws in a 14dp-wide area.
                item.leftImage?.let {
                    ImageViewModelCompose(
                        it,
                        Modifier
                            .size(20.dp)
                            .padding(end = 6.dp)
                            .align(Alignment.CenterVertically)
                    )
                }
                // The title and the spacer share the width left after the distance text and the
                // images are measured. At weights 1 and 0.1, the title gets 1/1.1, about 91% of
                // that width, and the spacer gets about 9%.
                Text(
                    text = labelText(item.title),
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    color = Color(item.title.textColor.get(LocalContext.current)),
                    style = MaterialTheme.typography.subtitle1
                )
                Spacer(modifier = Modifier.weight(0.1f))
                Text(
                    text = labelText(item.distance),
                    modifier = Modifier
                        .padding(end = dimensionResource(R.dimen.spacing_1x))
                        .align(Alignment.CenterVertically),
                    color = Color(item.distance.textColor.get(LocalContext.current)),
                    style = MaterialTheme.typography.subtitle2
                )
                // The right image turns 180 degrees whenever the section is open and snaps between
                // the two angles without animating. It is shown whenever rightImage is set, even
                // when there are no crossed roads to open.
                item.rightImage?.let {
                    ImageViewModelCompose(
                        it,
                        Modifier
                            .size(20.dp)
                            .align(Alignment.CenterVertically)
                            .rotate(if (isCrossedRoadsSectionOpen.value) 180f else 0f)
                    )
                }
            }

            // The warning row is drawn only when roadTypeWarning is present. Its padding comes
            // before the rounded background, so the padding acts as an outer margin. The row has
            // no fillMaxWidth, so the coloured pill is only as wide as its icon and text.
            item.roadTypeWarning?.let { roadTypeWarning ->
                Row(
                    modifier = Modifier
                        .padding(
                            start = 76.dp,
                            end = 30.dp,
                            bottom = dimensionResource(R.dimen.spacing_2x)
                        )
                        .background(
                            Color(
                                roadTypeWarning.backgroundColor.get(
                                    LocalContext.current
                                )
                            ), RoundedCornerShape(8.dp)
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon is padded on the start, top and bottom only, and its text supplies
                    // the end spacing, so the pill's height is 17dp plus two spacing_2x.
                    ImageViewModelCompose(
                        roadTypeWarning.leftImage,
                        Modifier
                            .padding(
                                start = dimensionResource(R.dimen.spacing_2x),
                                top = dimensionResource(R.dimen.spacing_2x),
                                bottom = dimensionResource(R.dimen.spacing_2x)
                            )
                            .size(17.dp)
                    )
                    Text(
                        text = labelText(roadTypeWarning.title),
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(R.dimen.spacing_2x),
                                end = dimensionResource(R.dimen.spacing_2x)
                            ),
                        color = Color(roadTypeWarning.title.textColor.get(LocalContext.current)),
                        style = MaterialTheme.typography.h5
                    )
                }
            }
            // The animated list is only composed when crossed roads exist, which matches the
            // clickable condition on the Box. Both expand and shrink use the same low-bouncy,
            // medium-stiffness spring.
            if (item.crossedroads.isNotEmpty()) {
                // Called by its full name so that the ColumnScope overload is not picked
                androidx.compose.animation.AnimatedVisibility(
                    visible = isCrossedRoadsSectionOpen.value,
                    enter = expandVertically(
                        spring(
                            dampingRatio = Spring.DampingRatioLowBouncy,
                            stiffness = Spring.StiffnessMedium
                        )
                    ),
                    exit = shrinkVertically(
                        spring(
                            dampingRatio = Spring.DampingRatioLowBouncy,
                            stiffness = Spring.StiffnessMedium
                        )
                    )
                ) {
                    // spacedBy also puts a spacing_2x gap between the last road row and the
                    // trailing 16dp spacer.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_2x)),
                    ) {
                        // Each crossed-road Label produces one row, in list order.
                        for (crossedRoad in item.crossedroads) {
                            Row(
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                // Round marker on the path line
                                Box(
                                    modifier = Modifier
                                        .padding(start = 43.dp)
                                        .align(Alignment.CenterVertically)
                                        .size(10.dp)
                                        .border(
                                            2.dp,
                                            Color(item.pathColor.get(LocalContext.current)),
                                            CircleShape
                                        )
                                        .background(colorResource(R.color.background_level_0), CircleShape)
                                )
                                // The marker spans 43dp to 53dp, so its centre falls on the 48dp
                                // path line. Its background is drawn under the border, so the fill
                                // hides the line inside the ring. The text starts at 53 + 22 =
                                // 75dp, close to the header's 76dp inset.
                                Text(
                                    text = labelText(crossedRoad),
                                    modifier = Modifier.padding(start = 22.dp),
                                    color = Color(crossedRoad.textColor.get(LocalContext.current)),
                                    style = MaterialTheme.typography.subtitle2
                                )
                            }
                        }
                        // The spacer adds bottom space below the last crossed road while the list
                        // is expanded, and it shrinks away with the list when it closes.
                        Spacer(
                            modifier = Modifier.height(16.dp)
                        )
                    }

                }
            }
        }
    }
}

/**
 * Sample item with three crossed roads, so the toggle has content to show. isOpen only seeds the
 * remembered state on the first composition, because remember has no key, and a later isOpen value
 * has no effect. A non-null roadTypeWarning adds the warning row.
 */
@Composable
fun TripDetailsPathDetailsPreviewWithCrossedRoadsOpen(
    isOpen: Boolean = true,
    roadTypeWarning: TripDetailsRoadTypeWarning? = null
) {
    // These lines map the image names used by the sample ImageViewModels to drawables in the
    // shared imageResourceIds table. The writes run during composition, so every recomposition
    // rewrites the same two entries.
    imageResourceIds["bikepath-unprotected"] = R.drawable.bikepath_unprotected
    imageResourceIds["arrow-down"] = R.drawable.arrow_down
    val stateMap = remember { mutableStateOf(isOpen) }
    // The component is wrapped in TransitComposeTheme, so the MaterialTheme typography read inside
    // comes from that theme.
    TransitComposeTheme {
        TripDetailsPathDetailsCompose(
            item = TripDetailsPathDetails(
                null,
                0L,
                ImageViewModel(
                    ImageViewModel.ImageType.LOCAL.ordinal,
                    "bikepath-unprotected",
                    Colors(-13585050)
                ),
                Label(
                    "Protected lane",
                    Colors(-10585470),
                    LetterCase.DEFAULT
                ),
                Label("100m", Colors(-10585470), LetterCase.DEFAULT),
                Colors(-13585050),
                TripDetailsPathType.PLAIN,
                Colors(1144042854),
                ImageViewModel(
                    ImageViewModel.ImageType.LOCAL.ordinal,
                    "arrow-down",
                    Colors(-10585470)
                ),
                roadTypeWarning,
                arrayListOf(
                    Label(
                        "Crossed road 1",
                        Colors(-10585470),
                        LetterCase.DEFAULT
                    ),
                    Label(
                        "Crossed road 2",
                        Colors(-10585470),
                        LetterCase.DEFAULT
                    ),
                    Label(
                        "Crossed road 3",
                        Colors(-10585470),
                        LetterCase.DEFAULT
                    )
                )
            ),
            isCrossedRoadsSectionOpen = stateMap
        )
    }
}
