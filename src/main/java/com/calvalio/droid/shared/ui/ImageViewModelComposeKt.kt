/*
 * Renders an ImageViewModel in Compose by choosing a path from its type. ROUTE models are fetched
 * as bitmaps through an ImageDownloader configured by createImageDownloader, LOCAL models are
 * resolved to a Drawable by name, and SYMBOL or any other type draws nothing. Both drawing paths
 * first apply the model's opacity, then wrap the image in Shadows.withShadow using the model's
 * shadow and the system dark-theme flag. Colours are resolved for that theme before tinting. The
 * second pair of overloads maps a composer, change flags and a defaults bitmask onto the ordinary
 * calls.
 */
@file:JvmName("ImageViewModelComposeKt")

package com.calvalio.droid.shared.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.util.ImageDownloader
import com.calvalio.droid.shared.util.ImageType
import kotlinx.coroutines.CoroutineScope
import unnamed.AppUiUtils
import unnamed.BitmapHandle
import unnamed.BlendImageColorFilter
import unnamed.ColorConstants
import unnamed.CommonHelpers
import unnamed.DashedLineDrawable
import unnamed.DrawablePainters
import unnamed.DrawableUtils2
import unnamed.ImageColorFilter
import unnamed.ImageComposables
import unnamed.image
import unnamed.Modifier3
import unnamed.ModifierCompanion
import unnamed.RegistryCache
import unnamed.Shadows
import unnamed.TintLocals
import unnamed.asColor
import unnamed.pxToDp
import unnamed.scaledPx

@Composable
fun ImageViewModelCompose(
    model: ImageViewModel,
    modifier: Modifier3 = ModifierCompanion,
    overlay: Alignment? = null,
    tint: ColorConstants? = null,
    hasIntrinsicSize: Boolean = true,
    fallback: (@Composable () -> Unit)? = null,
) {
    // An empty name draws nothing, not even the fallback, because both drawing paths look the
    // image up by name.
    if (model.name.isEmpty()) return
    val modifier1 = modifier.alpha(model.opacity.toFloat())
    val context = LocalContext.current
    val dark = isSystemInDarkTheme()

    // An explicit tint wins over the model's own color, and with neither the filter stays null and
    // the image is drawn untinted. Only the LOCAL path receives this filter, while
    // BitmapImageViewModelCompose builds its own from the model color.
    val colorFilter = tint?.let { BlendImageColorFilter(it, 5) } ?: model.color?.let {
        BlendImageColorFilter(it.asColor(dark), 5)
    }

    // The fallback is passed only to the ROUTE path, so a LOCAL drawable that cannot be found
    // renders nothing.
    when (model.type) {
        ImageViewModel.ImageType.ROUTE -> RouteImageViewModelCompose(model, modifier1, fallback)
        ImageViewModel.ImageType.LOCAL -> DrawableImageViewModelCompose(
            model,
            context,
            colorFilter,
            overlay,
            dark,
            modifier1,
            hasIntrinsicSize
        )

        ImageViewModel.ImageType.SYMBOL -> {}
        else -> {}
    }
}

@Composable
fun DrawableImageViewModelCompose(
    model: ImageViewModel,
    context: Context,
    colorFilter: ImageColorFilter?,
    overlay: Alignment?,
    dark: Boolean,
    modifier: Modifier3,
    hasIntrinsicSize: Boolean
) {
    var sizeModifier: Modifier3 = ModifierCompanion
    val density = LocalDensity.current
    // Lookup depends on TintLocals.localTintable. When it is true, RegistryCache.CACHE is checked
    // first for a resource id and getDrawableByName is called with true; otherwise only
    // getDrawableByName with false is used.
    val drawable: Drawable? = if (TintLocals.localTintable.current) {
        try {
            // The cast yields null when the name is absent from the cache. R.drawable.dude is
            // replaced by a DashedLineDrawable rather than loaded, and a null from getDrawable
            // falls back to lookup by name.
            val resId = RegistryCache.CACHE[model.name] as Int?
            if (resId != null) {
                (if (resId == R.drawable.dude) DashedLineDrawable(context) else context.getDrawable(resId))
                    ?: DrawableUtils2.getDrawableByName(context, model.name, true)
            } else {
                DrawableUtils2.getDrawableByName(context, model.name, true)
            }
        } catch (_: Exception) {
            // Any exception in the tintable lookup, including a failed cast, ends the composable
            // without drawing anything.
            return
        }
    } else DrawableUtils2.getDrawableByName(context, model.name, false)

    // Width follows the drawable's aspect ratio: a 40x20 intrinsic drawable with a 30 px container
    // height gets 30 / 20 * 40 = 60 px. With hasIntrinsicSize the height comes from scaledPx;
    // otherwise imageHeight is read as dp and converted with the current density.
    val modifier1 = if (model.imageHeight > 0 && drawable != null) {
        val containerHeightPx = if (hasIntrinsicSize) {
            scaledPx(model.imageHeight, density)
        } else {
            with(density) { model.imageHeight.dp.toPx() }
        }
        // Keep the drawable's aspect ratio for the requested height
        sizeModifier = sizeModifier.size(
            pxToDp(containerHeightPx / drawable.intrinsicHeight * drawable.intrinsicWidth, density),
            pxToDp(containerHeightPx, density)
        )
        // sizeModifier is also passed to image below, so the size applies both to the shadow
        // wrapper through modifier1 and to the image itself.
        modifier.then(sizeModifier)
    } else modifier

    // Drawn only when a drawable was found; with an imageHeight of zero or less, only the caller's
    // modifier sizes it.
    if (drawable != null) {
        val painter = DrawablePainters.rememberDrawablePainter(drawable, currentComposer)
        Shadows.withShadow(model.shadow, dark, modifier1) {
            ImageComposables.image(painter, null, sizeModifier, overlay, colorFilter)
        }
    }
}

