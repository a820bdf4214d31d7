/*
 * Bundles fifteen composable bodies behind one two-argument invoke, choosing the body from the
 * byte stored in type. Every constructor fills the same six fields, each in its own argument
 * order. invoke casts those fields back to the types its branch expects, so what a field holds
 * depends on type. Most branches hand the fields and p1 to one other composable with a fixed
 * changed-flags value. Branches 0 and 7 lay out a dialog and a styled text button inline, and
 * branch 8 is a drag callback that moves a text selection handle rather than a UI body.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.ui.unit.value
import androidx.compose.foundation.text.input.internal.selection.c as TextFieldSelectionState
import com.calvalio.droid.search.views.SearchComposablesKt
import com.calvalio.droid.shared.compose.BottomSheetState
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt
import com.calvalio.droid.shared.model.cpp.Dialog
import com.calvalio.droid.shared.model.cpp.DialogAction
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.search.SearchTextField
import com.calvalio.droid.shared.ui.Button as textButton
import com.calvalio.droid.trip_details.TripDetailsComposables
import com.calvalio.droid.trip_planner.TimeSettingsButtonSection
import sydeto.java.src.ColorPair
import sydeto.java.src.DebugGOBottomSheet
import sydeto.java.src.EndOfRideCardHeader
import sydeto.java.src.FloatingImage
import sydeto.java.src.GODebugSheet
import sydeto.java.src.Label
import sydeto.java.src.ShadowElevation
import sydeto.java.src.SponsorPage
import sydeto.java.src.Survey
import sydeto.java.src.TextAlignment
import sydeto.java.src.TextButtonComponent
import sydeto.java.src.TimeSettingsButton
import sydeto.java.src.TripDetailsBikeshareDestinationLeg
import sydeto.java.src.TripDetailsBikeshareOriginLeg
import sydeto.java.src.TripDetailsSummaryCard
import kotlin.jvm.internal.Ref.LongRef

/** Several composable lambdas merged into one class; [type] selects the body that [invoke] runs. */
class ComposeSlotLambda : ComposeFunction2 {
    /**
     * Selects the branch of invoke. Values 0 through 13 have their own bodies and every other
     * value falls to the else branch; it is set once by a constructor and never changed.
     */
    @JvmField
    val type: Byte
    /**
     * subject, primary, secondary and extra are untyped fields whose real types come from the
     * branch that type picks, and a cast that does not match throws ClassCastException when invoke
     * runs. Most branches pass isDark along as the dark-theme flag, but branch 8 reads it as
     * whether the dragged handle is the start handle.
     */
    @JvmField
    val subject: Any?
    @JvmField
    val isDark: Boolean
    /**
     * primary holds a callback in most branches; branch 8 keeps the selection state here and
     * branch 9 keeps the second label.
     */
    @JvmField
    val primary: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val secondary: Any?

    constructor(
        dragTotal: LongRef?,
        selectionState: TextFieldSelectionState?,
        handle: Handle?,
        dragStart: LongRef?,
        isStartHandle: Boolean
    ) {
        // Drag-handler form used only by branch 8. dragTotal carries the accumulated drag across
        // calls, dragStart is the origin it is combined with, and isStartHandle is stored in
        // isDark.
        type = 8
        subject = dragTotal
        primary = selectionState
        secondary = handle
        extra = dragStart
        isDark = isStartHandle
    }

