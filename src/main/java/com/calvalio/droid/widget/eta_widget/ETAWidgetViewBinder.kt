/*
 * Builds the RemoteViews for a home-screen ETA widget and pushes them through AppWidgetManager.
 * updateWidget draws a loading skeleton, with placeholder shapes in a lighter form of the primary
 * colour. updateView fills the same layouts from an InstantETAWidget model: favourite name and
 * icon, ETA text, overlay images, up to four travel-mode buttons and service overlays. Both
 * methods first re-read theme colours through loadThemeColors, then pick a small or medium layout
 * from the widget's minimum-width option. Overlay placement goes through ETAWidgetImageHelper,
 * whose width counters are reset on each render and whose two image maps act as a cache; when
 * images are missing, updateView starts loads with a callback that can call updateView again.
 */
package com.calvalio.droid.widget.eta_widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.ImageColorScheme
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.widget.FoundInstantETAWidget
import com.calvalio.droid.shared.model.cpp.widget.InstantETAWidget
import com.calvalio.droid.shared.model.cpp.widget.MissingFavoriteETAWidget
import com.calvalio.droid.shared.util.ImageType
import com.calvalio.droid.shared.util.FavoriteIconLoader
import com.calvalio.droid.shared.util.DensityUtils
import com.calvalio.droid.shared.util.resolveThemeColor
import com.calvalio.droid.shared.util.DrawableUtils
import com.calvalio.droid.shared.util.TextFormatting
import com.calvalio.droid.shared.util.DarkMode

import kotlin.jvm.internal.Ref

/**
 * Takes a factory that turns a path string into the PendingIntent used for clicks; updateWidget
 * passes an empty path, and updateView passes the model's deep link or a mode's trip-plan URL.
 */
