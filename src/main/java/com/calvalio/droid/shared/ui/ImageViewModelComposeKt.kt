package com.calvalio.droid.shared.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.util.ImageDownloader
import com.calvalio.droid.shared.util.ImageType
import kotlinx.coroutines.CoroutineScope
import unnamed.AlphaModifiers
import unnamed.AndroidLocals
import unnamed.AppUiUtils
import unnamed.BitmapHandle
import unnamed.BlendImageColorFilter
import unnamed.ColorConstants
import unnamed.ColorSpecHelper
import unnamed.CommonHelpers
import unnamed.ComposeUtils5
import unnamed.ContentColorLocal
import unnamed.DashedLineDrawable
import unnamed.DrawablePainters
import unnamed.DrawableUtils2
import unnamed.ImageColorFilter
import unnamed.ImageComposables
import unnamed.ImageOverlay
import unnamed.Modifier3
import unnamed.ModifierCompanion
import unnamed.RegistryCache
import unnamed.Shadows
import unnamed.SizeModifiers
import unnamed.TintLocals

@Composable
fun ImageViewModelCompose(
    model: ImageViewModel,
    modifier: Modifier3 = ModifierCompanion,
    overlay: ImageOverlay? = null,
    tint: ColorConstants? = null,
    hasIntrinsicSize: Boolean = true,
    fallback: (@Composable () -> Unit)? = null,
) {
    // An empty name draws nothing, not even the fallback.
    if (model.getName().isEmpty()) return
    val modifier1 = AlphaModifiers.alpha(modifier, model.getOpacity().toFloat())
    val context = AndroidLocals.localContext.current
    val dark = ComposeUtils5.isDarkTheme()

    // An explicit tint wins over the model colour. With neither, no colour filter is applied.
    val colorFilter = tint?.let { BlendImageColorFilter(it, 5) } ?: model.getColor()?.let {
        BlendImageColorFilter(it.asColor(dark), 5)
    }

    when (model.getType()) {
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

        // Symbols draw nothing here.
        ImageViewModel.ImageType.SYMBOL -> {}
    }
}

@Composable
fun DrawableImageViewModelCompose(
    model: ImageViewModel,
    context: Context,
    colorFilter: ImageColorFilter?,
    overlay: ImageOverlay?,
    dark: Boolean,
    modifier: Modifier3,
    hasIntrinsicSize: Boolean
) {
    var sizeModifier: Modifier3 = ModifierCompanion
    val density = ContentColorLocal.localDensity.current
    // Only the tintable path goes through the registry cache. Any exception there ends the
    // composable without drawing.
    val drawable: Drawable? = if (TintLocals.localTintable.current) {
        try {
            val resId = RegistryCache.CACHE[model.getName()]
            if (resId != null) {
                (if (resId == R.drawable.dude) DashedLineDrawable(context) else context.getDrawable(resId))
                    ?: DrawableUtils2.getDrawableByName(context, model.getName(), true)
            } else {
                DrawableUtils2.getDrawableByName(context, model.getName(), true)
            }
        } catch (_: Exception) {
            return
        }
    } else DrawableUtils2.getDrawableByName(context, model.getName(), false)

    // Width follows the drawable's aspect ratio. For example, a 48 px height with a 24-high,
    // 36-wide drawable gives 48 / 24 * 36 = 72 px. Without a positive height or a drawable, the
    // caller's modifier is used unchanged.
    val modifier1 = if (model.getImageHeight() > 0 && drawable != null) {
        val containerHeightPx = if (hasIntrinsicSize) {
            ColorSpecHelper.scaledSizeToPx(model.getImageHeight(), density)
        } else {
            ColorSpecHelper.sizeToPx(model.getImageHeight(), density)
        }
        // Keep the drawable's aspect ratio for the requested height
        sizeModifier = SizeModifiers.size(
            sizeModifier,
            ColorSpecHelper.pxToDp(containerHeightPx / drawable.intrinsicHeight * drawable.intrinsicWidth, density),
            density.toDp(containerHeightPx)
        )
        modifier.then(sizeModifier)
    } else modifier

    if (drawable != null) {
        val painter = DrawablePainters.rememberPainter(drawable)
        // The shadow wrapper takes the alpha and size modifier, while the image itself takes only
        // the size.
        Shadows.withShadow(model.getShadow(), dark, modifier1) {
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
    val dark = ComposeUtils5.isDarkTheme()
    // MONO bitmaps are always tinted by the model colour. Other types are tinted only when the
    // local tintable flag is set.
    val applyTint = imageType == ImageType.MONO || TintLocals.localTintable.current
    val colorFilter = if (applyTint) {
        model.getColor()?.let { BlendImageColorFilter(it.asColor(dark), 5) }
    } else null
    ImageComposables.image(BitmapHandle(bitmap), null, modifier, colorFilter = colorFilter)
}

@Composable
fun RouteImageViewModelCompose(
    model: ImageViewModel, modifier: Modifier3, fallback: (@Composable () -> Unit)?
) {
    val context = AndroidLocals.localContext.current
    val dark = ComposeUtils5.isDarkTheme()
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }

    var sizeModifier: Modifier3 = ModifierCompanion
    var modifier1 = modifier
    // Default height when the model has none
    if (model.getImageHeight() <= 0) {
        // 28 matches the downloader's default height, so the slot and the request agree.
        sizeModifier = SizeModifiers.height(sizeModifier, 28f)
        modifier1 = modifier.then(sizeModifier)
    }
    val imageType = CommonHelpers.toImageType(model.getImageColorScheme(), dark)
    val imageDownloader = createImageDownloader(model, dark)

    val loading = remember { mutableStateOf(true) }

    AppUiUtils.launchedEffect(
        loading,
        model.getName(),
        remember<suspend CoroutineScope.() -> Unit>(imageDownloader, context) {
            {
                bitmap.value = imageDownloader.download(context)
                loading.value = false
            }
        }
    )

    // The fallback appears only after a download finished without a bitmap. While loading, nothing
    // is drawn.
    if (!loading.value && bitmap.value == null) {
        fallback?.invoke()
    }

    bitmap.value?.let { image ->
        Shadows.withShadow(model.getShadow(), dark, modifier1) {
            BitmapImageViewModelCompose(model, image, imageType, sizeModifier)
        }
    }
}

fun createImageDownloader(
    model: ImageViewModel, dark: Boolean
): ImageDownloader {
    // Without a surface, the request uses the model height, or 28 when it is not positive. With a
    // surface, height and width are both -1.
    val size =
        if (model.getImageSurface() == null) model.getImageHeight().takeIf { model.getImageHeight() > 0 }
            ?: 28 else -1
    val imageScheme = CommonHelpers.toImageType(model.getImageColorScheme(), dark)
    return ImageDownloader(model.getName()).apply {
        setHeight(size)
        val imageSurface = model.getImageSurface()
        if (imageSurface != null) {
            width = -1
        }
        surface = imageSurface
        imageType = imageScheme
        model.getColor()?.let { setColor(it.asColorInt(dark)) }
        model.getSecondaryColor()?.let { setSecondaryColor(it.asColorInt(dark)) }
    }
}
