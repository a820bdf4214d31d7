/*
 * Renders a route-alternative chooser in a half-expanded bottom sheet. It also resets the activity
 * orientation when detached. renderContent casts state into Content. Content styles the sheet from
 * the selector's background style, falling back to Colors.M0 and a flat effect, and supplies a
 * lambda that lays out the body. renderSelectorItems builds the body as layout nodes by hand, in
 * this order: title, subtitle, one clickable row per item (service name and headsign badge), and a
 * cancel button. Both composables use restart groups and re-register themselves with their
 * original arguments so they can be recomposed alone.
 */
package unnamed

import android.content.pm.ActivityInfo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.Dp
import com.calvalio.droid.shared.compose.TransitBottomSheetValue
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.ui.Badges
import com.calvalio.droid.shared.ui.ServiceNames
import com.calvalio.droid.shared.ui.TextButtons
import sydeto.java.src.BackgroundEffect
import sydeto.java.src.RouteAlternativeSelector

class RouteAlternativeSelectorScreen : ViperBottomSheetFragment(RouteAlternativeSelectorViewModel::class.java) {

    fun Content(selector: RouteAlternativeSelector?, composer: ComposerApi, changed: Int) {
        val impl = composer as RuntimeComposer
        impl.startRestartGroup(-2096700651)
        // Bit 4 or 2 records whether the selector changed, and bit 32 or 16 whether this screen
        // changed. The body is skipped only when masking with 0x13 gives 18.
        val flags = (if (impl.changed(selector)) 4 else 2) or changed or (if (impl.changed(this)) 32 else 16)
        if (impl.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
            val isDark = ThemeQueries.isDark(impl)
            // The sheet starts HalfExpanded. The flag argument shifts this screen's change bits
            // (32/16 → 4/2) into the slot the callee reads, ORed with 0x30.
            val sheetState = TransitUiUtils2.showBottomSheet(
                this,
                TransitBottomSheetValue.HalfExpanded,
                impl,
                ((flags shr 3) and 0xe) or 0x30,
                6
            )
            // The radius is 32 converted to pixels by the current density. Its float bits are then
            // written into both 32-bit halves, giving equal x and y radii.
            val radiusPx = (impl.consume(UiLocals.density) as ScreenDensity).toPx(32.0f)
            // Same radius for x and y, packed into one long
            val cornerRadius = (radiusPx.toRawBits().toLong() shl 32) or (0xffffffffL and radiusPx.toRawBits().toLong())
            // Either the selector or its style may be null; both cases fall back to Colors.M0 for
            // the current theme.
            val containerColor = selector?.backgroundStyle?.backgroundColor?.asColorValue(isDark)
                ?: Colors.M0.asColorValue(isDark)
            // A missing effect is replaced by the Flat_Flat effect, resolved for the same theme.
            val backgroundEffect = selector?.backgroundStyle?.backgroundEffect
                ?.let { BackgroundEffects.effectType(it, isDark) }
                ?: BackgroundEffects.effectType(BackgroundEffect.Flat_Flat, isDark)
            BottomSheetKt.SheetLayoutDefaults(
                SheetSingletons.headerContent,
                ComposableLambdas.rememberComposableLambda(
                    -2086742000,
                    impl,
                    ScreenContentLambda(selector, this, isDark)
                ),
                sheetState,
                null,
                cornerRadius,
                0L,
                0.0f,
                containerColor,
                0.0f,
                backgroundEffect,
                false,
                SheetSingletons.footerContent,
                null,
                null,
                impl,
                1572918,
                48,
                13608
            )
        } else {
            impl.skipToGroupEnd()
        }
        // The restart lambda stores the caller's original change bits, not the computed flags, so
        // a restart re-evaluates which inputs changed.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DispatchingLambda(this, selector, changed, 26.toByte()))
        }
    }

    fun renderSelectorItems(
        selector: RouteAlternativeSelector,
        isDark: Boolean,
        modifier: UiModifier,
        composer: ComposerApi,
        changed: Int
    ) {
        val setModifier = UiNodeConstants.SET_MODIFIER
        val setCompositeKeyHash = UiNodeConstants.SET_KEY_HASH
        val setLocalMap = UiNodeConstants.SET_LOCALS
        val setMeasurePolicy = UiNodeConstants.SET_MEASURE_POLICY
        val startAlignment = androidx.compose.ui.Alignment.Start
        val impl = composer as RuntimeComposer
        impl.startRestartGroup(-1242227433)
        // Each input has its own bit pair: selector 4/2, isDark 32/16, modifier 256/128, this
        // 2048/1024.
        val flags = changed or (if (impl.changed(selector)) 4 else 2) or
            (if (impl.changedBoolean(isDark)) 32 else 16) or
            (if (impl.changed(modifier)) 256 else 128) or
            (if (impl.changed(this)) 2048 else 1024)
        // 0x493 masks bit 1 plus the four "unchanged" bits. The result equals 1170 (2+16+128+1024)
        // only when no input changed.
        val mustRun = (flags and 0x493) != 1170
        if (impl.shouldExecute(flags and 1, mustRun)) {
            val density = impl.consume(UiLocals.density) as ScreenDensity
            val columnPolicy = ComposableFactory.columnPolicy(Arrangements.Top, startAlignment, impl, 0)
            val keyHash = impl.compoundKeyHash.hashCode()
            val localMap = impl.currentCompositionLocalMap()
            // The caller's modifier is materialized against this composer before it is set on the
            // column node.
            val columnModifier = materializeModifier(impl, modifier as Modifier)
            impl.startReusableNode()
            val nodeFactory = androidx.compose.ui.node.d.b1
            // On first composition a new node is created from the factory; on recomposition the
            // existing node at this slot is reused.
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            ComposeNodeUpdater.set(impl, setMeasurePolicy, columnPolicy)
            ComposeNodeUpdater.set(impl, setLocalMap, localMap)
            ComposeNodeUpdater.set(impl, setCompositeKeyHash, keyHash)
            ComposeNodeUpdater.applyKeyHash(impl)
            ComposeNodeUpdater.set(impl, setModifier, columnModifier)
            // The isDark change bits are kept and later passed as the cancel button's change
            // flags, since isDark is the button's second parameter.
            val isDarkFlags = flags and 0x70
            LabelText(selector.title, isDark)
            val base = ModifierCompanion.instance
            // The subtitle sits 8dp below the title and 12dp above the first item.
            LabelText(selector.subTitle, isDark, base.padding(top = Dp(8.0f), bottom = Dp(12.0f)))
            // This replace group wraps the whole item loop and is closed by end(false) after it.
            impl.startReplaceGroup(-1714110352)
            for (item in selector.items) {
                // Item container
                val shape = RoundedCornerShape(Dp(item.background.cornerRadius.toFloat()))
                val rowArrangement = Arrangement.spacedBy(Dp(2.0f))
                // The background is drawn around a modifier that already holds a 12dp top gap,
                // full width and the item's accessibility data wired to dismissCallback.
                val backgroundModifier = BackgroundEffects.background(
                    AccessibilityModifiers.accessibility(
                        base.padding(top = Dp(12.0f)).fillMaxWidth(1.0f),
                        item.accessibility,
                        dismissCallback,
                        false,
                        false,
                        null,
                        impl,
                        3072,
                        24
                    ),
                    item.background.style,
                    density,
                    isDark,
                    shape
                )
                // Items without a shadow use the bare base modifier, so then() adds nothing.
                val shadowModifier = item.background.shadow?.let { ShadowModifiers.shadow(base, it, isDark, shape) } ?: base
                val clipped = backgroundModifier.then(shadowModifier).clip(shape)
                // Masking with 0x1c00 isolates this screen's bits. The result equals 2048 only
                // when the screen reported changed.
                val screenChanged = (flags and 0x1c00) == 2048
                val invalid = impl.changed(item) or screenChanged
                // The click lambda is kept in the slot table. It is rebuilt only when the item or
                // screen changed, or when the slot is still empty.
                var onClick = impl.rememberedValue()
                if (invalid || onClick === ComposeDefaults.empty) {
                    onClick = ActionRunnable2(this, item, 4.toByte())
                    impl.updateRememberedValue(onClick)
                }
                // Each row is clipped, at least 64dp tall, and padded 16dp horizontally and 12dp
                // vertically.
                val rowModifier = clipped.clickable(onClick = onClick as () -> Unit)
                    .heightIn(min = Dp(64.0f))
                    .padding(horizontal = Dp(16.0f), vertical = Dp(12.0f))
                // Children in the row node are stacked with 2dp spacing, using the same policy
                // factory as the outer column.
                val rowPolicy = ComposableFactory.columnPolicy(rowArrangement, startAlignment, impl, 6)
                val rowKeyHash = impl.compoundKeyHash.hashCode()
                val rowLocalMap = impl.currentCompositionLocalMap()
                val materializedRow = materializeModifier(impl, rowModifier)
                // This reusable node holds one item. Its service name and badge are emitted as
                // children before end(true) closes it.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                ComposeNodeUpdater.set(impl, setMeasurePolicy, rowPolicy)
                ComposeNodeUpdater.set(impl, setLocalMap, rowLocalMap)
                ComposeNodeUpdater.set(impl, setCompositeKeyHash, rowKeyHash)
                ComposeNodeUpdater.applyKeyHash(impl)
                ComposeNodeUpdater.set(impl, setModifier, materializedRow)
                ServiceNames.ServiceNameText(
                    item.serviceName,
                    base.padding(end = Dp(8.0f)),
                    true,
                    true,
                    0.0f,
                    0.0f,
                    null,
                    impl,
                    3456,
                    240
                )
                Badges.Badge(
                    item.headsign,
                    null,
                    TransitBadgeStyles.instance.impact,
                    false,
                    null,
                    0,
                    false,
                    0,
                    0,
                    impl,
                    0,
                    0,
                    2042
                )
                // Closes this item's node before the next iteration opens a new one.
                impl.end(true)
            }
            impl.end(false)
            val cancelButton = selector.cancelButton
            val buttonModifier = base.padding(top = Dp(12.0f)).heightIn(min = Dp(48.0f)).fillMaxWidth(1.0f)
            // A missing button background falls back to 12dp corners.
            val background = selector.cancelButton.background
            TextButtons.TransitTextButton(
                cancelButton,
                isDark,
                dismissCallback,
                buttonModifier,
                null,
                null,
                null,
                RoundedCornerShape(Dp(background?.cornerRadius?.toFloat() ?: 12.0f)),
                null,
                null,
                false,
                null,
                false,
                null,
                0,
                impl,
                isDarkFlags,
                0,
                32624
            )
            // Closes the outer column node opened before the title.
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        // The restart lambda carries selector, isDark, modifier and the original change bits.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SelectorRecomposeLambda(this, selector, isDark, modifier, changed))
        }
    }

    override fun renderContent(state: Any?, composer: Composer) {
        Content(state as RouteAlternativeSelector?, composer, 0)
    }

    /**
     * On detach, any orientation lock is replaced with FULL_USER, letting the user's rotation
     * setting apply.
     */
    override fun onDetach() {
        super.onDetach()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
    }
}