@Composable
fun BitmapImageViewModelCompose(
    model: ImageViewModel,
    bitmap: Bitmap,
    imageType: ImageType,
    modifier: Modifier3
) {
    val dark = isSystemInDarkTheme()
    // MONO images are always tinted, and other types only when TintLocals.localTintable is true.
    // In either case a filter exists only if the model has a color.
    val applyTint = imageType == ImageType.MONO || TintLocals.localTintable.current
    val colorFilter = if (applyTint) {
        model.color?.let { BlendImageColorFilter(it.asColor(dark), 5) }
    } else null
    ImageComposables.image(BitmapHandle(bitmap), null, modifier, colorFilter = colorFilter)
}

@Composable
fun RouteImageViewModelCompose(
    model: ImageViewModel, modifier: Modifier3, fallback: (@Composable () -> Unit)?
) {
    val context = LocalContext.current
    val dark = isSystemInDarkTheme()
    // Both bitmap and loading are remembered for this call site, so a downloaded bitmap survives
    // recomposition.
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }

    var sizeModifier: Modifier3 = ModifierCompanion
    var modifier1 = modifier
    // Default height when the model has none
    if (model.imageHeight <= 0) {
        // This matches the height of 28 that createImageDownloader requests when imageHeight is
        // not positive and no surface is set.
        sizeModifier = sizeModifier.height(28.dp)
        modifier1 = modifier.then(sizeModifier)
    }
    val imageType = CommonHelpers.toImageType(model.imageColorScheme, dark)
    val imageDownloader = createImageDownloader(model, dark)

    val loading = remember { mutableStateOf(true) }

    // The effect restarts when model.name changes, and its block is remembered per imageDownloader
    // and context. The block stores the download result, which may be null, and then clears
    // loading.
    LaunchedEffect(
        loading,
        model.name,
        block = remember<suspend CoroutineScope.() -> Unit>(imageDownloader, context) {
            {
                bitmap.value = imageDownloader.download(context)
                loading.value = false
            }
        }
    )

    // The fallback appears only after a download has finished without a bitmap, never while it is
    // still loading.
    if (!loading.value && bitmap.value == null) {
        fallback?.invoke()
    }

    bitmap.value?.let { image ->
        Shadows.withShadow(model.shadow, dark, modifier1) {
            BitmapImageViewModelCompose(model, image, imageType, sizeModifier)
        }
    }
}

fun createImageDownloader(
    model: ImageViewModel, dark: Boolean
): ImageDownloader {
    // With a surface, both height and width are set to -1. Without one, height is imageHeight when
    // positive and 28 otherwise, so an imageHeight of 0 gives 28 and 40 gives 40.
    val size =
        if (model.imageSurface == null) model.imageHeight.takeIf { model.imageHeight > 0 }
            ?: 28 else -1
    val imageScheme = CommonHelpers.toImageType(model.imageColorScheme, dark)
    return ImageDownloader(model.name).apply {
        setHeight(size)
        val imageSurface = model.imageSurface
        if (imageSurface != null) {
            width = -1
        }
        surface = imageSurface
        mode = imageScheme
        // Absent colors leave those setters uncalled.
        model.color?.let { setTint(it.asColorInt(dark)) }
        model.secondaryColor?.let { setSecondaryColor(it.asColorInt(dark)) }
    }
}

/**
 * The lowered form of [ImageViewModelCompose] that compiled callers use: the composer (any of its
 * re-homed types) and change flags are those of the call site, and a null argument, or one whose bit
 * is set in defaults (bit 1 the modifier, 2 the overlay, 3 the tint, 4 hasIntrinsicSize, 5 the fallback), takes its default.
 */
@Composable
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ImageViewModelCompose(
    model: ImageViewModel,
    modifier: Modifier3?,
    overlay: Alignment?,
    tint: ColorConstants?,
    hasIntrinsicSize: Boolean,
    fallback: Function2<*, *, *>?,
    composer: Any?,
    changed: Int,
    defaults: Int,
) {
    // With bit 5 set the fallback is dropped. Otherwise it is wrapped so that it runs with the
    // current composer and a zero change flag.
    val content = if (defaults and (1 shl 5) == 0) fallback as (Function2<Any?, Any?, Any?>)? else null
    ImageViewModelCompose(
        model,
        if (defaults and (1 shl 1) == 0 && modifier != null) modifier else ModifierCompanion,
        if (defaults and (1 shl 2) == 0) overlay else null,
        if (defaults and (1 shl 3) == 0) tint else null,
        if (defaults and (1 shl 4) == 0) hasIntrinsicSize else true,
        content?.let { lambda -> { lambda.invoke(currentComposer, 0) } },
    )
}

/** The lowered form of [RouteImageViewModelCompose] its compiled callers use; composer is any of the composer's re-homed types. */
fun RouteImageViewModelCompose(model: ImageViewModel, modifier: Modifier3, fallback: ((Any?, Int) -> Any?)?, composer: Any?, changed: Int) =
    RouteImageViewModelCompose(model, modifier, fallback?.let { content -> { content(currentComposer, 0) } })
