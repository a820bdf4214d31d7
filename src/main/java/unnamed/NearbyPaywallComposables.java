/*
 * Draws one promotional cell for a nearby screen as a Compose layout, built directly against the
 * composer's group and node calls. PaywallCell sets up a clickable box with the cell's background
 * and then hands the body to either RegularLayout or SponsoredIconsLayout, depending on the cell's
 * layout type. It then adds an optional dismiss button and a bottom gloss on top. Every function
 * packs per-parameter change bits into an int and passes them to the functions it calls, so
 * callees can skip their own comparisons. Each function also registers a restart block, which lets
 * the runtime re-run just that function with the same arguments.
 */
package unnamed;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;

import sydeto.java.src.AppThemeIcon;
import sydeto.java.src.ImageButton;
import sydeto.java.src.NearbyPaywallCell;
import sydeto.java.src.NearbyPaywallLayoutType;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.TextButton;

public abstract class NearbyPaywallComposables {
    /**
     * Each parameter owns a pair of bits in the change flags: the cell owns 0x6,
     * composableFunction owns 0x70, modifier owns 0x380 and bottomPadding owns 0xc00, and within
     * each pair the higher bit means changed. The test below compares the mask 0x493 against
     * 0x492, so the body runs when bit 0 is set or when any of the four low bits (2, 16, 128,
     * 1024) is missing. Otherwise the previous output is kept.
     */
    public static final void PaywallCell(NearbyPaywallCell nearbyPaywallCell, ComposableFunction composableFunction, Modifier3 modifier, float bottomPadding, Composer composer, int changed) {
        composableFunction.getClass();
        ComposerImpl composerState = (ComposerImpl) composer;
        composerState.startRestartGroup(-451483488);
        int dirty = changed | (composerState.changed(nearbyPaywallCell) ? 4 : 2) | (composerState.changedInstance(composableFunction) ? 32 : 16);
        int flags = (composerState.changedFloat(bottomPadding) ? 2048 : 1024) | dirty;
        if (composerState.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            boolean isDarkTheme = ComposeUtils5.isDarkTheme(composerState);
            long foregroundColor = nearbyPaywallCell.getForegroundColor().asColor_vNxB06k(isDarkTheme);
            // Order matters here. The background is applied before the padding, so the colour also
            // fills the bottomPadding strip. Clipping comes last, so children such as the gloss
            // cannot draw outside the box.
            Modifier3 backgroundModifier = ModifierExtensions.clip(SizeModifiers.wrapContent(ObjectUtils.padding(BackgroundModifiers.background(modifier, nearbyPaywallCell.getBackgroundColor().asColor_vNxB06k(isDarkTheme), ShapeHolder.rectangle), 0.0F, 0.0F, 0.0F, bottomPadding, 7), null, 3));
            boolean hasTapAction = nearbyPaywallCell.getTapAction() != null;
            int cellFlags = flags & 0xe;
            // The remembered click action depends on the cell and on composableFunction, so it is
            // rebuilt when either one is flagged as changed (slot value 4 or 32). It is also built
            // on the first pass, when the slot still holds the EMPTY sentinel.
            int invalid = (cellFlags == 4 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : 0);
            Object rememberedValue = composerState.rememberedValue();
            if (invalid != 0 || rememberedValue == ComposerSentinels.EMPTY) {
                rememberedValue = new NearbyCellActions(nearbyPaywallCell, composableFunction, (byte) 7);
                composerState.updateRememberedValue(rememberedValue);
            }
            // The click handler is always attached, but it is enabled only when the cell has a tap
            // action.
            Modifier3 clickable = DescriptorPrinter.clickable(backgroundModifier, hasTapAction, null, null, null, (Action) rememberedValue, 14);
            MeasurePolicy measurePolicy = ProxyComposition.rememberBoxMeasurePolicy(ComposeKeys.boxAlignment, false);
            int hashCode = Long.hashCode(composerState.compoundKeyHash);
            ComposerSlot currentCompositionLocalMap = composerState.currentCompositionLocalMap();
            Modifier3 materialize = ObjectUtils.materialize(composerState, clickable);
            ComposeInitial.companion.getClass();
            // Either creates a new layout node, while inserting for the first time, or reuses the
            // existing one. It then sets the measure policy, the locals, the key hash and the
            // modifier in this fixed order. The matching endReplaceGroup(true) near the end closes
            // this node.
            composerState.startReusableNode();
            if (composerState.inserting) {
                composerState.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerState.useNode();
            }
            NodeUpdates.updateRemembered(composerState, ComposeKeys.setMeasurePolicy, measurePolicy);
            NodeUpdates.updateRemembered(composerState, ComposeKeys.setCompositionLocalMap, currentCompositionLocalMap);
            Integer valueOf = hashCode;
            NodeUpdates.updateRemembered(composerState, ComposeKeys.setCompositeKeyHash, valueOf);
            NodeUpdates.recordUnit(composerState);
            NodeUpdates.updateRemembered(composerState, ComposeKeys.setModifier, materialize);
            NearbyPaywallLayoutType layoutType = nearbyPaywallCell.getLayoutType();
            switch (layoutType) {
                case SponsoredIcons:
                    composerState.startReplaceGroup(252619812);
                    // The composableFunction bits are shifted from 0x70 into
                    // SponsoredIconsLayout's third slot, 0x380. For example, a flag of 32
                    // (changed) becomes 256. The isDarkTheme and foregroundColor slots are left at
                    // zero, so the callee compares those values itself.
                    SponsoredIconsLayout(nearbyPaywallCell, isDarkTheme, composableFunction, foregroundColor, composerState, cellFlags | flags << 3 & 0x380);
                    composerState.endReplaceGroup(false);
                    break;
                case Regular:
                    composerState.startReplaceGroup(252022814);
                    // Shifting by 15 moves the composableFunction bits into RegularLayout's
                    // seventh slot: 32 becomes 1048576, which is that slot's "changed" value. The
                    // defaults mask 768 sets both 0x100 and 0x200, so the two rays actions fall
                    // back to null even though null is passed explicitly.
                    RegularLayout(nearbyPaywallCell.getSpinningRaysColor(), nearbyPaywallCell.getSponsorLogo(), nearbyPaywallCell.getSlogan(), nearbyPaywallCell.getSubtitle(), nearbyPaywallCell.getButton(), isDarkTheme, composableFunction, foregroundColor, null, null, composerState, flags << 15 & 0x380000, 768);
                    composerState.endReplaceGroup(false);
                    break;
                default:
                    // Any layout type other than the two handled above ends in the exception built
                    // here.
                    throw BoolHashing.unexpectedBranch(-130419841, composerState, false);
            }
            ImageButton dismissButton = nearbyPaywallCell.getDismissButton();
            // A null dismiss button still opens and closes an empty group with its own key. This
            // keeps the group structure stable when the button appears or disappears between
            // passes.
            if (dismissButton == null) {
                composerState.startReplaceGroup(252973645);
                composerState.endReplaceGroup(false);
            } else {
                composerState.startReplaceGroup(252973646);
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                // The dismiss button is a fixed 40x40 target, inset 4 from the top and end edges,
                // and aligned to the top-end corner of the box.
                Modifier3 dismissModifier = SizeModifiers.sizeExact(ObjectUtils.padding(companion, 0.0F, 4.0F, 4.0F, 0.0F, 9), 40.0F, 40.0F);
                androidx.compose.ui.Alignment dismissAlignment = ComposeKeys.TOP_END;
                // The composableFunction change bits are forwarded into Button's third parameter
                // slot by shifting 0x70 into 0x380.
                com.calvalio.droid.shared.ui.ButtonComposeKt.Button(dismissButton, isDarkTheme, composableFunction, ImageLayoutModifiers.INSTANCE.applyAlignment(dismissModifier, dismissAlignment), SizeModifiers.paddingHorizontal(companion, 16.0F), null, null, CornerRadiusFactory.CIRCLE, null, null, false, null, false, null, 0, composerState, flags << 3 & 0x380 | 0x6000, 0, 32608);
                composerState.endReplaceGroup(false);
            }
            // The gloss is emitted after the body and the dismiss button, so it is drawn over them
            // at the bottom of the box.
            GlossLayers.bottomGloss(null, 0.0F, nearbyPaywallCell.getBottomGlossColor().asColor_vNxB06k(isDarkTheme), composerState, 48, 1);
            composerState.endReplaceGroup(true);
        } else {
            composerState.skipToGroupEnd();
        }
        // The restart block captures the original arguments and the caller's changed flags, so a
        // later recomposition of this scope calls PaywallCell again unchanged.
        ComposeScopeUpdate endRestartGroup = composerState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PaywallCellUpdate(nearbyPaywallCell, composableFunction, modifier, bottomPadding, changed, (byte) 2);
        }
    }

    /**
     * Lays out a centred column: spinning rays behind it, then a crown image, an optional sponsor
     * logo, an optional slogan, an optional subtitle, and either a button or a 16 spacer, followed
     * by a 40 bottom spacer. The top gaps depend on which optional items above are present. The
     * defaults bits 0x100 and 0x200 replace raysAction and secondRaysAction with null.
     */
    public static final void RegularLayout(Colors colors, ImageViewModel imageViewModel, SmartString slogan, String subtitle, TextButton textButton, boolean isDarkTheme, ComposableFunction composableFunction, long foregroundColor, Action raysAction, Action secondRaysAction, Composer composer, int changed, int defaults) {
        colors.getClass();
        composableFunction.getClass();
        ComposerImpl composerState = (ComposerImpl) composer;
        composerState.startRestartGroup(1967756342);
        int dirty;
        // A parameter is compared only when the caller left its bit pair at zero. Slots that the
        // caller already filled, like composableFunction coming from PaywallCell, are trusted as
        // given.
        if ((changed & 6) == 0) {
            dirty = (composerState.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerState.changed(imageViewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerState.changed(slogan) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerState.changed(subtitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerState.changed(textButton) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerState.changedBoolean(isDarkTheme) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerState.changedInstance(composableFunction) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerState.changedLong(foregroundColor) ? 8388608 : 4194304;
        }
        int raysActionDefault = defaults & 0x100;
        Action currentRaysAction;
        if (raysActionDefault != 0) {
            // When a rays action is defaulted, its slot is filled directly and no comparison is
            // made, because the value used will always be null.
            dirty |= 0x6000000;
            currentRaysAction = raysAction;
        } else if ((0x6000000 & changed) == 0) {
            currentRaysAction = raysAction;
            dirty |= composerState.changedInstance(raysAction) ? 67108864 : 33554432;
        } else {
            currentRaysAction = raysAction;
        }
        int secondRaysActionDefault = defaults & 0x200;
        if (secondRaysActionDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerState.changedInstance(secondRaysAction) ? 536870912 : 268435456;
        }
        Action currentSecondRaysAction;
        // 0x12492493 covers bit 0 plus the low bit of each of the ten slots, and 306783378 is the
        // same mask without bit 0. The body is therefore skipped only when every slot reports its
        // lower, unchanged value and bit 0 is clear.
        if (composerState.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            if (raysActionDefault != 0) {
                currentRaysAction = null;
            }
            if (secondRaysActionDefault != 0) {
                currentSecondRaysAction = null;
            } else {
                currentSecondRaysAction = secondRaysAction;
            }
            DensityScope densityScope = (DensityScope) composerState.consume(ContentColorLocal.LocalDensity);
            Integer raysSize = 40;
            // The shift by 9 re-targets slots for SpinningRays. isDarkTheme moves from 0x30000 to
            // 0x180, the third slot; raysAction moves from 0x6000000 to 0x30000, the sixth slot;
            // and secondRaysAction moves from 0x30000000 to 0x180000, the seventh slot.
            // Separately, the colors bits 0x6 are shifted left by 3 into 0x30, the second slot.
            int shifted = dirty >> 9;
            SpinningRaysKt.SpinningRays(35, colors, isDarkTheme, null, raysSize, currentRaysAction, currentSecondRaysAction, composerState, dirty << 3 & 0x70 | 0x6006 | shifted & 0x380 | 0x70000 & shifted | shifted & 0x380000, 8);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The column fills the full width and centres its children horizontally. The rays are
            // emitted before the column, so they sit underneath it.
            Modifier3 columnModifier = ModifierExtensions.clip(SizeModifiers.wrapContent(SizeModifiers.fractionalWidth(companion, 1.0F), null, 3));
            androidx.compose.ui.Alignment.Horizontal columnAlignment = ComposeKeys.CenterHorizontally;
            MeasurePolicy columnMeasurePolicy = ColumnPolicies.rememberMeasurePolicy(Arrangements.Top, columnAlignment, composerState, 48);
            int hashCode = Long.hashCode(composerState.compoundKeyHash);
            ComposerSlot currentCompositionLocalMap = composerState.currentCompositionLocalMap();
            Modifier3 materialize = ObjectUtils.materialize(composerState, columnModifier);
            ComposeInitial.companion.getClass();
            composerState.startReusableNode();
            if (composerState.inserting) {
                composerState.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerState.useNode();
            }
            NodeUpdates.updateRemembered(composerState, ComposeKeys.setMeasurePolicy, columnMeasurePolicy);
            NodeUpdates.updateRemembered(composerState, ComposeKeys.setCompositionLocalMap, currentCompositionLocalMap);
            Integer valueOf = hashCode;
            NodeUpdates.updateRemembered(composerState, ComposeKeys.setCompositeKeyHash, valueOf);
            NodeUpdates.recordUnit(composerState);
            NodeUpdates.updateRemembered(composerState, ComposeKeys.setModifier, materialize);
            // The crown is sized from sp values converted through the current density, so it grows
            // with the font scale. Its top padding is also scaled from 40 by the same density.
            ImageComposables.image(ComposeFunctions.painterResource(R.drawable.royale_crown_color, composerState, 0), null,
                    SizeModifiers.sizeExact(ObjectUtils.padding(companion, 0.0F, ColorSpecHelper.scaledSize(40, densityScope), 0.0F, 0.0F, 13), densityScope.toDp(TextUnits.sp(49)), densityScope.toDp(TextUnits.sp(35))), null,
                    null, 0.0F, null, composerState, 48, 120);
            if (imageViewModel == null) {
                composerState.startReplaceGroup(-306121588);
                composerState.endReplaceGroup(false);
            } else {
                composerState.startReplaceGroup(-306121587);
                com.calvalio.droid.shared.ui.ImageViewModelComposeKt.ImageViewModelCompose(imageViewModel,
                        SizeModifiers.height(ObjectUtils.padding(companion, 0.0F, 24.0F, 0.0F, 0.0F, 13), ColorSpecHelper.scaledSize(40, densityScope)), null, null, false, null, composerState,
                        3072, 116);
                composerState.endReplaceGroup(false);
            }
            float defaultTopPadding = 12.0F;
            if (slogan == null) {
                composerState.startReplaceGroup(-305789671);
                composerState.endReplaceGroup(false);
            } else {
                composerState.startReplaceGroup(-305789670);
                // The slogan sits 12 below the sponsor logo when a logo is shown, and 24 below the
                // crown when there is none.
                float sloganTopPadding = imageViewModel != null ? 12.0F : 24.0F;
                androidx.compose.ui.text.TextStyle textStyle = z5b.a(TextStyleDefaults.styles.style18x22Bold, foregroundColor, 0L, null, null, null, 0L, null, null, 3, 0L, null, null, 16744446);
                com.calvalio.droid.shared.ui.PillTextUtils.showLinkText(slogan, ObjectUtils.padding(companion, 40.0F, sloganTopPadding, 40.0F, 0.0F, 8), textStyle, false, null,
                        0, false, 0, 0, composerState, 0, 0, 2040);
                composerState.endReplaceGroup(false);
            }
            if (subtitle == null) {
                composerState.startReplaceGroup(-305222433);
                composerState.endReplaceGroup(false);
            } else {
                composerState.startReplaceGroup(-305222432);
                // The subtitle is 8 below a slogan. Without a slogan it uses the default gap of
                // 12.
                float subtitleTopPadding = slogan != null ? 8.0F : defaultTopPadding;
                androidx.compose.ui.text.TextStyle textStyle2 = z5b.a(TextStyleDefaults.primaryText, foregroundColor, 0L, null, null, null, 0L, null, null, 3, 0L, null, null, 16744446);
                ActionButton.text(0, 0, 0, 0, 124, composerState, null, ObjectUtils.padding(companion, 40.0F, subtitleTopPadding, 40.0F, 0.0F, 8), textStyle2, subtitle, false);
                composerState.endReplaceGroup(false);
            }
            if (textButton != null) {
                composerState.startReplaceGroup(-304638082);
                ShadowElevation shadowElevation = ShadowElevationFactory.defaultElevation;
                ButtonElevation shadow = ShadowElevationFactory.shadow(ShadowElevation.Elevation_8, ShadowElevation.Elevation_16, 28);
                // Shifting by 12 and masking with 0x3fe routes the change bits for Button's first
                // three parameters. textButton moves from 0x6000 to 0x6, isDarkTheme from 0x30000
                // to 0x30, and composableFunction from 0x180000 to 0x180, while bit 0 is dropped.
                com.calvalio.droid.shared.ui.ButtonComposeKt.Button(textButton, isDarkTheme, composableFunction,
                        SizeModifiers.sizeInDefault(ObjectUtils.padding(companion, 0.0F, 24.0F, 0.0F, 0.0F, 13), 0.0F, 40.0F, 1), null, null, null, null, shadow, null,
                        false, null, false, null, 0, composerState, dirty >> 12 & 0x3fe, 0, 32496);
                composerState.endReplaceGroup(false);
            } else {
                // With no button, a 16 spacer keeps some distance before the fixed 40 bottom
                // spacer below.
                HashCombiner.spacer(composerState, -304124505, companion, 16.0F, composerState);
                composerState.endReplaceGroup(false);
            }
            Spacers.spacer(composerState, SizeModifiers.height(companion, 40.0F));
            composerState.endReplaceGroup(true);
        } else {
            composerState.skipToGroupEnd();
            // The skip path still needs a value for the restart block, so it keeps the passed
            // secondRaysAction as it was.
            currentSecondRaysAction = secondRaysAction;
        }
        ComposeScopeUpdate endRestartGroup = composerState.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block passes the original changed and defaults masks, so a re-run
            // applies the same null defaults again.
            endRestartGroup.block = new RegularLayoutUpdate(colors, imageViewModel, slogan, subtitle, textButton, isDarkTheme, composableFunction, foregroundColor, currentRaysAction, currentSecondRaysAction, changed, defaults);
        }
    }

    /**
     * Lays out a full-width row: theme icons on the left, then a start-aligned column holding an
     * optional logo, slogan, subtitle and button. Measuring uses a policy built from the cell and
     * the density. If the cell has no front icon, nothing is emitted. The slot layout matches
     * PaywallCell's call: the cell at 0x6, isDarkTheme at 0x30, composableFunction at 0x180 and
     * foregroundColor at 0xc00.
     */
    public static final void SponsoredIconsLayout(NearbyPaywallCell nearbyPaywallCell, boolean isDarkTheme, ComposableFunction composableFunction, long foregroundColor, Composer composer, int changed) {
        ComposerImpl composerState = (ComposerImpl) composer;
        composerState.startRestartGroup(-1965066355);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerState.changed(nearbyPaywallCell) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerState.changedBoolean(isDarkTheme) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerState.changedInstance(composableFunction) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composerState.changedLong(foregroundColor) ? 2048 : 1024) : dirty;
        ComposeScopeUpdate endRestartGroup;
        SponsoredIconsUpdate update;
        if (composerState.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            AppThemeIcon frontAppThemeIcon = nearbyPaywallCell.getFrontAppThemeIcon();
            // Without a front icon the function returns early. It still ends the restart group and
            // registers a restart block, so the runtime can call it again once the icon is
            // present.
            if (frontAppThemeIcon == null) {
                endRestartGroup = composerState.endRestartGroup();
                if (endRestartGroup != null) {
                    update = new SponsoredIconsUpdate(nearbyPaywallCell, isDarkTheme, composableFunction, foregroundColor, changed, (byte) 0);
                    endRestartGroup.block = update;
                    return;
                }
                return;
            }
            DensityScope densityScope = (DensityScope) composerState.consume(ContentColorLocal.LocalDensity);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The row fills the width with 32 of padding above and below.
            Modifier3 paddingEdges = ObjectUtils.padding(SizeModifiers.fractionalWidth(companion, 1.0F), 0.0F, 32.0F, 0.0F, 32.0F, 5);
            // The measure policy reads both the cell and the density. It is rebuilt when the
            // cell's slot equals 4 or when the density changed, and otherwise it is reused from
            // the slot.
            boolean invalid = (flags & 0xe) == 4 | composerState.changed(densityScope);
            Object rememberedValue = composerState.rememberedValue();
            if (invalid || rememberedValue == ComposerSentinels.EMPTY) {
                rememberedValue = new IconsMeasurePolicy(nearbyPaywallCell, densityScope, (byte) 1);
                composerState.updateRememberedValue(rememberedValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue;
            int hashCode = Long.hashCode(composerState.compoundKeyHash);
            ComposerSlot currentCompositionLocalMap = composerState.currentCompositionLocalMap();
            Modifier3 materialize = ObjectUtils.materialize(composerState, paddingEdges);
            ComposeInitial.companion.getClass();
            composerState.startReusableNode();
            boolean inserting = composerState.inserting;
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerState.createNode(nodeFactory);
            } else {
                composerState.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            NodeUpdates.updateRemembered(composerState, setMeasurePolicy, measurePolicy);
            df4 setCompositionLocalMap = ComposeKeys.setCompositionLocalMap;
            NodeUpdates.updateRemembered(composerState, setCompositionLocalMap, currentCompositionLocalMap);
            Integer valueOf = hashCode;
            df4 setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            NodeUpdates.updateRemembered(composerState, setCompositeKeyHash, valueOf);
            NodeUpdates.recordUnit(composerState);
            df4 setModifier = ComposeKeys.setModifier;
            NodeUpdates.updateRemembered(composerState, setModifier, materialize);
            String iconName = frontAppThemeIcon.getIconName();
            AppThemeIcon backAppThemeIcon = nearbyPaywallCell.getBackAppThemeIcon();
            // The back icon name is optional, and null is passed through when the cell has none.
            // The flags are shifted by 9, which moves isDarkTheme's 0x30 into 0x6000, this call's
            // fifth slot.
            AppThemeIconRenderer.render(iconName, backAppThemeIcon != null ? backAppThemeIcon.getIconName() : null, null,
                    nearbyPaywallCell.getSpinningRaysColor(), isDarkTheme, null, 0.7F, 0.0F, composerState, flags << 9 & 0xe000 | 0x180180, 160);
            // The text column keeps 40 of padding on its end side. It reuses the same node factory
            // and property setters as the outer row.
            Modifier3 paddingEdges2 = ObjectUtils.padding(companion, 0.0F, 0.0F, 40.0F, 0.0F, 11);
            MeasurePolicy columnMeasurePolicy = ColumnPolicies.rememberMeasurePolicy(Arrangements.Top, ComposeKeys.start, composerState, 0);
            int hashCode2 = Long.hashCode(composerState.compoundKeyHash);
            ComposerSlot currentCompositionLocalMap2 = composerState.currentCompositionLocalMap();
            Modifier3 materialize2 = ObjectUtils.materialize(composerState, paddingEdges2);
            composerState.startReusableNode();
            if (composerState.inserting) {
                composerState.createNode(nodeFactory);
            } else {
                composerState.useNode();
            }
            NodeUpdates.updateRemembered(composerState, setMeasurePolicy, columnMeasurePolicy);
            NodeUpdates.updateRemembered(composerState, setCompositionLocalMap, currentCompositionLocalMap2);
            // Sets the key hash and records the node in a single step, matching the separate
            // update and record calls used for the outer node.
            HashCombiner.setKeyHash(hashCode2, composerState, setCompositeKeyHash, composerState);
            NodeUpdates.updateRemembered(composerState, setModifier, materialize2);
            ImageViewModel sponsorLogo = nearbyPaywallCell.getSponsorLogo();
            if (sponsorLogo == null) {
                composerState.startReplaceGroup(-1252425095);
                composerState.endReplaceGroup(false);
            } else {
                composerState.startReplaceGroup(-1252425094);
                com.calvalio.droid.shared.ui.ImageViewModelComposeKt.ImageViewModelCompose(sponsorLogo, SizeModifiers.height(companion, 40.0F), null, null, false, null, composerState, 3072,
                        116);
                composerState.endReplaceGroup(false);
            }
            SmartString slogan = nearbyPaywallCell.getSlogan();
            if (slogan == null) {
                composerState.startReplaceGroup(-1252081026);
                composerState.endReplaceGroup(false);
            } else {
                composerState.startReplaceGroup(-1252081025);
                androidx.compose.ui.text.TextStyle textStyle = z5b.a(TextStyleDefaults.styles.style18x22Bold, foregroundColor, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                // The slogan gets a top gap of 12 only when a sponsor logo is above it.
                com.calvalio.droid.shared.ui.PillTextUtils.showLinkText(slogan,
                        ObjectUtils.padding(companion, 0.0F, nearbyPaywallCell.getSponsorLogo() != null ? 12.0F : 0.0F, 0.0F, 0.0F, 13), textStyle, false,
                        null, 0, false, 0, 0, composerState, 0, 0, 2040);
                composerState.endReplaceGroup(false);
            }
            String subtitle = nearbyPaywallCell.getSubtitle();
            if (subtitle == null) {
                composerState.startReplaceGroup(-1251515028);
                composerState.endReplaceGroup(false);
            } else {
                composerState.startReplaceGroup(-1251515027);
                // The subtitle colour is recomputed from the cell and the theme here, rather than
                // taken from the foregroundColor parameter.
                androidx.compose.ui.text.TextStyle textStyle2 = z5b.a(TextStyleDefaults.primaryText, nearbyPaywallCell.getForegroundColor().asColor_vNxB06k(isDarkTheme), 0L, null, null, null, 0L, null,
                        null, 0, 0L, null, null, 16777214);
                // The subtitle's top gap is 4 after a slogan, 8 when only a logo is above it, and
                // 0 when it is first in the column.
                ActionButton.text(0, 0, 0, 0, 124, composerState, null,
                        ObjectUtils.padding(companion, 0.0F, nearbyPaywallCell.getSlogan() != null ? 4.0F : nearbyPaywallCell.getSponsorLogo() != null ? 8.0F : 0.0F,
                        0.0F, 0.0F, 13), textStyle2, subtitle, false);
                composerState.endReplaceGroup(false);
            }
            TextButton button = nearbyPaywallCell.getButton();
            if (button == null) {
                composerState.startReplaceGroup(-1250660048);
                composerState.endReplaceGroup(false);
            } else {
                composerState.startReplaceGroup(-1250660047);
                ShadowElevation shadowElevation = ShadowElevationFactory.defaultElevation;
                ButtonElevation shadow = ShadowElevationFactory.shadow(ShadowElevation.Elevation_8, ShadowElevation.Elevation_16, 28);
                com.calvalio.droid.shared.ui.ButtonComposeKt.Button(button, isDarkTheme, composableFunction,
                        SizeModifiers.sizeInDefault(ObjectUtils.padding(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0.0F, 40.0F, 1), null, null, null, null, shadow, null,
                        false, null, false, null, 0, composerState, flags & 0x3f0, 0, 32496);
                composerState.endReplaceGroup(false);
            }
            // The first call closes the text column node and the second closes the outer row node,
            // in the reverse order from how they were opened.
            composerState.endReplaceGroup(true);
            composerState.endReplaceGroup(true);
        } else {
            composerState.skipToGroupEnd();
        }
        endRestartGroup = composerState.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        update = new SponsoredIconsUpdate(nearbyPaywallCell, isDarkTheme, composableFunction, foregroundColor, changed, (byte) 1);
        endRestartGroup.block = update;
    }
}
