/*
 * Computes sheet offsets and margins for a SideSheetBehavior from one of two formulas chosen by
 * the edge byte, and gathers unrelated static helpers in its companion. The companion renders a
 * trip summary card in Compose: tripSummaryCard builds the card and hands its content to a
 * remembered lambda, while tripSummaryHeader and tripSummaryStatistics each emit one layout node.
 * It also holds helpers for pager alpha, random values, reading text, completing Tasks, starting
 * coroutines and view holders. The tracing helpers share the cached reflective Method fields and
 * traceTagApp. Before API 29, traceTagApp stays 0 until isTraceEnabled has run, so asyncTraceBegin
 * and asyncTraceEnd pass 0 as the tag if they are called first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.os.Build
import androidx.compose.ui.materializeModifier
import android.os.Trace
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.sidesheet.SideSheetBehavior
import androidx.viewbinding.ViewBindings
import com.calvalio.droid.R
import com.calvalio.droid.shared.ui.ServiceNameView
import com.calvalio.droid.shared.ui.SmartTextViews
import sydeto.java.src.TripDetailsSummaryCard
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.random.Random
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImplKt
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.TypeIntrinsics
import kotlinx.coroutines.TimeoutCancellationException

/**
 * sheetBehavior supplies parentWidth, childWidth, parentInnerEdge and innerMargin for every
 * calculation below; edge 0 takes the first branch of each when, and any other value takes the
 * else branch.
 */
class SideSheetHelper(@JvmField val sheetBehavior: SideSheetBehavior<*>, @JvmField val edge: Byte) {

