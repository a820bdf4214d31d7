/*
 * Builds the small and big custom notification views from a MinibarViewModel. buildViews fills
 * both layouts with the header and the leg-specific service name, walker and destination icons,
 * and adds the proportional timebar only to the big layout. Service icons are loaded through
 * loadBitmap into the shared bitmapCache, and when a download completes, the refresh callback
 * given for the small layout is invoked. The cache is a companion map that lives until clearCache
 * is called.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.view.View
import android.widget.RemoteViews
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.model.cpp.riding.LiveActivityServiceName
import com.calvalio.droid.shared.model.cpp.riding.MinibarViewModel
import com.calvalio.droid.shared.util.BitmapUtils
import com.calvalio.droid.shared.util.DimensionUtils
import com.calvalio.droid.shared.util.DrawableUtils
import com.calvalio.droid.shared.util.ImageLoader
import com.calvalio.droid.shared.util.ImageType
import com.calvalio.droid.shared.util.TextViewUtils
import kotlin.math.max
import kotlin.math.roundToInt
import yb.IndicatorDrawable

/**
 * Holds the small and big RemoteViews that buildViews produces together.
 */
class CustomGONotification(
    val small: RemoteViews,
    val big: RemoteViews,
) {
    companion object {
        /**
         * Shared by every notification built in the process; keys are either "destination" or the
         * name-colour-background-size strings made in loadBitmap, and entries leave only through
         * clearCache.
         */
        val bitmapCache = hashMapOf<String, Bitmap>()

        @JvmStatic
        fun clearCache() {
            bitmapCache.clear()
        }

        private fun bindHeader(
            model: MinibarViewModel,
            views: RemoteViews,
            context: Context,
            refresh: (() -> Unit)?,
        ) {
            // The structured header wins over the plain model.n() title; with neither, only the
            // subtitle is hidden and titlePart1 keeps whatever the layout holds.
            if (model.g() != null) {
                model.g()?.let { header ->
                    if (header.d().b().isNotEmpty()) {
                        views.setTextViewText(
                            R.id.titlePart1,
                            TextViewUtils.f(header.d().b(), false, false, context),
                        )
                        views.setTextColor(
                            R.id.titlePart1,
                            header.d().a().get(context),
                        )
                    }
                    header.e()?.let {
                        if (it.b().isNotEmpty()) {
                            views.setTextViewText(
                                R.id.titlePart2,
                                TextViewUtils.f(it.b(), false, false, context),
                            )
                            views.setTextColor(
                                R.id.titlePart2,
                                it.a().get(context),
                            )
                        }
                    }
                    // The realtime symbol is only ever made visible here, never hidden, so its
                    // hidden state comes from the layout.
                    if (header.b()) {
                        views.setViewVisibility(R.id.realtimeSymbol, View.VISIBLE)
                    }
                    if (header.c().isNotEmpty()) {
                        views.setTextViewText(
                            R.id.subtitle,
                            TextViewUtils.f(header.c(), false, false, context),
                        )
                        views.setViewVisibility(R.id.subtitle, View.VISIBLE)
                    } else {
                        views.setViewVisibility(R.id.subtitle, View.GONE)
                    }
                }
            } else if (model.n().isNotEmpty()) {
                views.setTextViewText(R.id.titlePart1, TextViewUtils.f(model.n(), false, false, context))
                views.setViewVisibility(R.id.subtitle, View.GONE)
            } else {
                views.setViewVisibility(R.id.subtitle, View.GONE)
            }

            // Each leg type binds different views: walking to transit shows the walker and the
            // small service name views, riding shows the full-size ones, and walking to the
            // destination shows the walker with a destination pin.
            model.h().let { serviceName ->
                when (serviceName.c()) {
                    LiveActivityServiceName.LegType.WalkToTransit -> {
                        bindWalker(views, context)
                        // d() is preferred and b() is the fallback; if both are null no service
                        // name is bound, yet serviceNameSmall is still made visible.
                        serviceName.d().let { it ?: serviceName.b() }?.let {
                            bindServiceName(
                                it,
                                R.id.iconSmall,
                                R.id.nameSmall,
                                R.id.backgroundSmall,
                                views,
                                context,
                                refresh,
                            )
                        }
                        views.setViewVisibility(R.id.serviceNameSmall, View.VISIBLE)
                    }
                    LiveActivityServiceName.LegType.Riding -> {
                        serviceName.d().let { it ?: serviceName.b() }?.let {
                            bindServiceName(
                                it,
                                R.id.icon,
                                R.id.name,
                                R.id.background,
                                views,
                                context,
                                refresh,
                            )
                        }
                        views.setViewVisibility(R.id.serviceName, View.VISIBLE)
                    }
                    LiveActivityServiceName.LegType.WalkToDestination -> {
                        bindWalker(views, context)

                        // put returns the previous value, which is null here, so the pin is read
                        // back from the cache below rather than taken from this expression; it is
                        // drawn once and reused by later builds.
                        bitmapCache["destination"]
                            ?: bitmapCache.put(
                                "destination",
                                BitmapUtils.j(context, "pin_20_icon_square", context.getColor(R.color.negative)),
                            )

                        bitmapCache["destination"]?.let {
                            views.setImageViewBitmap(R.id.iconDestination, it)
                            views.setViewVisibility(R.id.iconDestination, View.VISIBLE)
                        }
                    }
                }
            }
        }

        private fun bindServiceName(
            name: ServiceName,
            idIcon: Int,
            idText: Int,
            idBackground: Int,
            views: RemoteViews,
            context: Context,
            refresh: (() -> Unit)?,
        ) {
            val textColor = name.k(context)
            val backgroundColor = name.i(context)

            name.g()?.let {
                // The small icon id gets size 10 and any other id gets 16; the size is part of the
                // cache key, so the two sizes are cached separately.
                val size = if (idIcon == R.id.iconSmall) 10 else 16
                loadBitmap(
                    it,
                    textColor,
                    backgroundColor,
                    size,
                    context,
                ) { bitmap, fetched ->
                    views.setImageViewBitmap(idIcon, bitmap)
                    // On a cache hit this runs at once with fetched false; a download result
                    // arrives through the loader's callback with fetched true, and only then is
                    // refresh invoked.
                    RemoteViewStyler.a(views, idBackground, backgroundColor)
                    views.setViewVisibility(idIcon, View.VISIBLE)
                    if (fetched) {
                        refresh?.invoke()
                    }
                }
            } ?: run {
                // Reached only when g() is null, because the let block returns Unit; the text
                // label is used when name.d() is not empty, otherwise nothing is shown.
                if (name.d().isNotEmpty()) {
                    views.setTextViewText(idText, name.d())
                    views.setTextColor(idText, textColor)
                    RemoteViewStyler.a(views, idBackground, backgroundColor)
                    views.setViewVisibility(idText, View.VISIBLE)
                }
            }
        }

        private fun bindTimebar(
            minibar: MinibarViewModel,
            remoteView: RemoteViews,
            context: Context,
        ) {
            // All timebar content depends on m(); without it only the indicator is hidden.
            if (minibar.m() != null) {
                if (minibar.f().isNullOrEmpty()) {
                    remoteView.setViewVisibility(R.id.leftTextView, View.GONE)
                } else {
                    remoteView.setTextViewText(R.id.leftTextView, TextViewUtils.f(minibar.f(), false, false, context))
                    remoteView.setViewVisibility(R.id.leftTextView, View.VISIBLE)
                }

                if (minibar.i().isNullOrEmpty()) {
                    remoteView.setViewVisibility(R.id.rightTextView, View.GONE)
                } else {
                    remoteView.setTextViewText(
                        R.id.rightTextView,
                        TextViewUtils.f(minibar.i(), false, false, context),
                    )
                    remoteView.setViewVisibility(R.id.rightTextView, View.VISIBLE)
                }

                // Bounds of 9 by 18, passed through DimensionUtils.a, set the drawable's size
                // before it is rendered to a bitmap below.
                val indicator = IndicatorDrawable(context).apply {
                    setBounds(
                        0,
                        0,
                        DimensionUtils.a(9, context),
                        DimensionUtils.a(18, context),
                    )
                }

                minibar.m().g()?.let {
                    indicator.a(it.get(context))
                    // The weight sum is the inverse of m().f(), with f() floored at 0.01 so it
                    // never divides by zero: 0.25 gives 4.0 and 0 gives 100.
                    remoteView.setFloat(
                        R.id.indicatorContainer,
                        "setWeightSum",
                        (1 / max(.01, minibar.m().f())).toFloat(),
                    )
                    remoteView.setImageViewBitmap(
                        R.id.indicator,
                        BitmapUtils.g(
                            indicator,
                            context.resources.getDimensionPixelOffset(R.dimen.spacing_1x),
                        ),
                    )
                    remoteView.setViewVisibility(R.id.indicator, View.VISIBLE)
                }

                // Clears any children the timebar already holds before the sections are appended.
                remoteView.removeAllViews(R.id.timebar)

                // The total is summed from d() of the outer items, and each inner section's f() is
                // divided by it to get that section's share.
                val totalDuration = minibar.m().e().sumOf { it.d() }
                var sum = 0
                minibar.m().e().forEach {
                    it.b().forEach { timebarSection ->
                        val percentage = (timebarSection.f() / totalDuration * 100).roundToInt()

                        // sum tracks the rounded percentages so far; for three equal sections each
                        // rounds to 33, the sum reaches 99, and the last one uses 33 + 100 - 99 =
                        // 34. If rounding pushes the sum above 100, no section is trimmed.
                        sum += percentage

                        // The last section takes the rounding remainder so the bar fills up to 100.
                        val layoutName = if (it == minibar.m().e().last() && timebarSection == it.b().last() && sum < 100) {
                            "timebar_section_notification_${percentage + 100 - sum}"
                        } else {
                            "timebar_section_notification_$percentage"
                        }

                        // Each percentage maps to a layout resource looked up by name in the fixed
                        // package com.calvalio.droid; getIdentifier returns 0 when no such layout
                        // exists.
                        val resource = context.resources.getIdentifier(layoutName, "layout", "com.calvalio.droid")
                        val sectionView = RemoteViews(context.packageName, resource)
                        // Each section is tinted with its own a() colour on its container view and
                        // appended in order.
                        RemoteViewStyler.a(sectionView, R.id.container, timebarSection.a().get(context))

                        remoteView.addView(R.id.timebar, sectionView)
                    }
                }
            } else {
                remoteView.setViewVisibility(R.id.indicator, View.GONE)
            }
        }

        private fun bindWalker(
            remoteView: RemoteViews,
            context: Context,
        ) {
            val walker = DrawableUtils.f(context, "walker_no_padding")
            val size = DimensionUtils.a(42, context)
            // The height is fixed at 42 passed through DimensionUtils.a, and the width keeps the
            // drawable's aspect ratio: an intrinsic 24 by 48 at a height of 84 px gives a width of
            // 42 px.
            walker.setBounds(0, 0, walker.intrinsicWidth * size / walker.intrinsicHeight, size)
            // SRC_IN replaces the drawable's colours with R.color.text while keeping its alpha
            // shape.
            walker.setColorFilter(context.getColor(R.color.text), PorterDuff.Mode.SRC_IN)
            remoteView.setImageViewBitmap(R.id.walker, BitmapUtils.g(walker, 0))
            remoteView.setViewVisibility(R.id.walker, View.VISIBLE)
        }

        @Synchronized
        private fun loadBitmap(
            name: String,
            color: Int,
            backgroundColor: Int,
            size: Int,
            context: Context,
            callback: (Bitmap, Boolean) -> Unit,
        ) {
            // A name "bus" with colours -1 and -16777216 at size 16 gives the key
            // "bus--1--16777216-16"; any change in colour or size makes a separate entry.
            val key = "$name-$color-$backgroundColor-$size"
            bitmapCache[key]?.let {
                // A hit reports fetched as false, including while the 1x1 placeholder is still
                // stored, so a second request during a download gets the placeholder and no
                // refresh.
                callback(it, false)
            } ?: run {
                // Placeholder entry so the same icon is not requested again while it loads.
                bitmapCache[key] = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                val iconSize = DimensionUtils.a(size, context)

                // Tries the FLOATING image type first.
                ImageLoader.U(name)
                    .w(iconSize)
                    .Y(ImageType.FLOATING)
                    .W(color)
                    .X(backgroundColor)
                    .t(context) { complete, bitmaps ->
                        if (complete && bitmaps.size == 1 && bitmaps[0] != null) {
                            // The loaded bitmap replaces the placeholder under the same key.
                            bitmapCache[key] = bitmaps[0]
                            callback(bitmaps[0], true)
                        } else {
                            // Fall back to the light colour variant.
                            ImageLoader.U(name)
                                .w(iconSize)
                                .Y(ImageType.COLOR_LIGHT)
                                .W(color)
                                .X(backgroundColor)
                                .t(context) { complete2, bitmaps2 ->
                                    if (complete2 && bitmaps2.size == 1 && bitmaps2[0] != null) {
                                        // If the fallback also fails, no callback runs and the 1x1
                                        // placeholder stays cached until clearCache, so later
                                        // calls for this key return it.
                                        bitmapCache[key] = bitmaps2[0]
                                        callback(bitmaps2[0], true)
                                    }
                                }
                        }
                    }
            }
        }

        @JvmStatic
        fun buildViews(
            minibar: MinibarViewModel,
            context: Context,
            refresh: () -> Unit,
        ): CustomGONotification {
            val smallViews = RemoteViews(context.packageName, R.layout.minibar_notification_view_small).also {
                // Only the small layout gets refresh; the big layout binds with null, so its icon
                // downloads never invoke refresh.
                bindHeader(minibar, it, context, refresh)
            }

            val bigViews = RemoteViews(context.packageName, R.layout.minibar_notification_view_big).also {
                bindHeader(minibar, it, context, null)
                // The timebar is bound only on the big layout.
                bindTimebar(minibar, it, context)
            }

            return CustomGONotification(smallViews, bigViews)
        }
    }
}
