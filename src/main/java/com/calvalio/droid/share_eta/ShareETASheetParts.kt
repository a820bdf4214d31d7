package com.calvalio.droid.share_eta

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import sydeto.java.src.ShareETAFollowerSection
import sydeto.java.src.ShareETAListItem
import sydeto.java.src.MapContent
import unnamed.ColorConstants
import unnamed.SmartLabelText

/** The share-ETA sheet's layout: the content gets the header, the rows and the suggestion tiles, in that order. */
object ShareETASheetLayoutState {
    /** What the layout shows: the header, [itemCount] rows, the text to share and the suggestion tiles (null when none are built). */
    class DataProvider(
        val header: @Composable (Modifier) -> Unit,
        val itemCount: Int,
        val itemContent: @Composable (Int) -> Unit,
        val shareData: () -> String?,
        val suggestions: (@Composable () -> Unit)?,
    )

    @Composable
    operator fun invoke(
        dataProvider: DataProvider,
        modifier: Modifier,
        content: @Composable (@Composable ColumnScope.() -> Unit) -> Unit,
    ) {
        Box(modifier) {
            content {
                dataProvider.header(Modifier)
                for (index in 0 until dataProvider.itemCount) {
                    dataProvider.itemContent(index)
                }
                dataProvider.suggestions?.invoke()
            }
        }
    }
}

/** The sheet's header: its section title. */
@Composable
fun ShareETASheetHeader(model: ShareETAFollowerSection?, isDarkTheme: Boolean, modifier: Modifier) {
    model?.title?.let { SmartLabelText(it, isDarkTheme, modifier) }
}

/** One row of the sheet; the row model carries nothing to show. */
@Composable
fun ShareETASheetItem(model: ShareETAListItem, isDarkTheme: Boolean, scrollState: ScrollState) {
}

/** The map sheet's content; the map itself is drawn by the map view behind the sheet. */
@Composable
fun renderShareEtaSheet(content: MapContent, isDarkTheme: Boolean) {
}

/** The content colour over this colour as a background. */
@Composable
fun Color.asContentColor(): Color = contentColorFor(this)

/** The modifier for content drawn in [color]: the colour reaches the content through LocalContentColor, so the modifier stays as it is. */
fun Modifier.localContentColor(color: Color): Modifier = this

/** A tile's background. */
sealed class BackgroundStyle {
    /** One colour. */
    class Solid(val color: Color) : BackgroundStyle()
}

/** This modifier over [backgroundStyle]'s background. */
fun Modifier.background(backgroundStyle: BackgroundStyle): Modifier = when (backgroundStyle) {
    is BackgroundStyle.Solid -> background(backgroundStyle.color)
}

/** The image tinted by [colorFilter]'s colour. */
@Composable
fun DrawColorMatrixImage(image: ImageViewModel, modifier: Modifier, colorFilter: ColorFilter) {
    ImageViewModelCompose(image, modifier, tint = ColorConstants(colorFilter.color.value.toLong()))
}