    companion object {
        /**
         * Trace tag passed to the pre-API-29 reflective calls; it holds 0 until isTraceEnabled
         * reads the platform's TRACE_TAG_APP field on its first lookup.
         */
        @JvmField
        var traceTagApp: Long = 0L

        /**
         * Filled by isTraceEnabled once getMethod succeeds and reused afterwards; while it is
         * null, each call repeats the reflective lookup.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        /**
         * Cache for asyncTraceBegin's reflective method, set on the first successful lookup; a
         * failed lookup leaves it null, so the next call tries again.
         */
        @JvmField
        var asyncTraceBeginMethod: Method? = null

        /**
         * Same caching rule, used by asyncTraceEnd.
         */
        @JvmField
        var asyncTraceEndMethod: Method? = null

        @JvmField
        var traceMethodCache: Method? = null

        /**
         * Emits one row node holding an optional statistics label and an optional distance label;
         * when the card has neither, it emits nothing and registers StatisticsRowRestart with 0
         * instead of 1.
         */
        @JvmStatic
        fun tripSummaryStatistics(card: TripDetailsSummaryCard, darkMode: Boolean, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-118000099)
            // Each parameter owns a bit slot in dirty: card gives 4 when changed and 2 when not,
            // darkMode gives 32 or 16, and the caller's changed bits are merged in. Example: both
            // unchanged with changed 0 gives dirty 18.
            val dirty = (if (composerImpl.changed(card)) 4 else 2) or changed or
                (if (composerImpl.changedBoolean(darkMode)) 32 else 16)
            // With dirty 18, dirty and 0x13 equals 18 and the second argument is false, so the
            // body can be skipped; a changed card (4 or 16 = 20) or darkMode (2 or 32 = 34) makes
            // it true.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val density = composerImpl.consume(UiLocals.density) as ScreenDensity
                // This return comes before startReusableNode, so no node is opened, and
                // endRestartGroup is still called exactly once, as on the normal path.
                if (card.statistics == null && card.totalDistance == null) {
                    val scope = composerImpl.endRestartGroup()
                    if (scope != null) {
                        scope.block = StatisticsRowRestart(card, darkMode, changed, 0.toByte())
                        return
                    }
                    return
                }
                val modifierRoot = ModifierCompanion
                val rowModifier = PaddingModifiers.paddingWithDefaults(
                    Sizing.fillMaxWidth(modifierRoot, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13
                )
                val measurePolicy = RowPolicies.rowMeasurePolicy(
                    sc6.a_3, UiConstants.rowAlignment, composerImpl, 54
                )
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentLocalMap()
                val materialized = materializeModifier(composerImpl, rowModifier)
                // The node needs this order: startReusableNode, then createNode while inserting or
                // useNode when reusing, then the setters; end(true) after both labels closes the
                // node.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(androidx.compose.ui.node.d.b1)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.set(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy)
                ComposeNodeUpdater.set(composerImpl, ComposeKeys.setCompositionLocalMap, localMap)
                ComposeNodeUpdater.set(composerImpl, ComposeKeys.setCompositeKeyHash, keyHash)
                ComposeNodeUpdater.updateCompositeKeyHash(composerImpl)
                ComposeNodeUpdater.set(composerImpl, ComposeKeys.setModifier, materialized)
                val statistics = card.statistics
                // Both branches open a replace group with neighbouring keys and close it with
                // end(false), so the composer keeps the null and non-null cases as distinct groups
                // and the group nesting stays balanced.
                if (statistics == null) {
                    composerImpl.startReplaceGroup(-333591303)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-333591302)
                    val backgroundColor = statistics.backgroundColor
                    // Without a statistics background the label uses ColorConstants.defaultColor
                    // and also gets no horizontal padding.
                    val color = if (backgroundColor != null) {
                        backgroundColor.asColorValue(darkMode)
                    } else {
                        ColorConstants.defaultColor
                    }
                    val horizontalPadding = if (statistics.backgroundColor != null) {
                        DimensionUtils.dimension(6, density)
                    } else {
                        0.0f
                    }
                    // The background is applied after the outer padding and weight and before the
                    // inner padding, so the inner padding falls inside the rounded coloured area
                    // while the outer padding stays outside it.
                    val statisticsModifier = PaddingModifiers.padding(
                        BackgroundModifiers.background(
                            PaddingModifiers.paddingWithDefaults(modifierRoot, 0.0f, 0.0f, 8.0f, 0.0f, 11)
                                .then(WeightModifier(1.0f, false)),
                            color,
                            Shapes.rounded(8.0f)
                        ),
                        horizontalPadding,
                        DimensionUtils.dimension(2, density)
                    )
                    // dirty and 0x70 forwards darkMode's bits, which occupy the second-parameter
                    // slot both here and in labelText, whose second argument is also darkMode.
                    LabelViews.labelText(
                        statistics.title, darkMode, statisticsModifier, 0, 0, false, 0, null, null,
                        composerImpl, dirty and 0x70, 504
                    )
                    composerImpl.end(false)
                }
                val totalDistance = card.totalDistance
                if (totalDistance == null) {
                    composerImpl.startReplaceGroup(-332651135)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-332651134)
                    // No modifier is passed here, so unlike the statistics label the distance
                    // label gets no weight, padding or background.
                    SmartLabelText(
                        totalDistance, darkMode, null, 0, 0, false, 0, null, composerImpl, dirty and 0x70, 508
                    )
                    composerImpl.end(false)
                }
                // Closes the row node opened by startReusableNode; the restart group is ended
                // separately below.
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = StatisticsRowRestart(card, darkMode, changed, 1.toByte())
            }
        }

        /**
         * Lays out a subtitle, an optional secondary label and an optional elevation text inside
         * one node, whose measure policy is remembered per density.
         */
        @JvmStatic
        fun tripSummaryHeader(
            card: TripDetailsSummaryCard,
            onAccessibility: Function1<Any?, Any?>,
            darkMode: Boolean,
            density: ScreenDensity,
            modifier: UiModifier,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1289438867)
            // Five three-bit slots: card 4/2, onAccessibility 32/16, darkMode 256/128, density
            // 2048/1024, modifier 16384/8192. All unchanged with changed 0 gives 9362; masked by
            // 0x2493 it stays 9362, which lets the body be skipped.
            val dirty = changed or (if (composerImpl.changed(card)) 4 else 2) or
                (if (composerImpl.changedInstance(onAccessibility)) 32 else 16) or
                (if (composerImpl.changedBoolean(darkMode)) 256 else 128) or
                (if (composerImpl.changed(density)) 2048 else 1024) or
                (if (composerImpl.changed(modifier)) 16384 else 8192)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val elevation = card.elevation
                val fillModifier = Sizing.fillMaxWidth(modifier as Modifier3, 1.0f)
                // density's three-bit slot reads 2048 when changed() reported it changed and the
                // caller added no bits there; that is when the remembered policy is rebuilt.
                val densityChanged = (dirty and 0x1c00) == 2048
                // rememberedValue and updateRememberedValue work on slots in call order, so
                // adding, removing or conditionally skipping a remembered value before this one
                // shifts what each call reads.
                var policy = composerImpl.rememberedValue()
                if (densityChanged || policy === Composer.Empty) {
                    policy = DensityMeasurePolicy(density, 4.toByte())
                    composerImpl.updateRememberedValue(policy)
                }
                val measurePolicy = policy as MeasurePolicy
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentLocalMap()
                val materialized = materializeModifier(composerImpl, fillModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(androidx.compose.ui.node.d.b1)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.set(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy)
                ComposeNodeUpdater.set(composerImpl, ComposeKeys.setCompositionLocalMap, localMap)
                ComposeNodeUpdater.set(composerImpl, ComposeKeys.setCompositeKeyHash, keyHash)
                ComposeNodeUpdater.updateCompositeKeyHash(composerImpl)
                ComposeNodeUpdater.set(composerImpl, ComposeKeys.setModifier, materialized)
                val modifierRoot = ModifierCompanion
                val subtitleModifier = LayoutHelpers.tagged(
                    SheetSizeModifiers.wrapContentWithDefaults(modifierRoot, null, 3), "subtitle"
                )
                val subtitle = card.subtitle
                // Read once and used for both the subtitle and the elevation text styles.
                val styles = TextStyles.current
                SmartTextViews.smartText(
                    subtitle, subtitleModifier, styles.subtitleStyle, false, null, 0, false, 0, 0,
                    composerImpl, 48, 0, 2040
                )
                val secondarySubtitle = card.secondarySubtitle
                if (secondarySubtitle == null) {
                    composerImpl.startReplaceGroup(-940131063)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-940131062)
                    // (dirty shr 3) and 0x70 moves darkMode's slot from bits 7–9 to bits 4–6, the
                    // second-parameter slot of labelText; a changed darkMode, 256, arrives as 32.
                    LabelViews.labelText(
                        secondarySubtitle,
                        darkMode,
                        PaddingModifiers.paddingWithDefaults(
                            LayoutHelpers.tagged(modifierRoot, "secondary"), 0.0f, 4.0f, 4.0f, 0.0f, 9
                        ),
                        0, 0, false, 0, null, null, composerImpl, (dirty shr 3) and 0x70, 504
                    )
                    composerImpl.end(false)
                }
                // A present elevation with an empty title still opens and closes an inner replace
                // group, so the empty and non-empty cases differ only by group key.
                if (elevation == null) {
                    composerImpl.startReplaceGroup(-939660452)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-939660451)
                    if (!elevation.title.isEmpty()) {
                        composerImpl.startReplaceGroup(1906278419)
                        // (dirty shl 3) and 0x380 moves onAccessibility's bits 4–6 to bits 7–9,
                        // matching its third position in the accessibility call, so 32 becomes
                        // 256; or 6 fills the first slot for the modifier built here.
                        val elevationModifier = AccessibilityModifiers.accessibility(
                            LayoutHelpers.tagged(SheetSizeModifiers.wrapContentWithDefaults(modifierRoot, null, 3), "elevation"),
                            elevation.accessibility, onAccessibility, false, false, null, composerImpl,
                            ((dirty shl 3) and 0x380) or 6, 28
                        )
                        SmartTextViews.smartText(
                            elevation.title, elevationModifier, styles.elevationStyle, false, null, 0, false, 0, 0,
                            composerImpl, 0, 0, 2040
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(1906857623)
                        composerImpl.end(false)
                    }
                    // Closes the outer elevation group after the inner title group has been
                    // closed.
                    composerImpl.end(false)
                }
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            // Unlike tripSummaryStatistics, every path here reaches this single endRestartGroup,
            // and the restart receives the original changed value rather than dirty.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = RestartLambdaGroup(
                    card, onAccessibility, darkMode, density, modifier, changed, 13.toByte()
                )
            }
        }

        /**
         * Shows the summary card's content in the theme's default colour, without elevation.
         */
        @JvmStatic
        fun summaryCard(
            card: TripDetailsSummaryCard,
            onAccessibility: Action1<Any?>,
            darkMode: Boolean,
            windowInsets: androidx.compose.foundation.layout.WindowInsets,
            modifier: Modifier2,
            composer: oy1,
            changed: Int,
        ) {
            tripSummaryCard(
                card, onAccessibility, darkMode, ColorConstants.UNSPECIFIED, modifier as UiModifier, 0.0f,
                composer as Composer, changed
            )
        }

        /**
         * Draws the card background through a remembered draw callback keyed on density and color,
         * applies the padding and size wrappers with 16 and 72, attaches a remembered layout
         * callback, and passes the content to a remembered composable lambda.
         */
        @JvmStatic
        fun tripSummaryCard(
            card: TripDetailsSummaryCard,
            onAccessibility: Function1<Any?, Any?>,
            darkMode: Boolean,
            color: Long,
            modifier: UiModifier,
            elevation: Float,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1016047586)
            // 0x6000 is always set for the modifier slot, so modifier is never compared with
            // changed(). All unchanged with changed 0 gives 2+16+128+1024+0x6000+65536; masked by
            // 0x12493 that is 74898, which permits skipping.
            val dirty = changed or (if (composerImpl.changed(card)) 4 else 2) or
                (if (composerImpl.changedInstance(onAccessibility)) 32 else 16) or
                (if (composerImpl.changedBoolean(darkMode)) 256 else 128) or
                (if (composerImpl.changedLong(color)) 2048 else 1024) or
                0x6000 or
                (if (composerImpl.changedFloat(elevation)) 131072 else 65536)
            val resultModifier: UiModifier
            if (composerImpl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val density = composerImpl.consume(UiLocals.density) as ScreenDensity
                val accessibility = card.accessibility
                val modifierRoot = ModifierCompanion
                val accessibleModifier = AccessibilityModifiers.accessibility(
                    modifierRoot, accessibility, onAccessibility, false, false, null, composerImpl,
                    6 or ((dirty shl 3) and 0x380), 28
                )
                // The modifier parameter always takes its default here.
                resultModifier = modifierRoot
                // The drawer is rebuilt when density changed or color's slot reads 2048; otherwise
                // the stored DensityColorDrawer is reused.
                val drawInvalid = composerImpl.changed(density) or ((dirty and 0x1c00) == 2048)
                var drawCallback = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (drawInvalid || drawCallback === empty) {
                    drawCallback = DensityColorDrawer(density, color, 2.toByte())
                    composerImpl.updateRememberedValue(drawCallback)
                }
                val sizedModifier = SizeModifiers.sizeInDefault(
                    PaddingModifiers.symmetricPaddingWithDefaults(
                        Sizing.fillMaxWidth(
                            DrawModifiers.drawWith(accessibleModifier, drawCallback as Function1<Any?, Any?>), 1.0f
                        ),
                        16.0f, 0.0f, 2
                    ),
                    0.0f, 72.0f, 1
                )
                // This second remembered value depends only on density, so a change of color alone
                // keeps the old layout callback.
                val densityChanged = composerImpl.changed(density)
                var layoutCallback = composerImpl.rememberedValue()
                if (densityChanged || layoutCallback === empty) {
                    layoutCallback = DensityLayoutCallback(density, 12.toByte())
                    composerImpl.updateRememberedValue(layoutCallback)
                }
                val cardModifier = ModifierAndTypeUtils.withCallback(sizedModifier, layoutCallback as Function1<Any?, Any?>)
                val cardElevation = CardStyles.elevation(62, 16.0f)
                val cardColors = CardStyles.colors(
                    card.backgroundColor.asColorValue(darkMode), 0L, composerImpl, 24576, 14
                )
                // The content lambda captures card, density, elevation, darkMode and
                // onAccessibility; color reaches only the drawer.
                CardViews.card(
                    cardModifier,
                    Shapes.rounded(24.0f),
                    cardColors,
                    cardElevation,
                    null,
                    ComposableLambdas.rememberLambda(
                        -1867788016, composerImpl,
                        TripSummaryCardContent(card, density, elevation, darkMode, onAccessibility)
                    ),
                    composerImpl,
                    196608,
                    16
                )
            } else {
                composerImpl.skipToGroupEnd()
                // On a skip the caller's modifier is kept so the restart block gets it back
                // unchanged; after a run the restart gets ModifierCompanion instead.
                resultModifier = modifier
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = SummaryCardRestart(
                    card, onAccessibility, darkMode, color, resultModifier, elevation, changed
                )
            }
        }

        /**
         * Returns an alpha modifier for the page at index: alpha is 1 when the pager sits exactly
         * on that page, otherwise the value PackedLerp gives between edgeAlpha and 1.
         */
        @JvmStatic
        fun pageTransform(
            index: Int,
            pagerState: androidx.compose.foundation.pager.d,
            minAlpha: Float,
            defaultsMask: Int,
        ): UiModifier {
            var edgeAlpha = minAlpha
            // When bit 4 of defaultsMask is set, minAlpha is ignored and 0.5 is used.
            if ((defaultsMask and 4) != 0) {
                edgeAlpha = 0.5f
            }
            val position = pagerState.d
            val pageDelta: Float = (position.currentPage() - index).toFloat()
            // Example: currentPage 2, index 3 and pageOffset 0.25 give |0.25 + (2 − 3)| = 0.75.
            val distance = Math.abs(position.pageOffset() + pageDelta)
            val modifierRoot = ModifierCompanion
            if (distance == 0.0f) {
                return GraphicsModifiers.alpha(modifierRoot, 1.0f)
            }
            // Two floats packed into one long: the high bits hold the first value.
            val start = (edgeAlpha.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val end = (1.0f.toRawBits().toLong() shl 32) or (0xffffffffL and 0.0f.toRawBits().toLong())
            // The fraction is 1 minus three times the clamped distance, and only the distance is
            // clamped: 0.1 gives 0.7, 0.5 gives −0.5, and 1.0 or more gives −2. The high 32 bits
            // of the packed result are read back as the alpha.
            return GraphicsModifiers.alpha(
                modifierRoot,
                Float.fromBits(
                    (PackedLerp.lerp(1.0f - distance.coerceIn(0.0f, 1.0f) * 3.0f, start, end) shr 32).toInt()
                )
            )
        }

        @JvmStatic
        fun asyncTraceBegin(name: String, cookie: Int) {
            // From API 29 the truncated name goes to the platform's async section, and the method
            // returns before any reflective lookup or call.
            if (Build.VERSION.SDK_INT >= 29) {
                Trace.beginAsyncSection(truncateTraceName(name), cookie)
                return
            }
            val truncated = truncateTraceName(name)
            try {
                // Before API 29 the method is looked up by reflection and cached.
                var method = asyncTraceBeginMethod
                if (method == null) {
                    method = Trace::class.java.getMethod(
                        "asyncTraceBegin",
                        java.lang.Long.TYPE,
                        String::class.java,
                        Integer.TYPE
                    )
                    asyncTraceBeginMethod = method
                }
                // traceTagApp is whatever isTraceEnabled stored, or 0 if it has not run. Any
                // failure in lookup or call goes to handleReflectionException; only an
                // InvocationTargetException is rethrown, and anything else leaves the section
                // unopened.
                requireNotNull(method).invoke(null, traceTagApp, truncated, cookie)
            } catch (exception: Exception) {
                handleReflectionException(exception)
            }
        }

        /**
         * Uses half-open notation; for example, (5, 5) gives "Random range is empty: [5, 5).".
         */
        @JvmStatic
        fun emptyRangeMessage(from: Number, until: Number): String = "Random range is empty: [$from, $until)."

        /**
         * Inflates route_info_cell without attaching it to parent and binds its two required
         * children. It returns null and reports the missing ID when either child is absent. The
         * layout's root must be a LinearLayout for the cast to succeed.
         */
        @JvmStatic
        fun createRouteInfoViewHolder(parent: ViewGroup): ViewHolder? {
            val rootView = LayoutInflater.from(parent.context).inflate(R.layout.route_info_cell, parent, false)
            val layout = rootView as LinearLayout
            // missingId starts at the first lookup and advances only when that lookup succeeds, so
            // the report names the first view not found.
            var missingId = R.id.route_long_name
            val routeLongName = ViewBindings.findChildViewById(rootView, R.id.route_long_name) as TextView?
            if (routeLongName != null) {
                missingId = R.id.serviceNameView
                val serviceNameView =
                    ViewBindings.findChildViewById(rootView, R.id.serviceNameView) as ServiceNameView?
                if (serviceNameView != null) {
                    val binding = RouteInfoCellBinding(layout, routeLongName, serviceNameView, 10.toByte())
                    return ViewHolder(binding)
                }
            }
            Logger.reportMissingView(
                "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
            )
            return null
        }

        /**
         * Returns the ViewState shared by every caller for the current LocalView, and ties a
         * remembered disposable effect, keyed on that holder, to this composition.
         */
        @JvmStatic
        fun rememberViewState(composer: Composer): ViewState {
            val localView = androidx.compose.ui.platform.LocalView
            val composerImpl = composer as ComposerImpl
            val view = composerImpl.consume(localView) as View
            val viewState = getCachedHolder(view)
            // The effect is rebuilt when either the holder or the view instance differs from the
            // last composition.
            val invalid = composerImpl.changedInstance(viewState) or composerImpl.changedInstance(view)
            var effect = composerImpl.rememberedValue()
            if (invalid || effect === Composer.Empty) {
                effect = ViewStateDisposable(viewState, view, 5.toByte())
                composerImpl.updateRememberedValue(effect)
            }
            Effects.disposableEffect(viewState, effect as Function1<Any?, Any?>, composerImpl)
            return viewState
        }

        /**
         * Mirrors asyncTraceBegin with the end call and its own cached method; the name is
         * truncated the same way, and cookie must match the one passed to asyncTraceBegin.
         */
        @JvmStatic
        fun asyncTraceEnd(name: String, cookie: Int) {
            if (Build.VERSION.SDK_INT >= 29) {
                Trace.endAsyncSection(truncateTraceName(name), cookie)
                return
            }
            val truncated = truncateTraceName(name)
            try {
                var method = asyncTraceEndMethod
                if (method == null) {
                    method = Trace::class.java.getMethod(
                        "asyncTraceEnd",
                        java.lang.Long.TYPE,
                        String::class.java,
                        Integer.TYPE
                    )
                    asyncTraceEndMethod = method
                }
                requireNotNull(method).invoke(null, traceTagApp, truncated, cookie)
            } catch (exception: Exception) {
                handleReflectionException(exception)
            }
        }

        /**
         * Holding the lock on the shared cache makes lookup and insertion one step, so two threads
         * asking for the same view get the same ViewState.
         */
        @JvmStatic
        fun getCachedHolder(view: View): ViewState {
            val cache = ViewState.cache
            return synchronized(cache) {
                var viewState = cache[view]
                if (viewState == null) {
                    viewState = ViewState(view)
                    cache[view] = viewState
                }

                viewState as ViewState
            }
        }

        /**
         * Only an InvocationTargetException propagates: a RuntimeException cause is rethrown as
         * is, and any other cause is wrapped in a RuntimeException. Every other exception returns
         * normally, and the caller continues.
         */
        @JvmStatic
        fun handleReflectionException(exception: Exception) {
            if (exception is InvocationTargetException) {
                val cause = exception.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            if (Build.VERSION.SDK_INT >= 29) {
                return Trace.isEnabled()
            }
            try {
                var method = isTagEnabledMethod
                if (method == null) {
                    // traceTagApp is assigned before the method lookup, so it stays set even if
                    // getMethod then fails and the lookup is retried on the next call.
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    method = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                    isTagEnabledMethod = method
                }
                // The invoke result is cast to Boolean; on any reflective failure other than
                // InvocationTargetException, the method reports tracing as off.
                val result = requireNotNull(method).invoke(null, traceTagApp)
                return result as Boolean
            } catch (exception: Exception) {
                handleReflectionException(exception)
                return false
            }
        }

        @JvmStatic
        fun nextLongInRange(random: Random.Default, range: LongRange): Long {
            if (!range.isEmpty()) {
                val last = range.last
                val first = range.first
                // nextLong(from, until) excludes until, so last + 1 makes last reachable; this
                // works only while last + 1 does not overflow.
                if (last < Long.MAX_VALUE) {
                    return random.nextLong(first, last + 1L)
                }
                // Example: 5..Long.MAX_VALUE draws from [4, Long.MAX_VALUE) and adds 1, giving [5,
                // Long.MAX_VALUE]. Long.MIN_VALUE..Long.MAX_VALUE covers every Long and falls
                // through to nextLong().
                if (first > Long.MIN_VALUE) {
                    return random.nextLong(first - 1L, last) + 1L
                }
                return random.nextLong()
            }
            // Reached only for an empty range.
            throw IllegalArgumentException("Cannot get random in empty range: $range")
        }

        /**
         * Reads in 8192-char chunks until read returns a negative count; a read of 0 simply loops.
         * An empty reader yields an empty string, and the reader is not closed here.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readText(reader: Reader): String {
            val writer = StringWriter()
            val buffer = CharArray(8192)
            var read = reader.read(buffer)
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }

        /**
         * The cast requires scope to be a PackageFragmentDescriptor; any other descriptor throws
         * ClassCastException before the tracker is checked.
         */
        @JvmStatic
        fun recordLookup(
            tracker: LookupTracker,
            location: NoLookupLocation,
            scope: DeclarationDescriptor,
            name: Name,
        ) {
            val scopeName = (scope as PackageFragmentDescriptor).fqName.toUnsafe().asString()
            name.asString()
            if (tracker === LookupTracker.DO_NOTHING.INSTANCE) {
                return
            }
            location.location
        }

        /**
         * Completes source with result on a successful status, otherwise with the ApiException
         * built from the status. Unlike trySetResultOrException, completing an already completed
         * source this way throws.
         */
        @JvmStatic
        fun <T> setResultOrException(status: Status, result: T, source: TaskCompletionSource<T>) {
            if (status.isSuccess) {
                source.setResult(result)
                return
            }
            source.setException(ApiExceptionUtil.fromStatus(status))
        }

        @JvmStatic
        fun starProjectionType(parameter: TypeParameterDescriptor): KotlinType? {
            // Type parameters of a class and of a callable are handled alike; any other container
            // is an error. kotlin-reflect builds the star projection.
            return StarProjectionImplKt.starProjectionType(parameter)
        }

        /**
         * Runs block immediately on the caller's thread with scope as its completion, then turns
         * the outcome into a returned value, a thrown cause or COROUTINE_SUSPENDED.
         */
        @JvmStatic
        fun startUndispatched(
            scope: ScopeCoroutine<Any?>,
            alwaysThrow: Boolean,
            receiver: Any?,
            block: Function2<Any?, Any?, Any?>,
        ): Any? {
            var result: Any?
            try {
                if (block !is BaseContinuationImpl) {
                    result = (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, scope)
                } else {
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)
                    result = block.invoke(receiver, scope)
                }
            } catch (exception: DispatchException) {
                // A DispatchException completes scope with its cause and rethrows that cause
                // without reaching the code below; other throwables become a
                // CompletedExceptionally result and go through normal completion.
                scope.makeCompletingOnce(CompletedExceptionally(exception.cause, false))
                throw exception.cause
            } catch (throwable: Throwable) {
                result = CompletedExceptionally(throwable, false)
            }
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            // Example: block returns 42 with no active children, so makeCompletingOnce(42) yields
            // 42, which is unboxed and returned. If children are still running,
            // COMPLETING_WAITING_CHILDREN leads to COROUTINE_SUSPENDED.
            if (result !== suspended) {
                val state = scope.makeCompletingOnce(result)
                if (state !== COMPLETING_WAITING_CHILDREN) {
                    // Runs only once the scope has reached a final state, and before that state is
                    // examined.
                    scope.afterCompletionUndispatched()
                    if (state is CompletedExceptionally) {
                        if (!alwaysThrow) {
                            val cause = state.cause
                            // A timeout raised by this very coroutine returns the block's own result.
                            if (cause is TimeoutCancellationException && cause.coroutine === scope) {
                                if (result is CompletedExceptionally) {
                                    throw result.cause
                                }
                                return result
                            }
                        }
                        // With alwaysThrow, or for any other cause, the final state's cause is
                        // thrown.
                        throw state.cause
                    }
                    result = state.unboxState()
                    return result
                }
            }
            return suspended
        }

        /**
         * Keeps the first 127 chars: a 200-char name comes back with 127, and a name of 127 or
         * fewer is returned as is.
         */
        @JvmStatic
        fun truncateTraceName(name: String): String {
            if (name.length <= 127) {
                return name
            }
            return name.substring(0, 127)
        }

        /**
         * Same branching as setResultOrException, but returns false instead of throwing when
         * source is already complete.
         */
        @JvmStatic
        fun <T> trySetResultOrException(status: Status, result: T, source: TaskCompletionSource<T>): Boolean {
            if (status.isSuccess) {
                return source.trySetResult(result)
            }
            return source.trySetException(ApiExceptionUtil.fromStatus(status))
        }

        /**
         * Returns zero insets on every side under the given name.
         */
        @JvmStatic
        fun emptyInsets(type: Int, name: String): NamedInsets {
            return NamedInsets(InsetsValues(0, 0, 0, 0), name)
        }
    }

    /**
     * Edge 0 uses parentInnerEdge + innerMargin; any other edge uses parentWidth − childWidth −
     * innerMargin. Both are floored at 0: for example 1080 − 400 − 16 = 664, while a child wider
     * than the parent gives 0.
     */
    fun getMinOffset(): Int {
        return when (edge.toInt()) {
            0 -> maxOf(0, sheetBehavior.parentInnerEdge + sheetBehavior.innerMargin)
            else -> maxOf(0, sheetBehavior.parentWidth - sheetBehavior.childWidth - sheetBehavior.innerMargin)
        }
    }

    /**
     * Edge 0 gives −(childWidth + innerMargin), for example −416 for width 400 and margin 16; any
     * other edge gives parentWidth. Unlike getMinOffset, there is no floor at 0.
     */
    fun getMaxOffset(): Int {
        return when (edge.toInt()) {
            0 -> -sheetBehavior.childWidth - sheetBehavior.innerMargin
            else -> sheetBehavior.parentWidth
        }
    }

    /**
     * Edge 0 adds innerMargin to view.right; any other edge subtracts it from view.left.
     */
    fun getViewEdgeOffset(view: View): Int {
        return when (edge.toInt()) {
            0 -> view.right + sheetBehavior.innerMargin
            else -> view.left - sheetBehavior.innerMargin
        }
    }

    fun getDirectionSign(): Int {
        return when (edge.toInt()) {
            0 -> 1
            else -> 0
        }
    }

    /**
     * Only one side is written; the margin on the other side keeps its previous value.
     */
    fun setEdgeMargin(params: ViewGroup.MarginLayoutParams, margin: Int) {
        when (edge.toInt()) {
            0 -> params.leftMargin = margin
            else -> params.rightMargin = margin
        }
    }
}
