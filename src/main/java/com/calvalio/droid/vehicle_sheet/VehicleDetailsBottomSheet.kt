/*
 * Shows vehicle details in a modal bottom-sheet fragment, drawn with Compose over a map view
 * borrowed from the host screen. renderContent starts SheetContent, which puts MapBackground
 * behind a sheet layout whose body, SheetBody, stacks Headline, ImageRow, SourceTitle and an
 * optional Appreciation section, plus an optional go button. Each composable compares its
 * arguments with the previous run through a changed bit mask. It skips its body when every
 * argument is known unchanged, and registers a restart block so it can re-run alone. On the
 * fragment side, onViewCreated expands the BottomSheetBehavior and, on API 34+, registers a back
 * callback; onPrepared sets isDismissing to drop the map and hide mapContainer; onDestroyView
 * unregisters the callback and clears both references.
 */
package com.calvalio.droid.vehicle_sheet

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.OverScroller
import android.window.OnBackInvokedDispatcher

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.k
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.node.d
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calvalio.droid.R
import com.calvalio.droid.route_details.RouteDetailsScreen
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.compose.ComposeHelpers
import com.calvalio.droid.shared.compose.TransitBottomSheetValue
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import com.calvalio.droid.shared.ui.BaseMapView
import com.calvalio.droid.shared.ui.Button
import com.calvalio.droid.shared.ui.SmartStringText
import com.calvalio.droid.shared.ui.RiderComposables
import com.calvalio.droid.trip_details.TripDetailsScreen

import sydeto.java.src.Appreciation
import sydeto.java.src.LetterCase
import sydeto.java.src.ShadowElevation
import sydeto.java.src.TransitTextStyle
import sydeto.java.src.VehicleDetailsSheet

import java.util.ArrayList

import kotlinx.collections.immutable.ImmutableList

import unnamed.Action0
import unnamed.Action1
import unnamed.ActionDispatcher
import unnamed.AppreciationClickHandler
import unnamed.AppreciationSectionUpdate
import unnamed.Arrangements
import unnamed.AvatarLambda
import unnamed.BackCallbackAdapter
import unnamed.BackgroundModifiers
import unnamed.BackgroundStyles
import unnamed.BinaryInvoker
import unnamed.BottomSheetKt
import unnamed.BoxLayouts
import unnamed.ButtonTheme
import unnamed.CardComposables
import unnamed.ColorConstants
import unnamed.ComposableFactory
import unnamed.ComposableLambdas
import unnamed.ComposeDefaults
import unnamed.ComposeKeys
import unnamed.ComposeLayoutUtils
import unnamed.ComposeNodeUpdater
import unnamed.ConstraintScope
import unnamed.ConstraintSetHolder
import unnamed.CornerRadiusFactory
import unnamed.DensityConversions
import unnamed.pxToDp
import unnamed.Rectangle
import unnamed.DismissCallback
import unnamed.Dividers
import androidx.compose.ui.text.font.FontFamily
import unnamed.FontWeightValue
import unnamed.ImageLayoutModifiers
import unnamed.ImageRowContentLambda
import unnamed.InsetsAccess
import unnamed.SharedHelpers
import unnamed.LaunchedEffects
import unnamed.Effects
import unnamed.LayoutComposables
import unnamed.LineHeightAlignment
import unnamed.LineHeightStyle
import unnamed.ListenerHolder
import unnamed.ConstraintLayoutMeasurePolicy
import unnamed.ModifierCompanion
import unnamed.MutableValue
import unnamed.NodeUpdateHelper
import unnamed.ObjectUtils
import unnamed.AndroidViews
import unnamed.PointerHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.ScreenDensity
import unnamed.ScrollStates
import unnamed.SemanticsModifiers
import unnamed.ShadowElevationFactory
import unnamed.Shapes
import unnamed.SheetContentScopeLambda
import unnamed.SheetLayerLambda
import unnamed.SheetLayoutLambda
import unnamed.SheetScopeLambda
import unnamed.SheetSingletons
import unnamed.SizeModifiers
import unnamed.SourceTitleLambda
import unnamed.StatePolicies
import unnamed.SurveyLambda
import unnamed.TextComposables
import unnamed.TextStyleDefaults
import unnamed.TextStyleSpec
import units.TextUnits
import unnamed.ThemeQueries
import unnamed.Transparent
import unnamed.Gray
import unnamed.Composer as UiComposer
import unnamed.ComposerImpl as UiComposerImpl
import unnamed.SheetStateCallback

/**
 * The Compose functions below take the composer and a changed mask as their last two arguments.
 * Each argument owns a 3-bit slot: the first 0xe, the second 0x70, the third 0x380, the fourth
 * 0x1c00 and the fifth 0xe000. Within a slot, 2 means known same, 4 means known different and 0
 * means the callee compares the argument itself.
 */
