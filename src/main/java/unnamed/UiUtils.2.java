package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.ImageViews;
import com.calvalio.droid.shared.ui.ShowTextHolder;

import sydeto.java.src.Background;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.RideshareProductButton;
import sydeto.java.src.Shadow;
import sydeto.java.src.ShadowElevation;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Stateless helpers: Compose emitters for the rideshare product row, packed-long geometry, text
 * names and platform identity checks. Subclasses only supply the four abstract hooks at the end.
 */
public abstract class UiUtils {

    /**
     * Shows either a 32x32 dp loading placeholder, or the main image with an optional second image
     * offset 8 dp down and right over it. Each parameter owns three bits of changed, starting at
     * bit 1. Bit 0 forces execution.
     */
    public static final void productIcons(final ImageViewModel imageViewModel, final ImageViewModel imageViewModel2, final boolean z, final boolean z2, Modifier2 modifier2, Composer composer, int changed) {
        Modifier2 modifier3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-2037344353);
        int i = changed;
        // A slot the caller left at zero is filled here: 2 means unchanged, 4 means changed. Slot
        // 0 uses bits 1-3, so 4 sets bit 2 and 2 sets bit 1.
        if ((changed & 6) == 0) {
            i |= composerImpl.changed(imageViewModel) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changed(imageViewModel2) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.changed(z) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composerImpl.changed(z2) ? 2048 : 1024;
        }
        // The modifier slot is preset to unchanged, so a new caller modifier never forces this
        // body to run. The body lays out from the default modifier.
        i |= 24576;
        // Mask 9363 keeps bit 0 and the unchanged bit of each of the five slots. The body is
        // skipped only on 9362, which means no force flag and every slot unchanged.
        if (!composerImpl.shouldExecute(i & 1, (i & 9363) != 9362)) {
            composerImpl.skipToGroupEnd();
            modifier3 = modifier2;
        } else {
            Density density = (Density) composerImpl.consume(Modifiers.LOCAL_DENSITY);
            ComposeBoxSpec modifier = ComposeBoxSpec.INSTANCE;
            Modifier2 padded = Checks.paddingEdges(modifier, 0.0f, 0.0f, 12.0f, 0.0f, 11);
            ImageSpec measurePolicy = BoxKt.rememberBoxMeasurePolicy(ColorKt.ICON_ALIGNMENT, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalState localState = composerImpl.currentCompositionLocalMap();
            Modifier2 resolved = Checks.resolveModifier(composerImpl, padded);
            ComposeInitial.Companion.getClass();
            composerImpl.endDefaults();
            // First composition creates the box node; later passes reuse the existing one. Keep
            // the setter order below the same in every block: policy, locals, key hash, sync, then
            // modifier.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            Update.set(composerImpl, ColorKt.SET_MEASURE_POLICY, measurePolicy);
            Update.set(composerImpl, ColorKt.SET_LOCAL_MAP, localState);
            Update.set(composerImpl, ColorKt.SET_COMPOSITE_KEY_HASH, Integer.valueOf(hashCode));
            Update.syncNode(composerImpl);
            Update.set(composerImpl, ColorKt.SET_MODIFIER, resolved);
            // Each startReplaceGroup below is closed by endNode(false), and the box node by
            // endNode(true). The pairs must stay balanced and nested, innermost first.
            if (z) {
                composerImpl.startReplaceGroup(561339569);
                BoxKt.box(SizeKt.size(PlaceholderKt.placeholder(modifier, true, ComposeUtils4.dpSize(32.0f, 32.0f), Shapes.rounded(8.0f), z2, density,
                        (Boolean) composerImpl.consume(ScrollDefaults.LOCAL_ENABLED), null, 192), 32.0f, 32.0f), composerImpl, 0);
                composerImpl.endNode(false);
            } else {
                composerImpl.startReplaceGroup(562026157);
                // Passes through only the image's own slot bits (1-3), which are slot 0 for the
                // child as well.
                ImageViews.image(imageViewModel, null, null, null, false, null, composerImpl, i & 0xe, 126);
                // The two branches use distinct group keys, so switching between one and two
                // images replaces the group instead of reusing it.
                if (imageViewModel2 == null) {
                    composerImpl.startReplaceGroup(562126751);
                    composerImpl.endNode(false);
                } else {
                    composerImpl.startReplaceGroup(562126752);
                    ImageViews.image(imageViewModel2, OffsetKt.offset(modifier, 8.0f, 8.0f), null, null, false, null, composerImpl, 48, 124);
                    composerImpl.endNode(false);
                }
                composerImpl.endNode(false);
            }
            composerImpl.endNode(true);
            modifier3 = modifier;
        }
        // The original changed value is captured here, not the derived i.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeArgs(imageViewModel, imageViewModel2, z, z2, modifier3, changed, (byte) 5);
        }
    }

    /**
     * Shows a 100x20 dp placeholder while loading, otherwise a column with the title and an
     * optional subtitle. There are six flag slots. Slot 0 is the row scope, which callers pass as
     * static.
     */
    public static final void productTitles(
            final SmartString smartString,
            final SmartString smartString2,
            final boolean z,
            final boolean z2,
            Modifier2 modifier2,
            Composer composer,
            int changed) {
        ComposeNodeSetter setModifier = ColorKt.SET_MODIFIER;
        IntNodeSetter setKeyHash = ColorKt.SET_COMPOSITE_KEY_HASH;
        ComposeNodeSetter setLocalMap = ColorKt.SET_LOCAL_MAP;
        ComposeNodeSetter setMeasurePolicy = ColorKt.SET_MEASURE_POLICY;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(362154270);
        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
        int i = changed;
        if ((changed & 6) == 0) {
            i |= composerImpl.changed(rowScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changed(smartString) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.changed(smartString2) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composerImpl.changed(z) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composerImpl.changed(z2) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i |= composerImpl.changed((Object) modifier2) ? 131072 : 65536;
        }
        // Mask 74899 covers bit 0 plus the unchanged bit of all six slots. A result of 74898 skips
        // the body.
        if (composerImpl.shouldExecute(i & 1, (i & 74899) != 74898)) {
            Density density = (Density) composerImpl.consume(Modifiers.LOCAL_DENSITY);
            ComposeFactory nodeFactory = androidx.compose.ui.node.d.b1;
            if (z) {
                composerImpl.startReplaceGroup(-19738136);
                // Weight 1 with fill is applied here too, so the placeholder takes the same row
                // space the text column would.
                Modifier2 placeholder = SizeKt.size(PlaceholderKt.placeholder(rowScope.weight(modifier2, 1.0f, true), true,
                        ComposeUtils4.dpSize(100.0f, 20.0f), Shapes.rounded(4.0f), z2, density,
                        (Boolean) composerImpl.consume(ScrollDefaults.LOCAL_ENABLED), null, 192), 100.0f, 20.0f);
                ImageSpec measurePolicy = BoxKt.rememberBoxMeasurePolicy(ColorKt.BADGE_ALIGNMENT, false);
                int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalState localState = composerImpl.currentCompositionLocalMap();
                Modifier2 resolved = Checks.resolveModifier(composerImpl, placeholder);
                ComposeInitial.Companion.getClass();
                composerImpl.endDefaults();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Update.set(composerImpl, setMeasurePolicy, measurePolicy);
                Update.set(composerImpl, setLocalMap, localState);
                Update.set(composerImpl, setKeyHash, Integer.valueOf(hashCode));
                Update.syncNode(composerImpl);
                Update.set(composerImpl, setModifier, resolved);
                composerImpl.endNode(true);
                composerImpl.endNode(false);
            } else {
                composerImpl.startReplaceGroup(-19107999);
                SpacerHolder columnPolicy = ComposableFactory.columnMeasurePolicy(ComposeRowAlignment.COLUMN_ARRANGEMENT, ColorKt.COLUMN_ALIGNMENT, composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalState localState = composerImpl.currentCompositionLocalMap();
                Modifier2 resolved = Checks.resolveModifier(composerImpl, modifier2);
                ComposeInitial.Companion.getClass();
                composerImpl.endDefaults();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Update.set(composerImpl, setMeasurePolicy, columnPolicy);
                Update.set(composerImpl, setLocalMap, localState);
                Update.set(composerImpl, setKeyHash, Integer.valueOf(hashCode));
                Update.syncNode(composerImpl);
                Update.set(composerImpl, setModifier, resolved);
                TextStyleDefaultsHolder styles = TextStyleDefaults.styles;
                // i >> 3 & 0xe moves the title from slot 1 to slot 0 for the child.
                ShowTextHolder.showText(
                        smartString,
                        (Modifier2) null,
                        styles.style18x22Bold,
                        false,
                        null,
                        0,
                        false,
                        0,
                        0,
                        composerImpl,
                        i >> 3 & 0xe,
                        0,
                        2042);
                if (smartString2 == null) {
                    composerImpl.startReplaceGroup(-1069524259);
                    composerImpl.endNode(false);
                } else {
                    composerImpl.startReplaceGroup(-1069524258);
                    // The subtitle is passed with flags 0, so the child compares it itself.
                    ShowTextHolder.showText(smartString2, (Modifier2) null, styles.style16x20SemiBold, false, null, 0, false, 0, 0, composerImpl, 0, 0, 2042);
                    composerImpl.endNode(false);
                }
                composerImpl.endNode(true);
                composerImpl.endNode(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeArgs(smartString, smartString2, z, z2, modifier2, changed, (byte) 4);
        }
    }

    /**
     * A full-width card at least 68 dp tall with 12 dp rounded corners, holding icons, weighted
     * titles and the price in one row. Only button, z and action1 are tracked; the modifier slot
     * is preset unchanged.
     */
    public static final void rideshareProductButton(
            final RideshareProductButton button,
            final boolean z,
            final Action1 action1,
            Modifier2 modifier2,
            Composer composer,
            int changed) {
        Modifier2 modifier3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(736745075);
        int i = changed;
        if ((changed & 6) == 0) {
            i |= composerImpl.changed((Object) button) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.changedInstance((Object) action1) ? 256 : 128;
        }
        i |= 3072;
        // Mask 1171 covers bit 0 and the unchanged bit of the four slots.
        if (composerImpl.shouldExecute(i & 1, (i & 1171) != 1170)) {
            Density density = (Density) composerImpl.consume(Modifiers.LOCAL_DENSITY);
            ComposeBoxSpec modifier = ComposeBoxSpec.INSTANCE;
            Modifier2 sized = SizeKt.heightIn(SizeKt.fillMaxWidth(modifier, 1.0f), 68.0f, 0.0f, 2);
            Background background = button.getBackground();
            Shadow shadow;
            Colors shadowColor;
            Modifier2 outline;
            // falls back to a border when the background defines no shadow
            if (background == null || (shadow = background.getShadow()) == null || (shadowColor = shadow.getColor()) == null
                    || (outline = ShadowKt.shadow(modifier, ShadowElevation.Elevation_12, Shapes.rounded(12.0f), shadowColor.asColor_vNxB06k(z))) == null) {
                // Without a border color, the 2 dp border uses BORDER_DEFAULT.
                Colors borderColor = button.getBorderColor();
                outline = BorderKt.border(modifier, 2.0f, borderColor != null ? borderColor.asColor_vNxB06k(z) : ColorConstants.BORDER_DEFAULT, Shapes.rounded(12.0f));
            }
            Modifier2 outlined = sized.then(outline);
            Background background2 = button.getBackground();
            BackgroundStyle style;
            Colors backgroundColor;
            long containerColor;
            // Any null along the background, style or color chain falls back to
            // BACKGROUND_DEFAULT.
            if (background2 != null && (style = background2.getStyle()) != null
                    && (backgroundColor = style.getBackgroundColor()) != null) {
                containerColor = backgroundColor.asColor_vNxB06k(z);
            } else {
                containerColor = ColorConstants.BACKGROUND_DEFAULT;
            }
            // The clip comes after the background and uses the same 12 dp shape, so the click
            // indication added next stays inside the rounded corners.
            Modifier2 filled = ClipKt.clip(ScheduledTask.themedBackground(outlined, containerColor, Shapes.rounded(12.0f), z, density, 16), Shapes.rounded(12.0f));
            // Tapping is enabled only when the button has a tap action. The handler is built
            // either way.
            boolean clickable = button.getTapAction() != null;
            // The click handler is rebuilt only on first composition, or when the button slot or
            // the action1 slot reports exactly "changed" (4 or 256).
            int invalid = ((i & 0xe) == 4 ? 1 : 0) | ((i & 0x380) == 256 ? 1 : 0);
            Object onClick = composerImpl.rememberedValue();
            EmptyValue empty = Composer4.EMPTY;
            if (invalid != 0 || onClick == empty) {
                onClick = new ComposeButtonClick(button, action1, (byte) 9);
                composerImpl.updateRememberedValue(onClick);
            }
            Modifier2 md = DescriptorPrinter.clickable(filled, clickable, null, null, null, (Action0) onClick, 14);
            ImageSpec measurePolicy = BoxKt.rememberBoxMeasurePolicy(ColorKt.BUTTON_ALIGNMENT, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalState localState = composerImpl.currentCompositionLocalMap();
            Modifier2 resolved = Checks.resolveModifier(composerImpl, md);
            ComposeInitial.Companion.getClass();
            composerImpl.endDefaults();
            boolean inserting = composerImpl.inserting;
            ComposeFactory nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ColorKt.SET_MEASURE_POLICY;
            Update.set(composerImpl, setMeasurePolicy, measurePolicy);
            ComposeNodeSetter setLocalMap = ColorKt.SET_LOCAL_MAP;
            Update.set(composerImpl, setLocalMap, localState);
            IntNodeSetter setKeyHash = ColorKt.SET_COMPOSITE_KEY_HASH;
            Update.set(composerImpl, setKeyHash, Integer.valueOf(hashCode));
            Update.syncNode(composerImpl);
            ComposeNodeSetter setModifier = ColorKt.SET_MODIFIER;
            Update.set(composerImpl, setModifier, resolved);
            Modifier2 rowModifier = SizeKt.fillMaxWidth(Checks.padding(modifier, 16.0f, 14.0f), 1.0f);
            VerticalAlignment rowAlignment = ColorKt.ROW_ALIGNMENT;
            RowMeasurePolicy rowPolicy = RowLayoutDefaults.rowMeasurePolicy(ComposeRowAlignment.ROW_ARRANGEMENT, rowAlignment, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalState localState2 = composerImpl.currentCompositionLocalMap();
            Modifier2 resolvedRow = Checks.resolveModifier(composerImpl, rowModifier);
            composerImpl.endDefaults();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Update.set(composerImpl, setMeasurePolicy, rowPolicy);
            Update.set(composerImpl, setLocalMap, localState2);
            NodeUpdates.setKeyHashAndSync(hashCode2, composerImpl, setKeyHash, composerImpl);
            Update.set(composerImpl, setModifier, resolvedRow);
            ImageViewModel selectedIndicator = button.getSelectedIndicator();
            // Remembered with no keys, so it is created only on first composition.
            Object transitionSpec = composerImpl.rememberedValue();
            if (transitionSpec == empty) {
                transitionSpec = new ComposeButtonAction((byte) 29);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            androidx.compose.animation.a.b(selectedIndicator, null, (Action1) transitionSpec, ColorKt.INDICATOR_ALIGNMENT, null, null,
                    ComposableLambdas.composableLambda(1734760543, composerImpl, new DispatchingFunction(button, (byte) 7)), composerImpl, 1576320, 50);
            ImageViewModel logo = button.getLogo();
            ImageViewModel floatingAlert = button.getFloatingAlert();
            boolean loading = button.isLoading();
            // Moves z from slot 1 (bits 4-6) to slot 3 (bits 10-12), where productIcons and
            // priceSection keep their z2 flag. For example, z changed gives 32, and 32 << 6 =
            // 2048, the "changed" value for slot 3.
            int themeFlags = i << 6 & 0x1c00;
            productIcons(logo, floatingAlert, loading, z, (Modifier2) null, composerImpl, themeFlags);
            SmartString title = button.getTitle();
            SmartString subtitle = button.getSubtitle();
            boolean loading2 = button.isLoading();
            if (!(1.0f > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the titles take whatever row width the icons and price
            // leave. In the flags, 6 marks the row scope slot static, and z moves from slot 1 to
            // slot 4, e.g. 32 << 9 = 16384.
            productTitles(title, subtitle, loading2, z, new WeightModifier(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true), composerImpl,
                    6 | i << 9 & 0xe000);
            SmartString price = button.getPrice();
            // Requires a non-null price background color, even while loading.
            long priceBackground = button.getPriceBackgroundColor().asColor_vNxB06k(z);
            boolean loading3 = button.isLoading();
            // The price column is capped at 100 dp wide.
            Modifier2 priceModifier = SizeKt.widthIn(Checks.paddingEdges(modifier, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 100.0f);
            priceSection(price, priceBackground, loading3, z, priceModifier, composerImpl, themeFlags);
            // Closes the row node first, then the outer box node.
            composerImpl.endNode(true);
            composerImpl.endNode(true);
            modifier3 = modifier;
        } else {
            composerImpl.skipToGroupEnd();
            modifier3 = modifier2;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderLambda(button, z, action1, modifier3, changed, (byte) 25);
        }
    }

    /**
     * Shows a 40x16 dp placeholder while loading. Otherwise it shows a box holding the price
     * badge, or a small colored bar when there is no price.
     */
    public static final void priceSection(
            final SmartString smartString,
            final long background,
            final boolean z,
            final boolean z2,
            Modifier2 modifier2,
            Composer composer,
            int changed) {
        ComposeNodeSetter setModifier = ColorKt.SET_MODIFIER;
        IntNodeSetter setKeyHash = ColorKt.SET_COMPOSITE_KEY_HASH;
        ComposeNodeSetter setLocalMap = ColorKt.SET_LOCAL_MAP;
        ComposeNodeSetter setMeasurePolicy = ColorKt.SET_MEASURE_POLICY;
        BoxAlignment alignment = ColorKt.BADGE_ALIGNMENT;
        long backgroundColor = background;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(587715537);
        int i = changed;
        if ((changed & 6) == 0) {
            i |= composerImpl.changed((Object) smartString) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changed(backgroundColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.changed(z) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composerImpl.changed(z2) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composerImpl.changed((Object) modifier2) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute(i & 1, (i & 9363) != 9362)) {
            Density density = (Density) composerImpl.consume(Modifiers.LOCAL_DENSITY);
            ComposeFactory nodeFactory = androidx.compose.ui.node.d.b1;
            if (z) {
                composerImpl.startReplaceGroup(-1947851582);
                Modifier2 placeholder = SizeKt.size(PlaceholderKt.placeholder(modifier2, true, ComposeUtils4.dpSize(40.0f, 16.0f), Shapes.rounded(4.0f), z2, density,
                        (Boolean) composerImpl.consume(ScrollDefaults.LOCAL_ENABLED), null, 192), 40.0f, 16.0f);
                ImageSpec measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false);
                int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalState localState = composerImpl.currentCompositionLocalMap();
                Modifier2 resolved = Checks.resolveModifier(composerImpl, placeholder);
                ComposeInitial.Companion.getClass();
                composerImpl.endDefaults();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Update.set(composerImpl, setMeasurePolicy, measurePolicy);
                Update.set(composerImpl, setLocalMap, localState);
                Update.set(composerImpl, setKeyHash, Integer.valueOf(hashCode));
                Update.syncNode(composerImpl);
                Update.set(composerImpl, setModifier, resolved);
                composerImpl.endNode(true);
                composerImpl.endNode(false);
            } else {
                composerImpl.startReplaceGroup(-1947234961);
                ImageSpec measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(alignment, false);
                int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalState localState2 = composerImpl.currentCompositionLocalMap();
                Modifier2 resolved2 = Checks.resolveModifier(composerImpl, modifier2);
                ComposeInitial.Companion.getClass();
                composerImpl.endDefaults();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Update.set(composerImpl, setMeasurePolicy, measurePolicy2);
                Update.set(composerImpl, setLocalMap, localState2);
                Update.set(composerImpl, setKeyHash, Integer.valueOf(hashCode2));
                Update.syncNode(composerImpl);
                Update.set(composerImpl, setModifier, resolved2);
                if (smartString != null) {
                    composerImpl.startReplaceGroup(-2109429521);
                    // i & 126 hands over bits 1-6, the string and color slots, which sit in the
                    // same positions in priceBadge.
                    priceBadge(smartString, backgroundColor, (Modifier2) null, composerImpl, i & 126);
                    composerImpl.endNode(false);
                } else {
                    composerImpl.startReplaceGroup(-2109254433);
                    // i >> 3 & 0xe moves the color from slot 1 to slot 0.
                    pricePlaceholder(background, (Modifier2) null, composerImpl, i >> 3 & 0xe);
                    composerImpl.endNode(false);
                }
                composerImpl.endNode(true);
                composerImpl.endNode(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeArgs2(smartString, background, z, z2, modifier2, changed);
        }
    }

    /**
     * A 16x4 dp bar in the given color, shown in place of a missing price. The modifier slot is
     * preset unchanged (48), and mask 19 checks only bit 0 and the color slot.
     */
    public static final void pricePlaceholder(final long background, Modifier2 modifier2, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(2026291438);
        int i = changed;
        if ((changed & 6) == 0) {
            i |= composerImpl.changed(background) ? 4 : 2;
        }
        i |= 48;
        if (!composerImpl.shouldExecute(i & 1, (i & 19) != 18)) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposeBoxSpec modifier = ComposeBoxSpec.INSTANCE;
            Modifier2 filled = BackgroundKt.background(ClipKt.clip(SizeKt.size(modifier, 16.0f, 4.0f), Shapes.rounded(6.0f)), background, ShapeHolder.shape);
            ImageSpec measurePolicy = BoxKt.rememberBoxMeasurePolicy(ColorKt.BADGE_ALIGNMENT, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalState localState = composerImpl.currentCompositionLocalMap();
            Modifier2 resolved = Checks.resolveModifier(composerImpl, filled);
            ComposeInitial.Companion.getClass();
            composerImpl.endDefaults();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            Update.set(composerImpl, ColorKt.SET_MEASURE_POLICY, measurePolicy);
            Update.set(composerImpl, ColorKt.SET_LOCAL_MAP, localState);
            Update.set(composerImpl, ColorKt.SET_COMPOSITE_KEY_HASH, Integer.valueOf(hashCode));
            Update.syncNode(composerImpl);
            Update.set(composerImpl, ColorKt.SET_MODIFIER, resolved);
            composerImpl.endNode(true);
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeArgs3(background, modifier2, changed);
        }
    }

    /**
     * Price text on a 6 dp rounded background with 6 and 4 dp padding, tagged "Price" for tests.
     * Mask 147 covers bit 0 and the two argument slots; the modifier slot is preset unchanged
     * (384).
     */
    public static final void priceBadge(final SmartString smartString, final long background, Modifier2 modifier2, Composer composer, int changed) {
        Modifier2 modifier3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1848471271);
        int i = changed;
        if ((changed & 6) == 0) {
            i |= composerImpl.changed((Object) smartString) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changed(background) ? 32 : 16;
        }
        i |= 384;
        if (composerImpl.shouldExecute(i & 1, (i & 147) != 146)) {
            CornerShape shape = Shapes.rounded(6.0f);
            ComposeBoxSpec modifier = ComposeBoxSpec.INSTANCE;
            Modifier2 filled = BackgroundKt.background(ClipKt.clip(modifier, shape), background, ShapeHolder.shape);
            ImageSpec measurePolicy = BoxKt.rememberBoxMeasurePolicy(ColorKt.BADGE_ALIGNMENT, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalState localState = composerImpl.currentCompositionLocalMap();
            Modifier2 resolved = Checks.resolveModifier(composerImpl, filled);
            ComposeInitial.Companion.getClass();
            composerImpl.endDefaults();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            Update.set(composerImpl, ColorKt.SET_MEASURE_POLICY, measurePolicy);
            Update.set(composerImpl, ColorKt.SET_LOCAL_MAP, localState);
            Update.set(composerImpl, ColorKt.SET_COMPOSITE_KEY_HASH, Integer.valueOf(hashCode));
            Update.syncNode(composerImpl);
            Update.set(composerImpl, ColorKt.SET_MODIFIER, resolved);
            AnnotatedTextStyle og1 = TextStyleDefaults.styles.style14x16SemiBold;
            ShowTextHolder.showText(smartString, Checks.padding(TestTagKt.testTag(modifier, "Price"), 6.0f, 4.0f), og1, false, null, 0, false, 0, 0,
                    composerImpl, i & 0xe, 0, 2040);
            composerImpl.endNode(true);
            modifier3 = modifier;
        } else {
            composerImpl.skipToGroupEnd();
            modifier3 = modifier2;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SmartStringContent(smartString, background, modifier3, changed);
        }
    }

    public static final AnnotatedText collectionsText(String name) {
        TextStyleKey baseKey = TextStyleKeyKt.BASE_KEY;
        TextStyleKey key = TextStyleKeyKt.COLLECTIONS_KEY;
        AnnotatedText ann_ = new AnnotatedText(key, TextValue.of(name));
        return ann_;
    }

    public static final AnnotatedText baseText(String name) {
        TextStyleKey baseKey = TextStyleKeyKt.BASE_KEY;
        TextStyleKey key = TextStyleKeyKt.BASE_KEY;
        AnnotatedText ann_ = new AnnotatedText(key, TextValue.of(name));
        return ann_;
    }

    public static final AnnotatedText rangesText(String name) {
        TextStyleKey baseKey = TextStyleKeyKt.BASE_KEY;
        TextStyleKey key = TextStyleKeyKt.RANGES_KEY;
        AnnotatedText ann_ = new AnnotatedText(key, TextValue.of(name));
        return ann_;
    }

    public static final AnnotatedText annotationText(String name) {
        TextStyleKey baseKey = TextStyleKeyKt.BASE_KEY;
        TextStyleKey key = TextStyleKeyKt.ANNOTATION_KEY;
        AnnotatedText ann_ = new AnnotatedText(key, TextValue.of(name));
        return ann_;
    }

    /**
     * Prefixes "U" to the given name under the base key, e.g. "Int" becomes "UInt".
     */
    public static final AnnotatedText unsignedText(AnnotatedText text) {
        TextStyleKey baseKey = TextStyleKeyKt.BASE_KEY;
        TextStyleKey key = TextStyleKeyKt.BASE_KEY;
        AnnotatedText T = new AnnotatedText(
                key,
                TextValue.of("U".concat(text.getName().asString()))
        );
        return T;
    }

    /**
     * Copies the rect's edges. Each corner radius is a packed long passed through unchanged.
     */
    public static final RoundedRect roundedRect(RectValue r, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        return new RoundedRect(r.left, r.top, r.right, r.bottom, topLeft, topRight, bottomRight, bottomLeft);
    }

    /**
     * All four corners get long1's radius, and the floats are left, top, right and bottom in that
     * order. The unpack and repack only reproduce long1's bits; for non-NaN halves, point equals
     * long1.
     */
    public static final RoundedRect uniformRoundedRect(long long1, float float2, float float3, float float4, float float5) {
        float x = Float.intBitsToFloat((int) (long1 >> 32)); // converts 32 high bits bitwise as a float
        float y = Float.intBitsToFloat((int) (long1 & (Integer.MAX_VALUE * 2L + 1))); // converts 32 low bits bitwise as a float
        long point = (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & (Integer.MAX_VALUE * 2L + 1)); // converts a Point to Long
        return new RoundedRect(float2, float3, float4, float5, point, point, point, point);
    }

    // true when all four corners share one radius whose x and y halves are equal
    public static final boolean hasUniformCircularCorners(final RoundedRect r) {
        long topLeft = r.topLeftRadius;
        // Compares raw bits, so a radius of 0.0 against -0.0 counts as not circular.
        return topLeft >>> 32 == (topLeft & Integer.MAX_VALUE * 2L + 1)
                && topLeft == r.topRightRadius
                && topLeft == r.bottomRightRadius
                && topLeft == r.bottomLeftRadius;
    }

    /**
     * Returns null when element is null, when it is not in scope.b(), or when its y flag is false.
     * For the first match, B is returned as stored while H is false. Otherwise the bounds come
     * from the element's current coordinates.
     */
    public static final RectValue sharedElementBounds(androidx.compose.animation.r scope, androidx.compose.animation.p element) {
        if (element != null) {
            List list = scope.b();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (Checks.areEqual(((androidx.compose.animation.s) list.get(i)).x, element)) {
                    if (!element.y) {
                        return null;
                    }
                    if (!element.H) {
                        return element.B;
                    }
                    return RectUtils.fromOffsetAndSize(SpanUtils.positionOf(element.m1(), LoggerHolder.requireCoordinates(element), 6),
                            LocationTypeCollector.toSize(LoggerHolder.requireCoordinates(element).measuredSize));
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Appends ARRAY_TEXT's name to name and reuses ARRAY_TEXT's package key, not the base key.
     */
    public static final AnnotatedText arrayText(TextValue name) {
        TextStyleKey baseKey = TextStyleKeyKt.BASE_KEY;
        AnnotatedText arrayText = TextStyleKeyKt.ARRAY_TEXT;
        TextStyleKey key = arrayText.packageKey;
        AnnotatedText ann_ = new AnnotatedText(key, TextValue.of(name.asString().concat(arrayText.getName().asString())));
        return ann_;
    }

    /**
     * Writes a new size and offset when either differs or reset is set. The anchor is written
     * last, so the reset branch still sees the previous anchor.
     */
    public static final void updateBounds(AnimationState state, long size, long position, long offset, boolean reset) {
        StateHolder originState = state.originState;
        StateHolder anchorState = state.anchorState;
        StateHolder sizeState = state.sizeState;
        StateHolder offsetState = state.offsetState;
        if (!DpValue.packedEquals(((DpValue) ((MutableStateImpl) offsetState).getValue()).packedValue, offset)
                || !SizeValue.packedEquals(((SizeValue) ((MutableStateImpl) sizeState).getValue()).packedValue, size) || reset) {
            ((MutableStateImpl) sizeState).setValue(new SizeValue(size));
            ((MutableStateImpl) offsetState).setValue(new DpValue(offset));
            if (reset) {
                // Keeps anchor minus origin constant across the reset. Example on one axis:
                // position 100, offset 10, old anchor 50 and old origin 20 give an origin of 90 -
                // 30 = 60.
                long origin = DpValue.minus(DpValue.minus(position, offset),
                        DpValue.minus(((DpValue) ((MutableStateImpl) anchorState).getValue()).packedValue,
                                ((DpValue) ((MutableStateImpl) originState).getValue()).packedValue));
                ((MutableStateImpl) originState).setValue(new DpValue(origin));
            }
        }
        long anchor = DpValue.minus(position, offset);
        ((MutableStateImpl) anchorState).setValue(new DpValue(anchor));
    }

    /**
     * The top-left is origin plus offset, e.g. origin 60 and offset 10 put the left edge at 70.
     * The size comes from the stored size.
     */
    public static final RectValue currentBounds(AnimationState state) {
        DpValue origin = (DpValue) ((MutableStateImpl) state.originState).getValue();
        DpValue offset = (DpValue) ((MutableStateImpl) state.offsetState).getValue();
        long topLeft = DpValue.plus(origin.packedValue, offset.packedValue);
        SizeValue size = (SizeValue) ((MutableStateImpl) state.sizeState).getValue();
        return RectUtils.fromOffsetAndSize(topLeft, size.packedValue);
    }

    /**
     * Null values are skipped, not stored. Other values are stored as their toString.
     */
    public static final void putIfPresent(Logger logger, String str, Object obj) {
        if (obj != null) {
            logger.target().put(str, obj.toString());
        }
    }

    /**
     * Builds a value-to-key map in entry order, with an initial capacity of at least 16. When two
     * keys share a value, the later key wins.
     */
    public static final void invertEntries(LinkedHashMap map) {
        Iterable entries = (Iterable) map.entrySet();
        int capacity = kotlin.collections.b.m0(CollectionUtils.sizeOrDefault(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map invMap = new LinkedHashMap<>(initialCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            Pair invKey = new Pair<>(value, key);
            invMap.put(invKey.getFirst(), invKey.getSecond());
        }
    }

    /**
     * Returns the handle point as packed floats, with x in the high 32 bits and y in the low 32
     * bits, both clamped to the layout size.
     */
    public static final long handlePosition(final TextSpanHolder layoutResult, int offset, final boolean toPrev, final boolean wrapAtLines) {
        TextLayoutHolder annotatedTextLayout = layoutResult.multiParagraph;
        long onScreenSize = layoutResult.size;
        int line = annotatedTextLayout.getLineForOffset(offset);
        if (line >= annotatedTextLayout.lineCount) {
            // unspecified position
            return 9205357640488583168L;
        }
        // The bidi run is read at offset when exactly one of toPrev and wrapAtLines is set, and
        // otherwise at the previous character; offset 0 stays at 0. The boolean passed says
        // whether that run matches the paragraph direction.
        float x = HashCodeUtils.coerceIn(layoutResult.getHorizontalPosition(offset,
                        layoutResult.getBidiRunDirection(toPrev && !wrapAtLines || !toPrev && wrapAtLines ? offset : Math.max(offset - 1, 0))
                                == layoutResult.getParagraphDirection(offset)),
                0.0f,
                (int) (onScreenSize >> 32));
        // y is the line's bottom, clamped to the height stored in the low 32 bits of size.
        float y = HashCodeUtils.coerceIn(annotatedTextLayout.getLineBottom(line), 0.0f, (int) (onScreenSize & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    // packs four 15-bit values into one long with the top bit set
    public static final long packComponents(int first, int second, int third, int fourth) {
        // Bits 0-14 hold first, 15-29 second, 30-44 third and 45-59 fourth; bits 60-62 stay zero.
        // Larger or negative inputs are cut to 15 bits, e.g. -1 becomes 0x7fff. Example: (1, 2, 0,
        // 0) gives 0x8000000000010001.
        return (long) (second & 0x7fff) << 15 | first & 0x7fff | (long) (third & 0x7fff) << 30 | (long) (fourth & 0x7fff) << 45
                | Long.MIN_VALUE;
    }

    public static final boolean matchesDefault(Matchable matchable) {
        return matchable.matches(new MatchPredicate((byte) 27));
    }

    /**
     * Truncates toward zero: 3 dp at density 1.5 is 4.5, which gives 4 px.
     */
    public static int dpToPx(Context context, float f) {
        return (int) (f * context.getResources().getDisplayMetrics().density);
    }

    /**
     * True only when uid i owns the Play services package and that package has a Google release
     * signature, or a debug one when debug certificates are honored. Flag 64 is GET_SIGNATURES.
     */
    public static boolean isGooglePlayServicesUid(Context context, int i) {
        if (checkAppOp(context, "com.google.android.gms", i)) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
            } catch (PackageManager.NameNotFoundException unused) {
                Log.isLoggable("UidVerifier", 3);
                return false;
            }
            SignatureVerifier verifier = SignatureVerifier.getInstance(context);
            if (packageInfo != null && (SignatureVerifier.hasGoogleSignature(packageInfo, false)
                    || SignatureVerifier.hasGoogleSignature(packageInfo, true) && PlayServicesChecker.honorsDebugCertificates(verifier.context))) {
                return true;
            }
        }
        return false;
    }

    /**
     * checkPackage throws SecurityException when uid i does not own package str, and that becomes
     * false. A missing AppOps service is not caught, so its NullPointerException reaches the
     * caller.
     */
    public static boolean checkAppOp(Context context, String str, int i) {
        AppOpsHolder appOpsHolder = ContextWrapperFactory.create(context);
        try {
            AppOpsManager appOpsManager = (AppOpsManager) appOpsHolder.context.getSystemService("appops");
            if (appOpsManager != null) {
                appOpsManager.checkPackage(i, str);
                return true;
            }
            throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
        } catch (SecurityException unused) {
            return false;
        }
    }

    public abstract void applyAlternateState(boolean value);

    public abstract void execute();

    public abstract boolean evaluate();

    public abstract void applyState(boolean value);
}
