/*
 * Shows a duration picker in a bottom sheet by driving the Compose composer directly. Each
 * function opens a restart group, folds change bits for each parameter into a dirty int, then
 * either runs its body or skips to the group end. Each one finally registers a restart lambda that
 * calls it again with its arguments. Sheet passes the theme flag and a bottom sheet state opened
 * at FiveSixthExpanded into SheetLayout, which remembers its semantics and sheet callback before
 * calling SheetLayoutWithDefaults. FloatingImages places every image in a top-start box, with
 * extra padding and offsets only for the first two.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.Density
import com.calvalio.droid.shared.compose.BackgroundEffectType
import com.calvalio.droid.shared.compose.BottomSheetState
import com.calvalio.droid.shared.compose.TransitBottomSheetValue
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import sydeto.java.src.DurationPickerSheet
import sydeto.java.src.FloatingImage

/**
 * Bottom-sheet fragment for a DurationPickerSheet. renderContent passes 0 as the change flags, so the
 * composer's own comparisons decide what is redrawn.
 */
class DurationPickerSheetScreen :
    ViperBottomSheetFragment(DurationPickerSheetViewModel::class.java) {
    override fun renderContent(viewData: Any?, composer: Composer) {
        Sheet(viewData as DurationPickerSheet?, composer, 0)
    }

    /**
     * Each parameter has its own slot of change bits: for viewModel 4 means changed and 2
     * unchanged, and for this 32 means changed and 16 unchanged.
     */
    fun Sheet(viewModel: DurationPickerSheet?, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-941102241)
        val dirty = (if (composerImpl.changed(viewModel)) 4 else 2) or changed or
            (if (composerImpl.changed(this)) 32 else 16)
        // The mask 0x13 selects bit 0 and both unchanged bits. The value 18 (2 + 16) means both
        // parameters are unchanged and bit 0 is clear, and only then can the composer skip the
        // body.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // The early restart lambda gets 0 as its last argument instead of 1. The return stops
            // endRestartGroup from running a second time below.
            if (viewModel == null) {
                composerImpl.endRestartGroup()?.block = DurationSheetRestart(this, viewModel, changed, 0)
                return
            }
            // The shifts map this function's slots onto each callee's. (dirty shr 3) and 0xe moves
            // the 16/32 bits of this into the first slot (2/4), because showBottomSheet takes this
            // first. (dirty shl 9) and 0xe000 moves the same bits to 0x2000/0x4000, SheetLayout's
            // slot for this. dirty and 0xe passes viewModel's bits through unchanged.
            SheetLayout(
                viewModel,
                ThemeQueries.isDark(composerImpl),
                TransitUiUtils2.showBottomSheet(
                    this,
                    TransitBottomSheetValue.FiveSixthExpanded,
                    composerImpl,
                    ((dirty shr 3) and 0xe) or 0x30,
                    6,
                ),
                null,
                composerImpl,
                (dirty and 0xe) or ((dirty shl 9) and 0xe000),
            )
        } else {
            // Nothing changed, so the output from the previous composition is kept.
            composerImpl.skipToGroupEnd()
        }
        // The restart lambda calls Sheet again with the caller's original changed value, not with
        // dirty.
        composerImpl.endRestartGroup()?.block = DurationSheetRestart(this, viewModel, changed, 1)
    }

    fun SheetLayout(
        viewModel: DurationPickerSheet,
        isDarkTheme: Boolean,
        bottomSheetState: BottomSheetState,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(105143282)
        // The modifier is never compared; its slot is filled with the constant 0xc00.
        var dirty = (if (composerImpl.changed(viewModel)) 4 else 2) or changed or
            (if (composerImpl.changed(isDarkTheme)) 32 else 16) or
            (if (composerImpl.changed(bottomSheetState)) 256 else 128) or 0xc00
        // This is compared here only when the caller gave no bits for it (0x6000 clear). Bit
        // 0x8000 makes the check use changedInstance instead of changed, and the result sets 16384
        // for changed or 8192 for unchanged.
        if ((changed and 0x6000) == 0) {
            val screenChanged = if ((changed and 0x8000) == 0) {
                composerImpl.changed(this)
            } else {
                composerImpl.changedInstance(this)
            }
            dirty = dirty or (if (screenChanged) 16384 else 8192)
        }
        // The skip value 9362 is 0x2492. It is the sum of the unchanged bits for viewModel (2),
        // isDarkTheme (16), bottomSheetState (128) and this (8192), plus 0x400 from the modifier
        // constant, and only that exact combination allows skipping.
        val usedModifier: Modifier?
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val density = composerImpl.consume(CompositionLocals.localDensity) as Density
            // The first composition finds the empty marker and stores a new TimePickerLambdas(2);
            // later compositions get the stored instance back.
            var semantics = composerImpl.rememberedValue()
            val empty = ComposerCompanion.empty
            if (semantics === empty) {
                semantics = TimePickerLambdas(2)
                composerImpl.updateRememberedValue(semantics)
            }
            val defaultModifier = ModifierCompanion
            val sheetModifier = SemanticsModifiers.semantics(defaultModifier, false, semantics as ComposableFunction)
            // 32 is converted to pixels with the current density, and the same pixel value goes
            // into both halves of cornerRadius.
            val radius = Dimensions.toPx(32.0f, density)
            val radiusHigh = radius.toRawBits().toLong()
            // Two floats packed into one long, the first in the high 32 bits
            val cornerRadius = (radius.toRawBits().toLong() and 0xffffffffL) or (radiusHigh shl 32)
            // Both halves of this pair are 0.0f.
            val labelStartMargin = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val color = viewModel.backgroundStyle.backgroundColor.asColorValue(isDarkTheme)
            val backgroundEffect: BackgroundEffectType =
                BackgroundEffects.effectType(viewModel.backgroundStyle.backgroundEffect, isDarkTheme)
            val title = ComposableLambdas.rememberComposableLambda(
                1942853754,
                composerImpl,
                ComposeContentLambda3(viewModel, isDarkTheme, 3),
            )
            // keysChanged is nonzero when viewModel changed (slot value 4), when isDarkTheme
            // changed (32), or when this changed (16384, or 0x8000 set and changedInstance reports
            // a new instance). The stored callback captures all three values, so in that case it
            // is replaced.
            val keysChanged = (if ((dirty and 0xe) == 4) 1 else 0) or
                (if ((dirty and 0xe000) != 16384 &&
                    ((dirty and 0x8000) == 0 || !composerImpl.changedInstance(this))
                ) 0 else 1) or
                (if ((dirty and 0x70) == 32) 1 else 0)
            var sheetCallback = composerImpl.rememberedValue()
            if (keysChanged != 0 || sheetCallback === empty) {
                sheetCallback = MultiCaseLambda2(viewModel, this, isDarkTheme, 5.toByte())
                composerImpl.updateRememberedValue(sheetCallback)
            }
            // In 0x30006 or (dirty and 0x380), the second part passes bottomSheetState's change
            // bits through in the same position, because it is the third argument here as well.
            BottomSheetKt.SheetLayoutWithDefaults(
                title,
                sheetCallback as Action1<*>,
                bottomSheetState,
                sheetModifier,
                cornerRadius,
                labelStartMargin,
                36.0f,
                color,
                0.0f,
                backgroundEffect,
                false,
                SheetScreenContentLambda(this, viewModel, isDarkTheme, 6),
                null,
                SheetSingletons.footerContent,
                composerImpl,
                0x30006 or (dirty and 0x380),
                3120,
                5376,
            )
            // usedModifier is what the restart lambda receives: the default companion after the
            // body ran, or the caller's modifier after a skip.
            usedModifier = defaultModifier
        } else {
            composerImpl.skipToGroupEnd()
            usedModifier = modifier
        }
        composerImpl.endRestartGroup()?.block =
            DurationSheetLayoutRestart(this, viewModel, isDarkTheme, bottomSheetState, usedModifier, changed, 1)
    }

    fun FloatingImages(
        images: List<*>,
        isDarkTheme: Boolean,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-598215299)
        // The slots are images 4/2, isDarkTheme 32/16 and modifier 256/128. With mask 0x93, the
        // value 146 (2 + 16 + 128) allows a skip only when all three are unchanged and bit 0 is
        // clear.
        val dirty = changed or (if (composerImpl.changed(images)) 4 else 2) or
            (if (composerImpl.changed(isDarkTheme)) 32 else 16) or
            (if (composerImpl.changed(modifier)) 256 else 128)
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val density = composerImpl.consume(CompositionLocals.localDensity) as Density
            // The modifier parameter gets a height of 121 scaled by density, then padding with
            // 16.0f in the third position.
            val imageLayoutModifier = ObjectUtils.padding(
                SizeModifiers.height(modifier, ColorSpecHelper.scaledSize(121, density)),
                0.0f,
                0.0f,
                16.0f,
                0.0f,
                11,
            )
            val measurePolicy = BoxLayouts.measurePolicy(LayoutConstants.alignTopStart, false)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val nodeModifier = materializeModifier(composerImpl, imageLayoutModifier)
            // Emits the box node: a new node while inserting, otherwise the existing one. The
            // measure policy, local map, key hash and modifier are then set on it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeUpdater.set(composerImpl, LayoutConstants.setMeasurePolicy, measurePolicy)
            ComposeNodeUpdater.set(composerImpl, LayoutConstants.setLocalMap, localMap)
            ComposeNodeUpdater.set(composerImpl, LayoutConstants.setCompositeKeyHash, keyHash)
            ComposeNodeUpdater.commitKeyHash(composerImpl)
            ComposeNodeUpdater.set(composerImpl, LayoutConstants.setModifier, nodeModifier)
            composerImpl.startReplaceGroup(-1880183265)
            // Each branch opens a replace group with its own key, so one branch's remembered
            // offset provider is never handed to another when the list size changes.
            images.forEachIndexed { i2: Int, item: Any? ->
                val image = item as FloatingImage?
                var imageModifier = ImageLayoutModifiers.align(ModifierCompanion, LayoutConstants.alignCenter)
                val empty = ComposerCompanion.empty
                // Index 0 gets padding 20 and DensityLambda kind 10 when it is the only image, or
                // padding 81 and kind 11 otherwise. Index 1 gets padding 5 and kind 12. Later
                // indices stay centered with no offset and an empty group.
                if (i2 != 0) {
                    if (i2 != 1) {
                        composerImpl.startReplaceGroup(-1517272339)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-1517524121)
                        val offset = ObjectUtils.padding(imageModifier, 0.0f, 0.0f, 5.0f, 0.0f, 11)
                        val densityChanged = composerImpl.changed(density)
                        var offsetProvider = composerImpl.rememberedValue()
                        // The provider captures density, so it is rebuilt whenever density
                        // changes.
                        if (densityChanged || offsetProvider === empty) {
                            offsetProvider = DensityLambda(density, 12)
                            composerImpl.updateRememberedValue(offsetProvider)
                        }
                        imageModifier = OffsetModifiers.offset(offset, offsetProvider as Action1<*>)
                        composerImpl.end(false)
                    }
                } else {
                    composerImpl.startReplaceGroup(-1518184483)
                    if (images.size == 1) {
                        composerImpl.startReplaceGroup(-1518144245)
                        val offset = ObjectUtils.padding(imageModifier, 0.0f, 0.0f, 20.0f, 0.0f, 11)
                        val densityChanged = composerImpl.changed(density)
                        var offsetProvider = composerImpl.rememberedValue()
                        if (densityChanged || offsetProvider === empty) {
                            offsetProvider = DensityLambda(density, 10)
                            composerImpl.updateRememberedValue(offsetProvider)
                        }
                        imageModifier = OffsetModifiers.offset(offset, offsetProvider as Action1<*>)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-1517850613)
                        val offset = ObjectUtils.padding(imageModifier, 0.0f, 0.0f, 81.0f, 0.0f, 11)
                        val densityChanged = composerImpl.changed(density)
                        var offsetProvider = composerImpl.rememberedValue()
                        if (densityChanged || offsetProvider === empty) {
                            offsetProvider = DensityLambda(density, 11)
                            composerImpl.updateRememberedValue(offsetProvider)
                        }
                        imageModifier = OffsetModifiers.offset(offset, offsetProvider as Action1<*>)
                        composerImpl.end(false)
                    }
                    // Closes the outer group for index 0, which was opened before the size check.
                    composerImpl.end(false)
                }
                FloatingImageComponents.renderFloatingImage(
                    image,
                    isDarkTheme,
                    imageModifier,
                    composerImpl,
                    ((dirty shl 3) and 0x380) or 0x30,
                    16,
                )
            }
            // Closes the group that wraps all images, then the node itself with end(true).
            composerImpl.end(false)
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endRestartGroup()?.block =
            FloatingImagesRestartLambda(this, images, isDarkTheme, modifier, changed, 7)
    }
}
