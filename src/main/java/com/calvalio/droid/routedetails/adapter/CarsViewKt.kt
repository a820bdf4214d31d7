/*
 * Draws a horizontal strip of train cars with Jetpack Compose. RenderCars lays out each
 * BoardingLocationCar through RenderCar. RenderCar stacks three things from top to bottom: the
 * car's attachment icons (through RenderIcons, in the Detail view only), the car's main image, and
 * a small indicator image when one applies. CarsViewType.Detail picks the larger sizes and gaps,
 * and every other view type gets the smaller ones. registerDrawables fills ImageViewModelCache
 * with the local image ids used here, and both previews call it before they build models that use
 * those ids.
 */
@file:JvmName("CarsViewKt")

package com.calvalio.droid.routedetails.adapter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calvalio.droid.R
import com.calvalio.droid.shared.compose.theme.TransitComposeTheme
import com.calvalio.droid.shared.model.cpp.BoardingLocationCar
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageColorScheme
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.ui.ImageViewModelCache
import com.calvalio.droid.shared.ui.ImageViewModelImage

/**
 * Draws one car as a centered column. carsHeight fixes the main image's height in dp, for example
 * 24 gives 24.dp, and the width is left to ImageViewModelImage.
 */
@Composable
fun RenderCar(
    car: BoardingLocationCar,
    carsHeight: Int,
    viewType: CarsViewType
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Non-Detail views skip the icons entirely, so car.imageAttachments is ignored there even
        // when it is not empty.
        if (viewType == CarsViewType.Detail) {
            RenderIcons(icons = car.imageAttachments)
        }
        ImageViewModelImage(image = car.mainImage, modifier = Modifier.height(carsHeight.dp))
        // The indicator is only drawn when it is fully opaque
        if (car.indicator.opacity == 1.0) {
            // The gap between the car and its indicator is 7dp in the Detail view and 4dp
            // otherwise.
            Spacer(modifier = Modifier.height(if (viewType == CarsViewType.Detail) 7.dp else 4.dp))
            // The indicator is built fresh instead of drawing car.indicator, which supplies only
            // the opacity check. Its color comes from the main image, its side is 8 in Detail or 4
            // otherwise, and its opacity is fixed at 1.0. minSideSize is left to its default. The
            // id "ic_departure_indicator" must already be registered by registerDrawables.
            ImageViewModelImage(
                image = ImageViewModel(
                    type = ImageViewModel.ImageType.LOCAL.ordinal,
                    imageId = "ic_departure_indicator",
                    color = car.mainImage.color,
                    imageName = null,
                    sideSize = if (viewType == CarsViewType.Detail) 8 else 4,
                    imageColorScheme = ImageColorScheme.COLOR.ordinal,
                    opacity = 1.0
                )
            )
        }
    }
}

/**
 * Places the cars left to right in array order. The Detail view aligns them to the start and other
 * views center them. offset moves the drawing 6dp right without changing the measured size, so
 * content can reach 6dp past the row's right edge. All cars are top-aligned, so in the Detail view
 * a car's icon row sits above its own image.
 */
@Composable
fun RenderCars(
    cars: Array<BoardingLocationCar>,
    carsHeight: Int,
    viewType: CarsViewType
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .offset(x = 6.dp),
        horizontalArrangement = if (viewType == CarsViewType.Detail) Arrangement.Start else Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Every car is followed by a spacer, including the last one, so a trailing gap always
        // remains. An empty array gives an empty full-width row.
        for (car in cars) {
            RenderCar(car = car, carsHeight = carsHeight, viewType = viewType)
            // The gap between cars is 2dp in the Detail view and 1dp otherwise.
            Spacer(modifier = Modifier.width((if (viewType == CarsViewType.Detail) 2 else 1).dp))
        }
    }
}

/**
 * Lays icons out 6dp apart on a shared bottom line, so icons of different sizes (such as 18 and 16
 * in the preview) end level. The padding wraps the fixed 22dp height, so the block is 1 + 22 + 7 =
 * 30dp tall. It keeps that height even when icons is empty, which means every Detail car reserves
 * 30dp above its image.
 */
