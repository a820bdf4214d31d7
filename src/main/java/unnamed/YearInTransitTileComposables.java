/*
 * Three composables emit a tappable tile. TileCard lays out a full-width box with shadow, clip,
 * background, and click and accessibility handling, then a row holding TileContent and TileButton.
 * TileContent stacks the hint, title and body labels in a column, and TileButton places one Button
 * in a box. Each function folds the caller's change mask with per-argument comparisons, skips its
 * body when nothing changed, emits layout nodes by hand, and registers a restart lambda that calls
 * it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.ui.ButtonComposeKt;

import sydeto.java.src.Accessibility;
import sydeto.java.src.ImageButton;
import sydeto.java.src.Label;
import sydeto.java.src.YearInTransitTileButtonComponent;

public abstract class YearInTransitTileComposables {

    public static final void TileContent(YearInTransitTileButtonComponent tile, UiModifier modifier, boolean dark, Composer composer, int i) {
        int i2;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-468563452);
        // Each argument owns a three-bit slot in the mask: tile 2/4, modifier 16/32, dark 128/256.
        // When the caller left a slot at zero, the argument is compared here, which sets the
        // higher bit if it changed and the lower bit if it did not.
        if ((i & 6) == 0) {
            i2 = (composer2.changed(tile) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changed(dark) ? 256 : 128;
        }
        // Bits 2, 16 and 128 mark unchanged arguments, and the body is skipped only when all three
        // are set and bit 0 is clear. Example: all unchanged gives 146 and skips; a changed
        // modifier gives 2|32|128 = 162, which masks to 130 and runs.
        if (composer2.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // Shifting by three moves the dark slot from 128/256 to 16/32, the second-argument
            // slot of renderLabel, which i6 keeps.
            int i4 = i2 >> 3;
            MeasurePolicy c = ColumnPolicies.rememberColumnPolicy(AnimationSpecs.top, ComposeKeys.columnAlignment, composer2, 0);
            int i5 = Long.hashCode(composer2.compoundKeyHash);
            ComposerSlot df = composer2.currentCompositionLocalMap();
            UiModifier c2 = ObjectUtils.materializeModifier(composer2, modifier);
            // Creates the layout node on first composition and reuses it afterwards; the updates
            // that follow set its measure policy, locals, key hash and modifier.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composer2.useNode();
            }
            TransitComposables.updateRemembered(composer2, ComposeKeys.setMeasurePolicy, c);
            TransitComposables.updateRemembered(composer2, ComposeKeys.setCompositionLocalMap, df);
            TransitComposables.updateRemembered(composer2, ComposeKeys.setCompositeKeyHash, Integer.valueOf(i5));
            TransitComposables.recordUnit(composer2);
            TransitComposables.updateRemembered(composer2, ComposeKeys.setModifier, c2);
            Label hint = tile.getHint();
            int i6 = i4 & 112;
            // The last mask flags the arguments left at their defaults. 508 sets bits 2 to 8, 504
            // bits 3 to 8 and 496 bits 4 to 8, since the title also supplies a modifier and the
            // body also supplies the literal 2.
            BitmapUtils.renderLabel(hint, dark, null, 0, 0, false, 0, null, null, composer2, i6, 508);
            // Mask 13 leaves the first, third and fourth values at their defaults, so only 2.0 is
            // explicit.
            UiModifier k1 = ObjectUtils.padding(ModifierCompanion.INSTANCE, 0.0f, 2.0f, 0.0f, 0.0f, 13);
            // OR-ing 384, and 3072 for the body, puts 3 in the slots of the constant arguments,
            // so, as in the checks above, those arguments are not compared.
            BitmapUtils.renderLabel(tile.getTitle(), dark, k1, 0, 0, false, 0, null, null, composer2, i6 | 384, 504);
            BitmapUtils.renderLabel(tile.getBody(), dark, ObjectUtils.padding(ModifierCompanion.INSTANCE, 0.0f, 2.0f, 0.0f, 0.0f, 13), 2, 0, false, 0, null, null, composer2, i6 | 3456, 496);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        // A non-null scope means this group can recompose on its own. Its block calls TileContent
        // again with the original mask i, not the folded i2.
        ComposeScopeUpdate w0 = composer2.endRestartGroup();
        if (w0 != null) {
            w0.block = new ComposableContentLambda(tile, modifier, dark, i, (byte) 27);
        }
    }

    public static final void TileCard(YearInTransitTileButtonComponent tile, Action1 action, UiModifier modifier, androidx.compose.foundation.layout.PaddingValues padding, boolean dark, Composer composer, int i) {
        Colors end;
        int i2;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-123208775);
        // There are five slots here: tile 2/4, action 16/32 (compared by changedInstance),
        // modifier 128/256, padding 1024/2048 and dark 8192/16384.
        if ((i & 6) == 0) {
            i2 = (composer2.changed(tile) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changedInstance(action) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer2.changed(padding) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer2.changed(dark) ? 16384 : 8192;
        }
        // 9362 is the five unchanged bits together; any changed or unknown argument, or bit 0,
        // makes the body run.
        if (!composer2.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            composer2.skipToGroupEnd();
        } else {
            androidx.compose.runtime.ProvidableCompositionLocal compositionlocal = ContentColorLocal.density;
            DensityScope density = (DensityScope) composer2.consume(compositionlocal);

            // Takes the caller's modifier, then full width, then the padding values.
            UiModifier modifier2 = ObjectUtils.paddingValues(SizeModifiers.fractionalWidth((Modifier3) modifier, 1.0f), padding);
            androidx.compose.ui.BiasAlignment alignment = ComposeKeys.boxAlignment;

            MeasurePolicy measure = ProxyComposition.boxMeasurePolicy(alignment, false);
            int composeId = Long.hashCode(composer2.compoundKeyHash);
            ComposerSlot slot = composer2.currentCompositionLocalMap();
            UiModifier modifier3 = ObjectUtils.materializeModifier(composer2, modifier2);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composer2.useNode();
            }
            TransitComposables.updateRemembered(composer2, ComposeKeys.setMeasurePolicy, measure);
            TransitComposables.updateRemembered(composer2, ComposeKeys.setCompositionLocalMap, slot);
            TransitComposables.updateRemembered(composer2, ComposeKeys.setCompositeKeyHash, Integer.valueOf(composeId));
            TransitComposables.recordUnit(composer2);
            TransitComposables.updateRemembered(composer2, ComposeKeys.setModifier, modifier3);

            androidx.compose.ui.graphics.Shape cornerRadius = CornerRadiusFactory.roundedCorner(tile.getCornerRadius());

            composer2.startReplaceGroup(-1530013927);
            // Shadow and clip share one rounded shape built from the tile's corner radius.
            Modifier3 modifier4 = ModifierExtensions.clip(ShadowModifiers.shadow(SizeModifiers.fractionalWidth(ModifierCompanion.INSTANCE, 1.0f), tile.getShadowElevation(), cornerRadius, 12), cornerRadius);

            Colors start = tile.getBackgroundGradientStart();
            ColorConstants startColor = start != null ? new ColorConstants(start.asColor_vNxB06k(dark)) : null;
            end = tile.getBackgroundGradientEnd();
            ColorConstants endColor = end != null ? new ColorConstants(end.asColor_vNxB06k(dark)) : null;

            // A gradient is drawn only when both colors exist; if either is missing, the tile's
            // background style is used instead.
            if (startColor != null && endColor != null) {
                composer2.startReplaceGroup(-2103374355);
                boolean changed = composer2.changed(startColor);
                changed |= composer2.changed(endColor);
                Object lambda = composer2.rememberedValue();
                // Rebuilt only when either color changed or nothing was remembered yet; otherwise
                // the stored lambda is reused across recompositions.
                if (changed || lambda == ComposeDefaults.EMPTY) {
                    lambda = new GradientLambda(startColor, endColor, (byte) 12);
                    composer2.updateRememberedValue(lambda);
                }
                modifier4 = DrawModifiers.drawBehind(modifier4, (Action1) lambda);
                composer2.end(false);
            } else {
                // An empty group under its own key keeps this branch's slot layout apart from the
                // gradient branch.
                composer2.startReplaceGroup(-2102611786);
                composer2.end(false);
                modifier4 = BackgroundEffects.background(modifier4, tile.getBackgroundStyle(), density, dark, cornerRadius);
            }
            composer2.end(false);

            UserAction userAction = tile.getUserAction();
            Accessibility acc = tile.getAccessibility();
            // Null accessibility means no click label.
            String clickLabel = acc != null ? acc.getHint() : null;

            // Shifting by 6 moves the action slot (16/32) to the fourth-argument slot of
            // withUserAction (mask 7168); the next call shifts by 3 to reach its third-argument
            // slot (mask 896).
            Modifier3 clickable = ClickableHelper.withUserAction(modifier4, userAction, clickLabel, action, null, composer2, (i2 << 6) & 7168, 24);
            clickable = AccessibilityModifiers.accessibility(clickable, tile.getAccessibility(), action, false, false, new androidx.compose.ui.semantics.h_2(0), composer2, (i2 << 3) & 896, 12);

            MeasurePolicy measure2 = ProxyComposition.boxMeasurePolicy(alignment, false);
            int composeId2 = Long.hashCode(composer2.compoundKeyHash);
            ComposerSlot slot2 = composer2.currentCompositionLocalMap();
            UiModifier modifier5 = ObjectUtils.materializeModifier(composer2, clickable);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composer2.useNode();
            }
            TransitComposables.updateRemembered(composer2, ComposeKeys.setMeasurePolicy, measure2);
            TransitComposables.updateRemembered(composer2, ComposeKeys.setCompositionLocalMap, slot2);
            CompositeKeyHashes.update(composeId2, composer2, ComposeKeys.setCompositeKeyHash, composer2);
            TransitComposables.updateRemembered(composer2, ComposeKeys.setModifier, modifier5);
            Modifier3 intrinsicModifier = SizeModifiers.fractionalWidth(ModifierCompanion.INSTANCE, 1.0f);

            // Min intrinsic height makes the row as tall as its children's minimum, which bounds
            // the button's vertical fill.
            intrinsicModifier = IntrinsicModifiers.height(intrinsicModifier, IntrinsicSize.Min);
            UiModifier modifier6 = ModifierWrap.padding(intrinsicModifier, tile.getPadding(), (DensityScope) composer2.consume(compositionlocal), false);
            MeasurePolicy measure3 = RowLayoutDefaults.rowMeasurePolicy(AnimationSpecs.start, ComposeKeys.rowAlignment, composer2, 0);
            int composeId3 = Long.hashCode(composer2.compoundKeyHash);
            ComposerSlot slot3 = composer2.currentCompositionLocalMap();
            UiModifier modifier7 = ObjectUtils.materializeModifier(composer2, modifier6);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composer2.useNode();
            }
            TransitComposables.updateRemembered(composer2, ComposeKeys.setMeasurePolicy, measure3);
            TransitComposables.updateRemembered(composer2, ComposeKeys.setCompositionLocalMap, slot3);
            CompositeKeyHashes.update(composeId3, composer2, ComposeKeys.setCompositeKeyHash, composer2);
            TransitComposables.updateRemembered(composer2, ComposeKeys.setModifier, modifier7);
            // Weight 1 with fill gives TileContent the width the button leaves. (i2 >> 6) & 896
            // moves dark from 8192/16384 to TileContent's third slot, and i2 & 14 keeps the tile
            // slot.
            YearInTransitTileComposables.TileContent(tile, SizeModifiers.alignVerticalDefault(ModifierCompanion.INSTANCE, null, 3).then(new LayoutWeight(1.0f, true)), dark, composer2, (i2 & 14) | ((i2 >> 6) & 896));
            // Mask 14 leaves only the first padding value, 16, explicit. i2 & 112 passes the
            // action slot on unchanged, since action is the second argument in both functions.
            YearInTransitTileComposables.TileButton(tile.getRightButton(), action, SizeModifiers.paddingEnd(ObjectUtils.padding(ModifierCompanion.INSTANCE, 16.0f, 0.0f, 0.0f, 0.0f, 14), 34.0f).then(SizeModifiers.FillVerticalSpec), composer2, i2 & 112);
            // Three layout nodes are open at this point: the outer box, the clickable box and the
            // row.
            BoolHashing.endGroups(composer2, true, true, true);
        }
        ComposeScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures all five arguments plus the original mask.
            endRestartGroup.block = new TileCardRestartLambda(tile, action, modifier, padding, dark, i, (byte) 28);
        }
    }

    public static final void TileButton(ImageButton tile, Action1 action, UiModifier modifier, Composer composer, int i) {
        int i2;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1191948147);
        // There are three slots: tile 2/4, action 16/32 (compared by changedInstance) and modifier
        // 128/256; 146 again means all unchanged.
        if ((i & 6) == 0) {
            i2 = (composer2.changed(tile) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changedInstance(action) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changed(modifier) ? 256 : 128;
        }
        if (composer2.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            MeasurePolicy c = ProxyComposition.boxMeasurePolicy(ComposeKeys.boxAlignment, false);
            int i3 = Long.hashCode(composer2.compoundKeyHash);
            ComposerSlot df = composer2.currentCompositionLocalMap();
            UiModifier c2 = ObjectUtils.materializeModifier(composer2, modifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composer2.useNode();
            }
            TransitComposables.updateRemembered(composer2, ComposeKeys.setMeasurePolicy, c);
            TransitComposables.updateRemembered(composer2, ComposeKeys.setCompositionLocalMap, df);
            TransitComposables.updateRemembered(composer2, ComposeKeys.setCompositeKeyHash, Integer.valueOf(i3));
            TransitComposables.recordUnit(composer2);
            TransitComposables.updateRemembered(composer2, ComposeKeys.setModifier, c2);
            // The dark flag is read from the composition, not from an argument. (i2 << 3) & 896
            // moves action to Button's third slot, and mask 32752 sets bits 4 to 14, so every
            // argument after the modifier takes its default.
            ButtonComposeKt.Button(tile, ComposeUtils5.isDarkTheme(composer2), action, SizeModifiers.paddingHorizontal(SizeModifiers.paddingEnd(ImageLayoutModifiers.INSTANCE.align(ModifierCompanion.INSTANCE, ComposeKeys.buttonAlignment), 32.0f), 32.0f), null, null, null, null, null, null, false, null, false, null, 0, composer2, (i2 & 14) | ((i2 << 3) & 896), 0, 32752);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        ComposeScopeUpdate w0 = composer2.endRestartGroup();
        if (w0 != null) {
            // Captures the three arguments and the original mask.
            w0.block = new TileButtonRestartLambda(tile, action, modifier, i);
        }
    }
}