class VehicleDetailsBottomSheet :
    ViperBottomSheetFragment(VehicleSheetViewModel::class.java) {

    @JvmField
    var sheetFlag: Boolean = false

    @JvmField
    var mapViewHandler: Any? = null

    /**
     * Only hidden in onPrepared and nulled in onDestroyView here; both uses go through a null-safe
     * call.
     */
    @JvmField
    var mapContainer: FrameLayout? = null

    /**
     * Set in onViewCreated only on API 34+ when the dialog is cancelable. onDestroyView
     * unregisters it from the same window's dispatcher before nulling it, so the two lifecycle
     * methods must stay paired.
     */
    @JvmField
    var backCallback: BackCallbackAdapter? = null

    /**
     * Snapshot state read inside SheetContent's restart group. It starts false, and onPrepared is
     * the only place shown that writes it, setting it to true.
     */
    @JvmField
    val isDismissing: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Marks the sheet as dismissing, which drops the map background from SheetContent, and hides
     * the layout. mapContainer is cleared in onDestroyView, so it may be null here.
     */
    override fun onPrepared() {
        // Because SheetContent read this state, the write schedules that group to recompose, and
        // the next run takes the empty branch instead of drawing MapBackground.
        isDismissing.value = true
        mapContainer?.setVisibility(View.INVISIBLE)
    }

    /**
     * Root of the sheet UI: a full-size box whose first child is the map background and whose
     * second is the sheet layout. Children drawn later lie on top, so the map sits behind the
     * sheet.
     */
    fun SheetContent(sheet: VehicleDetailsSheet, composer: UiComposer, changed: Int) {
        val composerImpl = composer as UiComposerImpl
        // Restart and replace group keys identify each call site in the slot table. Every start
        // needs a matching end on every path, including early returns.
        composerImpl.startRestartGroup(-2071358586)
        // Example: sheet unchanged (2), caller bits 0 and fragment unchanged (16) give 18, and 18
        // masked with 0x13 is still 18, so the body is skipped. A new sheet gives 4 | 16 = 20,
        // which masks to 16, so the body runs.
        val dirty = (if (composerImpl.changed(sheet)) 4 else 2) or changed or (if (composerImpl.changedInstance(this)) 32 else 16)
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val isDarkMode = ThemeQueries.isDark(composerImpl)
            // The height is read again on each run, so a window resize that recomposes this group
            // hands the sheet layout a new value. For example, a 2400 px tall container at density
            // 3 gives 800 dp.
            composerImpl.startReplaceGroup(-2005739092)
            // Window height in dp, from the container size
            val maxHeight = (composerImpl.consume(LocalDensity) as ScreenDensity).toDp(
                composerImpl.consume(LocalWindowInfo).containerSize.height,
            )
            composerImpl.end(false)
            val sheetValue = TransitBottomSheetValue.Expanded
            val thisChanged = composerImpl.changedInstance(this)
            // The dismiss handler is rebuilt only when this fragment instance changes, so
            // rememberSheetState sees a stable callback. Remembered values are read by position,
            // so the order of rememberedValue calls in a function must not change between runs.
            var dismissHandler = composerImpl.rememberedValue()
            if (thisChanged || dismissHandler === ComposeDefaults.Empty) {
                dismissHandler = DismissCallback(this, 0.toByte())
                composerImpl.updateRememberedValue(dismissHandler)
            }
            // The sheet state starts Expanded and holds the remembered handler built from this
            // fragment.
            val transitBottomSheetState = BottomSheetKt.rememberSheetState(sheetValue, dismissHandler as Action0<*>, false, composerImpl, 6, 12)
            val boxModifier = SizeModifiers.FillBothSpec
            val boxPolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
            val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = materializeModifier(composerImpl, boxModifier)
            // On first composition a new layout node is inserted; on later runs the existing node
            // is reused. The set calls that follow apply the measure policy, composition locals,
            // key hash and modifier, and the node stays open until end(true).
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(d.b1)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setMeasurePolicy, boxPolicy)
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setCompositionLocalMap, localMap)
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setCompositeKeyHash, compositeKeyHash)
            ComposeNodeUpdater.updateCompositeKeyHash(composerImpl)
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setModifier, materialized)
            // Reading isDismissing here subscribes this group. The two branches use different
            // replace-group keys so the slot table can tell the map branch from the empty one when
            // the value flips.
            if (!isDismissing.value) {
                composerImpl.startReplaceGroup(817234693)
                // The sheet slot (0xe) passes through, and this group's second slot, the fragment,
                // is shifted left by 3 into MapBackground's third slot (0x380). Example: 16
                // (fragment same) becomes 128 there, so MapBackground skips its own instance
                // check. The isDarkMode slot stays 0, so MapBackground compares it.
                MapBackground(sheet, isDarkMode, composerImpl, (dirty and 0xe) or ((dirty shl 3) and 0x380))
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(817385570)
                composerImpl.end(false)
            }
            val scrimColor = ColorConstants.Transparent
            // Two float bit patterns are packed into one Long, the first in the high 32 bits and
            // the second in the low 32 bits. With both at 0.0f the packed value is 0L.
            val high = 0.0f.toRawBits().toLong()
            val offset = (0.0f.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
            // The sheet layout gets the shared header and footer content, a content block holding
            // maxHeight, this fragment, the sheet and isDarkMode, the remembered sheet state, a
            // transparent scrim and zero offsets. The trailing ints are the callee's changed and
            // default masks.
            BottomSheetKt.SheetLayoutDefaults(
                SheetSingletons.headerContent,
                ComposableLambdas.composableLambda(810321083, composerImpl, SheetLayoutLambda(maxHeight, this, sheet, isDarkMode)),
                transitBottomSheetState,
                null,
                offset,
                0L,
                0.0f,
                scrimColor,
                0.0f,
                null,
                false,
                SheetSingletons.footerContent,
                null,
                null,
                composerImpl,
                12607542,
                54,
                13160,
            )
            // Closes the full-size box, after both the map branch and the sheet layout have been
            // emitted into it.
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The restart scope, when present, gets a block built from this fragment, the sheet and
        // the original changed value. This lets the group re-run alone when state it read, such as
        // isDismissing or the window locals, changes.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SheetContentScopeLambda(this, sheet, changed, 25.toByte()))
        }
    }

    /**
     * Appreciation section: a divider, then a box that layers an animated avatar field behind a
     * centred column. The column holds the rider list or a default emoji, the uppercased context
     * text, and a box with floating hearts and the appreciation button. The press state of one
     * interaction source keys a launched effect and a disposable effect, which share a hearts flow
     * and a list with the floating-hearts layer.
     */
    fun Appreciation(
        state: VehicleDetailsSheet,
        appreciation: Appreciation,
        bottomPadding: Float,
        isDarkMode: Boolean,
        composer: UiComposer,
        changed: Int,
    ) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(1591586300)
        // Slots: state 0xe, appreciation 0x70, bottomPadding 0x380, isDarkMode 0x1c00, this
        // 0xe000.
        var dirty = (if (composerImpl.changed(state)) 4 else 2) or changed or
            (if (composerImpl.changed(appreciation)) 32 else 16) or
            (if (composerImpl.changedFloat(bottomPadding)) 256 else 128)
        // isDarkMode and the fragment are compared only when the caller left their slots at zero.
        // SheetBody fills both, so calls from there inherit their change state instead of checking
        // it again.
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedBoolean(isDarkMode)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(this)) 16384 else 8192)
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192: every slot reads known same and bit 0 is clear,
        // which is the only case that skips. Any slot that is known different or was left for
        // comparison changes the masked value, and the body runs.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val empty = ComposeDefaults.Empty
            // The hearts flow has a replay of 1 and 10 extra buffer slots. It is created once and
            // never rebuilt, and the effect, the click handler and floatingHearts all receive this
            // same instance.
            var rememberedHearts = composerImpl.rememberedValue()
            if (rememberedHearts === empty) {
                rememberedHearts = MutableSharedFlow<Any?>(1, 10)
                composerImpl.updateRememberedValue(rememberedHearts)
            }
            val itemSizes = rememberedHearts as MutableSharedFlow<Int>
            var rememberedItems = composerImpl.rememberedValue()
            if (rememberedItems === empty) {
                // Created once and never rebuilt; the launched effect and floatingHearts are given
                // this same list object.
                rememberedItems = ArrayList<Any?>()
                composerImpl.updateRememberedValue(rememberedItems)
            }
            val savedValues = rememberedItems as List<*>
            val feedback = composerImpl.consume(LocalHapticFeedback) as HapticFeedback
            val storedSource = composerImpl.rememberedValue()
            // A stored interaction source is reused when present. isPressed is collected from it,
            // and the same source is handed to the button content further down.
            val interactionSource = (if (storedSource === empty) SharedHelpers.newInteractionSource(composerImpl) else storedSource) as ButtonTheme
            val isPressed = VehicleDetailsBottomSheetKt.collectIsPressedAsStateForHearts(interactionSource, composerImpl, 6)
            val context = composerImpl.consume(LocalContext) as Context
            // Touch exploration is read once and remembered, so turning it on or off while the
            // section is shown does not change the layout until this group leaves the composition.
            // While it is on, the animated background avatars are left out.
            var touchExploration = composerImpl.rememberedValue()
            if (touchExploration === empty) {
                val systemService = context.getSystemService("accessibility")
                touchExploration = (systemService as AccessibilityManager).isTouchExplorationEnabled
                composerImpl.updateRememberedValue(touchExploration)
            }
            val isTouchExplorationEnabled = touchExploration as Boolean
            val inspectionMode = LocalInspectionMode
            // In inspection mode, such as previews, neither effect is started; only empty groups
            // are emitted.
            if (!(composerImpl.consume(inspectionMode) as Boolean)) {
                composerImpl.startReplaceGroup(-1490602371)
                val pressed = isPressed.getValue() as Boolean
                // The effect block is rebuilt when isDarkMode is known different (its slot reads
                // 2048) or appreciation is known different (its slot reads 32). It is also rebuilt
                // when isPressed, the list, the flow or the haptic feedback is a new instance.
                val effectChanged = ((dirty and 0x1c00) == 2048) or
                    (composerImpl.changed(isPressed) or composerImpl.changedInstance(savedValues) or ((dirty and 0x70) == 32)) or
                    composerImpl.changedInstance(itemSizes) or composerImpl.changedInstance(feedback)
                var effect = composerImpl.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = `VehicleDetailsBottomSheet$VehicleDetailsAppreciationSection$1$1`(
                        savedValues,
                        appreciation,
                        itemSizes,
                        feedback,
                        isPressed,
                        isDarkMode,
                        null,
                    )
                    composerImpl.updateRememberedValue(effect)
                }
                // Keyed on the pressed value, so every press and every release cancels the running
                // effect and starts the current block again.
                LaunchedEffects.launchedEffect(composerImpl, effect as BinaryInvoker, pressed)
                val pressedKey = isPressed.getValue() as Boolean
                // The click handler depends only on isPressed, the flow and haptic feedback. The
                // disposable effect is keyed on the pressed value, so each change disposes the
                // previous run and starts the handler again.
                val clickChanged = composerImpl.changed(isPressed) or composerImpl.changedInstance(itemSizes) or composerImpl.changedInstance(feedback)
                var clickHandler = composerImpl.rememberedValue()
                if (clickChanged || clickHandler === empty) {
                    clickHandler = AppreciationClickHandler(itemSizes, feedback, isPressed)
                    composerImpl.updateRememberedValue(clickHandler)
                }
                Effects.disposableEffect(pressedKey, clickHandler as Action1<*>, composerImpl)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-1489732666)
                composerImpl.end(false)
            }
            val companion = ModifierCompanion
            // A full-width column stacks the divider above the avatars box.
            val columnModifier = SizeModifiers.fractionalWidth(companion, 1.0f)
            val top = Arrangements.Top
            val columnPolicy = ComposableFactory.columnPolicy(top, Alignment.Start, composerImpl, 0)
            val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
            val columnLocals = composerImpl.currentCompositionLocalMap()
            val columnMaterialized = materializeModifier(composerImpl, columnModifier)
            composerImpl.startReusableNode()
            val inserting = composerImpl.inserting
            val nodeFactory = d.b1
            if (inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeKeys.setMeasurePolicy
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
            val setLocals = ComposeKeys.setCompositionLocalMap
            ComposeNodeUpdater.set(composerImpl, setLocals, columnLocals)
            val setKeyHash = ComposeKeys.setCompositeKeyHash
            ComposeNodeUpdater.set(composerImpl, setKeyHash, columnKeyHash)
            ComposeNodeUpdater.updateCompositeKeyHash(composerImpl)
            val setModifier = ComposeKeys.setModifier
            ComposeNodeUpdater.set(composerImpl, setModifier, columnMaterialized)
            // The separator colour comes from the sheet, not the appreciation, and is resolved for
            // the current theme.
            val separatorColor = state.separatorColor.asColorValue(isDarkMode)
            // The divider is full width, padded 24, 32, 24 and 0 on the start, top, end and bottom
            // edges.
            Dividers.horizontalDivider(
                SizeModifiers.paddingEdges(SizeModifiers.fractionalWidth(companion, 1.0f), 24.0f, 32.0f, 24.0f, 0.0f, 8),
                0.0f,
                separatorColor,
                composerImpl,
                48,
            )
            // Box children overlap. The physics layer is emitted first, so it sits behind the
            // riders column, and matchParentSize keeps it from sizing the box, so the box takes
            // the column's size.
            val avatarsBoxModifier = SizeModifiers.fractionalWidth(companion, 1.0f)
            val avatarsBoxPolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
            val avatarsKeyHash = composerImpl.compoundKeyHash.hashCode()
            val avatarsLocals = composerImpl.currentCompositionLocalMap()
            val avatarsMaterialized = materializeModifier(composerImpl, avatarsBoxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, avatarsBoxPolicy)
            ComposeNodeUpdater.set(composerImpl, setLocals, avatarsLocals)
            NodeUpdateHelper.setCompositeKeyHash(avatarsKeyHash, composerImpl, setKeyHash, composerImpl)
            ComposeNodeUpdater.set(composerImpl, setModifier, avatarsMaterialized)
            // The derived state is recreated when appreciation.backgroundAvatars changes by
            // equality. Reading its value below ties this group to it.
            val backgroundAvatarsChanged = composerImpl.changed(appreciation.backgroundAvatars)
            var backgroundAvatars = composerImpl.rememberedValue()
            if (backgroundAvatarsChanged || backgroundAvatars === empty) {
                backgroundAvatars = derivedStateOf(AvatarLambda(appreciation, 0.toByte()))
                composerImpl.updateRememberedValue(backgroundAvatars)
            }
            val backgroundAvatarsState = backgroundAvatars as State<*>
            // When touch exploration is on, only an empty replace group is emitted in place of the
            // physics layer.
            if (!isTouchExplorationEnabled) {
                composerImpl.startReplaceGroup(618616341)
                // The physics layer gets the avatar list, a matchParentSize modifier and 0.5f; the
                // remaining arguments are defaults plus changed and default masks.
                ComposeLayoutUtils.PhysicsLayout(
                    backgroundAvatarsState.value as ImmutableList<*>,
                    ImageLayoutModifiers.Instance.matchParentSize(companion),
                    0.5f,
                    null,
                    0,
                    null,
                    0.0f,
                    0.0f,
                    false,
                    true,
                    composerImpl,
                    805306752,
                    504,
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(618892706)
                composerImpl.end(false)
            }
            val ridersColumnModifier = SizeModifiers.fractionalWidth(companion, 1.0f)
            // A centred column holds every remaining item of the section: the rider row or emoji,
            // the context text and the hearts box.
            val ridersColumnPolicy = ComposableFactory.columnPolicy(top, Alignment.CenterHorizontally, composerImpl, 48)
            val ridersKeyHash = composerImpl.compoundKeyHash.hashCode()
            val ridersLocals = composerImpl.currentCompositionLocalMap()
            val ridersMaterialized = materializeModifier(composerImpl, ridersColumnModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, ridersColumnPolicy)
            ComposeNodeUpdater.set(composerImpl, setLocals, ridersLocals)
            NodeUpdateHelper.setCompositeKeyHash(ridersKeyHash, composerImpl, setKeyHash, composerImpl)
            ComposeNodeUpdater.set(composerImpl, setModifier, ridersMaterialized)
            val ridersChanged = composerImpl.changed(appreciation.riders)
            var riders = composerImpl.rememberedValue()
            // Rebuilt when appreciation.riders changes by equality, in the same way as the
            // background avatars.
            if (ridersChanged || riders === empty) {
                riders = derivedStateOf(AvatarLambda(appreciation, 1.toByte()))
                composerImpl.updateRememberedValue(riders)
            }
            val ridersState = riders as State<*>
            // With no riders, the default emoji is shown at 54 sp bold with a 76 sp line height
            // centred in the line, padded 20 on top. Otherwise the rider list is shown padded 24,
            // 16 and 24 on the start, top and end edges.
            if ((ridersState.value as ImmutableList<*>).isEmpty()) {
                composerImpl.startReplaceGroup(894706638)
                val emoji = appreciation.defaultEmoji
                val bold = FontWeightValue.Bold
                val fontSize = TextUnits.sp(54)
                val lineHeight = TextUnits.sp(76)
                val lineHeightStyle = LineHeightStyle(0, LineHeightAlignment.Center, 0)
                val emojiStyle = TextStyleSpec(
                    0L,
                    fontSize,
                    bold,
                    FontFamily.Default,
                    0L,
                    0L,
                    0,
                    0,
                    lineHeight,
                    null,
                    lineHeightStyle,
                    15597529,
                )
                TextComposables.text(
                    emoji,
                    SizeModifiers.paddingEdges(companion, 0.0f, 20.0f, 0.0f, 0.0f, 13),
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    emojiStyle,
                    composerImpl,
                    0,
                    0,
                    131068,
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(895435169)
                RiderComposables.AnnotatedPlaceholder(
                    ridersState.value as ImmutableList<*>,
                    SizeModifiers.paddingEdges(SizeModifiers.fractionalWidth(companion, 1.0f), 24.0f, 16.0f, 24.0f, 0.0f, 8),
                    composerImpl,
                    0,
                )
                composerImpl.end(false)
            }
            // The context description is drawn uppercased in the bold 14/16 style, full width,
            // padded 32 on each side and 16 on top.
            val contextDescription = appreciation.contextDescription
            val letterCase = LetterCase.Uppercased
            val style = TextStyleSpec.copyWith(
                TextStyleDefaults.styleFor(TransitTextStyle.Style_14_16_Bold),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                3,
                0L,
                null,
                null,
                16744447,
            )
            SmartStringText(
                contextDescription,
                SizeModifiers.paddingEdges(SizeModifiers.fractionalWidth(companion, 1.0f), 32.0f, 16.0f, 32.0f, 0.0f, 8),
                style,
                letterCase,
            )
            // The hearts box centres its children and uses bottomPadding as its bottom inset. This
            // is how the section clears the navigation bar when it is the last block in SheetBody.
            val heartsModifier = SizeModifiers.paddingEdges(companion, 24.0f, 16.0f, 24.0f, bottomPadding, 0)
            val heartsPolicy = BoxLayouts.boxPolicy(Alignment.Center, false)
            val heartsKeyHash = composerImpl.compoundKeyHash.hashCode()
            val heartsLocals = composerImpl.currentCompositionLocalMap()
            val heartsMaterialized = materializeModifier(composerImpl, heartsModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, heartsPolicy)
            ComposeNodeUpdater.set(composerImpl, setLocals, heartsLocals)
            NodeUpdateHelper.setCompositeKeyHash(heartsKeyHash, composerImpl, setKeyHash, composerImpl)
            ComposeNodeUpdater.set(composerImpl, setModifier, heartsMaterialized)
            // floatingHearts reads the shared list and flow at size 20. Like the effects that feed
            // it, it is left out in inspection mode.
            if (!(composerImpl.consume(inspectionMode) as Boolean)) {
                composerImpl.startReplaceGroup(193435459)
                ListenerHolder.floatingHearts(
                    savedValues,
                    SizeModifiers.size(companion, 20.0f),
                    itemSizes,
                    0.0f,
                    null,
                    null,
                    null,
                    null,
                    composerImpl,
                    48,
                    248,
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(193707422)
                composerImpl.end(false)
            }
            // Passes the appreciation's button and the label "Appreciation button", with a content
            // block holding isDarkMode, this fragment and the interaction source that isPressed is
            // collected from.
            androidx.compose.animation.a.b(
                appreciation.button,
                null,
                null,
                null,
                "Appreciation button",
                null,
                ComposableLambdas.composableLambda(387635500, composerImpl, SurveyLambda(isDarkMode, this, interactionSource)),
                composerImpl,
                1597440,
                46,
            )
            // Four nodes close here, innermost first: the hearts box, the riders column, the
            // avatars box, then the outer column. The nesting is therefore column, avatars box,
            // riders column, hearts box.
            composerImpl.end(true)
            composerImpl.end(true)
            composerImpl.end(true)
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart block carries all four arguments plus the original changed mask, so a
            // lone re-run rebuilds the section with the same inputs.
            scope.updateScope(AppreciationSectionUpdate(
                this,
                state,
                appreciation,
                bottomPadding,
                isDarkMode,
                changed,
            ))
        }
    }

    /**
     * Body of the sheet: an outer box holding a rounded card column and, when the sheet has a go
     * button, a box aligned to the top end. It also works out the bottom padding for whichever
     * content block comes last.
     */
    fun SheetBody(sheet: VehicleDetailsSheet, isDarkMode: Boolean, composer: UiComposer, changed: Int) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(-319924321)
        val dirty = changed or (if (composerImpl.changed(sheet)) 4 else 2) or
            (if (composerImpl.changedBoolean(isDarkMode)) 32 else 16) or
            (if (composerImpl.changedInstance(this)) 256 else 128)
        // Slots: sheet 0xe, isDarkMode 0x70, this 0x380. 146 is 2 + 16 + 128, meaning all three
        // are known same, which is the only case that skips.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val density = composerImpl.consume(LocalDensity) as ScreenDensity
            // Bottom padding clears the navigation bar by 12dp, and is at least 40dp
            val navigationPadding = DensityConversions.pxToDp(
                InsetsAccess.current(composerImpl).navigationBars.getInsets().bottom,
                density,
            ) + 12.0f
            // Example: a 96 px inset at density 2 is 48 dp, plus 12 gives 60 dp, which is above
            // the 40 dp floor. A 0 px inset gives 12 dp, which is raised to 40 dp.
            val bottomPadding = maxOf(Dp(navigationPadding), Dp(40.0f)).value
            val companion = ModifierCompanion
            val boxModifier = SizeModifiers.fractionalWidth(companion, 1.0f)
            val topStart = Alignment.TopStart
            val boxPolicy = BoxLayouts.boxPolicy(topStart, false)
            val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
            val boxLocals = composerImpl.currentCompositionLocalMap()
            val boxMaterialized = materializeModifier(composerImpl, boxModifier)
            composerImpl.startReusableNode()
            val inserting = composerImpl.inserting
            val nodeFactory = d.b1
            if (inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeKeys.setMeasurePolicy
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy)
            val setLocals = ComposeKeys.setCompositionLocalMap
            ComposeNodeUpdater.set(composerImpl, setLocals, boxLocals)
            val setKeyHash = ComposeKeys.setCompositeKeyHash
            ComposeNodeUpdater.set(composerImpl, setKeyHash, boxKeyHash)
            ComposeNodeUpdater.updateCompositeKeyHash(composerImpl)
            val setModifier = ComposeKeys.setModifier
            ComposeNodeUpdater.set(composerImpl, setModifier, boxMaterialized)
            // The card is full width, inset 32 on top, and painted with the sheet's background
            // style for the current density and theme, with 32 dp rounded corners.
            val cardModifier = BackgroundStyles.backgroundStyle(
                SizeModifiers.paddingEdges(SizeModifiers.fractionalWidth(companion, 1.0f), 0.0f, 32.0f, 0.0f, 0.0f, 13),
                sheet.backgroundStyle,
                density,
                isDarkMode,
                CornerRadiusFactory.roundedCorners(32.0f, 32.0f, 12),
            )
            val columnPolicy = ComposableFactory.columnPolicy(Arrangements.Top, Alignment.Start, composerImpl, 0)
            val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
            val columnLocals = composerImpl.currentCompositionLocalMap()
            val columnMaterialized = materializeModifier(composerImpl, cardModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
            ComposeNodeUpdater.set(composerImpl, setLocals, columnLocals)
            NodeUpdateHelper.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl)
            ComposeNodeUpdater.set(composerImpl, setModifier, columnMaterialized)
            // sheetBits keeps only the sheet slot and darkModeBits only the isDarkMode slot.
            // childBits keeps all three slots because Headline and ImageRow take sheet and
            // isDarkMode in the same positions, and ImageRow also compares the fragment in the
            // third slot.
            val sheetBits = dirty and 0xe
            val darkModeBits = dirty and 0x70
            val childBits = dirty and 0x3fe
            Headline(sheet, isDarkMode, composerImpl, childBits)
            ImageRow(sheet, isDarkMode, composerImpl, childBits)
            // SourceTitle gets the bottom padding only when no appreciation section follows,
            // because it is then the last block. The mask 0x38e keeps the sheet and third slots
            // but clears the second, so SourceTitle compares its own bottomPadding.
            SourceTitle(sheet, if (sheet.appreciation == null) bottomPadding else 0.0f, composerImpl, dirty and 0x38e)
            val appreciation = sheet.appreciation
            if (appreciation == null) {
                composerImpl.startReplaceGroup(1718622383)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(1718622384)
                // Shifting by 6 moves isDarkMode (0x70) to 0x1c00 and the fragment (0x380) to
                // 0xe000, Appreciation's fourth and fifth slots. Example: dirty 146 shifts to
                // 9344, which masks to 1024 and 8192; with sheetBits 2 that gives 9218. The
                // appreciation and bottomPadding slots stay 0, so Appreciation compares them
                // itself.
                val shifted = dirty shl 6
                Appreciation(
                    sheet,
                    appreciation,
                    bottomPadding,
                    isDarkMode,
                    composerImpl,
                    sheetBits or (shifted and 0x1c00) or (shifted and 0xe000),
                )
                composerImpl.end(false)
            }
            // Closes the card column, so the go-button box below becomes a sibling of the card
            // inside the outer box.
            composerImpl.end(true)
            val goButton = sheet.goButton
            if (goButton == null) {
                composerImpl.startReplaceGroup(-1920935589)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-1920935588)
                val topEnd = Alignment.TopEnd
                // The button box is aligned to the outer box's top end, padded 24 from the end
                // edge and with no top inset.
                val buttonModifier = SizeModifiers.paddingEdges(
                    ImageLayoutModifiers.Instance.align(companion, topEnd),
                    0.0f,
                    0.0f,
                    24.0f,
                    0.0f,
                    11,
                )
                val buttonBoxPolicy = BoxLayouts.boxPolicy(topStart, false)
                val buttonKeyHash = composerImpl.compoundKeyHash.hashCode()
                val buttonLocals = composerImpl.currentCompositionLocalMap()
                val buttonMaterialized = materializeModifier(composerImpl, buttonModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, buttonBoxPolicy)
                ComposeNodeUpdater.set(composerImpl, setLocals, buttonLocals)
                NodeUpdateHelper.setCompositeKeyHash(buttonKeyHash, composerImpl, setKeyHash, composerImpl)
                ComposeNodeUpdater.set(composerImpl, setModifier, buttonMaterialized)
                val shape = CornerRadiusFactory.rounded(20.0f)
                val shadow = ShadowElevationFactory.shadow(ShadowElevation.Elevation_16, ShadowElevation.Elevation_20, 28)
                // A button with a rounded 20 shape and an elevation shadow; its click forwards to
                // readyCallback. darkModeBits passes through unchanged because isDarkMode is also
                // this call's second argument.
                Button(
                    goButton,
                    isDarkMode,
                    { readyCallback.invoke(it) },
                    companion,
                    companion,
                    null,
                    null,
                    shape,
                    shadow,
                    null,
                    false,
                    null,
                    false,
                    null,
                    0,
                    composerImpl,
                    darkModeBits or 0x6c00,
                    0,
                    32352,
                )
                // Closes the button box node first, then the replace group that wraps it.
                composerImpl.end(true)
                composerImpl.end(false)
            }
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SheetScopeLambda(this, sheet, isDarkMode, changed, 0.toByte()))
        }
    }

    /**
     * Headline area built on a constraint layout. A measurer, a layout scope, a remeasure flag, a
     * constraint set and a content tracker are remembered in fixed order and wired into one
     * measure policy, and the content block places the sheet's headline inside that scope.
     */
    fun Headline(sheet: VehicleDetailsSheet, isDarkMode: Boolean, composer: UiComposer, changed: Int) {
        val restartGroup = composer as UiComposerImpl
        restartGroup.startRestartGroup(1953129819)
        // Only sheet and isDarkMode are compared here; this fragment is not part of the mask.
        val dirty = changed or (if (restartGroup.changed(sheet)) 4 else 2) or (if (restartGroup.changedBoolean(isDarkMode)) 32 else 16)
        if (restartGroup.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val densityLocal = LocalDensity
            // This holds the LocalDensity value, not a width, and is handed to the content block.
            val maxWidthDp = restartGroup.consume(densityLocal) as ScreenDensity
            val modifier = SizeModifiers.fractionalWidth(ModifierCompanion, 1.0f)
            restartGroup.startReplaceGroup(-1003410150)
            // An empty replace group nested in the outer one keeps the group structure the same on
            // every run.
            restartGroup.startReplaceGroup(212064437)
            restartGroup.end(false)
            val densityScope = restartGroup.consume(densityLocal) as ScreenDensity
            val empty = ComposeDefaults.Empty
            val storedMeasurer = restartGroup.rememberedValue()
            val measurer = (
                if (storedMeasurer === empty) ConstraintSetHolder.createMeasurer(densityScope, restartGroup) else storedMeasurer
                ) as androidx.constraintlayout.compose.d
            val storedScope = restartGroup.rememberedValue()
            val layoutScope = (
                if (storedScope === empty) ConstraintSetHolder.createLayoutScope(restartGroup) else storedScope
                ) as ConstraintScope
            // The remeasure flag starts false. It is shared by the measure policy and the
            // helpers-changed callback.
            var rememberedState = restartGroup.rememberedValue()
            if (rememberedState === empty) {
                rememberedState = k.g(false)
                restartGroup.updateRememberedValue(rememberedState)
            }
            val remeasureState = rememberedState as MutableValue<*>
            val storedSet = restartGroup.rememberedValue()
            val constraintSet = (
                if (storedSet === empty) ConstraintSetHolder.createConstraintSet(layoutScope, restartGroup) else storedSet
                ) as androidx.constraintlayout.compose.b
            var remembered = restartGroup.rememberedValue()
            if (remembered === empty) {
                // The tracker holds Unit under a never-equal policy, so every write counts as a
                // change even though the value stays the same.
                remembered = k.f(Unit, StatePolicies.NeverEqual)
                restartGroup.updateRememberedValue(remembered)
            }
            val contentTracker = remembered as MutableValue<*>
            // The measure policy is rebuilt when the measurer instance changes, and combines the
            // tracker, measurer, constraint set and remeasure flag.
            val policyChanged = restartGroup.changedInstance(measurer) or restartGroup.changedInt(257)
            var storedPolicy = restartGroup.rememberedValue()
            if (policyChanged || storedPolicy === empty) {
                val measurePolicy = ConstraintLayoutMeasurePolicy(contentTracker, measurer, constraintSet, remeasureState, 19.toByte())
                restartGroup.updateRememberedValue(measurePolicy)
                storedPolicy = measurePolicy
            }
            val measurePolicy = storedPolicy as ConstraintLayoutMeasurePolicy
            var onHelpersChanged = restartGroup.rememberedValue()
            if (onHelpersChanged === empty) {
                // The helpers-changed callback is created once from the remeasure flag and the
                // constraint set, and is never rebuilt.
                onHelpersChanged = ScheduleItemConstraintRemeasure(remeasureState, constraintSet)
                restartGroup.updateRememberedValue(onHelpersChanged)
            }
            val helpersChanged = onHelpersChanged as Function0<*>
            val measurerChanged = restartGroup.changedInstance(measurer)
            var semanticsBlock = restartGroup.rememberedValue()
            // The semantics block depends only on the measurer and is rebuilt with it.
            if (measurerChanged || semanticsBlock === empty) {
                semanticsBlock = ScheduleItemConstraintDesignInfo(measurer)
                restartGroup.updateRememberedValue(semanticsBlock)
            }
            // The layout runs over a full-width modifier with that semantics block. The content
            // lambda receives the tracker, layout scope, callback, sheet, density and isDarkMode.
            LayoutComposables.multiMeasureLayout(
                SemanticsModifiers.semantics(modifier, false, semanticsBlock as Function1<*, *>),
                ComposableLambdas.composableLambda(
                    1200550679,
                    restartGroup,
                    HeadlineConstraintContent(
                        contentTracker,
                        layoutScope,
                        helpersChanged,
                        sheet,
                        maxWidthDp,
                        isDarkMode,
                    ),
                ),
                measurePolicy,
                restartGroup,
                48,
            )
            restartGroup.end(false)
        } else {
            restartGroup.skipToGroupEnd()
        }
        val scope = restartGroup.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SheetScopeLambda(this, sheet, isDarkMode, changed, 1.toByte()))
        }
    }

    /**
     * Image row placed in a card with faded edges, full width and padded 16 on top. Its content
     * block receives the sheet, a scroll state, this fragment, density and isDarkMode.
     */
    fun ImageRow(sheet: VehicleDetailsSheet, isDarkMode: Boolean, composer: UiComposer, changed: Int) {
        val restartGroup = composer as UiComposerImpl
        restartGroup.startRestartGroup(1218586091)
        val dirty = changed or (if (restartGroup.changed(sheet)) 4 else 2) or
            (if (restartGroup.changedBoolean(isDarkMode)) 32 else 16) or
            (if (restartGroup.changedInstance(this)) 256 else 128)
        if (restartGroup.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // This holds the LocalDensity value and is passed to the content block.
            val stateHolder = restartGroup.consume(LocalDensity) as ScreenDensity
            // The scroll position starts at 0 and lives in this group's slots, so it survives
            // recomposition but resets once the row leaves the composition.
            val scrollState = ScrollStates.rememberScrollState(0, restartGroup, 0, 1)
            CardComposables.card(
                ComposeHelpers.withFadedEdges(
                    SizeModifiers.paddingEdges(SizeModifiers.fractionalWidth(ModifierCompanion, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13),
                ),
                null,
                false,
                ComposableLambdas.composableLambda(
                    -867608255,
                    restartGroup,
                    ImageRowContentLambda(0.toByte(), sheet, scrollState, this, stateHolder, isDarkMode),
                ),
                restartGroup,
                3072,
                6,
            )
        } else {
            restartGroup.skipToGroupEnd()
        }
        val scope = restartGroup.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SheetScopeLambda(this, sheet, isDarkMode, changed, 2.toByte()))
        }
    }

    /**
     * Map layer behind the sheet. In inspection mode it draws a full-size gray rectangle.
     * Otherwise, once a map is available from the host, it draws an Android view that fills the
     * width and is as tall as the window is wide.
     */
    fun MapBackground(sheet: VehicleDetailsSheet, isDarkMode: Boolean, composer: UiComposer, changed: Int) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(-588422323)
        var dirty = (if (composerImpl.changed(sheet)) 4 else 2) or changed or (if (composerImpl.changedBoolean(isDarkMode)) 32 else 16)
        // The fragment slot is compared only when the caller left the 0x180 bits at zero.
        // SheetContent's shifted bits always land there as 128 or 256, so calls from SheetContent
        // never compare it here.
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(this)) 256 else 128)
        }
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // Previews show a plain placeholder instead of the map
            if (composerImpl.consume(LocalInspectionMode) as Boolean) {
                composerImpl.startReplaceGroup(-1927738111)
                BoxLayouts.box(
                    BackgroundModifiers.background(SizeModifiers.FillBothSpec, ColorConstants.Gray, Shapes.Rectangle),
                    composerImpl,
                    6,
                )
                composerImpl.end(false)
                // Each early return ends the restart group and registers its own restart block,
                // because the common ending at the bottom is skipped.
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(SheetLayerLambda(this, sheet, isDarkMode, changed, 1.toByte()))
                }
                return
            }
            composerImpl.startReplaceGroup(-1927565131)
            composerImpl.end(false)
            // Example: a 1080 px wide container at density 2.625 gives about 411 dp, which becomes
            // the map's height below.
            composerImpl.startReplaceGroup(1461848626)
            // Window width in dp, from the container size
            val maxWidthDp = (composerImpl.consume(LocalDensity) as ScreenDensity).toDp(
                composerImpl.consume(LocalWindowInfo).containerSize.width,
            )
            composerImpl.end(false)
            val empty = ComposeDefaults.Empty
            var previous = composerImpl.rememberedValue()
            // The initial value is true only if getMapView finds a view whose getGoogleMap is
            // non-null at first composition. It is remembered, so recompositions do not query it
            // again.
            if (previous === empty) {
                val mapView = getMapView()
                previous = k.g((mapView?.getGoogleMap()) != null)
                composerImpl.updateRememberedValue(previous)
            }
            val googleMap = previous as MutableValue<*>
            val thisChanged = composerImpl.changedInstance(this)
            var effect = composerImpl.rememberedValue()
            // The effect receives this fragment and the availability state. Because its key is
            // Unit, it starts once per entry into the composition, and a rebuilt block does not
            // restart an effect that is already running.
            if (thisChanged || effect === empty) {
                effect = `VehicleDetailsBottomSheet$VehicleDetailsMapBackground$2$1`(this, googleMap, null)
                composerImpl.updateRememberedValue(effect)
            }
            LaunchedEffects.launchedEffect(composerImpl, effect as BinaryInvoker, Unit)
            // Reading the state subscribes this group. While it is false nothing is drawn and the
            // group returns early; a later change to true re-runs the group and adds the map.
            if (!(googleMap.getValue() as Boolean)) {
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(SheetLayerLambda(this, sheet, isDarkMode, changed, 2.toByte()))
                }
                return
            }
            // The movable group is keyed by isDarkMode, so switching theme gives it a new identity
            // and the Android view inside is created afresh instead of updated.
            composerImpl.startMovableGroup(1461874251, isDarkMode)
            var semanticsBlock = composerImpl.rememberedValue()
            // The semantics block is created once and never rebuilt.
            if (semanticsBlock === empty) {
                semanticsBlock = PointerHandler(12.toByte())
                composerImpl.updateRememberedValue(semanticsBlock)
            }
            val down = semanticsBlock as Action1<*>
            // The map is full width with a height equal to the window width in dp, so on a 411 dp
            // wide window it is 411 dp tall.
            val mapModifier = SizeModifiers.height(
                SemanticsModifiers.semantics(ModifierCompanion, false, down).then(SizeModifiers.FillHorizontalSpec),
                maxWidthDp,
            )
            val factoryChanged = composerImpl.changedInstance(this)
            var factory = composerImpl.rememberedValue()
            // The view factory is tied to this fragment instance and rebuilt only when that
            // instance changes.
            if (factoryChanged || factory === empty) {
                factory = ActionDispatcher(this, 4.toByte())
                composerImpl.updateRememberedValue(factory)
            }
            val viewFactory = factory as Action1<*>
            // The update block is rebuilt only when the sheet slot reads 4, which this function
            // always computes as 4 or 2.
            val sheetChanged = (dirty and 0xe) == 4
            var update = composerImpl.rememberedValue()
            if (sheetChanged || update === empty) {
                update = ActionDispatcher(sheet, 5.toByte())
                composerImpl.updateRememberedValue(update)
            }
            // The Android view is made by the factory once per group identity, and the update
            // block is applied to it on later recompositions.
            AndroidViews.androidView(viewFactory, mapModifier, update as Action1<*>, composerImpl, 0, 0)
            composerImpl.end(false)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SheetLayerLambda(this, sheet, isDarkMode, changed, 0.toByte()))
        }
    }

    /**
     * Source attribution line in the regular 12/16 style, full width, padded 24, 12 and 24 on the
     * start, top and end edges, with the given bottom inset. SheetBody passes 0 for the inset when
     * an appreciation section follows.
     */
    fun SourceTitle(sheet: VehicleDetailsSheet, bottomPadding: Float, composer: UiComposer, changed: Int) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(-433363784)
        val dirty = (if (composerImpl.changed(sheet)) 4 else 2) or changed or (if (composerImpl.changedFloat(bottomPadding)) 32 else 16)
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val sourceTitle = sheet.sourceTitle
            val td = TextStyleSpec.copyWith(
                TextStyleDefaults.styleFor(TransitTextStyle.Style_12_16_Regular),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                3,
                0L,
                null,
                null,
                16744447,
            )
            SmartStringText(
                sourceTitle,
                SizeModifiers.paddingEdges(SizeModifiers.fractionalWidth(ModifierCompanion, 1.0f), 24.0f, 12.0f, 24.0f, bottomPadding, 0),
                td,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SourceTitleLambda(this, sheet, bottomPadding, changed))
        }
    }

    /**
     * Borrows the map view from the host activity. A TripDetailsScreen in overlay_content that is
     * currently showing its map is checked first; otherwise the screen fragment's map is used if
     * it is a RouteDetailsScreen. Any other host, or an activity that is not a TransitActivity,
     * gives null.
     */
    fun getMapView(): BaseMapView? = (activity as? TransitActivity)?.let { activity ->
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.overlay_content)
        val content = activity.getScreenFragment()
        if (fragment is TripDetailsScreen && fragment.isShowingMap.value) {
            fragment.mapView
        } else if (content is RouteDetailsScreen) {
            content.mapView
        } else {
            null
        }
    }

    /**
     * Passes a changed mask of 0, so SheetContent compares every argument itself. state must be a
     * VehicleDetailsSheet or the cast throws.
     */
    override fun renderContent(
        state: Any?,
        composer: UiComposer,
    ) = SheetContent(state as VehicleDetailsSheet, composer, 0)

    /**
     * On API 34+, unregisters the callback from the current dialog window's dispatcher, matching
     * the registration in onViewCreated; each null step simply skips the removal.
     */
    override fun onDestroyView() {
        if (Build.VERSION.SDK_INT >= 34) {
            val callback = backCallback
            if (callback != null) {
                val dialog = getDialog()
                if (dialog != null) {
                    val window = (dialog as Dialog).getWindow()
                    if (window != null) {
                        val dispatcher = window.getOnBackInvokedDispatcher()
                        if (dispatcher != null) {
                            dispatcher.unregisterOnBackInvokedCallback(callback)
                        }
                    }
                }
            }
        }
        // The references are cleared before super, so the fragment holds neither the callback nor
        // the container once its view is gone.
        backCallback = null
        mapContainer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(-1)
        // The dialog must contain the design_bottom_sheet view; if the dialog or the view is
        // missing, the non-null assertion throws.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behaviour = BottomSheetBehavior.from(bottomSheet!!)
        // The scroller is taken from the behavior's drag helper when one is found, and is null
        // otherwise; either way it is handed to the state callback.
        val dragHelper = VehicleDetailsBottomSheetKt.getViewDragHelper(behaviour)
        val scroller: OverScroller? = if (dragHelper != null) VehicleDetailsBottomSheetKt.getOverScroller(dragHelper) else null
        behaviour.addBottomSheetCallback(SheetStateCallback(scroller, 1))
        // The sheet opens expanded, and skipCollapsed makes a downward drag hide it instead of
        // stopping in the collapsed state.
        behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
        behaviour.skipCollapsed = true
        if (Build.VERSION.SDK_INT >= 34) {
            val currentDialog = dialog
            if (currentDialog != null) {
                val window = (currentDialog as Dialog).getWindow()
                if (window != null) {
                    val dispatcher = window.getOnBackInvokedDispatcher()
                    // The callback is registered only when the dialog is cancelable. Overlay
                    // priority offers it the back event ahead of callbacks registered at default
                    // priority.
                    if (dispatcher != null && isCancelable()) {
                        val callback = BackCallbackAdapter(this, behaviour)
                        dispatcher.registerOnBackInvokedCallback(
                            OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                            callback,
                        )
                        // The callback is kept so onDestroyView can unregister exactly this
                        // instance.
                        backCallback = callback
                    }
                }
            }
        }
    }
}