@Composable
fun RenderIcons(
    icons: Array<ImageViewModel>
) {
    Row(
        modifier = Modifier
            .padding(start = 1.dp, top = 1.dp, end = 1.dp, bottom = 7.dp)
            .height(22.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        icons.forEach { icon ->
            ImageViewModelImage(
                image = icon,
                modifier = Modifier.align(Alignment.Bottom)
            )
        }
    }
}

// Maps local image ids to their drawable resources
fun registerDrawables() {
    // Assigning through the index operator overwrites an existing key, so calling this on every
    // preview only replaces the same six entries.
    ImageViewModelCache["train-head"] = R.drawable.train_head
    ImageViewModelCache["train-middle"] = R.drawable.train_middle
    ImageViewModelCache["train-tail"] = R.drawable.train_tail
    ImageViewModelCache["ic_departure_indicator"] = R.drawable.ic_departure_indicator
    // The id and the resource name differ here: "icon-walker" points to walker_no_padding.
    ImageViewModelCache["icon-walker"] = R.drawable.walker_no_padding
    ImageViewModelCache["icon-elevator"] = R.drawable.elevator
}

/**
 * Previews a single head car in the Card view at height 24. Its indicator opacity is 0.4, so
 * RenderCar draws no indicator. Its attachments are empty and would be hidden in the Card view
 * anyway.
 */
@Composable
fun CarCardPreview() {
    registerDrawables()
    // One Colors value is shared by every image in this preview.
    val colors = Colors(-32768)
    val carModel = BoardingLocationCar(
        mainImage = ImageViewModel(
            type = ImageViewModel.ImageType.LOCAL.ordinal,
            imageId = "train-head",
            color = colors,
            imageName = null,
            sideSize = 20,
            imageColorScheme = ImageColorScheme.COLOR.ordinal,
            opacity = 1.0,
            minSideSize = 0,
        ),
        imageAttachments = arrayOf(),
        indicator = ImageViewModel(
            type = ImageViewModel.ImageType.LOCAL.ordinal,
            imageId = "ic_departure_indicator",
            color = colors,
            imageName = null,
            sideSize = 10,
            imageColorScheme = ImageColorScheme.COLOR.ordinal,
            opacity = 0.4,
            minSideSize = 0,
        ),
    )
    // The car is drawn inside TransitComposeTheme so the app theme applies to it.
    TransitComposeTheme {
        RenderCar(
            car = carModel,
            carsHeight = 24,
            viewType = CarsViewType.Card,
        )
    }
}

/**
 * Renders the Detail view even though the name says Card. It shows five cars ordered tail, middle,
 * middle, middle, head. Only the first and fourth cars have attachment icons, so only those show
 * icons.
 */
@Composable
fun CarsCardPreview() {
    registerDrawables()
    val colors = Colors(-32768)
    // Every indicator here has opacity 0.4, so no indicator is drawn under any car. Main image
    // opacities alternate between 0.4 and 1.0 and are passed unchanged to ImageViewModelImage.
    val carsModel = arrayOf(
        BoardingLocationCar(
            mainImage = ImageViewModel(
                type = ImageViewModel.ImageType.LOCAL.ordinal,
                imageId = "train-tail",
                color = colors,
                imageName = null,
                sideSize = 34,
                imageColorScheme = ImageColorScheme.COLOR.ordinal,
                opacity = 0.4,
                minSideSize = 0,
            ),
            imageAttachments = arrayOf(
                ImageViewModel(
                    type = ImageViewModel.ImageType.LOCAL.ordinal,
                    imageId = "icon-walker",
                    color = colors,
                    imageName = null,
                    sideSize = 18,
                    imageColorScheme = ImageColorScheme.COLOR.ordinal,
                    opacity = 1.0,
                    minSideSize = 0,
                ),
                ImageViewModel(
                    type = ImageViewModel.ImageType.LOCAL.ordinal,
                    imageId = "icon-elevator",
                    color = colors,
                    imageName = null,
                    sideSize = 18,
                    imageColorScheme = ImageColorScheme.COLOR.ordinal,
                    opacity = 1.0,
                    minSideSize = 0,
                ),
            ),
            indicator = ImageViewModel(
                type = ImageViewModel.ImageType.LOCAL.ordinal,
                imageId = "ic_departure_indicator",
                color = colors,
                imageName = null,
                sideSize = 10,
                imageColorScheme = ImageColorScheme.COLOR.ordinal,
                opacity = 0.4,
                minSideSize = 0,
            ),
        ),
        BoardingLocationCar(
            mainImage = ImageViewModel(
                type = ImageViewModel.ImageType.LOCAL.ordinal,
                imageId = "train-middle",
                color = colors,
                imageName = null,
                sideSize = 34,
                imageColorScheme = ImageColorScheme.COLOR.ordinal,
                opacity = 1.0,
                minSideSize = 0,
            ),
            imageAttachments = arrayOf(),
            indicator = ImageViewModel(
                type = ImageViewModel.ImageType.LOCAL.ordinal,
                imageId = "ic_departure_indicator",
                color = colors,
                imageName = null,
                sideSize = 10,
                imageColorScheme = ImageColorScheme.COLOR.ordinal,
                opacity = 0.4,
                minSideSize = 0,
            ),
        ),
        BoardingLocationCar(
            mainImage = ImageViewModel(
                type = ImageViewModel.ImageType.LOCAL.ordinal,
                imageId = "train-middle",
                color = colors,
                imageName = null,
                sideSize = 34,
                imageColorScheme = ImageColorScheme.COLOR.ordinal,
                opacity = 0.4,
                minSideSize = 0,
            ),
            imageAttachments = arrayOf(),
            indicator = ImageViewModel(
                type = ImageViewModel.ImageType.LOCAL.ordinal,
                imageId = "ic_departure_indicator",
                color = colors,
                imageName = null,
                sideSize = 10,
                imageColorScheme = ImageColorScheme.COLOR.ordinal,
                opacity = 0.4,
                minSideSize = 0,
            ),
        ),
        BoardingLocationCar(
            mainImage = ImageViewModel(
                type = ImageViewModel.ImageType.LOCAL.ordinal,
                imageId = "train-middle",
                color = colors,
                imageName = null,
                sideSize = 34,
                imageColorScheme = ImageColorScheme.COLOR.ordinal,
                opacity = 0.4,
                minSideSize = 0,
            ),
            imageAttachments = arrayOf(
                ImageViewModel(
                    type = ImageViewModel.ImageType.LOCAL.ordinal,
                    imageId = "icon-walker",
                    color = colors,
                    imageName = null,
                    sideSize = 16,
                    imageColorScheme = ImageColorScheme.COLOR.ordinal,
                    opacity = 1.0,
                    minSideSize = 0,
                ),
            ),
            indicator = ImageViewModel(
                type = ImageViewModel.ImageType.LOCAL.ordinal,
                imageId = "ic_departure_indicator",
                color = colors,
                imageName = null,
                sideSize = 10,
                imageColorScheme = ImageColorScheme.COLOR.ordinal,
                opacity = 0.4,
                minSideSize = 0,
            ),
        ),
        BoardingLocationCar(
            mainImage = ImageViewModel(
                type = ImageViewModel.ImageType.LOCAL.ordinal,
                imageId = "train-head",
                color = colors,
                imageName = null,
                sideSize = 34,
                imageColorScheme = ImageColorScheme.COLOR.ordinal,
                opacity = 1.0,
                minSideSize = 0,
            ),
            imageAttachments = arrayOf(),
            indicator = ImageViewModel(
                type = ImageViewModel.ImageType.LOCAL.ordinal,
                imageId = "ic_departure_indicator",
                color = colors,
                imageName = null,
                sideSize = 10,
                imageColorScheme = ImageColorScheme.COLOR.ordinal,
                opacity = 0.4,
                minSideSize = 0,
            ),
        ),
    )
    TransitComposeTheme {
        // carsHeight 34 matches the main images' sideSize of 34 used in this preview.
        RenderCars(
            cars = carsModel,
            carsHeight = 34,
            viewType = CarsViewType.Detail,
        )
    }
}