class ETAWidgetViewBinder(
    val context: Context,
    val appWidgetManager: AppWidgetManager,
    val pendingIntentFactory: (Context, String) -> PendingIntent,
) {
    /**
     * Shared across renders, so its image maps keep loaded images between updateView calls, while
     * its width and overflow fields are overwritten at the start of each updateView.
     */
    val imageHelper: ETAWidgetImageHelper = ETAWidgetImageHelper(context)
    /**
     * Both colours stay 0 until init runs loadThemeColors, and both update methods refresh them
     * before any drawing.
     */
    var primaryColor: Int = 0
    var accentColor: Int = 0
    /**
     * Reused for every mode background, so it is reset before each use to drop settings from the
     * previous draw.
     */
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        loadThemeColors()
    }

    /**
     * Compares a pixel threshold taken from getDimension (a float) with minWidth; wider widgets
     * get 24dp of horizontal padding, others none. Top and bottom are always 0 through the
     * two-argument constructor.
     */
    fun createRootPadding(minWidth: Int): WidgetRootPadding {
        val smallWidgetSize = context.resources.getDimension(R.dimen.widget_eta_small_size)
        return if (minWidth > smallWidgetSize) {
            val margin = DensityUtils.dpToPx(24, context)
            WidgetRootPadding(margin, margin)
        } else {
            WidgetRootPadding(0, 0)
        }
    }

    /**
     * Sides are in pixels, in the order setViewPadding expects; the secondary constructor sets
     * only left and right.
     */
    data class WidgetRootPadding(val left: Int, val top: Int, val right: Int, val bottom: Int) {
        constructor(left: Int, right: Int) : this(left, 0, right, 0)
    }

    /**
     * Widgets at or above the max-medium width get the five-slot container, narrower ones the
     * four-slot one. The shared big ETA layout is then inserted into either container, so callers
     * address the same view ids in both cases.
     */
    fun createContainer(minWidth: Int): RemoteViews {
        val minWidthLarge = context.resources.getDimensionPixelSize(R.dimen.widget_eta_max_medium_width)
        val layoutRes = if (minWidth >= minWidthLarge) {
            R.layout.widget_instant_eta_big_5_container
        } else {
            R.layout.widget_instant_eta_big_4_container
        }
        return RemoteViews(context.packageName, layoutRes).apply {
            val child = RemoteViews(context.packageName, R.layout.widget_instant_eta_big)
            addView(R.id.widget_instant_big_container, child)
        }
    }

    /**
     * Adds count empty mode slots; a count of 0 or less gives an empty range and adds nothing. The
     * filter and alpha are applied only when given, so the layout's own look stays otherwise.
     */
    fun addModePlaceholders(
        parent: RemoteViews,
        count: Int,
        colorFilter: Int? = null,
        alpha: Int? = null,
    ) {
        for (i in 1..count) {
            val child = RemoteViews(context.packageName, R.layout.widget_eta_mode_placeholder).apply {
                colorFilter?.let {
                    setInt(R.id.modeBackground, "setColorFilter", it)
                }
                alpha?.let {
                    setInt(R.id.modeBackground, "setAlpha", it)
                }
            }
            parent.addView(R.id.modesContainer, child)
        }
    }

    /**
     * Shows a skeleton with no model data. If canBeRefreshed is set, a refresh icon appears and a
     * tap fires the factory intent with an empty path.
     */
    fun updateWidget(appWidgetId: Int, canBeRefreshed: Boolean = false) {
        loadThemeColors()
        // With no options bundle for this id, the method returns and the widget is left as it was.
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId) ?: return
        val width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        // The option is in dp; converting it lets it be compared with the pixel sizes from
        // getDimensionPixelSize below.
        val minWidth = DensityUtils.dpToPx(width, context)
        val rootView = RemoteViews(context.packageName, R.layout.widget_instant_eta_layout).apply {
            // The container is cleared so only the element built in this call ends up inside it.
            removeAllViews(R.id.widget_instant_eta_container)
        }

        // Lighter, slightly less saturated variant of the primary color for the placeholders
        val hsv = FloatArray(3)
        Color.colorToHSV(primaryColor, hsv)
        // Example: a primary colour with saturation 0.50 and value 0.60 gives 0.47 and 0.70. A
        // value of 0.95 would reach 1.05 and be clamped to 1.0 below.
        val hue = hsv[0] + 0f
        val saturation = hsv[1] + -0.03f
        val value = hsv[2] + 0.1f
        hsv[0] = hue.coerceIn(0f, 360f)
        hsv[1] = saturation.coerceIn(0f, 1f)
        hsv[2] = value.coerceIn(0f, 1f)
        val placeholderFilterColor = Color.HSVToColor(hsv)
        // Medium widgets get the big container with four placeholder mode slots tinted in the
        // placeholder colour; smaller ones get the compact layout.
        val etaElement = if (minWidth >= context.resources.getDimensionPixelSize(R.dimen.widget_eta_min_medium_width)) {
            createContainer(minWidth).apply {
                setViewVisibility(R.id.modesContainer, View.VISIBLE)
                removeAllViews(R.id.modesContainer)
                addModePlaceholders(this, 4, colorFilter = placeholderFilterColor)
                val padding = createRootPadding(minWidth)
                // The padding goes on the root's container rather than on the element itself,
                // unlike the small branch.
                rootView.setViewPadding(R.id.widget_instant_eta_container, padding.left, padding.top, padding.right, padding.bottom)
            }
        } else {
            RemoteViews(context.packageName, R.layout.widget_instant_eta_small).apply {
                val padding = createRootPadding(width)
                setViewPadding(R.id.etaRoot, padding.left, padding.top, padding.right, padding.bottom)
            }
        }
        etaElement.apply {
            setInt(R.id.etaBackground, "setColorFilter", primaryColor)

            // The favourite icon is requested with a null icon, since there is no model at this
            // point.
            setBitmap(R.id.favoriteIcon, "setImageBitmap", FavoriteIconLoader.getFavoriteIcon(null, context))
            setViewVisibility(R.id.placeHolderETAValue, View.VISIBLE)
            setViewVisibility(R.id.placeHolderFavoriteName, View.VISIBLE)
            setViewVisibility(R.id.imagesOverlayContainer, View.VISIBLE)

            if (canBeRefreshed) {
                setViewVisibility(R.id.refreshIcon, View.VISIBLE)
                // Only refreshable skeletons get a click target.
                setOnClickPendingIntent(R.id.etaElem, pendingIntentFactory.invoke(context, ""))
            }
            setInt(R.id.placeHolderFavoriteName, "setColorFilter", placeholderFilterColor)
            setInt(R.id.placeHolderETAValue, "setColorFilter", placeholderFilterColor)

            // Builds one placeholder service chip: a transparent square of the minimum overlay
            // size, handed to drawWithBackground with the placeholder colour.
            val root = RemoteViews(context.packageName, R.layout.widget_overlay_image_text_image).apply {
                setViewVisibility(R.id.serviceNameBackground, View.VISIBLE)
                val minSize = context.resources.getDimensionPixelSize(R.dimen.widget_overlay_min_size_without_padding)
                val emptyBitmap = Bitmap.createBitmap(minSize, minSize, Bitmap.Config.ARGB_8888)
                setBitmap(
                    R.id.serviceNameBackground,
                    "setImageBitmap",
                    imageHelper.drawWithBackground(context, emptyBitmap, placeholderFilterColor),
                )
                setViewVisibility(R.id.serviceNameContainer, View.VISIBLE)
            }
            addView(R.id.imagesOverlayContainer, root)
        }
        // The element is attached only after it is fully configured, then the whole tree replaces
        // the widget's current views in one update.
        rootView.addView(R.id.widget_instant_eta_container, etaElement)
        appWidgetManager.updateAppWidget(appWidgetId, rootView)
    }

    /**
     * Renders a model. Missing widgetId or missing options end the call with no update. It can run
     * again through the image-load callback further down, which rebuilds every view from scratch.
     */
    fun updateView(widget: InstantETAWidget) {
        loadThemeColors()
        val appWidgetId = widget.widgetId ?: return
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId) ?: return
        val width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)

        val minWidth = DensityUtils.dpToPx(width, context)
        val rootView = RemoteViews(context.packageName, R.layout.widget_instant_eta_layout).apply {
            removeAllViews(R.id.widget_instant_eta_container)
        }

        // The same medium threshold as in updateWidget, kept in a flag because it also controls
        // overlay width and whether mode buttons are drawn.
        val isMedium = minWidth >= context.resources.getDimensionPixelSize(R.dimen.widget_eta_min_medium_width)
        val simpleMessage = widget.information
        val etaElement = if (isMedium) {
            createContainer(minWidth).apply {
                // A non-empty information message takes the place of the mode row on medium
                // widgets.
                if (!simpleMessage.isNullOrEmpty()) {
                    setViewVisibility(R.id.modesContainer, View.GONE)
                    setViewVisibility(R.id.simpleMessage, View.VISIBLE)
                    this.setTextViewText(R.id.simpleMessage, simpleMessage)
                } else {
                    setViewVisibility(R.id.simpleMessage, View.GONE)
                }
            }
        } else {
            RemoteViews(context.packageName, R.layout.widget_instant_eta_small).apply {
                val padding = createRootPadding(width)
                setViewPadding(R.id.etaRoot, padding.left, padding.top, padding.right, padding.bottom)
            }
        }

        // Width left for the overlay images next to the ETA
        val smallSize = context.resources.getDimensionPixelSize(R.dimen.widget_eta_small_size)
        // Medium widgets give the overlay row their width minus the small element's size; small
        // widgets use the small size itself. Example with assumed sizes: minWidth 600 and small
        // size 200 leave 400 before the two side spacings, the overlay margin and the plus-sign
        // size are subtracted.
        val contentWidth = if (isMedium) minWidth - smallSize else smallSize
        imageHelper.availableWidth = contentWidth -
            context.resources.getDimensionPixelSize(R.dimen.spacing_4x) * 2 -
            context.resources.getDimensionPixelSize(R.dimen.widget_eta_marging_left_image_overlay) -
            context.resources.getDimensionPixelSize(R.dimen.widget_overlay_plus_size)
        // These counters must start from zero each render, because addOverlayView measures against
        // them; stale values would wrongly overflow the row.
        imageHelper.usedWidth = 0
        imageHelper.isOverflowing = false
        imageHelper.defaultColor = primaryColor

        etaElement.apply {
            setInt(R.id.etaBackground, "setColorFilter", primaryColor)
            setTextColor(R.id.etaValue, accentColor)
            setTextColor(R.id.simpleMessage, accentColor)
            setContentDescription(
                R.id.etaElem,
                TextFormatting.format(widget.accessibilityLabel, true, true, context),
            )
            setInt(R.id.favoriteName, "setMaxLines", 2)
            this.setTextViewText(R.id.favoriteName, widget.description)
            this.setTextColor(R.id.favoriteName, widget.descriptionColors.get(context))
            this.setBitmap(R.id.favoriteIcon, "setImageBitmap", FavoriteIconLoader.getFavoriteIcon(widget.icon, context))

            val imagesOverlay = widget.imagesOverlay
            // The container is shown by default and hidden right away when there is nothing to
            // overlay.
            setViewVisibility(R.id.imagesOverlayContainer, View.VISIBLE)

            if (imagesOverlay.isEmpty()) {
                setViewVisibility(R.id.imagesOverlayContainer, View.GONE)
            }
            imagesOverlay.forEachIndexed { index, eta ->
                var bitmapWidth = 0
                val root = RemoteViews(context.packageName, R.layout.widget_overlay_image).apply {
                    // Only LOCAL images are drawn; any other type leaves the view empty, with
                    // bitmapWidth 0.
                    if (eta.type == ImageViewModel.ImageType.LOCAL) {
                        var bitmap = DrawableUtils.getDrawableByName(context, eta.name)?.let {
                            DrawableUtils.getBitmapFromDrawable(it)
                        }
                        if (bitmap != null) {
                            val tintColor = eta.color
                            val helperPaint = imageHelper.paint
                            if (tintColor != null) {
                                helperPaint.reset()
                                // Redrawing the bitmap onto itself through a SRC_IN filter keeps
                                // its alpha shape but replaces its colours with the tint.
                                val canvas = Canvas(bitmap)
                                helperPaint.colorFilter = PorterDuffColorFilter(tintColor.get(context), PorterDuff.Mode.SRC_IN)
                                canvas.drawBitmap(bitmap, 0f, 0f, helperPaint)
                            }
                            bitmapWidth = bitmap.width

                            val backgroundColor = eta.secondaryColor
                            if (backgroundColor != null) {
                                // With a secondary colour, the helper draws the image on that
                                // background; otherwise a circle in the helper's default colour
                                // (the primary colour set above) is drawn behind it.
                                bitmap = imageHelper.drawWithBackground(context, bitmap!!, backgroundColor.get(context))
                            } else {
                                // Draw the image over a circle filled with the default color
                                val circleColor = imageHelper.defaultColor
                                val circleBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                                val inset = context.resources.getDimensionPixelSize(R.dimen.spacing_1x)
                                val canvas = Canvas(circleBitmap)
                                helperPaint.reset()
                                helperPaint.isAntiAlias = true
                                helperPaint.color = circleColor
                                // The circle is centred on the image, and its radius is half the
                                // height minus the 1x spacing, so it sits slightly inside the
                                // edges.
                                canvas.drawCircle(
                                    bitmap.width / 2f,
                                    bitmap.height / 2f,
                                    bitmap.height / 2f - inset,
                                    helperPaint,
                                )
                                canvas.drawBitmap(bitmap, 0f, 0f, null)
                                bitmap = imageHelper.prepareOverlayBitmap(context, circleBitmap)
                            }
                            setBitmap(R.id.overlayImage, "setImageBitmap", bitmap)
                        }
                        // Opacity is a fraction converted to 0–255; 0.5 gives 127 because toInt
                        // truncates 127.5.
                        setInt(R.id.overlayImage, "setAlpha", (eta.opacity * 255).toInt())
                    }
                }
                // The helper is told the drawn width and whether this is the last overlay, so it
                // can track used width against availableWidth.
                imageHelper.addOverlayView(this, root, bitmapWidth, index == (imagesOverlay.size - 1))
            }

            setOnClickPendingIntent(R.id.etaElem, pendingIntentFactory.invoke(context, widget.deepLinkPath))

            // Mode buttons are drawn only on medium widgets without a message; at most the first
            // four modes are used, matching the four or five slot containers.
            if (isMedium && simpleMessage.isNullOrEmpty()) {
                setViewVisibility(R.id.modesContainer, View.VISIBLE)
                removeAllViews(R.id.modesContainer)
                widget.travelModes.forEachIndexed { index, mode ->
                    if (index > 3) return@forEachIndexed

                    val modeBackgroundSize = context.resources.getDimensionPixelSize(R.dimen.widget_eta_mode_size)
                    val bgCornerSize = context.resources.getDimension(R.dimen.widget_background_corner)
                    val bgPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_1x)

                    // Modes with a trip-plan URL use the elevated layout and become clickable
                    // below; the others reuse the placeholder layout.
                    val modeLayout = if (mode.tripPlanURL != null) {
                        R.layout.widget_eta_mode_elevated
                    } else {
                        R.layout.widget_eta_mode_placeholder
                    }

                    val modesRoot = RemoteViews(context.packageName, modeLayout).apply {
                        val ic = mode.icon
                        if (ic.type == ImageViewModel.ImageType.LOCAL) {
                            DrawableUtils.getDrawableByName(context, ic.name)?.let {
                                val bitmap = DrawableUtils.getBitmapFromDrawable(it)
                                val tintColor = ic.color
                                if (tintColor != null) {
                                    setInt(R.id.modeIcon, "setColorFilter", tintColor.get(context))
                                } else {
                                    // A transparent colour filter leaves the icon's own colours as
                                    // they are.
                                    setInt(R.id.modeIcon, "setColorFilter", ContextCompat.getColor(context, R.color.transparent))
                                }

                                if (ic.name == "travel-mode-bikeshare") {
                                    // The bikeshare icon gets its own padding (left 2, top 3,
                                    // right 1, bottom 6 dp); every other icon has its padding
                                    // cleared.
                                    setViewPadding(R.id.modeIcon, DensityUtils.dpToPx(2, context), DensityUtils.dpToPx(3, context), DensityUtils.dpToPx(1, context), DensityUtils.dpToPx(6, context))
                                } else {
                                    setViewPadding(R.id.modeIcon, 0, 0, 0, 0)
                                }

                                setBitmap(R.id.modeIcon, "setImageBitmap", bitmap)
                            }

                            // The alpha is set even when the drawable name does not resolve.
                            setInt(R.id.modeIcon, "setAlpha", (ic.opacity * 255).toInt())
                        }

                        val bitmap = Bitmap.createBitmap(modeBackgroundSize, modeBackgroundSize, Bitmap.Config.ARGB_8888)
                        // The background bitmap is the mode size plus the 1x spacing on each side,
                        // e.g. 40px with 4px spacing gives 48px, filled with a rounded rectangle
                        // in the primary colour.
                        val endBitmap = Bitmap.createBitmap(bitmap.width + bgPadding * 2, bitmap.height + bgPadding * 2, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(endBitmap)
                        paint.reset()
                        paint.isAntiAlias = true
                        paint.color = primaryColor
                        canvas.drawRoundRect(0f, 0f, endBitmap.width.toFloat(), endBitmap.height.toFloat(),
                            bgCornerSize,
                            bgCornerSize,
                            paint)

                        canvas.drawBitmap(bitmap, bgPadding.toFloat(), bgPadding.toFloat(), null)
                        setBitmap(R.id.modeBackground, "setImageBitmap", endBitmap)
                        // ImageView.setColorFilter(int) uses SRC_ATOP, so the rounded rectangle is
                        // recoloured to the mode's background colour while keeping its shape.
                        setInt(R.id.modeBackground, "setColorFilter", mode.backgroundColor.get(context))

                        this.setTextViewText(R.id.modeEta, mode.eta)
                        this.setTextColor(R.id.modeEta, mode.textColor.get(context))
                        setContentDescription(R.id.etaButton, TextFormatting.format(mode.accessibilityLabel, true, true, context))
                        mode.tripPlanURL?.let {
                            setOnClickPendingIntent(R.id.etaButton, pendingIntentFactory.invoke(context, it))
                        }
                    }
                    this.addView(R.id.modesContainer, modesRoot)
                }
                // Fills the row up to four slots with faint accent-coloured placeholders (alpha
                // 25); two modes add two placeholders, and four or more add none.
                if (widget.travelModes.size < 4) {
                    addModePlaceholders(
                        this,
                        4 - widget.travelModes.size,
                        accentColor,
                        25,
                    )
                }
            }

            // A found favourite shows the ETA value and a one-line name at the description size.
            // The other widget kinds hide the ETA and use the content size instead.
            if (widget is FoundInstantETAWidget) {
                setTextViewTextSize(
                    R.id.favoriteName,
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.widget_description_size),
                )
                setInt(R.id.favoriteName, "setMaxLines", 1)

                setViewVisibility(R.id.etaValue, View.VISIBLE)
                this.setTextViewText(R.id.etaValue, widget.eta)

                val services = widget.serviceNameOverlay
                if (services.isNotEmpty()) {
                    // Keeps the service entries whose image is in neither cache map. The alternate
                    // key is checked when present, otherwise the main key; entries with neither
                    // key are left out.
                    val noKeysFound = services.toList().filter { entry ->
                        val keys = entry.alternateImageKey
                        if (keys != null) {
                            val keyExists = imageHelper.floatingImages[keys] == null
                            val aKeyExists = imageHelper.serviceImages[keys] == null
                            val overlayHasAllKeys = keyExists && aKeyExists
                            if (overlayHasAllKeys && imageHelper.serviceImages[keys] != null) {
                                imageHelper.serviceImages.remove(keys)
                            }
                            return@filter overlayHasAllKeys
                        } else {
                            val key = entry.imageKey
                            if (key != null) {
                                val keyExists = imageHelper.floatingImages[key] == null
                                val aKeyExists = imageHelper.serviceImages[key] == null
                                return@filter keyExists && aKeyExists
                            }
                            return@filter false
                        }
                    }
                    // When every keyed image is already cached, the overlay row is rebuilt from
                    // the services list alone, dropping the image overlays added above.
                    if (noKeysFound.isEmpty()) {
                        removeAllViews(R.id.imagesOverlayContainer)
                        services.forEachIndexed { index, data ->
                            val lastItem = index == (services.size - 1)
                            if (data.imageCount() == 1) {
                                if (data.imageCount() != 0) {
                                    val imageKey = data.imageKey
                                    val alternateImageKey = data.alternateImageKey
                                    // The main key is looked up first and the alternate key
                                    // second, both in the floating map only; blank keys are
                                    // skipped.
                                    val overlay = if (!imageKey.isNullOrBlank()) {
                                        imageHelper.floatingImages[imageKey]
                                    } else if (!alternateImageKey.isNullOrBlank()) {
                                        imageHelper.floatingImages[alternateImageKey]
                                    } else {
                                        null
                                    }
                                    if (overlay == null) {
                                        imageHelper.addTextOverlay(this, data, lastItem)
                                    }
                                    setViewVisibility(R.id.imagesOverlayContainer, View.VISIBLE)
                                    val root = RemoteViews(context.packageName, R.layout.widget_overlay_image).apply {
                                        this.setBitmap(
                                            R.id.overlayImage,
                                            "setImageBitmap",
                                            overlay?.let { image ->
                                                imageHelper.prepareOverlayBitmap(context, image)

                                            },
                                        )
                                    }
                                    imageHelper.addOverlayView(this, root, overlay?.width ?: 0, lastItem)
                                }
                            } else {
                                imageHelper.addTextOverlay(this, data, lastItem)
                            }
                        }
                    } else {
                        // load needed images
                        val maxSize = Ref.IntRef()
                        noKeysFound.forEach {
                            maxSize.element += it.imageCount()
                        }
                        // The map sizes before any load starts are passed to every callback along
                        // with the total, so each callback can compare later sizes against them.
                        val aImages = imageHelper.serviceImages.size
                        val bImages = imageHelper.floatingImages.size
                        noKeysFound.forEachIndexed { index, data ->
                            val lastItem = index == (noKeysFound.size - 1)
                            val scheme = data.colorScheme
                            // Entries without a colour scheme load nothing and show their text, or
                            // a placeholder when the text is empty.
                            if (scheme != null) {
                                val colorScheme = when (scheme) {
                                    ImageColorScheme.FLOATING -> ImageType.FLOATING
                                    ImageColorScheme.MONO -> ImageType.MONO
                                    ImageColorScheme.COLOR -> if (DarkMode.isDarkMode) ImageType.COLOR_DARK else ImageType.COLOR_LIGHT
                                    // The schemes this widget predates load as mono images.
                                    else -> ImageType.MONO
                                }
                                // Floating images are requested at 24 and all other types at 16,
                                // and each type is stored in the map that the cache check above
                                // reads.
                                val overlaySize = when (colorScheme) {
                                    ImageType.FLOATING -> 24
                                    else -> 16
                                }
                                // A placeholder stands in the row while the image loads; the
                                // callback holds a lambda that re-runs updateView with the same
                                // model.
                                imageHelper.addPlaceholderOverlay(this, data, lastItem)
                                imageHelper.loadImage(
                                    data,
                                    colorScheme,
                                    overlaySize,
                                    if (colorScheme == ImageType.FLOATING) imageHelper.floatingImages else imageHelper.serviceImages,
                                    ServiceImageCallback(
                                        imageHelper,
                                        aImages,
                                        bImages,
                                        maxSize,
                                        { updateView(widget) },
                                        colorScheme,
                                        data,
                                    ),
                                )
                            } else {
                                if (data.text.isNotEmpty()) {
                                    imageHelper.addTextOverlay(this, data, lastItem)
                                } else {
                                    imageHelper.addPlaceholderOverlay(this, data, lastItem)
                                }
                            }
                        }
                    }
                }
            } else if (widget is MissingFavoriteETAWidget) {
                setViewVisibility(R.id.etaValue, View.GONE)
                setTextViewTextSize(
                    R.id.favoriteName,
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.content),
                )
            } else {
                setViewVisibility(R.id.etaValue, View.GONE)
                setTextViewTextSize(
                    R.id.favoriteName,
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.content),
                )
            }
        }
        rootView.addView(R.id.widget_instant_eta_container, etaElement)
        appWidgetManager.updateAppWidget(appWidgetId, rootView)
    }

    /**
     * The theme is refreshed before the colour attributes are read, and before
     * DarkMode.isDarkMode is consulted in updateView.
     */
    fun loadThemeColors() {
        DarkMode.update(context)
        // Both colours are read from the current theme on every call, so a theme change shows up
        // on the next render.
        primaryColor = resolveThemeColor(R.attr.colorPrimary, context)
        accentColor = resolveThemeColor(R.attr.colorAccent, context)
    }
}