    /**
     * The UI branches use p1 as the composer, and branches 0 and 7 also read p2 as an Int of
     * changed flags. Branch 8 ignores p1 and reads p2 as the drag delta. Every branch returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel compared with what di.Q returns; on a match, the branch builds a new object
        // instead of reusing the stored one.
        val empty = Composer.Empty
        when (type.toInt()) {
            0 -> {
                val dialog = subject as Dialog
                val onButtonClick = primary as (UserAction) -> Unit
                val palette = extra as ColorVariantPalette
                val onActionClick = secondary as (UserAction) -> Unit
                val oy = p1 as oy1
                val intValue = p2 as Int
                // z is false only when the two low bits of p2 equal 2, and i is the lowest bit.
                // For p2 = 2, z is false and i is 0; for p2 = 3, z is true and i is 1. di.T's
                // result on these decides whether the dialog body runs or only di.W is called.
                val z = (intValue and 3) != 2
                val i = intValue and 1
                val di = oy as di4
                if (di.T(i, z)) {
                    val y = UiDefaults.start
                    val arrangement = SpacedArrangement(8.0f, false, null)
                    val a3 = Modifier3.Companion
                    val p = ModifierUtils.decorate(SizeModifiers.fractionalWidth(a3, 1.0f))
                    // The column spaces its children 8.0f apart, aligns them to UiDefaults.start
                    // and spans the full width given by fractionalWidth(a3, 1.0f).
                    val measurePolicy = ColumnLayouts.measurePolicy(arrangement, y, di, 48)
                    val hashCode = java.lang.Long.hashCode(di.T)
                    val localMap = di.l()
                    val materialized = androidx.compose.ui.materializeModifier(di, p)
                    di.h0()
                    // di.S picks between di.k with the node factory and di.q0. The set calls that
                    // follow write the measure policy, local map, key hash and modifier in that
                    // order, with commitKeyHash between the hash and the modifier.
                    if (di.S) {
                        di.k(androidx.compose.ui.node.d.b1)
                    } else {
                        di.q0()
                    }
                    ComposeNodeUpdater.set(di, UiDefaults.setMeasurePolicy, measurePolicy)
                    ComposeNodeUpdater.set(di, UiDefaults.setLocalMap, localMap)
                    ComposeNodeUpdater.set(di, UiDefaults.setKeyHash, hashCode)
                    ComposeNodeUpdater.commitKeyHash(di)
                    ComposeNodeUpdater.set(di, UiDefaults.setModifier, materialized)
                    val title = dialog.title
                    val dark = isDark
                    // m1 ends up as a3 on both title paths, and the message, button, spacer and
                    // action modifiers all start from it.
                    val m1: Modifier3
                    // Both arms open a group with di.d0 under their own key and close it with
                    // di.p(false); a null title draws nothing between the two calls.
                    if (title == null) {
                        di.d0(1804639528)
                        di.p(false)
                        m1 = a3
                    } else {
                        di.d0(1804639529)
                        // The title keeps the theme's title style and only replaces its color with
                        // Space_NeonPrimary, resolved for the dark flag.
                        val titleStyle = z5b.a(
                            TextStyles.default.titleStyle,
                            palette.getColorsFor(ColorPair.Space_NeonPrimary).asColor(dark).value.toLong(), 0L,
                            null, null, null, 0L, null, null, 0, 0L, null, null, 16777214
                        )
                        val titlePadding = PaddingModifiers.paddingWithDefaults(a3, 24.0f, 32.0f, 24.0f, 0.0f, 8)
                        m1 = a3
                        ActionButton.label(0, 0, 0, 0, 124, di, null, titlePadding, titleStyle, title, false)
                        di.p(false)
                    }
                    val message = dialog.message
                    if (message == null) {
                        di.d0(1805218422)
                        di.p(false)
                    } else {
                        di.d0(1805218423)
                        // The message follows the same pattern as the title, colored with
                        // Rainy_NeonSecondary and padded through bm5.j1 on m1.
                        val messageStyle = z5b.a(
                            TextStyles.default.bodyStyle,
                            palette.getColorsFor(ColorPair.Rainy_NeonSecondary).asColor(dark).value.toLong(), 0L,
                            null, null, null, 0L, null, null, 0, 0L, null, null, 16777214
                        )
                        ActionButton.label(
                            0, 0, 0, 0, 124, di, null, bm5.j1(m1, 24.0f, 0.0f, 24.0f, 4.0f),
                            messageStyle, message, false
                        )
                        di.p(false)
                    }
                    // A dialog with no primary button gets a spacer group keyed 1806278282 in its
                    // place, so some group is always emitted at this position.
                    val button = dialog.button
                    if (button != null) {
                        di.d0(1805924665)
                        val buttonPadding = PaddingModifiers.paddingWithDefaults(
                            Paddings.padding(m1, 24.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16.0f, 7
                        )
                        textButton(
                            button, dark, onButtonClick, buttonPadding, null, null, null, null, null, null,
                            false, null, false, null, 0, di, 0, 0, 32752
                        )
                        di.p(false)
                    } else {
                        ComposeDefaults.spacerGroup(di, 1806278282, m1, 0.0f, di)
                        di.p(false)
                    }
                    // All actions share this one group, which closes at the di.p(false) after the
                    // loop. An empty action list opens and closes it with nothing inside.
                    di.d0(-1327201848)
                    for (action in dialog.actions) {
                        val style = action.style
                        val actionButton = action.button
                        // Elevation goes only to actions that are neither CANCEL style nor plain.
                        // A non-cancel action with a shadow color gets Elevation_12 and
                        // Elevation_8, while a cancel action gets none even if it has a shadow.
                        val isCancel = style == DialogAction.Style.CANCEL
                        val shadowColor = actionButton.background?.shadow?.color
                        // An action without shadow and background colors is drawn flat
                        val isPlain = if (shadowColor == null) {
                            actionButton.background?.style?.backgroundColor == null
                        } else {
                            false
                        }
                        // An interaction source is created when di.Q returns the sentinel. The
                        // same source is handed both to scaleOnPush and to textButton.
                        var remembered = di.Q()
                        if (remembered === empty) {
                            remembered = SharedHelpers.newInteractionSource(di)
                        }
                        val interaction = remembered as ButtonTheme
                        val shape = CornerRadiusFactory.rounded(12.0f)
                        val elevation: ButtonElevation?
                        if (!isCancel && !isPlain) {
                            di.d0(130723396)
                            val values = Shadows.forElevations(
                                ShadowElevation.Elevation_12, ShadowElevation.Elevation_8, 28
                            )
                            di.p(false)
                            elevation = values
                        } else {
                            di.d0(-242579126)
                            di.p(false)
                            elevation = null
                        }
                        // Each action button's modifier starts from m1 with the same 24.0f padding
                        // as the primary button, then adds full width, 56.0f and push scaling, and
                        // the button uses the 12.0f rounded shape.
                        textButton(
                            actionButton, dark, onActionClick,
                            ComposeExtensionsKt.scaleOnPush(
                                SizeModifiers.paddingHorizontalVerticalDefault(
                                    SizeModifiers.fractionalWidth(
                                        PaddingModifiers.paddingWithDefaults(
                                            Paddings.padding(m1, 24.0f, 0.0f, 2),
                                            0.0f, 4.0f, 0.0f, 0.0f, 13
                                        ), 1.0f
                                    ), 56.0f, 0.0f, 2
                                ), interaction, di
                            ), null,
                            interaction, null, shape, elevation, null, false, null, true, null, 0, di, 196608, 384, 28240
                        )
                    }
                    di.p(false)
                    // A spacer 8.0f high ends the column, and di.p(true) is the last call of the
                    // drawn body.
                    Spacers.spacer(di, SizeModifiers.height(m1, 8.0f))
                    di.p(true)
                } else {
                    di.W()
                }
                return Unit
            }
            // Branches 1 to 6 and 9 to 13 only unpack the fields and forward them with isDark to
            // one composable. They ignore p2 and pass the fixed value from updateChangedFlags
            // instead; branches 1, 4 and 12 use 24577 and branch 6 uses 7.
            1 -> {
                val header = subject as EndOfRideCardHeader
                val onClick = primary as Action1<Any?>
                val modifier = secondary as Modifier3
                val config = extra as MutableValue<Any?>
                val oy = p1 as Composer
                val flags = ComposeUtils2.updateChangedFlags(24577)
                DrawingUtils.EndOfRideCardContent(header, onClick, isDark, modifier, config, oy, flags)
                return Unit
            }
            2 -> {
                // Branches 2 and 3 share the same field layout and differ only in the sheet type
                // and the composable called.
                val sheet = subject as DebugGOBottomSheet
                val sheetState = secondary as BottomSheetState
                val onEvent = primary as Action1<Any?>
                val modifier = extra as Modifier3
                val oy = p1 as oy1
                val flags = ComposeUtils2.updateChangedFlags(1)
                DebugSheets.debugGoBottomSheet(sheet, isDark, sheetState, onEvent, modifier, oy, flags)
                return Unit
            }
            3 -> {
                val sheet = subject as GODebugSheet
                val sheetState = secondary as BottomSheetState
                val onEvent = primary as Action1<Any?>
                val modifier = extra as Modifier3
                val oy = p1 as oy1
                val flags = ComposeUtils2.updateChangedFlags(1)
                DebugSheets.goDebugSheet(sheet, isDark, sheetState, onEvent, modifier, oy, flags)
                return Unit
            }
            4 -> {
                val field = subject as SearchTextField
                val callbacks = primary as SearchCallbacks
                val model = secondary as ImageViewModel
                val modifier = extra as Modifier3
                val oy = p1 as Composer
                val flags = ComposeUtils2.updateChangedFlags(24577)
                SearchComposablesKt.searchEditBox(field, isDark, callbacks, model, modifier, oy, flags)
                return Unit
            }
            5 -> {
                // Unlike branches 1 to 4, this branch reads its modifier as Modifier2.
                val page = subject as SponsorPage
                val onSponsorAction = primary as Action1<Any?>
                val onDismiss = secondary as Action1<Any?>
                val modifier = extra as Modifier2
                val oy = p1 as oy1
                val flags = ComposeUtils2.updateChangedFlags(1)
                SponsorPageComposables.sponsorPage(page, onSponsorAction, onDismiss, isDark, modifier, oy, flags)
                return Unit
            }
            6 -> {
                // The modifier sits in subject and the size spec in extra, matching the dedicated
                // type-6 constructor.
                val modifier = subject as Modifier2
                val spec = extra as SizeSpec
                val first = primary as Action1<Any?>
                val second = secondary as Action1<Any?>
                val oy = p1 as oy1
                val flags = ComposeUtils2.updateChangedFlags(7)
                DebugSheets.sizedSection(modifier, spec, isDark, first, second, oy, flags)
                return Unit
            }
            7 -> {
                val component = subject as TextButtonComponent
                val modifier = secondary as Modifier2
                val padding = extra as y38
                val onClick = primary as Action1<Any?>
                val oy = p1 as oy1
                val intValue = p2 as Int
                // The same p2 check as in branch 0 decides whether the button is drawn or only
                // di.W is called.
                val z = (intValue and 3) != 2
                val i = intValue and 1
                val di = oy as di4
                if (di.T(i, z)) {
                    val borderColor = component.borderColor
                    val dark = isDark
                    // A border color yields a 1.0f stroke in that color for the current theme;
                    // without a border color, null is passed and no stroke is built.
                    val border = if (borderColor != null) {
                        BorderStrokeFactory.stroke(borderColor.asColor(dark).value.toLong(), 1.0f)
                    } else {
                        null
                    }
                    // For Left alignment with left padding 0 and a 16.0f font size, shift is 8.0f.
                    // With left padding 4, shift is 0. Right alignment checks the right padding
                    // the same way, and Center never shifts.
                    val fontSize = TransitTypography.textStyle(component.textStyle.transitTextStyle).fontSize
                    val left = component.contentPadding.left
                    val right = component.contentPadding.right
                    // Without padding on the aligned side, the text is shifted by half its font size
                    val shift = when (component.textStyle.alignment) {
                        TextAlignment.Left -> if (left == 0) fontSize.value / 2.0f else 0.0f
                        TextAlignment.Right -> if (right == 0) fontSize.value / 2.0f else 0.0f
                        TextAlignment.Center -> 0.0f
                    }
                    val backgroundStyle = component.backgroundStyle
                    val accessibility = component.accessibility
                    val shape = CornerRadiusFactory.rounded(component.cornerRadius.toFloat())
                    val fitsContentWidth = component.fitsContentWidth
                    // FitContentWidth is created once and stored with di.n0, then applied to
                    // modifier only when fitsContentWidth is true.
                    var remembered = di.Q()
                    if (remembered === empty) {
                        remembered = FitContentWidth()
                        di.n0(remembered)
                    }
                    val fitted = ComposeExtensionsKt.applyIf(modifier, fitsContentWidth, remembered as Action1<Any?>)
                    // Alignment maps Left to start, Center to centerHorizontally and Right to end,
                    // the same three cases used for the shift.
                    val horizontalAlignment = when (component.textStyle.alignment) {
                        TextAlignment.Left -> UiDefaults.start
                        TextAlignment.Center -> UiDefaults.centerHorizontally
                        TextAlignment.Right -> UiDefaults.end
                    }
                    // The shift is passed negated for Left and unchanged otherwise. In the 16.0f
                    // example, a Left button gets -8.0f, a Right button gets 8.0f and a Center
                    // button gets 0.0f.
                    val positioned = s22.j0(
                        ObjectUtils.padding(
                            b9a.z(fitted, horizontalAlignment, 2), padding
                        ),
                        if (component.textStyle.alignment == TextAlignment.Left) -shift else shift, 0.0f, 2
                    )
                    // With no shadow, elevation falls back to Elevation_0 and the color to
                    // PackedColor.fallback.
                    val elevation = component.shadow?.elevation ?: ShadowElevation.Elevation_0
                    val shadowColor = component.shadow?.color
                    val shadowColorValue = if (shadowColor != null) {
                        shadowColor.asColor(dark).value.toLong()
                    } else {
                        PackedColor.fallback
                    }
                    // Both di.f calls run every time because `or` does not short-circuit. The
                    // ComponentClick is rebuilt when either reports true or nothing is stored yet;
                    // otherwise the stored one is reused.
                    val changed = di.f(onClick) or di.f(component)
                    var clickHandler = di.Q()
                    if (changed || clickHandler === empty) {
                        clickHandler = ComponentClick(onClick, component)
                        di.n0(clickHandler)
                    }
                    // The content lambda, keyed -120642294, receives the computed shift, both
                    // horizontal paddings and the dark flag.
                    TransitUiUtils.StyledBackground(
                        onClick, backgroundStyle, dark, positioned, clickHandler as Function0<*>, accessibility, false, false,
                        androidx.compose.ui.semantics.h_2(0), false, shape, 0L, border, elevation, shadowColorValue, null,
                        ComposableLambdas.composableLambda(
                            -120642294, di, ButtonContentLambda(shift, component, left, right, dark)
                        ),
                        di, 0, 12582912, 101056
                    )
                } else {
                    di.W()
                }
                return Unit
            }
            8 -> {
                val dragTotal = subject as LongRef
                val selectionState = primary as TextFieldSelectionState
                val handle = secondary as Handle
                val dragStart = extra as LongRef
                val dragAmount = p2 as ColorValue2
                // dragTotal is replaced with ColorValue2.g of its old value and the new delta. It
                // therefore keeps state between calls, and the handle position passed to J
                // combines dragStart with that total in the same way.
                dragTotal.element = ColorValue2.g(dragTotal.element, dragAmount.packedValue)
                val layoutState = selectionState.b_2
                val textState = selectionState.a
                val layout = layoutState.currentResult()
                // Without a current layout result, the drag total is still updated, but the handle
                // and selection are left unchanged.
                if (layout != null) {
                    val paragraphs = layout.paragraphs
                    selectionState.J(handle, ColorValue2.g(dragStart.element, dragTotal.element))
                    val isStartHandle = isDark
                    // The dragged side takes the offset found for selectionState.u(), and the
                    // other side keeps its value from textState.d().e, whose high 32 bits feed
                    // start and low 32 bits feed end. If those hold 3 and 7 and the start handle
                    // lands at offset 5, the pair becomes 5 and 7. For the end handle at offset 5,
                    // it becomes 3 and 5.
                    val start = if (isStartHandle) {
                        paragraphs.offsetFor(selectionState.u())
                    } else {
                        (textState.d().e shr 32).toInt()
                    }
                    val end = if (isStartHandle) {
                        (textState.d().e and 0xffffffffL).toInt()
                    } else {
                        paragraphs.offsetFor(selectionState.u())
                    }
                    val previous = textState.d().e
                    val updated = selectionState.K(
                        textState.d(), start, end, isStartHandle, SelectionAdjusters.dragAdjustment,
                        false, false, SelectionUpdateLambda(9)
                    )
                    // The result is written only if the previous range was collapsed or the new
                    // one is not. A drag therefore never turns a non-empty selection into a
                    // collapsed one, but a collapsed one may stay collapsed or widen.
                    if (TextRangeValue.isCollapsed(previous) || !TextRangeValue.isCollapsed(updated)) {
                        textState.j(updated)
                    }
                }
                return Unit
            }
            9 -> {
                // Two labels and a floating image are forwarded together; the second label comes
                // from primary.
                val label = subject as Label
                val secondLabel = primary as Label
                val image = secondary as FloatingImage
                val modifier = extra as Modifier3
                val oy = p1 as oy1
                val flags = ComposeUtils2.updateChangedFlags(1)
                ComposeHelpers.floatingLabel(label, secondLabel, image, isDark, modifier, oy, flags)
                return Unit
            }
            10 -> {
                val leg = subject as TripDetailsBikeshareDestinationLeg
                val onClick = primary as Action1<Any?>
                val modifier = secondary as Modifier3
                val appearance = extra as LegAppearance
                val oy = p1 as oy1
                val flags = ComposeUtils2.updateChangedFlags(1)
                BikeshareLegComposables.bikeshareDestinationLeg(leg, onClick, isDark, modifier, appearance, oy, flags)
                return Unit
            }
            11 -> {
                val leg = subject as TripDetailsBikeshareOriginLeg
                // Unlike branch 10, this branch reads its callback as pe4 and passes isDark first;
                // it has its own constructor.
                val onClick = primary as pe4
                val modifier = secondary as Modifier3
                val appearance = extra as LegAppearance
                val oy = p1 as oy1
                val flags = ComposeUtils2.updateChangedFlags(1)
                UiHelpers2.BikeshareOriginLeg(isDark, leg, onClick, modifier, appearance, oy, flags)
                return Unit
            }
            12 -> {
                val survey = subject as Survey
                val modifier = secondary as Modifier3
                // The answer callback comes from primary and the dismiss callback from extra as
                // ne4.
                val onAnswer = primary as pe4
                val onDismiss = extra as ne4<*>
                val oy = p1 as oy1
                val flags = ComposeUtils2.updateChangedFlags(24577)
                TripDetailsComposables.SurveyCompose(survey, isDark, modifier, onAnswer, onDismiss, oy, flags)
                return Unit
            }
            13 -> {
                val card = subject as TripDetailsSummaryCard
                val onDismiss = primary as Action1<Any?>
                // This branch reads window insets from secondary and passes them on between the
                // dark flag and the modifier.
                val windowInsets = secondary as androidx.compose.foundation.layout.WindowInsets
                val modifier = extra as Modifier2
                val oy = p1 as oy1
                val flags = ComposeUtils2.updateChangedFlags(1)
                SideSheetHelper.summaryCard(card, onDismiss, isDark, windowInsets, modifier, oy, flags)
                return Unit
            }
            else -> {
                // Every type value outside 0 to 13 lands here. p1 and p2 are ignored, and onClick
                // is wrapped in a new lambda on each call that forwards its argument.
                val button = subject as TimeSettingsButton
                val onClick = primary as Action1<Any?>
                val modifier = secondary as Modifier3
                val elevation = extra as ButtonElevation
                TimeSettingsButtonSection(button, isDark, { onClick(it) }, modifier, elevation)
                return Unit
            }
        }
    }

    constructor(
        dialog: Dialog?,
        isDark: Boolean,
        onButtonClick: Action1<Any?>?,
        palette: ColorVariantPalette?,
        onActionClick: Action1<Any?>?
    ) {
        // Dialog form for branch 0. The primary-button callback goes to primary and the per-action
        // callback to secondary, the fields branch 0 reads them back from.
        type = 0
        subject = dialog
        this.isDark = isDark
        primary = onButtonClick
        extra = palette
        secondary = onActionClick
    }

    constructor(
        component: TextButtonComponent?,
        modifier: Modifier2?,
        padding: y38?,
        isDark: Boolean,
        onClick: Action1<Any?>?
    ) {
        // Text-button form for branch 7; padding is stored in extra and read back as y38.
        type = 7
        subject = component
        secondary = modifier
        extra = padding
        this.isDark = isDark
        primary = onClick
    }

    constructor(subject: Any?, primary: Action1<Any?>?, isDark: Boolean, secondary: Any?, extra: Any?, flags: Int, type: Byte) {
        // Generic form with the callback typed as Action1. Because type comes from the caller, the
        // fields must match what that branch casts; type 1, for example, needs an
        // EndOfRideCardHeader in subject and a Modifier3 in secondary.
        this.type = type
        this.subject = subject
        this.primary = primary
        this.isDark = isDark
        this.secondary = secondary
        this.extra = extra
    }

    constructor(subject: Any?, primary: Any?, secondary: Any?, isDark: Boolean, modifier: Modifier2?, flags: Int, type: Byte) {
        // Generic form that puts the modifier in extra, where branches 5 and 13 read it as
        // Modifier2.
        this.type = type
        this.subject = subject
        this.primary = primary
        this.secondary = secondary
        this.isDark = isDark
        extra = modifier
    }

    constructor(subject: Any?, isDark: Boolean, secondary: Any?, primary: Action1<Any?>?, extra: Any?, flags: Int, type: Byte) {
        // Generic form taking secondary before primary; field placement is the same as the other
        // generic forms, only the argument order differs.
        this.type = type
        this.subject = subject
        this.isDark = isDark
        this.secondary = secondary
        this.primary = primary
        this.extra = extra
    }

    constructor(subject: Any?, isDark: Boolean, primary: Any?, secondary: Any?, extra: Any?, flags: Int, type: Byte) {
        // Generic form with untyped primary, for branches whose first callback is not an Action1,
        // such as branch 4's SearchCallbacks.
        this.type = type
        this.subject = subject
        this.isDark = isDark
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
    }

    constructor(modifier: Modifier2?, spec: SizeSpec?, isDark: Boolean, first: Action1<Any?>?, second: Action1<Any?>?, flags: Int) {
        // Form for branch 6, with the modifier in subject, the size spec in extra and the two
        // callbacks in primary and secondary.
        type = 6
        subject = modifier
        extra = spec
        this.isDark = isDark
        primary = first
        secondary = second
    }

    constructor(
        isDark: Boolean,
        leg: TripDetailsBikeshareOriginLeg?,
        onClick: pe4?,
        modifier: Modifier3?,
        appearance: LegAppearance?,
        flags: Int
    ) {
        // Form for branch 11, with the leg in subject, the pe4 callback in primary, the modifier
        // in secondary and the appearance in extra.
        type = 11
        this.isDark = isDark
        subject = leg
        primary = onClick
        secondary = modifier
        extra = appearance
    }
}
