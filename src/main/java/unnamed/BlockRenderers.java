/*
 * Renders a block in Compose and measures its image. `b` lays out a box holding an optional image,
 * then the label through `c` and the image through `a`. `c` draws a label on its background. `a`
 * draws an image on its background, sized from the image height. `d` computes an image's size in
 * dp outside composition. Each composable first packs per-parameter "changed" bits and skips its
 * body when nothing changed. On the way out, it registers a restart lambda that holds the same
 * arguments, so the runtime can re-run it later.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.ui.ImageViewModelComposeKt;
import com.calvalio.droid.shared.util.ImageDownloader;

import sydeto.java.src.Background;
import sydeto.java.src.FloatingServiceName;
import sydeto.java.src.Label;
import sydeto.java.src.TextOrImageWithBackground;

import java.util.ArrayList;

public abstract class BlockRenderers {
    public static final void a(TextOrImageWithBackground textOrImageWithBackground, boolean z, boolean z2, Modifier3 modifier3, Composer composer, int i) {
        int i2;
        Modifier3 resultModifier;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(964419452);
        // Each parameter owns a small bit slot in the flags: mask 6 for the first, 48 for the
        // second, 384 for the third. When the caller left a slot empty, the composer is asked
        // directly. For example, a changed first argument and an unchanged second give 4 | 16 on
        // top of the incoming flags.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(textOrImageWithBackground) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(z2) ? 256 : 128;
        }
        // Setting 3072 marks the fourth parameter as static. The modifier argument therefore never
        // causes the body to run.
        int i3 = i2 | 3072;
        // 1171 selects the low "same" bit of the first four slots plus bit 0. The body is skipped
        // only when the result is exactly 1170, meaning every slot reads unchanged. For example,
        // 2|16|128|1024 = 1170 skips.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            ImageViewModel image = textOrImageWithBackground.getImage();
            // With no image, the method closes its group and returns early. It still registers a
            // restart lambda so that a later image can trigger recomposition.
            if (image == null) {
                ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = new ImageRestartLambda(textOrImageWithBackground, z, z2, i);
                    return;
                }
                return;
            }
            float imageHeight = image.getImageHeight();
            Modifier3 emptyModifier = ModifierCompanion.EMPTY;
            // The background is applied to an empty modifier first. The result is then constrained
            // using the image height for both size arguments, so a 24-unit image yields a 24-by-24
            // box.
            Modifier3 sizedModifier = SizeModifiers.sizeIn(TransitUiUtils.applyBackgroundModifier(emptyModifier, textOrImageWithBackground.getBackground(), z, composerImpl.consume(ContentColorLocal.densityLocal), false, 24), imageHeight, imageHeight);
            MeasurePolicy measurePolicy = ProxyComposition.measurePolicy(ComposeKeys.defaultAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot localMap = composerImpl.currentLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, sizedModifier);
            ComposeInitial.companion.getClass();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused. Then the measure policy, locals, key hash and modifier are written
            // to it, in that order.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setLocalMap, localMap);
            Integer keyHashValue = Integer.valueOf(keyHash);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setKeyHash, keyHashValue);
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setModifier, materialized);
            // The image itself is padded horizontally by its own height and aligned inside the
            // box.
            Modifier3 alignedModifier = ImageLayoutModifiers.instance.align(SizeModifiers.paddingHorizontal(emptyModifier, imageHeight), ComposeKeys.contentAlignment);
            // Shifting by nine moves the z2 bits (mask 896) into the 458752 slot of the callee's
            // flags. The callee thus learns whether z2 changed without asking the composer again.
            ImageViewModelComposeKt.ImageViewModelCompose(image, alignedModifier, null, null, z2, (kotlin.jvm.functions.Function2<?, ?, ?>) null, composerImpl, (i3 << 9) & 458752, 92);
            composerImpl.end(true);
            // After a full run, the restart lambda receives the empty modifier rather than the
            // caller's one, because the body never reads the parameter.
            resultModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier3;
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new BlockRestartLambda(textOrImageWithBackground, z, z2, resultModifier, i);
        }
    }

    public static final void b(FloatingServiceName floatingServiceName, Modifier3 modifier3, boolean z, Composer composer, int i, int i2) {
        int i3;
        Modifier3 modifier32;
        boolean z2;
        floatingServiceName.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1600330730);
        if ((i & 6) == 0) {
            i3 = (composerImpl.changed(floatingServiceName) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Bit 2 of i2 means the caller omitted the modifier. The slot is then marked static and
        // the empty modifier is substituted once the body runs.
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
            modifier32 = modifier3;
        } else if ((i & 48) == 0) {
            modifier32 = modifier3;
            i3 |= composerImpl.changed(modifier32) ? 32 : 16;
        } else {
            modifier32 = modifier3;
        }
        // Bit 4 of i2 means z was omitted. Its slot is marked static and the value defaults to
        // false.
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImpl.changed(z) ? 256 : 128;
        }
        // As in `a`, 147 picks the "same" bits of three slots plus bit 0. The body is skipped only
        // when every slot reads unchanged (146).
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            if (i4 != 0) {
                modifier32 = ModifierCompanion.EMPTY;
            }
            if (i5 != 0) {
                z2 = false;
            } else {
                z2 = z;
            }
            boolean darkTheme = ComposeUtils5.isDarkTheme(composerImpl);
            Density density = composerImpl.consume(ContentColorLocal.densityLocal);
            Modifier3 alignedModifier = SizeModifiers.alignBox(modifier32, ComposeKeys.wrapAlignment, true);
            boolean hasSurface = floatingServiceName.getSurface() != null;
            boolean z4 = z2;
            boolean densityChanged = composerImpl.changed(density);
            int i6 = i3 & 14;
            int i7 = i3 & 896;
            // The remembered lambda is rebuilt when density changes, when the first argument
            // changed (slot value 4), when z changed (slot value 256), or on first composition
            // when nothing is stored yet.
            boolean invalid = densityChanged | (i6 == 4) | (i7 == 256);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposeDefaults.EMPTY) {
                remembered = new MultiCaseLambda2(floatingServiceName, density, z4, (byte) 8);
                composerImpl.updateRememberedValue(remembered);
            }
            // The remembered lambda is applied to the modifier only when the service name has a
            // surface.
            Modifier3 conditionalModifier = ComposeExtensionsKt.applyIf(alignedModifier, hasSurface, (Action1) remembered);
            MeasurePolicy measurePolicy = ProxyComposition.measurePolicy(ComposeKeys.contentAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot localMap = composerImpl.currentLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, conditionalModifier);
            ComposeInitial.companion.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setLocalMap, localMap);
            Integer keyHashValue = Integer.valueOf(keyHash);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setKeyHash, keyHashValue);
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setModifier, materialized);
            ImageViewModel image = floatingServiceName.getImage();
            if (image != null) {
                // Each branch opens a replace group with its own key, and an empty group for the
                // absent case. This keeps slot positions distinct across the present and absent
                // cases.
                composerImpl.startReplaceGroup(778118060);
                ImageViewModelComposeKt.ImageViewModelCompose(image, null, null, null, z4, (kotlin.jvm.functions.Function2<?, ?, ?>) null, composerImpl, (i3 << 9) & 458752, 94);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(778118059);
                composerImpl.end(false);
            }
            TextOrImageWithBackground textOrImageWithBackground = floatingServiceName.getTextOrImageWithBackground();
            if (textOrImageWithBackground != null) {
                composerImpl.startReplaceGroup(778319932);
                Label text = textOrImageWithBackground.getText();
                if (text != null) {
                    composerImpl.startReplaceGroup(856998);
                    // i7 is z's slot (mask 896). `c` and `a` both take z4 as their third
                    // parameter, so the bits land in the matching slot unchanged.
                    c(text, textOrImageWithBackground.getBackground(), z4, darkTheme, composerImpl, i7);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(856997);
                    composerImpl.end(false);
                }
                if (textOrImageWithBackground.getImage() != null) {
                    composerImpl.startReplaceGroup(1130449);
                    a(textOrImageWithBackground, darkTheme, z4, null, composerImpl, i7);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1130448);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(778319931);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            // Copying the resolved flag back means the restart lambda replays the defaulted value,
            // not the original argument.
            z = z4;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new BlockRestartLambda(floatingServiceName, modifier32, z, i, i2);
        }
    }

    public static final void c(Label label, Background background, boolean z, boolean z2, Composer composer, int i) {
        TextStyle textStyle;
        int i2;
        float minSize;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(643401296);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(label) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(background) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(z) ? 256 : 128;
        }
        // The fourth parameter, z2, uses mask 3072, and 2048 marks it as changed.
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(z2) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            TextStyle baseStyle = TextStyleDefaults.INSTANCE.styleFor(label.getTransitTextStyle());
            // The text colour is resolved against z2, which `b` supplies as its dark-theme check,
            // and then copied into the base style for the label's text style.
            textStyle = TextStyle.copy(baseStyle, label.getTextColor().asColor_vNxB06k(z2), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
            if (z) {
                composerImpl.startReplaceGroup(-870542862);
                composerImpl.end(false);
            } else {
                // Undo the font scale so the text keeps its size
                composerImpl.startReplaceGroup(-870731218);
                // For example, a 16sp font at font scale 1.5 becomes about 10.67sp, which renders
                // like 16sp at scale 1. Line height is divided the same way.
                long fontSize = textStyle.getFontSize();
                androidx.compose.runtime.ProvidableCompositionLocal densityLocal = ContentColorLocal.densityLocal;
                float fontScale = ((Density) composerImpl.consume(densityLocal)).getFontScale();
                UiHelpers.checkSpecified(fontSize);
                // The mask keeps the unit-type bits of the packed text unit while the float value
                // is replaced by the scaled one.
                long scaledFontSize = UiHelpers.packUnit(fontSize & 1095216660480L, TextUnitMath.value(fontSize) / fontScale);
                long lineHeight = textStyle.getLineHeight();
                float fontScale2 = ((Density) composerImpl.consume(densityLocal)).getFontScale();
                UiHelpers.checkSpecified(lineHeight);
                textStyle = TextStyle.copy(textStyle, 0L, scaledFontSize, null, null, null, 0L, null, null, 0, UiHelpers.packUnit(lineHeight & 1095216660480L, TextUnitMath.value(lineHeight) / fontScale2), null, null, 16646141);
                composerImpl.end(false);
            }
            TextStyle spanStyle = textStyle;
            float f = 0.0f;
            // When z is set, the minimum size is the font size converted to dp: 16sp at scale 1.5
            // gives 24. Otherwise it is the raw number of the already-scaled size, so 10.67 in the
            // same case.
            if (z) {
                composerImpl.startReplaceGroup(-870503337);
                minSize = ColorSpecHelper.toDp(spanStyle.getFontSize(), composerImpl.consume(ContentColorLocal.densityLocal));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-870439477);
                composerImpl.end(false);
                minSize = TextUnitMath.value(spanStyle.getFontSize());
            }
            androidx.compose.ui.Alignment biasAlignment = ComposeKeys.contentAlignment;
            Modifier3 sizedModifier = SizeModifiers.sizeInDefault(TransitUiUtils.applyBackgroundModifier(ModifierCompanion.EMPTY, background, z2, composerImpl.consume(ContentColorLocal.densityLocal), false, 24), minSize, f, 2);
            MeasurePolicy measurePolicy = ProxyComposition.measurePolicy(biasAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot localMap = composerImpl.currentLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, sizedModifier);
            ComposeInitial.companion.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setLocalMap, localMap);
            Integer keyHashValue = Integer.valueOf(keyHash);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setKeyHash, keyHashValue);
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setModifier, materialized);
            String displayText = ArrayUtil.displayText(label);
            // The label text is drawn with the final style, which is the scaled copy when z is
            // false.
            ActionButton.text(3, 1, 0, 28080, 96, composerImpl, null, SizeModifiers.alignVerticalDefault(ModifierCompanion.EMPTY, null, 1), textStyle, displayText, false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new BlockRestartLambda(label, background, z, z2, i);
        }
    }

    /**
     * Converts the first loaded bitmap's pixel size to dp. For example, 300x150 px at density 2
     * gives 150x75.
     */
    public static final Size d(ImageViewModel imageViewModel, Context context, Density density) {
        context.getClass();
        density.getClass();
        ImageDownloader downloader = ImageViewModelComposeKt.createImageDownloader(imageViewModel, false);
        if (downloader.isAvailable()) {
            java.util.List bitmaps = downloader.load(context, (ImageDownloader.ImageDownloaderCallback) new ImageLoadCallback());
            // An empty result or a null first bitmap falls through to the fallback. The fallback
            // is a square of the model's image height, so 24 gives 24x24.
            if (!bitmaps.isEmpty() && bitmaps.get(0) != null) {
                return new Size(FloatRounding.roundToInt(density.pxToDp(((Bitmap) bitmaps.get(0)).getWidth())), FloatRounding.roundToInt(density.pxToDp(((Bitmap) bitmaps.get(0)).getHeight())));
            }
        }
        int imageHeight = imageViewModel.getImageHeight();
        return new Size(imageHeight, imageHeight);
    }
}
